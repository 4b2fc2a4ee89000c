/*
 * Robolectric tests of the shared library: cart totals and notifications, the persisted cookie
 * store, title bar and dialog attributes, dot indicator, VIP badge, verify-code countdown, the
 * offline toast, size and decimal formatting, and log filtering. setUp starts a real Activity with
 * the app theme for the view tests. The cart and cookie tests reset the shared getInstance objects
 * first, so earlier tests cannot change their results. Expectations are exact strings and counts,
 * so they also record how the library formats and notifies.
 */
package com.evtemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtemex.app_common.R;
import com.evtemex.app_common.model.ICartItem;
import com.evtemex.app_common.ui.common.view.CommonSimpleTitleDialog;
import com.evtemex.app_common.ui.common.view.CommonTitleLayout;
import com.evtemex.common.util.Logger;
import com.evtemex.common.util.StringFormatUtil;
import com.evtemex.common.util.SystemUtil;
import com.evtemex.common.util.ToastUtil;
import com.evtemex.common.view.DotLayout;
import com.evtemex.common.view.SendVerifyCodeButton;
import com.evtemex.common.view.VipLevelView;
import com.obtezo.fauction.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonLibraryTest {
    /**
     * A fresh activity is built for each test and gives the views a context with resources and a
     * window.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.allowToast();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set after setup, so it applies to the views the tests create later.
        activity.setTheme(com.obtezo.fauction.R.style.AppTheme);
    }

    /** A caller's cart item: the cart reads only id, price and count. */
    static class Goods implements ICartItem {
        /**
         * id also serves as title and gid, so a lookup by any of them finds the same item.
         */
        String id;
        double price;
        int count;

        Goods(String id, double price, int count) {
            this.id = id;
            this.price = price;
            this.count = count;
        }

        /**
         * isAddToCart is always true and setIsAddToCart is ignored, so the cart sees every Goods
         * as added.
         */
        public void setIsAddToCart(boolean isAdd) { }
        public boolean isAddToCart() { return true; }
        public void setCount(int count) { this.count = count; }
        public int getCount() { return count; }
        public void setPrice(double price) { this.price = price; }
        public double getPrice() { return price; }
        /**
         * The total is computed from price and count on every call, e.g. 2.5 × 3 = 7.5;
         * setTotal_coast stores nothing.
         */
        public double getTotal_coast() { return price * count; }
        public void setTotal_coast(double total_coast) { }
        public void setTitle(String title) { }
        public String getTitle() { return id; }
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        /**
         * Image and generate time are not stored; these getters return null and 0.
         */
        public String getImg() { return null; }
        public void setImg(String img) { }
        public long getGenerateTime() { return 0; }
        public void setGenerateTime(long generateTime) { }
        public void setGid(String gid) { }
        public String getGid() { return id; }
    }

    @Test
    public void theCartTotalsItsItemsAndTellsItsListener() {
        CartManager cart = CartManager.getInstance();
        // The cart is shared through getInstance, so it is cleared first to keep earlier tests'
        // items out of the totals.
        cart.clear();
        // A one-element array lets the anonymous listener increment the count.
        final int[] heard = {0};
        cart.setListener(new CartManager.OnCartChangeListener() {
            @Override
            public void cartChanged() {
                heard[0]++;
            }
        });
        Goods steel = new Goods("steel", 2.5, 2);
        cart.addItem(steel);
        cart.addItem(new Goods("copper", 1.0, 2));
        // Count is changed on the object the cart already holds, and the total below reflects it.
        steel.setCount(3);
        cart.addItemCount("steel");
        cart.addItemCount("unknown");
        // 9.50 is 2.5 × 3 + 1.0 × 2, so addItemCount for steel is expected to add no further unit
        // here.
        assertEquals("9.50", cart.getTotalCost());
        // getCount is expected to count distinct items, 2, not the 5 units.
        assertEquals(2, cart.getCount());
        // Three notifications: two adds plus the known id; the unknown id is expected to pass
        // silently.
        assertEquals(3, heard[0]);
        cart.deleteItem(steel);
        // After steel is deleted, only copper's 1.0 × 2 remains.
        assertEquals("2.00", cart.getTotalCost());
        assertFalse(cart.isInCart("steel"));
        assertEquals(4, heard[0]);
        cart.clear();
        assertEquals("0.00", cart.getTotalCost());
        // clear is expected to empty the cart without notifying, so the count stays at 4.
        assertEquals(4, heard[0]);
        cart.releaseListener();
    }

    @Test
    public void cookiesSurviveAReleaseOnTheSameDatabase() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Both shared objects are released first so init starts from a known state regardless of
        // earlier tests.
        CookieManager.getInstance().release();
        DatabaseManager.getInstance().release();
        DatabaseManager.getInstance().initialization(context, "cookies.db");
        CookieManager.getInstance().init(DatabaseManager.getInstance().getDb());
        CookieManager.getInstance().setAuth("7", "auth7", "sign7", "token7");
        assertEquals("auth7", CookieManager.getInstance().getUserAuth("7"));
        // A second setAuth for the same user replaces the token: the later read expects token8.
        CookieManager.getInstance().setAuth("7", "auth7", "sign7", "token8");

        // The database is released and reopened on the same file to show the values were written
        // to storage, not only held in memory.
        CookieManager.getInstance().release();
        DatabaseManager.getInstance().release();
        DatabaseManager.getInstance().initialization(context, "cookies.db");
        CookieManager.getInstance().init(DatabaseManager.getInstance().getDb());
        assertEquals("token8", CookieManager.getInstance().getUserAuthToken("7"));
        // sign7 came only from the setAuth calls, so the whole record survived the reopen.
        assertEquals("sign7", CookieManager.getInstance().getUserAuthSign("7"));
        CookieManager.getInstance().release();
        CookieManager.getInstance().init(DatabaseManager.getInstance().getDb());
        // An unknown user id is expected to give null rather than throw.
        assertNull(CookieManager.getInstance().getUserAuth("99"));
    }

    @Test
    public void theTitleBarTakesItsXmlAttributes() {
        // The attributes arrive as an AttributeSet, the same way an inflated layout passes them.
        CommonTitleLayout title = new CommonTitleLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.left_title_text, "我的订单")
                .addAttribute(R.attr.left_title_text_color, "#ff0000")
                .addAttribute(R.attr.right_first_enable, "true")
                .addAttribute(R.attr.right_fir_text, "筛选")
                .addAttribute(R.attr.right_thir_text_enable, "true")
                .addAttribute(R.attr.right_arrow_enable, "false")
                .build());
        TextView text = title.findViewById(R.id.tv_title);
        assertEquals("我的订单", text.getText().toString());
        // The colour string #ff0000 is expected to be parsed into Color.RED.
        assertEquals(Color.RED, text.getCurrentTextColor());
        assertEquals("筛选", ((TextView) title.findViewById(R.id.tv_frist_right_btn)).getText().toString());
        assertEquals(View.VISIBLE, title.findViewById(R.id.tv_frist_right_btn).getVisibility());
        // No attribute in this set shows the second right button, so it is expected to stay GONE.
        assertEquals(View.GONE, title.findViewById(R.id.tv_sec_rigth_btn).getVisibility());
        assertEquals(View.GONE, title.findViewById(R.id.iv_right_arrow).getVisibility());
        final List<Integer> clicks = new ArrayList<Integer>();
        title.setOnTitleRigthClickListener(new CommonTitleLayout.OnTitleRigthClickListener() {
            @Override
            public void onClick(int index) {
                clicks.add(index);
            }
        });
        title.findViewById(R.id.tv_frist_right_btn).performClick();
        // performClick runs the listener even on a GONE view, so index 1 still arrives while the
        // button is hidden.
        title.findViewById(R.id.tv_sec_rigth_btn).performClick();
        title.findViewById(R.id.tv_right_text).performClick();
        // Indices follow the buttons: first right button 0, second right button 1, right text 2.
        assertEquals(java.util.Arrays.asList(0, 1, 2), clicks);
    }

    @Test
    public void theSimpleDialogHidesWhatItHasNoTextFor() {
        final List<Dialog> submitted = new ArrayList<Dialog>();
        CommonSimpleTitleDialog dialog = new CommonSimpleTitleDialog(activity, android.R.style.Theme_DeviceDefault_Light_Dialog);
        dialog.setTitle("是否删除？");
        dialog.setSubmitText("删除");
        dialog.setSubmitClickListener(new CommonSimpleTitleDialog.OnSubmitClickListener() {
            @Override
            public void onSubmit(Dialog d) {
                submitted.add(d);
            }
        });
        dialog.show();
        assertEquals("是否删除？", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // Only a submit text was set, so the cancel button and its divider are expected to be
        // hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.devider).getVisibility());
        // The dialog window is expected to sit at the bottom of the screen.
        assertEquals(android.view.Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        dialog.findViewById(R.id.tv_submit).performClick();
        // Submit hands the dialog itself to the listener and leaves dismissing to it, so the
        // dialog is still showing.
        assertSame(dialog, submitted.get(0));
        assertTrue(dialog.isShowing());

        CommonSimpleTitleDialog both = new CommonSimpleTitleDialog(activity, android.R.style.Theme_DeviceDefault_Light_Dialog);
        both.setSubmitText("确认");
        both.setCancelText("取消");
        both.show();
        // With both texts set, the divider between the two buttons shows.
        assertEquals(View.VISIBLE, both.findViewById(R.id.devider).getVisibility());
        both.findViewById(R.id.tv_cancel).performClick();
        // Cancel is expected to dismiss the dialog on its own, with no listener set.
        assertFalse(both.isShowing());
    }

    @Test
    public void dotsVipBadgeAndCountDown() throws Exception {
        DotLayout dots = new DotLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.dot_count, "4")
                .addAttribute(R.attr.dot_normal_bg, "@drawable/dot_normal")
                .addAttribute(R.attr.dot_selected_bg, "@drawable/dot_selected").build());
        // dot_count 4 yields one ImageView child per dot.
        assertEquals(4, dots.getChildCount());
        dots.setCurrentSelected(2);
        Bitmap selected = ((BitmapDrawable) ((ImageView) dots.getChildAt(2)).getDrawable()).getBitmap();
        Bitmap normal = ((BitmapDrawable) ((ImageView) dots.getChildAt(0)).getDrawable()).getBitmap();
        // Bitmaps are compared by identity: the selected dot has a different bitmap from the
        // unselected ones, and unselected dots share one.
        assertNotSame(selected, normal);
        assertSame(normal, ((BitmapDrawable) ((ImageView) dots.getChildAt(3)).getDrawable()).getBitmap());

        VipLevelView vip = new VipLevelView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.level, "5")
                .addAttribute(R.attr.level_text_size, "14px")
                .addAttribute(R.attr.level_number_size, "16px").build());
        // Measured with at most 200px of width and unbounded height; the badge is expected to come
        // out 30 by 30.
        vip.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(30, vip.getMeasuredWidth());
        assertEquals(30, vip.getMeasuredHeight());
        final List<String> drawn = new ArrayList<String>();
        // This Canvas subclass records drawText calls, so the test checks the text order, V then
        // the level, without reading pixels.
        vip.draw(new Canvas(Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        assertEquals(java.util.Arrays.asList("V", "5"), drawn);

        SendVerifyCodeButton send = new SendVerifyCodeButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.total_count_down, "3")
                .addAttribute(R.attr.send_text, "获取验证码").build());
        activity.setContentView(send);
        // allow sets what onSended returns; while it is false the countdown is expected not to
        // start.
        final boolean[] allow = {false};
        send.setOnVerifySendingListener(new SendVerifyCodeButton.OnButtonClickListener() {
            @Override
            public boolean onSended(View view) {
                return allow[0];
            }
        });
        send.performClick();
        // The listener refused, so the text is still send_text.
        assertEquals("获取验证码", send.getText().toString());
        allow[0] = true;
        send.performClick();
        // With total_count_down 3, the first text after an accepted click is expected to read 2
        // seconds, and the button is disabled.
        assertEquals("2秒后重新发送", send.getText().toString());
        assertFalse(send.isEnabled());
        // Real time passes in 100ms sleeps while the main looper is idled to run posted ticks, for
        // at most 5 seconds.
        long end = System.currentTimeMillis() + 5000;
        while (!send.isEnabled() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once the countdown ends, the button is enabled again and shows send_text.
        assertTrue(send.isEnabled());
        assertEquals("获取验证码", send.getText().toString());
    }

    @Test
    public void toastsSizesFormatsAndLogLevels() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, showShortToast is expected to show the net_error string instead
        // of the given text.
        shadowOf(cm).setActiveNetworkInfo(null);
        ToastUtil.showShortToast(activity, "已保存");
        assertEquals(activity.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());

        // Under the test configuration the action bar size is expected to be 48.
        assertEquals(48, SystemUtil.getActionBarSize(activity));
        // Two decimals with rounding and no leading zero: 0.5 gives .50 and 3.456 gives 3.46.
        assertEquals(".50", StringFormatUtil.afterDecimalTwo(0.5));
        assertEquals("3.46", StringFormatUtil.afterDecimalTwo(3.456));

        // LOG_LEVEL is a shared static, so it is saved and restored before the assertions, leaving
        // other tests at their level.
        int level = Logger.LOG_LEVEL;
        Logger.LOG_LEVEL = Logger.INFO;
        ShadowLog.clear();
        // With the level at INFO, error and warning are expected to be logged and info filtered
        // out.
        Logger.e("T", "e");
        Logger.w("T", "w");
        Logger.i("T", "i");
        Logger.LOG_LEVEL = level;
        List<String> logged = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("T")) {
            logged.add(item.msg);
        }
        assertEquals(java.util.Arrays.asList("e", "w"), logged);
        // The first entry has Log.ERROR priority, so Logger.e maps to the error level.
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("T").get(0).type);
    }
}
