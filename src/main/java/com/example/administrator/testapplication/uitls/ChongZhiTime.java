/*
 * Countdown for a Button. Each tick makes it unclickable, greys it and shows the whole seconds
 * left with the number in red. When the time runs out the button is clickable again and shows the
 * retry text.
 */
package com.example.administrator.testapplication.uitls;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;

import com.example.administrator.testapplication.R;

public class ChongZhiTime extends CountDownTimer {

    private Button mTextView;

    public ChongZhiTime(Button textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division truncates, so 59600 ms shows 59 and 9999 ms shows 9.
        mTextView.setText(millisUntilFinished / 1000 + "秒");
        mTextView.setBackgroundResource(R.drawable.login_huise_button_shape);
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        // The red span covers the digits. It spans two characters from 10 up, as in "59", and one
        // character from 9 down, as in "5".
        if (millisUntilFinished / 1000 > 9) {
            spannableString.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        mTextView.setText(spannableString);

    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
        mTextView.setBackgroundResource(R.drawable.login_button_shape);
    }
}
