/*
 * Same countdown as ChongZhiTime but with the yanzhengma drawables. Each tick makes the button
 * unclickable and shows the seconds left, with the digits in red, on a grey shape. onFinish
 * restores the retry text, the clickable state and the normal shape.
 */
package com.example.administrator.testapplication.uitls;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;

import com.example.administrator.testapplication.R;

public class SendSmsTimerUtils extends CountDownTimer {

    private Button mTextView;

    public SendSmsTimerUtils(Button textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Clickable is reset on every tick, so a button made clickable elsewhere during the
        // countdown is locked again within one interval.
        mTextView.setClickable(false);
        mTextView.setText(millisUntilFinished / 1000 + "秒");
        mTextView.setBackgroundResource(R.drawable.yanzhengma_huise_button_shape);
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        // For example, 12000 ms gives "12" with both digits red, and 8000 ms gives "8" with one
        // red digit.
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
        mTextView.setBackgroundResource(R.drawable.yanzhengma_button_shape);
    }
}
