// Stand-in for com.yuang.library: the model side of a screen's MVP contract.
package com.yuang.library.base;

public interface BaseModel {
}
