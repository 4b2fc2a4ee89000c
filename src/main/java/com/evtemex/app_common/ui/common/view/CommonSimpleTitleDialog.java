/*
 * A dialog that shows a title and optional submit and cancel buttons. The setters only store texts
 * and listeners, and onCreate applies them, so they must be set before the dialog is first shown;
 * later calls do not reach the views. A button with empty text is hidden, and the divider is
 * hidden whenever either button is. The window spans the full screen width, wraps its content
 * height and sits at the gravity given to the constructor.
 */
package com.evtemex.app_common.ui.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evtemex.app_common.R;

/**
 * 简单提示框
 */
public class CommonSimpleTitleDialog extends Dialog implements DialogInterface.OnDismissListener {
    private final Context mContext;
    /**
     * Window gravity applied in onCreate; the two-argument constructor passes Gravity.BOTTOM.
     */
    private int gravity;
    View devider;
    TextView tvSubmit;
    TextView tvCancel;
    TextView tvTitle;

    //取消字符串
    private String cancel;

    //确定字符串
    private String submit;

    //标题内容
    private String title;

    //取消监听
    private OnNegativeClickListener negativeClickListener;

    //确定按钮监听
    private OnSubmitClickListener submitClickListener;


    //------set 和 get--------------

    public void setSubmitText(String submitText) {
        this.submit = submitText;
    }

    public void setCancelText(String cancelText) {
        this.cancel = cancelText;
    }

    /**
     * An overload taking a String, separate from Dialog's own setTitle methods: it only stores the
     * text that onCreate puts into tvTitle.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubmitClickListener(OnSubmitClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
    }

    public void setNegativeClickListener(OnNegativeClickListener negativeClickListener) {
        this.negativeClickListener = negativeClickListener;
    }

    public CommonSimpleTitleDialog(Context context, int theme) {
        this(context, theme, Gravity.BOTTOM);
    }

    public CommonSimpleTitleDialog(Context context, int theme, int gravity) {
        super(context, theme);
        mContext = context;
        this.gravity = gravity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.common_simple_title_layout);
        devider = findViewById(R.id.devider);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit does not dismiss the dialog; the listener receives the dialog and must
                // dismiss it itself if that is wanted.
                if (null != submitClickListener) submitClickListener.onSubmit(CommonSimpleTitleDialog.this);

            }
        });
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel notifies the listener first and then always dismisses, even when no
                // listener is set.
                if (null != negativeClickListener) negativeClickListener.onNegative(CommonSimpleTitleDialog.this);
                dismiss();
            }
        });

        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // Null or empty text hides the button. For example, with submit set to "OK" and cancel
        // unset, only submit shows.
        if (TextUtils.isEmpty(submit)) {
            tvSubmit.setVisibility(View.GONE);
        } else {
            tvSubmit.setText(submit);
        }
        if (TextUtils.isEmpty(cancel)) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setText(cancel);
        }

        // The divider only separates two visible buttons, so with one button or none shown it is
        // set to GONE.
        if(tvSubmit.getVisibility() ==View.GONE || tvCancel.getVisibility() == View.GONE ){
            devider.setVisibility(View.GONE);
        }

        final Window mWindow = getWindow();
        // Full screen width, height fitted to the content, placed by the given gravity.
        mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mWindow.setGravity(gravity);
        initEvent();

        // super.onCreate runs last, after the content view, the button states and the window
        // layout are set.
        super.onCreate(savedInstanceState);
    }

    public interface OnSubmitClickListener {
        public void onSubmit(Dialog dialogInter);
    }

    public interface OnNegativeClickListener {
        public void onNegative(Dialog dialogInter);
    }


    private void initEvent() {
        // Registers the dialog as its own dismiss listener, so onDismiss below runs on every
        // dismissal, including the one made by cancel.
        super.setOnDismissListener(this);
    }

    /**
     * Called when the dialog has been dismissed.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
