/*
 * Displays, inside the base web screen, a web page whose address and title come from the launching
 * intent. The title is white on a coloured toolbar whose navigation icon closes the screen.
 */
package com.example.administrator.testapplication.how;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.administrator.testapplication.R;
import com.yuang.library.base.BaseWebActivity;

public class HowActivity extends BaseWebActivity {

    private String url;
    String Title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, so url and Title are already set if the base class calls
        // getUrl or initData during its own onCreate.
        url = getIntent().getStringExtra("HtmlPath");
        Title = getIntent().getStringExtra("Title");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setText(Title);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setToolbar() {
        mToolbar.setBackgroundColor(getResources().getColor(R.color.zhuse));
    }

    @Override
    public String getUrl() {
        return url;
    }

}
