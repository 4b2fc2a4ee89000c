/*
 * Runs the lot screens, the bid popup, the bond and WeChat-pay hand-off and the home-page grids
 * against the server under Robolectric, checking both what each screen shows and what the server
 * stores. Each test starts from fresh(), which puts the server back at its seed, signs everyone
 * out and resets the shared statics; the test then sets meeting 1 as the current auction. Taps go
 * through click(), which runs the main looper until no request is under way, so any assertion
 * after a tap sees the server's answer already applied. Popup taps also re-allow toasts and clicks
 * first, because repeated taps within a second would otherwise not land.
 */
package com.obtezo.fauction.ui;

import static com.obtezo.fauction.TestSupport.click;
import static com.obtezo.fauction.TestSupport.settle;
import static com.obtezo.fauction.ui.AuctionPreTest.lot;
import static com.obtezo.fauction.ui.AuctionPreTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.obtezo.fauction.R;
import com.obtezo.fauction.TestSupport;
import com.obtezo.fauction.config.Common;
import com.obtezo.fauction.model.FauctionDo;
import com.obtezo.fauction.stub.StubServer;
import com.obtezo.fauction.ui.home.activity.ProductFauctionDetailDoingActivity;
import com.obtezo.fauction.ui.home.activity.ProductFauctionDetailPreActivity;
import com.obtezo.fauction.ui.home.activity.auction_product_detail.ProductAuctionDetailDoingActivity;
import com.obtezo.fauction.ui.home.activity.auction_product_detail.ProductAuctionDetailEndActivity;
import com.obtezo.fauction.ui.home.adapter.MainHrjxGridAdapter;
import com.obtezo.fauction.ui.home.adapter.MainPmyzGridAdapter;
import com.obtezo.fauction.ui.other.BondPayActivity;
import com.obtezo.fauction.ui.other.OrderSubmitActivity;
import com.obtezo.fauction.view.SelectPricePopWindow;
import com.obtezo.fauction.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AuctionDoingTest {
    /**
     * Replaced in setUp for each test; tests use it to read back what the app sent.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.fresh();
        // fresh() does not reset this static, so it is set here for every test.
        Common.current_auction_id = "1";
    }

    /** Signs in user 1 and pays the lot's bond from its running screen, as the 出价 button does before the bond. */
    private void bonded(int productId) {
        TestSupport.signIn(server, "13800000001");
        ProductAuctionDetailDoingActivity screen = lot(ProductAuctionDetailDoingActivity.class, productId);
        // With no bond on the lot yet, tapping the bid button must start BondPayActivity.
        click(screen.findViewById(R.id.chujia));
        assertEquals(BondPayActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static SelectPricePopWindow popup(Activity screen) throws Exception {
        click(screen.findViewById(R.id.chujia));
        // The popup is taken from the application's shadow as the latest one shown; the cast fails
        // if the tap opened some other popup window.
        SelectPricePopWindow window = (SelectPricePopWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window;
    }

    private static void tap(SelectPricePopWindow window, int id, int times) throws Exception {
        for (int i = 0; i < times; i++) {
            // Re-allowed on every pass, so each tap lands and its toast shows even when taps come
            // less than a second apart.
            TestSupport.allowToast();
            click(window.getContentView().findViewById(id));
        }
    }

    @Test
    public void aRunningLotTakesBidsWithinTheRules() throws Exception {
        // bonded() leaves its own screen behind, so a new screen is built for the checks.
        bonded(102);
        ProductAuctionDetailDoingActivity screen = lot(ProductAuctionDetailDoingActivity.class, 102);
        assertEquals("3620/吨", text(screen, R.id.cur_price));
        assertEquals("2027-01-01 18:00:00", text(screen, R.id.jieshushijian));
        assertEquals("100吨", text(screen, R.id.current_remind_num));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bl_remind).getVisibility());
        assertEquals("出价", text(screen, R.id.chujia));

        SelectPricePopWindow window = popup(screen);
        // The popup opens at the current price, written as a decimal, and at a quantity of 10.
        assertEquals("3620.0", window.edit_price.getText().toString());
        assertEquals("10", window.edit_num.getText().toString());
        // Price and quantity move in steps of 10: 3620 becomes 3630 and 10 becomes 20. Two price
        // cuts then take 3630 to 3610, which is below the current 3620, so the confirm is refused
        // and the popup closes.
        tap(window, R.id.price_add, 1);
        assertEquals("3630.0", window.edit_price.getText().toString());
        tap(window, R.id.num_add, 1);
        assertEquals("20", window.edit_num.getText().toString());
        tap(window, R.id.price_cut, 2);
        tap(window, R.id.price_comfirm, 1);
        assertEquals("你的出价不能小于当前价", ShadowToast.getTextOfLatestToast());
        assertFalse(window.isShowing());

        // The new popup starts again at quantity 10, so one cut goes below the starting quantity
        // and is refused.
        window = popup(screen);
        tap(window, R.id.num_cut, 1);
        tap(window, R.id.price_comfirm, 1);
        assertEquals("你填写数量不能小于起拍数量", ShadowToast.getTextOfLatestToast());
        window = popup(screen);
        // Ten steps up from 10 reach 110, which is more than the 100 remaining.
        tap(window, R.id.num_add, 10);
        tap(window, R.id.price_comfirm, 1);
        assertEquals("你填写的数量不能大于剩余量", ShadowToast.getTextOfLatestToast());

        window = popup(screen);
        // Typed values skip the buttons: 3777 is above the current price and 20 lies between 10
        // and 100, so the bid goes through.
        window.edit_price.setText("3777");
        window.edit_num.setText("20");
        tap(window, R.id.price_comfirm, 1);
        assertEquals("出价成功", ShadowToast.getTextOfLatestToast());
        // A successful bid goes on to order submission for the same lot, and the server keeps
        // 3777.0 as the price along with a record for quantity 20.
        Intent order = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderSubmitActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(102, order.getIntExtra("productId", 0));
        assertEquals("3777.0", server.find("products", "id", "102").getString("current_price"));
        assertEquals("20", server.find("records", "price", "3777.0").getString("num"));
    }

    @Test
    public void aLotOutsideAMeetingBidsOnQuantityAndShowsItsPreScreen() throws Exception {
        TestSupport.signIn(server, "13800000001");
        // Lot 120 has no bond yet, so the button offers sign-up with a 500 bond.
        ProductFauctionDetailDoingActivity screen = lot(ProductFauctionDetailDoingActivity.class, 120);
        assertEquals("报名参拍\n(缴纳保证金：￥500)", text(screen, R.id.chujia));
        click(screen.findViewById(R.id.chujia));
        Intent bond = shadowOf(screen).getNextStartedActivity();
        assertEquals(BondPayActivity.class.getName(), bond.getComponent().getClassName());
        // The bond screen is built from the started intent and its pay button tapped; the pay
        // answer is then fed in the way WeChat sends it.
        click(Robolectric.buildActivity(BondPayActivity.class, bond).setup().get().findViewById(R.id.bond_pay));
        // errCode 0 means paid, and the pay entry screen goes back to the lot's running screen.
        Intent back = shadowOf(Robolectric.buildActivity(WXPayEntryActivity.class, TestSupport.wechatAnswer(0)).setup().get()).getNextStartedActivity();
        assertEquals(ProductFauctionDetailDoingActivity.class.getName(), back.getComponent().getClassName());

        screen = lot(ProductFauctionDetailDoingActivity.class, 120);
        assertEquals(View.GONE, screen.findViewById(R.id.top_auctor).getVisibility());
        SelectPricePopWindow window = popup(screen);
        // On this lot a single price cut still gets the bid through, and the server records the
        // price as 4000.0.
        tap(window, R.id.price_cut, 1);
        tap(window, R.id.price_comfirm, 1);
        assertEquals("出价成功", ShadowToast.getTextOfLatestToast());
        assertEquals("4000.0", server.find("products", "id", "120").getString("current_price"));

        // Lot 121 has not started, so its pre-start screen shows the title and start time and
        // hides all_product.
        ProductFauctionDetailPreActivity pre = lot(ProductFauctionDetailPreActivity.class, 121);
        assertEquals("冷轧卷板", text(pre, R.id.pro_title));
        assertEquals(View.GONE, pre.findViewById(R.id.all_product).getVisibility());
        assertEquals("2027-01-02 09:00:00", text(pre, R.id.kaipaishijian));
        // Moving the main looper's clock on by 30 days lets the countdown run out, and the screen
        // moves on to the lot's running screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(30));
        assertEquals(ProductFauctionDetailDoingActivity.class.getName(), shadowOf(pre).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEndedLotShowsItsResultAndRecord() {
        // Lot 103 sold: the bid button is disabled and shows the ended text, and the record list
        // holds one entry. Lot 104 did not sell and shows the unsold text in place of a price.
        ProductAuctionDetailEndActivity sold = lot(ProductAuctionDetailEndActivity.class, 103);
        assertEquals("成交价 ￥18800/吨", text(sold, R.id.cur_price));
        assertEquals("已结束", text(sold, R.id.chujia));
        assertFalse(sold.findViewById(R.id.chujia).isEnabled());
        assertEquals(1, ((ListView) sold.findViewById(R.id.paimairecycleview)).getAdapter().getCount());
        ProductAuctionDetailEndActivity unsold = lot(ProductAuctionDetailEndActivity.class, 104);
        assertEquals("已流拍", text(unsold, R.id.cur_price));
    }

    @Test
    public void theGridsShowSixLotsAndOpenTheTappedOne() {
        List<FauctionDo> lots = new ArrayList<FauctionDo>();
        for (int i = 0; i < 8; i++) {
            // Eight lots with ids 101 to 108, each with stock 30, num 40 and unit 吨.
            lots.add(new com.google.gson.Gson().fromJson("{\"id\":" + (101 + i) + ",\"title\":\"拍品" + i + "\",\"unit\":\"吨\",\"stock\":\"30\",\"num\":\"40\"}", FauctionDo.class));
        }
        // A bare Activity hosts the adapters so that started intents can be read from its shadow;
        // the GridView only serves as the parent for getView.
        Activity host = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        GridView parent = new GridView(host);
        MainHrjxGridAdapter running = new MainHrjxGridAdapter(host, lots);
        // Eight lots go in and six cells come out.
        assertEquals(6, running.getCount());
        View cell = running.getView(2, null, parent);
        // The cell shows stock with the unit, 30吨, not num.
        assertTrue(TestSupport.texts(cell).contains("30吨"));
        cell.findViewById(R.id.gv_item).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(ProductFauctionDetailDoingActivity.class.getName(), open.getComponent().getClassName());
        // Cell 2 holds the third lot, id 103, and opens its running screen.
        assertEquals(103, open.getIntExtra("productId", 0));
        MainPmyzGridAdapter soon = new MainPmyzGridAdapter(host, lots.subList(0, 4));
        // Given four lots, this grid shows all four.
        assertEquals(4, soon.getCount());
        soon.getView(3, null, parent).findViewById(R.id.gv_item).performClick();
        open = shadowOf(host).getNextStartedActivity();
        assertEquals(ProductFauctionDetailPreActivity.class.getName(), open.getComponent().getClassName());
        // Cell 3 is lot 104 and opens the pre-start screen.
        assertEquals(104, open.getIntExtra("productId", 0));
    }
}
