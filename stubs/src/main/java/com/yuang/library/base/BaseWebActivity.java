// Stand-in for com.yuang.library: a web page screen, a toolbar with a centred title over a
// WebView that loads getUrl(). The views are built in code.
package com.yuang.library.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BaseWebActivity extends AppCompatActivity {
    protected Toolbar mToolbar;
    protected TextView mTitleTextView;
    protected WebView mWebView;

    /** Called after the views exist: title, navigation, action bar. */
    public abstract void initData();

    /** Called first, to style the toolbar. */
    public abstract void setToolbar();

    public abstract String getUrl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mToolbar = new Toolbar(this);
        mToolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        mTitleTextView = new TextView(this);
        mTitleTextView.setTextSize(18);
        mToolbar.addView(mTitleTextView, new Toolbar.LayoutParams(Gravity.CENTER));
        root.addView(mToolbar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        root.addView(mWebView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        setToolbar();
        initData();
        // mTitleTextView is the title: the action bar's own (the activity label) stays off.
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowTitleEnabled(false);
        mWebView.loadUrl(getUrl());
    }
}
