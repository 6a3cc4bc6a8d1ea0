/*
 * Model with no members, satisfying the empty contract.
 */
package com.example.administrator.testapplication.how;

public class HowModel implements HowContract.Model {

}
