// Stand-in for com.yuang.library: the view side of a screen's MVP contract.
package com.yuang.library.base;

import android.content.Context;

public interface BaseView {
    Context getContext();
}
