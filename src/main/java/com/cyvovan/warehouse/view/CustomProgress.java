/*
 * Builds a progress dialog in code rather than from a layout file: a horizontal row holding a
 * spinner and an optional message. The constructor is private, so the static show method is the
 * only way to create one. show fills in or hides the message, applies the cancel settings and
 * displays the dialog at once.
 */
package com.cyvovan.warehouse.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyvovan.warehouse.R;

/**
 * 加载进度框：转圈 + 提示文字
 */
public class CustomProgress extends Dialog {
    private final TextView messageView;

    private CustomProgress(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Sixteen density-independent pixels converted to pixels, for example 32 at density 2. The
        // value is used for the row's padding and for the gap to the left of the message.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setPadding(padding, 0, 0, 0);
        messageView.setTextColor(ContextCompat.getColor(context, R.color.color_303133));
        layout.addView(messageView);
        setContentView(layout);
        // 点对话框外面不关闭
        setCanceledOnTouchOutside(false);
    }

    /**
     * 创建并显示进度框
     *
     * @param message        提示文字，空时只显示转圈
     * @param cancelable     返回键能否取消
     * @param cancelListener 取消时回调
     */
    public static CustomProgress show(Context context, String message, boolean cancelable, OnCancelListener cancelListener) {
        CustomProgress dialog = new CustomProgress(context);
        if (message == null || message.isEmpty()) {
            // GONE rather than an empty text, so the message takes no room beside the spinner.
            dialog.messageView.setVisibility(View.GONE);
        } else {
            dialog.messageView.setText(message);
        }
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }
}
