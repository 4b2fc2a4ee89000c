/*
 * Exercises the purchase-request flows under Robolectric: a buyer picks a quote, agrees, submits
 * and pays; a seller ships a won order; finish screens route onward; supply posts and inquiries
 * are listed. Screens are built with open, which packs key/value string extras, or start, which
 * takes an intent another screen started, and next reads that started intent, so each step's
 * intent feeds the next screen. The StubServer is edited mid-test to push records between states,
 * and WeChat payment is faked by building WXPayEntryActivity, which routes by
 * Common.WHICH_PAY_ACTIVITY.
 */
package com.obtezo.fauction.ui;

import static com.obtezo.fauction.TestSupport.click;
import static com.obtezo.fauction.TestSupport.settle;
import static com.obtezo.fauction.TestSupport.texts;
import static com.obtezo.fauction.ui.AuctionPreTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.obtezo.fauction.R;
import com.obtezo.fauction.TestSupport;
import com.obtezo.fauction.config.Common;
import com.obtezo.fauction.stub.StubServer;
import com.obtezo.fauction.ui.home.activity.AlertQyActivity;
import com.obtezo.fauction.ui.home.activity.QiuGouPriceYBossRecordActivity;
import com.obtezo.fauction.ui.mine.activity.GongYingXunJiaActivity;
import com.obtezo.fauction.ui.mine.activity.MineBaoJiaActivity;
import com.obtezo.fauction.ui.mine.activity.MineQiuGouActivity;
import com.obtezo.fauction.ui.mine.fragment.MineBaojiaOrderFragment;
import com.obtezo.fauction.ui.other.CaiGoXieYiActivity;
import com.obtezo.fauction.ui.other.JYFinishActivity;
import com.obtezo.fauction.ui.other.OrderDetailQGActivity;
import com.obtezo.fauction.ui.other.PayStateQGActivity;
import com.obtezo.fauction.ui.other.QGOrderSubmitActivity;
import com.obtezo.fauction.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    /**
     * Fresh per test; setUp signs no one in, so each test signs in the account it needs, or none.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.fresh();
    }

    /**
     * Extras alternate key and value, so open(X, "id", "22") puts id=22; an odd count reads past
     * the end and throws ArrayIndexOutOfBoundsException.
     */
    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(screen, intent);
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // Settled after setup before callers read its views.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    private static View row(ListView list, int position) {
        // A null convertView forces a fresh row view for that position.
        return list.getAdapter().getView(position, null, list);
    }

    private static Intent next(Activity activity) {
        // Null when nothing was started, which the test uses to check that a click did nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aBuyerChoosesAQuoteOrdersAndPays() throws Exception {
        TestSupport.signIn(server, "13800000001");
        // Three requests: the first still open for offers, showing its deadline and no select
        // button; the second in its selecting stage, whose select button starts the quote list for
        // request 22.
        MineQiuGouActivity mine = open(MineQiuGouActivity.class, "qiugou", "0");
        ListView requests = mine.findViewById(R.id.records);
        assertEquals(3, requests.getAdapter().getCount());
        List<String> open = texts(row(requests, 0));
        assertTrue(open.contains("求购截止：") && open.contains("2026-12-30 18:00:00") && !open.contains("选标"));
        View selecting = row(requests, 1);
        assertTrue(texts(selecting).contains("选标截止："));
        click(selecting.findViewById(R.id.xbtn));
        Intent quotes = next(mine);
        assertEquals("22", quotes.getStringExtra("id"));

        // Quote 602 is set to state "1" on the server before the quote list loads.
        server.find("quotes", "id", "602").put("state", "1");
        QiuGouPriceYBossRecordActivity record = start(QiuGouPriceYBossRecordActivity.class, quotes);
        ListView list = record.findViewById(R.id.records);
        assertEquals(2, list.getAdapter().getCount());
        View quote = row(list, 0);
        assertTrue(texts(quote).contains("￥68000/吨"));
        // The second row's icon, built over the first row's view as the recycled view, starts
        // nothing while 602 is "1"; after 602 is reset to "0", the first row's icon opens the
        // agreement carrying the quoting company's name.
        click(list.getAdapter().getView(1, row(list, 0), list).findViewById(R.id.biao_state_icon));
        assertEquals(null, next(record));
        server.find("quotes", "id", "602").put("state", "0");
        click(quote.findViewById(R.id.biao_state_icon));
        Intent agreementIntent = next(record);
        assertEquals(CaiGoXieYiActivity.class.getName(), agreementIntent.getComponent().getClassName());
        assertEquals("河北钢铁贸易有限公司", agreementIntent.getStringExtra("company"));
        CaiGoXieYiActivity agreement = start(CaiGoXieYiActivity.class, agreementIntent);
        assertTrue(text(agreement, R.id.agreement).contains("河北钢铁贸易有限公司"));
        click(agreement.findViewById(R.id.agree));
        QGOrderSubmitActivity submit = start(QGOrderSubmitActivity.class, next(agreement));
        // The 343400.00 total is 340000.00 plus 3400.00, which is 1% of it.
        assertEquals("￥340000.00", text(submit, R.id.cj_all_price));
        assertEquals("￥343400.00", text(submit, R.id.total));
        click(submit.findViewById(R.id.submit_order));
        // Kind 4 routes the answer to PayStateQGActivity and finishes the submit screen.
        assertEquals(4, Common.WHICH_PAY_ACTIVITY);
        String oid = Common.pay_oid;

        Intent state = shadowOf(start(WXPayEntryActivity.class, TestSupport.wechatAnswer(0))).getNextStartedActivity();
        assertTrue(submit.isFinishing());
        // Not yet paid on the server, so the state reads failure; its detail button reopens the
        // submit screen and back_main returns to the quote list of request 22.
        PayStateQGActivity unpaid = start(PayStateQGActivity.class, state);
        assertEquals("支付失败", text(unpaid, R.id.pay_state));
        assertEquals(oid, text(unpaid, R.id.order_num));
        assertEquals("￥343400.00", text(unpaid, R.id.price));
        assertEquals("北京市朝阳区建国路1号", text(unpaid, R.id.address));
        assertTrue(((android.widget.GridView) unpaid.findViewById(R.id.gridview)).getAdapter().getCount() > 0);
        click(unpaid.findViewById(R.id.order_detail));
        assertEquals(QGOrderSubmitActivity.class.getName(), next(unpaid).getComponent().getClassName());
        PayStateQGActivity again = start(PayStateQGActivity.class, state);
        click(again.findViewById(R.id.back_main));
        Intent back = next(again);
        assertEquals(QiuGouPriceYBossRecordActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("22", back.getStringExtra("id"));

        // Once paid, the same intent yields success and the detail button opens the purchase order
        // with mold "1", whose pay button is hidden.
        server.markPaid(oid);
        PayStateQGActivity paid = start(PayStateQGActivity.class, state);
        assertEquals("支付成功", text(paid, R.id.pay_state));
        click(paid.findViewById(R.id.order_detail));
        Intent detail = next(paid);
        assertEquals(OrderDetailQGActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("mold"));
        OrderDetailQGActivity order = start(OrderDetailQGActivity.class, detail);
        assertEquals("求购铜板 大宗", text(order, R.id.title));
        assertEquals(View.GONE, order.findViewById(R.id.to_pay).getVisibility());
        // With the payResult path broken, recreating the state screen shows the network failure
        // toast.
        server.breakPath("BigB/payResult");
        TestSupport.allowToast();
        start(PayStateQGActivity.class, state);
        assertEquals("网络连接失败，请检查网络", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // After the choice only the first quote row keeps its state icon.
        QiuGouPriceYBossRecordActivity ended = open(QiuGouPriceYBossRecordActivity.class, "id", "22");
        ListView chosen = ended.findViewById(R.id.records);
        assertEquals(View.VISIBLE, row(chosen, 0).findViewById(R.id.biao_state_icon).getVisibility());
        assertEquals(View.GONE, row(chosen, 1).findViewById(R.id.biao_state_icon).getVisibility());
    }

    /**
     * First fragment of that type among the activity's fragments, or null when there is none.
     */
    private static MineBaojiaOrderFragment orders(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineBaojiaOrderFragment) {
                return (MineBaojiaOrderFragment) f;
            }
        }
        return null;
    }

    @Test
    public void aSellerDeliversAWonOrder() throws Exception {
        TestSupport.signIn(server, "13800000002");
        // Tab "1" opens the orders side; row 0 of the first page is the won order waiting to ship.
        MineBaoJiaActivity mine = open(MineBaoJiaActivity.class, "baojia", "0", "tab", "1");
        MineBaojiaOrderFragment orders = orders(mine);
        ListView all = (ListView) orders.viewPager.getChildAt(0);
        View won = row(all, 0);
        assertTrue(texts(won).contains("待发货"));
        // Shipping asks in a dialog; confirming sets order 501 to status 2 on the server and
        // starts the finish screen with type "2".
        click(won.findViewById(R.id.pay));
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("是否确定发货？"));
        click(ask.findViewById(R.id.tv_submit));
        Intent finish = next(mine);
        assertEquals(JYFinishActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals("2", finish.getStringExtra("type"));
        assertEquals(2, server.find("orders", "id", "501").getIntValue("status"));

        JYFinishActivity done = start(JYFinishActivity.class, finish);
        assertEquals("发货成功，请等待买家确认收货", text(done, R.id.show_txt));
        // A seller's finish screen opens order detail with mold "2"; its list button reopens
        // MineBaoJiaActivity with the outer pager on page 1 and the order fragment's pager on page
        // 3.
        click(done.findViewById(R.id.order_detail));
        Intent detail = next(done);
        assertEquals(OrderDetailQGActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("mold"));
        done = start(JYFinishActivity.class, finish);
        click(done.findViewById(R.id.order_list));
        MineBaoJiaActivity list = start(MineBaoJiaActivity.class, next(done));
        MineBaojiaOrderFragment sent = orders(list);
        assertEquals(3, sent.viewPager.getCurrentItem());
        assertEquals(1, ((android.support.v4.view.ViewPager) list.findViewById(R.id.id_stickynavlayout_viewpager)).getCurrentItem());

        // With return_state "3", the reused row view hides the ship button.
        server.find("orders", "id", "501").put("return_state", "3");
        ListView again = (ListView) orders(open(MineBaoJiaActivity.class)).viewPager.getChildAt(0);
        assertEquals(View.GONE, again.getAdapter().getView(0, won, again).findViewById(R.id.pay).getVisibility());
    }

    @Test
    public void aBuyersFinishScreenOpensTheOrderAndTheRequests() {
        // Types "1" and "3" route alike: detail with mold "1" and the given id, and the list
        // button to the requests screen with qiugou "3".
        for (String type : new String[]{"1", "3"}) {
            JYFinishActivity done = open(JYFinishActivity.class, "type", type, "id", "501");
            click(done.findViewById(R.id.order_detail));
            Intent detail = next(done);
            assertEquals("1", detail.getStringExtra("mold"));
            assertEquals("501", detail.getStringExtra("id"));
            done = open(JYFinishActivity.class, "type", type, "id", "501");
            click(done.findViewById(R.id.order_list));
            Intent list = next(done);
            assertEquals(MineQiuGouActivity.class.getName(), list.getComponent().getClassName());
            assertEquals("3", list.getStringExtra("qiugou"));
        }
        // Type "3" shows its text without any id extra.
        assertEquals("您申请了退款退货，请等待平台审核", text(open(JYFinishActivity.class, "type", "3"), R.id.show_txt));
    }

    @Test
    public void mySupplyPostsAndMyInquiries() throws Exception {
        TestSupport.signIn(server, "13800000002");
        // The seller posts an offer on request 4 before opening their supply and inquiry lists.
        com.obtezo.fauction.ui.home.activity.OfferFillActivity offer = open(com.obtezo.fauction.ui.home.activity.OfferFillActivity.class, "id", "4");
        ((android.widget.EditText) offer.findViewById(R.id.ed_product)).setText("可供 20 吨");
        ((android.widget.EditText) offer.findViewById(R.id.ed_phone)).setText("13800000002");
        click(offer.findViewById(R.id.comfirm_send));
        GongYingXunJiaActivity mine = open(GongYingXunJiaActivity.class);
        ListView posts = null;
        ListView offers = null;
        // Fragments are told apart by view type: the XListView one holds the posts, any other with
        // a view holds the offers.
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (f.getView() instanceof com.obtezo.fauction.xlistview.XListView) {
                posts = (ListView) f.getView();
            } else if (f.getView() != null) {
                offers = (ListView) f.getView();
            }
        }
        // The posts adapter count less two is six; clicking position 1 opens post "1" for editing.
        assertEquals(6, posts.getAdapter().getCount() - 2);
        posts.performItemClick(null, 1, 0);
        Intent edit = next(mine);
        assertEquals(AlertQyActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("1", edit.getStringExtra("id"));
        // The single offer row starts with the request label, then the offer text just sent.
        assertEquals(1, offers.getAdapter().getCount());
        List<String> shown = texts(row(offers, 0));
        assertTrue(shown.get(0).startsWith("求购"));
        assertTrue(shown.get(1).startsWith("报价：可供 20 吨"));
    }
}
