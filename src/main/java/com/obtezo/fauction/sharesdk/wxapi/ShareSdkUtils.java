/*
 * Shares plain text through the system chooser.
 */
package com.obtezo.fauction.sharesdk.wxapi;

import android.content.Context;
import android.content.Intent;

import com.evtemex.common.consts.AppConst;

/**
 * 分享：系统的分享选择框，内容是应用的分享链接
 */
public class ShareSdkUtils {
    public static void showShare(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, AppConst.APP_SHARE_URL);
        // Wrapping the intent in a chooser shows the picker every time, even if the user has set a
        // default app.
        context.startActivity(Intent.createChooser(send, "分享到"));
    }
}
