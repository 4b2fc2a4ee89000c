/*
 * Robolectric tests that drive the auction meeting list and the pre-auction lot screen against a
 * stub server that is rebuilt before each test. The helpers `meeting` and `lot` build a screen
 * with the intent extra it reads ("id" for a meeting, "productId" for a lot). Each then calls
 * `settle`, so the assertions that follow read data the screen has already loaded. Tests steer the
 * stub's answers by editing its records, breaking paths, resetting it or signing users in. They
 * check navigation through the intents recorded by `shadowOf`, and `push` feeds JSON into the
 * page's JavaScript bridge to act as a server push.
 */
package com.obtezo.fauction.ui;

import static com.obtezo.fauction.TestSupport.click;
import static com.obtezo.fauction.TestSupport.settle;
import static com.obtezo.fauction.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evtemex.common.consts.AppConst;
import com.obtezo.fauction.R;
import com.obtezo.fauction.TestSupport;
import com.obtezo.fauction.config.Common;
import com.obtezo.fauction.stub.StubServer;
import com.obtezo.fauction.ui.home.AuctionMeeting.auction.AuctionProductListActivity;
import com.obtezo.fauction.ui.home.activity.PriceRecordActivity;
import com.obtezo.fauction.ui.home.activity.auction_product_detail.ProductAuctionDetailDoingActivity;
import com.obtezo.fauction.ui.home.activity.auction_product_detail.ProductAuctionDetailEndActivity;
import com.obtezo.fauction.ui.home.activity.auction_product_detail.ProductAuctionDetailPreActivity;
import com.obtezo.fauction.ui.other.BondPayActivity;
import com.obtezo.fauction.xlistview.XListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.List;

/**
 * Robolectric simulates activities, toasts, dialogs, popups and the main looper on the JVM, so
 * every screen here is real app code running without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class AuctionPreTest {
    /**
     * Reassigned in `setUp` before every test; tests use it to edit stub records and to read back
     * what the app wrote, such as order ids and click counts.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh stub per test keeps edits such as removing a picture, moving lots or breaking a
        // path from leaking into the next test.
        server = TestSupport.fresh();
        // `Common` fields are static, so without this reset they would keep whatever the previous
        // test or screen left in them within the same JVM.
        Common.current_auction_id = "1";
        Common.whichActivity = 0;
    }

    /**
     * `setup()` runs create, start and resume; `settle` then lets the meeting's first page arrive
     * before the caller inspects the list.
     */
    private AuctionProductListActivity meeting(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuctionProductListActivity.class).putExtra("id", id);
        AuctionProductListActivity activity = Robolectric.buildActivity(AuctionProductListActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Generic over the screen class so one helper opens the pre, running and ended lot screens
     * alike; the lot id goes in as an int extra, matching the `getIntExtra("productId", 0)` checks
     * on started intents.
     */
    static <T extends Activity> T lot(Class<T> screen, int productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("productId", productId);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Casts straight to `TextView`, so passing the id of any other kind of view throws
     * `ClassCastException` instead of returning text.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Same lookup scoped to a single view, used for list rows and the list header rather than a
     * whole activity.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A row as the list shows it: position 0 is the header. */
    private static List<String> row(ListView list, int position) {
        // A null convert view makes the adapter inflate a fresh row on each call, so two calls for
        // the same position never share widgets. `row(list, 0)` therefore reads adapter position
        // 1.
        ListAdapter adapter = list.getAdapter();
        return texts(adapter.getView(position + 1, null, list));
    }

    @Test
    public void aMeetingListsItsLotsPageByPage() throws Exception {
        // Product 102 loses its picture here, so that rebinding a row that showed a picture onto
        // this lot can later prove the old image is cleared.
        server.find("products", "id", "102").remove("pic");
        AuctionProductListActivity activity = meeting("1");
        assertEquals("年末钢材专场", text(activity, R.id.cover_title));
        assertEquals("竞拍中  预计2026-12-31 18:00:00结束", text(activity, R.id.cover_desc));
        XListView list = activity.findViewById(R.id.all_recycle);
        // The XListView adapter counts a header and a footer besides the lots, hence the minus
        // two; the first page holds 10 lots.
        assertEquals(10, list.getAdapter().getCount() - 2);
        assertTrue(row(list, 0).contains("尚未开拍"));
        assertTrue(row(list, 0).contains("￥3500/吨"));
        assertTrue(row(list, 1).contains("当前价："));
        assertTrue(row(list, 1).contains("￥3620/吨"));
        // `shown` is adapter position 1, the first lot, which still has a picture and is loaded by
        // the wait loop below.
        View shown = list.getAdapter().getView(1, null, list);
        android.widget.ImageView picture = shown.findViewById(R.id.title_img);
        // Polls for up to 10 seconds, calling `settle` until the image lands. The loop ends
        // quietly at the deadline rather than failing.
        for (long end = System.currentTimeMillis() + 10000; picture.getDrawable() == null && System.currentTimeMillis() < end; ) {
            settle();
        }
        // Passing `shown` as the convert view rebinds the same widgets to position 2, product 102
        // with no picture, so its `ImageView` must drop the first lot's image and read null.
        list.getAdapter().getView(2, shown, list);
        assertEquals(null, picture.getDrawable());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.go_to_auction).getVisibility());
        // Loading one more page brings the list from 10 to 13 lots, so the second page carries 3.
        list.startLoadMore();
        settle();
        assertEquals(13, list.getAdapter().getCount() - 2);
        // With no further page, tapping the footer leaves it showing `Common.nonextpageText`
        // rather than loading again.
        TestSupport.click(list.mFootTextView);
        assertEquals(Common.nonextpageText, list.mFootTextView.getText().toString());
        // With the product list path broken, a refresh reports the network toast and the header
        // returns to its idle pull hint instead of staying in the refreshing state.
        server.breakPath("Auction/productList");
        list.startRefresh();
        settle();
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals("下拉刷新", text(list.getAdapter().getView(0, null, list), R.id.xlistview_header_hint));
        // After `reset` a refresh replaces the list with the first page again: 10 lots, not the 13
        // shown before.
        server.reset();
        list.startRefresh();
        settle();
        assertEquals(10, list.getAdapter().getCount() - 2);

        // Position 2 is product 102, a running lot, so the Doing screen opens. The stub's stored
        // click count for 102 reads "31", showing that the tap is reported to the server.
        list.performItemClick(null, 2, 0);
        settle();
        Intent running = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductAuctionDetailDoingActivity.class.getName(), running.getComponent().getClassName());
        assertEquals(102, running.getIntExtra("productId", 0));
        assertEquals("31", server.find("products", "id", "102").getString("click"));
        // The go-to-auction button opens the same running lot, 102.
        click(activity.findViewById(R.id.go_to_auction));
        assertEquals(102, shadowOf(activity).getNextStartedActivity().getIntExtra("productId", 0));
    }

    @Test
    public void endedAndEmptyMeetings() {
        AuctionProductListActivity ended = meeting("3");
        XListView list = ended.findViewById(R.id.all_recycle);
        // In ended meeting 3 the first row shows its price and the second row shows both the
        // unsold and ended labels.
        assertTrue(row(list, 0).contains("￥18800/吨"));
        assertTrue(row(list, 1).contains("已流拍"));
        assertTrue(row(list, 1).contains("已结束"));
        // Position 1 is the first lot of an ended meeting, which opens the End screen rather than
        // the Doing screen.
        list.performItemClick(null, 1, 0);
        assertEquals(ProductAuctionDetailEndActivity.class.getName(), shadowOf(ended).getNextStartedActivity().getComponent().getClassName());
        // Moving lots 103 and 104 to meeting 9 leaves meeting 3 empty, so the refresh yields zero
        // lots and the header settles back to its idle hint.
        server.find("products", "id", "103").put("meeting", "9");
        server.find("products", "id", "104").put("meeting", "9");
        list.startRefresh();
        settle();
        assertEquals(0, list.getAdapter().getCount() - 2);
        assertEquals("下拉刷新", text(list.getAdapter().getView(0, null, list), R.id.xlistview_header_hint));

        // Meeting 4 has no lots. The go button is hidden, and the list gets no adapter at all
        // rather than an empty one.
        AuctionProductListActivity empty = meeting("4");
        assertEquals("新品预告专场", text(empty, R.id.cover_title));
        assertEquals(View.GONE, empty.findViewById(R.id.go_to_auction).getVisibility());
        assertEquals(null, ((XListView) empty.findViewById(R.id.all_recycle)).getAdapter());
    }

    @Test
    public void thePreScreenShowsTheLot() throws Exception {
        // Lot 102 is the fully populated case: a reserve, two bids, two sign-ups and two pictures.
        ProductAuctionDetailPreActivity pre = lot(ProductAuctionDetailPreActivity.class, 102);
        assertEquals("螺纹钢二号", text(pre, R.id.pro_title));
        assertEquals("3600/吨", text(pre, R.id.cur_price));
        assertEquals("￥3600/吨", text(pre, R.id.qipai));
        assertEquals("10吨", text(pre, R.id.qipai_num));
        assertEquals("￥500", text(pre, R.id.baozj));
        assertEquals("￥10", text(pre, R.id.jiafu));
        assertEquals("有", text(pre, R.id.isbaoliu));
        assertEquals("2026-12-16 09:00:00", text(pre, R.id.kaipaishijian));
        assertEquals("出价 2次", text(pre, R.id.cj_count));
        assertEquals("2人报名 出价2次", text(pre, R.id.remind));
        ListView records = pre.findViewById(R.id.paimairecycleview);
        assertEquals(View.VISIBLE, records.getVisibility());
        assertEquals(2, records.getAdapter().getCount());
        com.obtezo.fauction.ui.home.view.SlideShowView pictures = pre.findViewById(R.id.top_ad);
        // The slideshow's first child is a `ViewPager` with one page per picture, and its second
        // child holds one child per picture as well; here there are two of each.
        assertEquals(2, ((android.support.v4.view.ViewPager) pictures.getChildAt(0)).getAdapter().getCount());
        assertEquals(2, ((android.view.ViewGroup) pictures.getChildAt(1)).getChildCount());
        // The first pager page's image is the first picture of lot 102.
        android.widget.ImageView picture = (android.widget.ImageView) ((android.view.ViewGroup) pictures.getChildAt(0)).getChildAt(0);
        // Waits up to 10 seconds for the downloaded picture, recognised by its 320 width. Calling
        // `getIntrinsicWidth` at once requires some drawable to be set before the download
        // finishes.
        for (long end = System.currentTimeMillis() + 10000; picture.getDrawable().getIntrinsicWidth() != 320 && System.currentTimeMillis() < end; ) {
            settle();
        }
        assertEquals(180, picture.getDrawable().getIntrinsicHeight());
        // The sticky tab indicator's texts, in order; only the first and third tab titles are
        // checked.
        List<String> tabs = texts(pre.findViewById(R.id.id_stickynavlayout_indicator));
        assertEquals("拍卖详情", tabs.get(0));
        assertEquals("品控溯源", tabs.get(2));
        assertTrue(texts(pre.findViewById(R.id.id_stickynavlayout_viewpager)).contains("螺纹钢二号：国标品质，现货交割。"));

        // Lot 101 has no reserve, bids or sign-ups, so the record list is hidden and both counts
        // read zero.
        ProductAuctionDetailPreActivity none = lot(ProductAuctionDetailPreActivity.class, 101);
        assertEquals("无", text(none, R.id.isbaoliu));
        assertEquals(View.GONE, none.findViewById(R.id.paimairecycleview).getVisibility());
        assertEquals("0人报名 出价0次", text(none, R.id.remind));

        // Both detail requests fail here. The loading dialog must still be dismissed, and the
        // network toast must appear.
        server.breakPath("Product/viewSoon");
        server.breakPath("Product/viewContent");
        // Called before an action whose toast the test reads, as elsewhere in these tests after an
        // earlier toast.
        TestSupport.allowToast();
        lot(ProductAuctionDetailPreActivity.class, 101);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signingUpPaysTheBondFromTheWallet() throws Exception {
        // Signed out, the bid button sends the user to `MainActivity` on tab 3, the tab where
        // `MainScreenTest` finds the login form.
        ProductAuctionDetailPreActivity out = lot(ProductAuctionDetailPreActivity.class, 101);
        click(out.findViewById(R.id.chujia));
        Intent login = shadowOf(out).getNextStartedActivity();
        assertEquals(3, login.getIntExtra("tab", 0));
        assertEquals(MainActivity.class.getName(), login.getComponent().getClassName());

        // This phone's wallet cannot cover the bond, so the tap only shows the
        // insufficient-balance toast.
        TestSupport.signIn(server, "13800000002");
        ProductAuctionDetailPreActivity poor = lot(ProductAuctionDetailPreActivity.class, 101);
        TestSupport.allowToast();
        click(poor.findViewById(R.id.chujia));
        assertEquals("钱包余额不足，客户端调到支付页面", ShadowToast.getTextOfLatestToast());

        // This phone can pay. The button shows the bond of 500, and the tap creates an order on
        // the stub.
        TestSupport.signIn(server, "13800000001");
        ProductAuctionDetailPreActivity pre = lot(ProductAuctionDetailPreActivity.class, 101);
        assertEquals("报名参拍\n(缴纳保证金：￥500)", text(pre, R.id.chujia));
        click(pre.findViewById(R.id.chujia));
        Intent bond = shadowOf(pre).getNextStartedActivity();
        // `BondPayActivity` receives the bond, the lot and the new order id as string extras, the
        // id matching the stub's order for product 101; the pre screen finishes.
        assertEquals(BondPayActivity.class.getName(), bond.getComponent().getClassName());
        assertEquals("500", bond.getStringExtra("bond"));
        assertEquals("101", bond.getStringExtra("productId"));
        assertEquals(server.find("orders", "product", "101").getString("oid"), bond.getStringExtra("oid"));
        assertTrue(pre.isFinishing());

        // Once signed up, reopening the lot shows the not-yet-started label on a disabled button.
        ProductAuctionDetailPreActivity paid = lot(ProductAuctionDetailPreActivity.class, 101);
        assertEquals("尚未开拍", text(paid, R.id.chujia));
        assertFalse(paid.findViewById(R.id.chujia).isEnabled());
    }

    @Test
    public void aReminderIsSetAndCleared() throws Exception {
        TestSupport.signIn(server, "13800000001");
        ProductAuctionDetailPreActivity pre = lot(ProductAuctionDetailPreActivity.class, 101);
        // The reminder button toggles. Setting it flips the label to cancel; the second tap clears
        // it and flips the label back.
        click(pre.findViewById(R.id.tixing));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("取消提醒", text(pre, R.id.tx_txt));
        TestSupport.allowToast();
        click(pre.findViewById(R.id.tixing));
        assertEquals("取消提醒成功", ShadowToast.getTextOfLatestToast());
        assertEquals("提醒", text(pre, R.id.tx_txt));
        // Signing the same phone in again on the stub alone, without going through the app, makes
        // the app's session no longer match, so the third tap is refused as not logged in.
        server.signIn("13800000001");
        TestSupport.allowToast();
        click(pre.findViewById(R.id.tixing));
        assertEquals("用户未登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoAuctioneerShareAndRecords() throws Exception {
        ProductAuctionDetailPreActivity pre = lot(ProductAuctionDetailPreActivity.class, 102);
        // The info dialog repeats the lot's price, quantity, bond, a 5-minute figure, the
        // increment and the reserve flag; its close button dismisses it.
        click(pre.findViewById(R.id.center_dialog_info));
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(texts(info.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("￥3600/吨", "10吨", "￥500", "5分钟", "￥10", "有")));
        click(info.findViewById(R.id.close));
        assertFalse(info.isShowing());

        // Tapping the auctioneer hides the top banner and opens a popup listing the auctioneer's
        // messages.
        click(pre.findViewById(R.id.auctioner));
        assertEquals(View.INVISIBLE, pre.findViewById(R.id.top_auctor).getVisibility());
        List<String> speaks = texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertTrue(speaks.contains("【2026-12-16 09:30】螺纹钢一号拍品即将开始"));
        assertTrue(speaks.contains("【2026-12-16 09:00】欢迎参加年末钢材专场"));

        // Share wraps its send intent in a chooser; the inner intent carries
        // `AppConst.APP_SHARE_URL` as its text.
        click(pre.findViewById(R.id.share));
        Intent share = shadowOf(pre).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(AppConst.APP_SHARE_URL, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // The all-products link opens a meeting with id "1".
        click(pre.findViewById(R.id.all_product));
        assertEquals("1", shadowOf(pre).getNextStartedActivity().getStringExtra("id"));
        click(pre.findViewById(R.id.more_paimaijilu));
        assertEquals(PriceRecordActivity.class.getName(), shadowOf(pre).getNextStartedActivity().getComponent().getClassName());

        // Built with no intent extras, yet the counts it shows match lot 102, opened above.
        PriceRecordActivity records = Robolectric.buildActivity(PriceRecordActivity.class).setup().get();
        settle();
        assertEquals("2人报名 出价2次", text(records, R.id.record_count));
        ListView list = records.findViewById(R.id.record_list);
        assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("￥3620"));
    }

    private static void push(Activity activity, String json) throws Exception {
        // Fetches the object the screen registered under "myjavascript" on its websocket
        // `WebView`, the same entry point the page's script calls.
        Object bridge = shadowOf((android.webkit.WebView) activity.findViewById(R.id.websocket)).getJavascriptInterface("myjavascript");
        Method method = bridge.getClass().getDeclaredMethod("toastMessageFirst", String.class);
        // `setAccessible` lets the reflective call through whatever access the bridge's class or
        // method has.
        method.setAccessible(true);
        // The bridge takes URL-encoded JSON. Idling the main looper afterwards runs the UI updates
        // it posts, so the caller's assertions see them.
        method.invoke(bridge, URLEncoder.encode(json, "UTF-8"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushesFromThePageBridgeMoveTheScreen() throws Exception {
        ProductAuctionDetailPreActivity pre = lot(ProductAuctionDetailPreActivity.class, 101);
        assertEquals("【2026-12-16 09:30】螺纹钢一号拍品即将开始", text(pre, R.id.top_auctor_firsttxt));
        // msg_status 1 puts the message in the banner as 【msg_date】msg and replaces the start time
        // with b_date.
        push(pre, "{\"id\":101,\"status\":0,\"msg_status\":1,\"msg\":\"一号拍品 10 分钟后开拍\",\"msg_date\":\"10:50\",\"b_date\":\"2026-12-16 11:00:00\",\"e_date\":\"0\"}");
        assertEquals("【10:50】一号拍品 10 分钟后开拍", text(pre, R.id.top_auctor_firsttxt));
        assertEquals("2026-12-16 11:00:00", text(pre, R.id.kaipaishijian));
        // msg_status 2 puts the banner back to the lot's loaded message.
        push(pre, "{\"id\":101,\"status\":0,\"msg_status\":2,\"msg\":\"\",\"msg_date\":\"\",\"b_date\":\"0\",\"e_date\":\"0\"}");
        assertEquals("【2026-12-16 09:30】螺纹钢一号拍品即将开始", text(pre, R.id.top_auctor_firsttxt));
        // status 1 means the lot has started: the screen opens Doing for the same lot and finishes
        // itself.
        push(pre, "{\"id\":101,\"status\":1,\"msg_status\":0,\"msg\":\"\",\"msg_date\":\"\",\"b_date\":\"0\",\"e_date\":\"0\"}");
        Intent running = shadowOf(pre).getNextStartedActivity();
        assertEquals(ProductAuctionDetailDoingActivity.class.getName(), running.getComponent().getClassName());
        assertEquals(101, running.getIntExtra("productId", 0));
        assertTrue(pre.isFinishing());

        ProductAuctionDetailPreActivity ending = lot(ProductAuctionDetailPreActivity.class, 101);
        // status 2 sends a waiting lot straight to the End screen.
        push(ending, "{\"id\":101,\"status\":2,\"msg_status\":0,\"msg\":\"\",\"msg_date\":\"\",\"b_date\":\"0\",\"e_date\":\"0\"}");
        assertEquals(ProductAuctionDetailEndActivity.class.getName(), shadowOf(ending).getNextStartedActivity().getComponent().getClassName());

        // With no pushes, the screen switches to Doing on its own timer. One simulated day is not
        // enough, but thirty more days are.
        ProductAuctionDetailPreActivity waiting = lot(ProductAuctionDetailPreActivity.class, 101);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1));
        assertEquals(null, shadowOf(waiting).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(30));
        Intent started = shadowOf(waiting).getNextStartedActivity();
        assertEquals(ProductAuctionDetailDoingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(101, started.getIntExtra("productId", 0));
    }
}
