/*
 * Keeps at most one loading dialog and one confirm dialog open at a time, each held in its own
 * static field. Each show method first dismisses any open dialog of its own kind before showing
 * the new one. Each dismiss method clears its field, so the next call starts fresh.
 */
package com.obtezo.fauction.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.evtemex.app_common.ui.common.view.CommonSimpleTitleDialog;

/**
 * 加载框和确认框，同一时间各一个
 */
public class DialogUtil {
    /**
     * The current loading dialog, or null after dismiss().
     */
    private static Dialog loading;
    private static Dialog common;

    public static void showDialog(Context context, String msg, boolean cancelable) {
        // Closes any previous loading dialog so that two never stack.
        dismiss();
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        dialog.show();
        loading = dialog;
    }

    public static void dismiss() {
        // Calling this with nothing open, or with a dialog that is already closed, does nothing
        // beyond clearing the field.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;
    }

    public static void showCustomerSimpleTitleDialog(Context context, boolean cancelable, String title, String submit, String cancel,
                                                     CommonSimpleTitleDialog.OnSubmitClickListener submitListener,
                                                     CommonSimpleTitleDialog.OnNegativeClickListener negativeListener) {
        // Replaces any open confirm dialog with the new one.
        commonDialogDismiss();
        CommonSimpleTitleDialog dialog = new CommonSimpleTitleDialog(context, android.R.style.Theme_DeviceDefault_Light_Dialog);
        dialog.setTitle(title);
        dialog.setSubmitText(submit);
        dialog.setCancelText(cancel);
        dialog.setCancelable(cancelable);
        dialog.setSubmitClickListener(submitListener);
        dialog.setNegativeClickListener(negativeListener);
        dialog.show();
        common = dialog;
    }

    public static void commonDialogDismiss() {
        if (common != null && common.isShowing()) {
            common.dismiss();
        }
        common = null;
    }
}
