/*
 * Drives the app's payment screens under Robolectric against a StubServer, covering bond payment,
 * an auction order through to its payment state, the wallet and order logistics. Each test starts
 * from a fresh server and a signed-in user. WeChat's payment answer is faked by answer, which
 * builds WXPayEntryActivity and returns the screen it starts. Which screen that is depends on
 * Common.WHICH_PAY_ACTIVITY, a global static set by the last pay button clicked, so tests either
 * click a pay button before answer or set the static by hand.
 */
package com.obtezo.fauction.ui;

import static com.obtezo.fauction.TestSupport.click;
import static com.obtezo.fauction.TestSupport.settle;
import static com.obtezo.fauction.TestSupport.texts;
import static com.obtezo.fauction.ui.AuctionPreTest.lot;
import static com.obtezo.fauction.ui.AuctionPreTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.obtezo.fauction.R;
import com.obtezo.fauction.TestSupport;
import com.obtezo.fauction.config.Common;
import com.obtezo.fauction.stub.StubServer;
import com.obtezo.fauction.ui.home.activity.ProductFauctionDetailDoingActivity;
import com.obtezo.fauction.ui.home.activity.auction_product_detail.ProductAuctionDetailPreActivity;
import com.obtezo.fauction.ui.mine.activity.MineWalletActivity;
import com.obtezo.fauction.ui.other.BondPayActivity;
import com.obtezo.fauction.ui.other.LookLogisticsInfoActivity;
import com.obtezo.fauction.ui.other.OrderDetailActivity;
import com.obtezo.fauction.ui.other.OrderSubmitActivity;
import com.obtezo.fauction.ui.other.PayStateActivity;
import com.obtezo.fauction.ui.other.PayStateQGActivity;
import com.obtezo.fauction.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /**
     * Replaced in setUp before each test; tests edit its records to move lots and orders between
     * states.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server must exist before signIn, which takes it, so every test begins logged in
        // against clean data with auction id "1".
        server = TestSupport.fresh();
        Common.current_auction_id = "1";
        TestSupport.signIn(server, "13800000001");
    }

    /** WeChat answers; gives the screen WXPayEntryActivity opened. */
    private static Intent answer(int errCode) {
        // The intent carries the WeChat errCode; where WXPayEntryActivity goes next is read from
        // the Common statics set earlier in the test.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, TestSupport.wechatAnswer(errCode)).setup().get();
        // Null when the entry screen started nothing.
        return shadowOf(entry).getNextStartedActivity();
    }

    private BondPayActivity bondPay() {
        // Tapping the bid button on lot 101's pre-auction detail starts the bond payment screen,
        // which is built from that started intent and settled before it is returned.
        ProductAuctionDetailPreActivity pre = lot(ProductAuctionDetailPreActivity.class, 101);
        click(pre.findViewById(R.id.chujia));
        BondPayActivity pay = Robolectric.buildActivity(BondPayActivity.class, shadowOf(pre).getNextStartedActivity()).setup().get();
        settle();
        return pay;
    }

    @Test
    public void aBondIsPaidAndWeChatsAnswerReturnsToTheLot() throws Exception {
        BondPayActivity pay = bondPay();
        assertEquals("￥500", text(pay, R.id.bond_amount));
        // Paying records kind 2 and the lot id in Common, which is how the success answer knows to
        // go back to lot 101.
        click(pay.findViewById(R.id.bond_pay));
        assertEquals(2, Common.WHICH_PAY_ACTIVITY);
        assertEquals(101, Common.proId);
        Intent back = answer(0);
        assertEquals(ProductAuctionDetailPreActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(101, back.getIntExtra("productId", 0));
        // The pay screen finishes itself once the success answer is handled.
        assertTrue(pay.isFinishing());

        // With both flags "false" and a plain Activity in Common.currentActivity, the failed
        // answer (-1) toasts and goes to the running-auction detail rather than the pre-auction
        // one.
        Common.isZhuanchang = "false";
        Common.isPrePai = "false";
        Common.currentActivity = new Activity();
        TestSupport.allowToast();
        back = answer(-1);
        assertEquals("错误", ShadowToast.getTextOfLatestToast());
        assertEquals(ProductFauctionDetailDoingActivity.class.getName(), back.getComponent().getClassName());
        TestSupport.allowToast();
        // Cancel (-2) is checked only for its toast, not for a started screen.
        answer(-2);
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWonLotIsOrderedAndPaid() throws Exception {
        // The bond comes first because the order later subtracts it; then lot 101 is set on the
        // server to status 2 at price 3500 before the doing screen loads it.
        bondPay();
        server.find("products", "id", "101").put("status", 2);
        server.find("products", "id", "101").put("current_price", "3500");
        ProductAuctionDetailPreActivity lot = lot(com.obtezo.fauction.ui.home.activity.auction_product_detail.ProductAuctionDetailDoingActivity.class, 101);
        click(lot.findViewById(R.id.chujia));
        // Confirming the price in the latest popup window starts the order submit screen.
        click(((com.obtezo.fauction.view.SelectPricePopWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).getContentView().findViewById(R.id.price_comfirm));
        OrderSubmitActivity order = Robolectric.buildActivity(OrderSubmitActivity.class, shadowOf(lot).getNextStartedActivity()).setup().get();
        settle();
        // Amounts trace as 3500 per ton times 10 tons = 35000; 350 commission is 1% of that; the
        // 500 bond is deducted; 35000 + 350 - 500 = 34850.
        assertEquals("￥3500.00/吨", text(order, R.id.cj_price));
        assertEquals("10吨", text(order, R.id.cj_num));
        assertEquals("￥35000.00", text(order, R.id.cj_all_price));
        assertEquals("￥350.00", text(order, R.id.yongjing));
        assertEquals("-￥500.00", text(order, R.id.baozhengjing));
        assertEquals("￥34850.00", text(order, R.id.total));
        assertEquals("北京市朝阳区建国路1号", text(order, R.id.receipt_address));
        // The item positions picked in the packing and logistics dialogs come back as the order's
        // packing on the server and the delivery mode on the order detail.
        click(order.findViewById(R.id.select_pack));
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 2, 0);
        click(order.findViewById(R.id.select_logistics));
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 0);
        // Submitting creates a server order whose oid lands in Common.pay_oid and sets kind 1,
        // which routes the answer to PayStateActivity.
        click(order.findViewById(R.id.submit_order));
        assertEquals(1, Common.WHICH_PAY_ACTIVITY);
        assertEquals("木箱", server.find("orders", "oid", Common.pay_oid).getString("packing"));
        assertEquals("auction", server.find("orders", "oid", Common.pay_oid).getString("kind"));

        // A success answer only opens the state screen; the server has not marked the order paid,
        // so the screen reports failure with the full total.
        Intent state = answer(0);
        assertEquals(PayStateActivity.class.getName(), state.getComponent().getClassName());
        assertEquals(Common.pay_oid, state.getStringExtra("oid"));
        PayStateActivity unpaid = Robolectric.buildActivity(PayStateActivity.class, state).setup().get();
        settle();
        assertEquals("支付失败", text(unpaid, R.id.pay_state));
        assertEquals("￥34850.00", text(unpaid, R.id.price));
        assertTrue(((android.widget.GridView) unpaid.findViewById(R.id.gridview)).getAdapter().getCount() > 0);
        click(unpaid.findViewById(R.id.order_detail));
        OrderDetailActivity again = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(unpaid).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("买家自提", text(again, R.id.pswl));
        assertEquals(View.VISIBLE, again.findViewById(R.id.to_pay).getVisibility());
        // Cleared so the next assertion proves to_pay sets kind 1 itself instead of reading the
        // leftover value.
        Common.WHICH_PAY_ACTIVITY = 0;
        click(again.findViewById(R.id.to_pay));
        assertEquals(1, Common.WHICH_PAY_ACTIVITY);
        // After the server marks the order paid, rebuilding the state screen from the same intent
        // shows success, so the state is loaded on each creation.
        server.markPaid(Common.pay_oid);
        PayStateActivity paid = Robolectric.buildActivity(PayStateActivity.class, state).setup().get();
        settle();
        assertEquals("支付成功", text(paid, R.id.pay_state));
        click(paid.findViewById(R.id.order_detail));
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatsAnswerOpensTheScreenOfEachPayment() {
        // Kinds are set by hand with fixed ids and no pay click: 1 opens PayStateActivity with
        // pay_id as "id", 3 opens the wallet, 4 opens PayStateQGActivity with pay_oid as "oid".
        Common.currentActivity = new Activity();
        Common.WHICH_PAY_ACTIVITY = 1;
        Common.pay_oid = "A502";
        Common.pay_id = "502";
        Intent state = answer(0);
        assertEquals(PayStateActivity.class.getName(), state.getComponent().getClassName());
        assertEquals("502", state.getStringExtra("id"));
        Common.WHICH_PAY_ACTIVITY = 3;
        assertEquals(MineWalletActivity.class.getName(), answer(0).getComponent().getClassName());
        Common.WHICH_PAY_ACTIVITY = 4;
        Intent qg = answer(0);
        assertEquals(PayStateQGActivity.class.getName(), qg.getComponent().getClassName());
        assertEquals("A502", qg.getStringExtra("oid"));
    }

    @Test
    public void anOrdersDetailAndItsLogistics() {
        // Order 502 is seeded as delivered by the platform, so to_pay is hidden and the latest
        // tracking line is shown.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("id", "502")).setup().get();
        settle();
        assertEquals("铝锭一号", text(detail, R.id.title));
        assertEquals("木箱", text(detail, R.id.packing));
        assertEquals("平台配送", text(detail, R.id.pswl));
        assertEquals(View.GONE, detail.findViewById(R.id.to_pay).getVisibility());
        assertEquals("【2026-12-12 08:00】 派送中", text(detail, R.id.logistics_info));
        // The waybill number passes to the logistics screen as the "num" extra.
        click(detail.findViewById(R.id.look_logistics));
        Intent look = shadowOf(detail).getNextStartedActivity();
        assertEquals("SF1001", look.getStringExtra("num"));
        LookLogisticsInfoActivity logistics = Robolectric.buildActivity(LookLogisticsInfoActivity.class, look).setup().get();
        settle();
        assertEquals("顺丰速运", text(logistics, R.id.logistics_name));
        assertEquals("95338", text(logistics, R.id.offical_phone));
        ListView list = logistics.findViewById(R.id.logistics_list);
        // Three tracking rows, each splitting time and message into two texts.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(java.util.Arrays.asList("【2026-12-10 09:00】", "已揽件"), texts(list.getAdapter().getView(0, null, list)));

        // A waybill with no tracking on the server still yields one placeholder row.
        LookLogisticsInfoActivity none = Robolectric.buildActivity(LookLogisticsInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LookLogisticsInfoActivity.class).putExtra("num", "SF1002")).setup().get();
        settle();
        ListView empty = none.findViewById(R.id.logistics_list);
        assertEquals(java.util.Arrays.asList("已通知快递方揽件"), texts(empty.getAdapter().getView(0, null, empty)));
    }

    @Test
    public void theWalletShowsTheSeedLessAPaidBondAndRecharges() throws Exception {
        // Balance starts at the seeded 5000.00; bondPay alone brings it to 4500.00 by the 500
        // bond, and the 200 recharge raises it to 4700.00.
        MineWalletActivity wallet = Robolectric.buildActivity(MineWalletActivity.class).setup().get();
        settle();
        assertEquals("5000.00", text(wallet, R.id.wallet_balance));
        bondPay();
        wallet = Robolectric.buildActivity(MineWalletActivity.class).setup().get();
        settle();
        assertEquals("4500.00", text(wallet, R.id.wallet_balance));
        ((EditText) wallet.findViewById(R.id.recharge_amount)).setText("200");
        click(wallet.findViewById(R.id.recharge));
        // Recharge records kind 3; the recharge order is marked paid before the answer, so the
        // wallet rebuilt from the returned intent reads the new balance.
        assertEquals(3, Common.WHICH_PAY_ACTIVITY);
        server.markPaid(server.find("orders", "kind", "recharge").getString("oid"));
        Intent back = answer(0);
        // The old wallet finishes when the answer returns to a new one.
        assertTrue(wallet.isFinishing());
        MineWalletActivity after = Robolectric.buildActivity(MineWalletActivity.class, back).setup().get();
        settle();
        assertEquals("4700.00", text(after, R.id.wallet_balance));
    }
}
