/*
 * Dialog that shows a fixed message built around an id passed in as content, plus a fuzhi button
 * that copies that id to the clipboard and closes the dialog. The id comes through a constructor.
 * onCreate inflates dialog_commom_layout, and initView then finds the views and writes the
 * message.
 */
package com.example.administrator.testapplication.uitls;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.administrator.testapplication.R;
import com.yuang.library.utils.ToastUtils;

public class CommonDialog extends Dialog implements View.OnClickListener {

    private OnCloseListener listener;
    private String title;
    private String content;
    private TextView wenben;
    private Button fuzhi;
    private Context mContext;

    public CommonDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public CommonDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    public CommonDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    protected CommonDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom_layout);
        // A touch outside the dialog does not cancel it; the fuzhi button closes it.
        setCanceledOnTouchOutside(false);
        // initView must run after setContentView, since findViewById looks views up in that
        // layout.
        initView();
    }

    private void initView() {
        wenben = findViewById(R.id.wenben);
        fuzhi = findViewById(R.id.fuzhi);
        fuzhi.setOnClickListener(this);
        wenben.setText("想了解更多育儿知识,请添加孕婴指导师微信: " + this.content + " 我们会为您提供更专业的解答");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fuzhi:
                // Copying and the toast happen only when there is an id to copy. The button
                // dismisses the dialog either way.
                if (content != null) {
                    copy(content,mContext);
                    ToastUtils.showToast(mContext, "复制微信号成功");

                }
                dismiss();
                break;
        }
    }

    /**
     * Callback type that only the fourth constructor stores in listener; it takes the dialog and a
     * confirm flag.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    /**
     * 复制
     * @param content
     * @param context
     */
    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Leading and trailing whitespace is trimmed before copying, so " abc " is stored as
        // "abc". The context passed in must be able to return the clipboard service.
        cmb.setText(content.trim());
    }

}
