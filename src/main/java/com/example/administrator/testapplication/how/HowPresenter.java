/*
 * Presenter whose onStart does nothing; the screen loads no data of its own.
 */
package com.example.administrator.testapplication.how;

public class HowPresenter extends HowContract.Presenter {
    @Override
    public void onStart() {

    }
}
