package com.obtezo.fauction;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtemex.CookieManager;
import com.evtemex.DatabaseManager;
import com.evtemex.common.util.ToastUtil;
import com.obtezo.fauction.config.Common;
import com.obtezo.fauction.config.ConfigUserManager;
import com.obtezo.fauction.stub.StubServer;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;

/** Waits for the app's requests to the stand-in server and reads what the screen shows. */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * A new run: the stand-in server back at its seed, no user signed in, the shared statics as a
     * fresh start leaves them, and no toast throttled.
     */
    public static StubServer fresh() throws Exception {
        CookieManager.getInstance().release();
        CookieManager.getInstance().init(DatabaseManager.getInstance().getDb());
        Common.isGy = true;
        Common.whichActivity = 0;
        Common.province = null;
        Common.city = null;
        Common.area = null;
        allowToast();
        return StubServer.start();
    }

    /** Lets the next toast show even within a second of the last one, and the next click land. */
    public static void allowToast() throws Exception {
        Field last = ToastUtil.class.getDeclaredField("lastTimeShow");
        last.setAccessible(true);
        last.setLong(null, 0);
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A tap, then whatever it started runs to its end. */
    public static void click(View view) {
        view.performClick();
        settle();
    }

    /** Signs in through the stand-in server and stores the user as the login tab does. */
    public static String signIn(StubServer server, String phone) {
        String[] user = server.signIn(phone);
        ConfigUserManager.login(RuntimeEnvironment.getApplication(), user[0], phone, user[1]);
        return user[0];
    }

    /**
     * The WeChat app's answer to a payment, as it hands it to WXPayEntryActivity: a pay response
     * with errCode (0 paid, -1 error, -2 cancelled), signed with the SDK's own checksum.
     */
    public static android.content.Intent wechatAnswer(int errCode) {
        com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
        resp.errCode = errCode;
        android.os.Bundle extras = new android.os.Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdkVersion = 0x27000D00;
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putString("_mmessage_content", content);
        extras.putInt("_mmessage_sdkVersion", sdkVersion);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        extras.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        extras.putInt("_wxapi_command_type", resp.getType());
        return new android.content.Intent(RuntimeEnvironment.getApplication(), com.obtezo.fauction.wxapi.WXPayEntryActivity.class).putExtras(extras);
    }

    /** Runs the main looper until no request is under way and nothing is left to run. */
    public static void settle() {
        Dispatcher dispatcher = OkHttpUtils.getClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while ((dispatcher.runningCallsCount() > 0 || dispatcher.queuedCallsCount() > 0) && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<String>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
