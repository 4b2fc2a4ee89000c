/*
 * Robolectric tests for the supply and purchase post forms, the region picker wheels, the screen
 * that routes to a new post form, and the offer form. The forms are opened through `open`, which
 * passes an optional "id" of the post to edit. `pickRegion` drives `AreaActivity` from the form's
 * own request and hands the result back through `receiveResult`. What a save stored is checked
 * both in the stub's records and by reopening the form, which must turn the stored region code
 * back into names.
 */
package com.obtezo.fauction.ui;

import static com.obtezo.fauction.TestSupport.click;
import static com.obtezo.fauction.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.obtezo.fauction.R;
import com.obtezo.fauction.TestSupport;
import com.obtezo.fauction.config.Common;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.stub.StubServer;
import com.obtezo.fauction.ui.home.activity.AlertQgActivity;
import com.obtezo.fauction.ui.home.activity.AlertQyActivity;
import com.obtezo.fauction.ui.home.activity.OfferFillActivity;
import com.obtezo.fauction.ui.home.activity.SendQyActivity;
import com.obtezo.fauction.ui.home.activity.WebShowGongYingDetailActivity;
import com.obtezo.fauction.ui.home.activity.WebShowQiuGouDetailActivity;
import com.obtezo.fauction.ui.other.AreaActivity;
import com.obtezo.fauction.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs under Robolectric so forms, result intents, toasts and custom wheel views work on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {
    /**
     * Rebuilt by `setUp` before every test; tests read saved posts and offers back from its
     * "supplies" and "buys" records.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh stub per test, so posts saved by one test are not found by title in another.
        server = TestSupport.fresh();
    }

    /**
     * With a null id no extra is added, and the form starts empty as a new post, as in
     * `eachEmptyFieldStopsTheSaveInFormOrder`.
     */
    private <T extends Activity> T open(Class<T> screen, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (id != null) {
            intent.putExtra("id", id);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Sets the text directly with `setText`, so any text watchers on the field fire but no key
     * events are sent.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks a region on AreaActivity and hands its result to the form, as the framework would. */
    private void pickRegion(Activity form, int province, int city, int district) {
        // The form must start `AreaActivity` for a result; the captured request intent is reused
        // to build the picker, so it sees exactly the extras the form sent.
        click(form.findViewById(R.id.area));
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(AreaActivity.class.getName(), request.getComponent().getClassName());
        AreaActivity area = Robolectric.buildActivity(AreaActivity.class, request).setup().get();
        ((WheelView) area.findViewById(R.id.id_province)).setCurrentItem(province);
        ((WheelView) area.findViewById(R.id.id_city)).setCurrentItem(city);
        ((WheelView) area.findViewById(R.id.id_district)).setCurrentItem(district);
        click(area.findViewById(R.id.btn_confirm));
        // Handing back the same request intent lets Robolectric match it to the original request
        // code, so the form's result handler treats it as the region answer.
        shadowOf(form).receiveResult(request, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
    }

    @Test
    public void editASupplyPostAndReadItBack() throws Exception {
        TestSupport.signIn(server, "13800000002");
        // Phone 13800000002 edits supply 1, whose stored region shows as 河北省 石家庄市 长安区 on load.
        AlertQyActivity form = open(AlertQyActivity.class, "1");
        assertEquals("河北省 石家庄市 长安区", text(form, R.id.sel_area));
        assertTrue(text(form, R.id.ed_title).startsWith("供应"));
        type(form, R.id.ed_title, "改过的供应");
        pickRegion(form, 2, 1, 1);
        assertEquals("广东省 深圳市 福田区", text(form, R.id.sel_area));
        // A successful save toasts, opens the web detail page at `CO_GONGYING_DETAIL` plus the
        // post id, and finishes the form.
        click(form.findViewById(R.id.comfirm_send));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Intent detail = shadowOf(form).getNextStartedActivity();
        assertEquals(WebShowGongYingDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(ServerApiConstant.CO_GONGYING_DETAIL + "1", detail.getStringExtra("url"));
        assertTrue(form.isFinishing());
        // The stub stored the new title and the region as the district code 440304, not as names.
        JSONObject saved = server.find("supplies", "id", "1");
        assertEquals("改过的供应", saved.getString("title"));
        assertEquals("440304", saved.getString("area"));
        // Reopening the post turns the stored code back into the three names.
        assertEquals("广东省 深圳市 福田区", text(open(AlertQyActivity.class, "1"), R.id.sel_area));
    }

    @Test
    public void editAPurchaseRequestAndReadItBack() throws Exception {
        // Phone 13800000003 edits purchase request 2, the same flow on the purchase form, which
        // opens the purchase detail page instead.
        TestSupport.signIn(server, "13800000003");
        AlertQgActivity form = open(AlertQgActivity.class, "2");
        assertEquals("广东省 广州市 天河区", text(form, R.id.sel_area));
        type(form, R.id.ed_title, "改过的求购");
        pickRegion(form, 2, 1, 1);
        click(form.findViewById(R.id.comfirm_send));
        Intent detail = shadowOf(form).getNextStartedActivity();
        assertEquals(WebShowQiuGouDetailActivity.class.getName(), detail.getComponent().getClassName());
        JSONObject saved = server.find("buys", "id", "2");
        assertEquals("改过的求购", saved.getString("title"));
        assertEquals("440304", saved.getString("area"));
        assertEquals("广东省 深圳市 福田区", text(open(AlertQgActivity.class, "2"), R.id.sel_area));
    }

    @Test
    public void eachEmptyFieldStopsTheSaveInFormOrder() throws Exception {
        AlertQyActivity form = open(AlertQyActivity.class, null);
        // Ids are kept as strings only so each step fits in one `String[][]`; they are parsed back
        // inside the loop.
        String[][] steps = {{"请填写供应标题", "" + R.id.ed_title}, {"请填写供应产品", "" + R.id.ed_product},
                {"请填写联系人", "" + R.id.ed_name}, {"请填写联系电话", "" + R.id.ed_phone}, {"请填写联系地址", "" + R.id.ed_address}};
        // Each save attempt must stop at the first empty field in the order title, product, name,
        // phone, address; filling that field with "x" lets the next attempt reach the following
        // one.
        for (String[] step : steps) {
            TestSupport.allowToast();
            click(form.findViewById(R.id.comfirm_send));
            assertEquals(step[0], ShadowToast.getTextOfLatestToast());
            type(form, Integer.parseInt(step[1]), "x");
        }
        // With all five filled, the form passes validation and stops only at the login check, so
        // the region is not required.
        TestSupport.allowToast();
        click(form.findViewById(R.id.comfirm_send));
        assertEquals("您还未登录请先登录", ShadowToast.getTextOfLatestToast());

        // After signing in, the same form saves; the post is then found by its title "x", and it
        // reopens with an empty region.
        TestSupport.signIn(server, "13800000001");
        click(form.findViewById(R.id.comfirm_send));
        AlertQyActivity saved = open(AlertQyActivity.class, server.find("supplies", "title", "x").getString("id"));
        assertEquals("x", text(saved, R.id.ed_product));
        assertEquals("", text(saved, R.id.sel_area));
    }

    @Test
    public void theRegionWheelsFollowEachOther() {
        AreaActivity area = Robolectric.buildActivity(AreaActivity.class).setup().get();
        WheelView province = area.findViewById(R.id.id_province);
        WheelView city = area.findViewById(R.id.id_city);
        WheelView district = area.findViewById(R.id.id_district);
        // Choosing province 1 (河北省) resets the city wheel to item 0.
        province.setCurrentItem(1);
        assertEquals(0, city.getCurrentItem());
        // With item 0 current, child 3 of the wheel shows item 1, so child 2 holds the current
        // item.
        assertEquals("唐山市", ((TextView) city.getChildAt(3)).getText().toString());
        city.setCurrentItem(1);
        district.setCurrentItem(1);
        // Confirming returns `RESULT_OK` with the three names as extras, and also stores the
        // district in static `Common.area`, here with id 130203.
        click(area.findViewById(R.id.btn_confirm));
        Intent result = shadowOf(area).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(area).getResultCode());
        assertEquals("河北省", result.getStringExtra("mCurrentProviceName"));
        assertEquals("唐山市", result.getStringExtra("mCurrentCityName"));
        assertEquals("路北区", result.getStringExtra("mCurrentDistrictName"));
        assertEquals("130203", Common.area.getId());
    }

    @Test
    public void aWheelTurnsByTapAndByDrag() {
        AreaActivity area = Robolectric.buildActivity(AreaActivity.class).setup().get();
        WheelView city = area.findViewById(R.id.id_city);
        ((WheelView) area.findViewById(R.id.id_province)).setCurrentItem(2);
        // Records listener calls in the order they happen, so the assertion checks both which
        // events fired and their order.
        final java.util.List<String> heard = new java.util.ArrayList<String>();
        city.addClickingListener(new com.obtezo.fauction.widget.OnWheelClickedListener() {
            @Override
            public void onItemClicked(WheelView wheel, int itemIndex) {
                heard.add("click " + itemIndex);
            }
        });
        city.addScrollingListener(new com.obtezo.fauction.widget.OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
                heard.add("start");
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                heard.add("end " + wheel.getCurrentItem());
            }
        });
        // Tapping child 3, the item below the current one, reports a click on item 1, moves the
        // wheel there and reloads the districts; it fires no scrolling events.
        city.getChildAt(3).performClick();
        assertEquals(1, city.getCurrentItem());
        assertEquals("福田区", ((TextView) ((WheelView) area.findViewById(R.id.id_district)).getChildAt(3)).getText().toString());
        // The wheel needs a real size before touch events can scroll it.
        city.layout(0, 0, 200, 500);
        // A 120-pixel drag downward starts scrolling and, on release, settles one item back, from
        // 1 to 0.
        city.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 100, 100, 0));
        city.onTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 100, 220, 0));
        city.onTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, 100, 220, 0));
        assertEquals(java.util.Arrays.asList("click 1", "start", "end 0"), heard);
    }

    @Test
    public void newSupplyAndPurchasePostsShowInTheirLists() throws Exception {
        TestSupport.signIn(server, "13800000001");
        // Tab 0 makes the routing screen open the supply form, and tab 1 the purchase form; it
        // finishes itself right after starting the form.
        for (int tab = 0; tab < 2; tab++) {
            Intent send = new Intent(RuntimeEnvironment.getApplication(), SendQyActivity.class).putExtra("tab", tab);
            SendQyActivity host = Robolectric.buildActivity(SendQyActivity.class, send).setup().get();
            Intent formIntent = shadowOf(host).getNextStartedActivity();
            assertTrue(host.isFinishing());
            Activity form = tab == 0 ? Robolectric.buildActivity(AlertQyActivity.class, formIntent).setup().get()
                    : Robolectric.buildActivity(AlertQgActivity.class, formIntent).setup().get();
            String title = tab == 0 ? "新供应钢管" : "新求购钢管";
            type(form, R.id.ed_title, title);
            type(form, R.id.ed_product, "无缝钢管");
            type(form, R.id.ed_name, "王先生");
            type(form, R.id.ed_phone, "13800000001");
            // (0, 0, 2) on the wheels stores region code 110105.
            pickRegion(form, 0, 0, 2);
            type(form, R.id.ed_address, "建国路1号");
            click(form.findViewById(R.id.comfirm_send));
            JSONObject first = server.find(tab == 0 ? "supplies" : "buys", "title", title);
            assertEquals("110105", first.getString("area"));
            // The detail URL started after saving ends with "/" and the id the stub gave the new
            // post.
            assertTrue(shadowOf(form).getNextStartedActivity().getStringExtra("url").endsWith("/" + first.getString("id")));
        }
        // Static `Common.isGy` is set to false before `MainActivity` opens on tab 1; its list then
        // shows purchase posts, with the newest first.
        Common.isGy = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 1)).setup().get();
        settle();
        android.support.v7.widget.RecyclerView list = main.findViewById(R.id.all_recycle);
        // A `RecyclerView` creates view holders only once it has been laid out; without this,
        // `findViewHolderForAdapterPosition` returns null.
        list.measure(0, 0);
        list.layout(0, 0, 720, 4000);
        assertEquals("新求购钢管", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.info_text)).getText().toString());
    }

    @Test
    public void anOfferIsCheckedSentOnceAndCloses() throws Exception {
        TestSupport.signIn(server, "13800000001");
        OfferFillActivity form = open(OfferFillActivity.class, "3");
        // Validation checks the offer text first and the phone second; each missing field stops
        // the send with its own toast.
        click(form.findViewById(R.id.comfirm_send));
        assertEquals("请填写你要报价的内容", ShadowToast.getTextOfLatestToast());
        type(form, R.id.ed_product, "3500元/吨");
        TestSupport.allowToast();
        click(form.findViewById(R.id.comfirm_send));
        assertEquals("请填写联系号码", ShadowToast.getTextOfLatestToast());
        type(form, R.id.ed_phone, "13800000001");
        TestSupport.allowToast();
        click(form.findViewById(R.id.comfirm_send));
        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // A second offer on post 3 from the same user is refused by the stub, and the form stays
        // open.
        OfferFillActivity again = open(OfferFillActivity.class, "3");
        type(again, R.id.ed_product, "3400元/吨");
        type(again, R.id.ed_phone, "13800000001");
        TestSupport.allowToast();
        click(again.findViewById(R.id.comfirm_send));
        assertEquals("您已经报价", ShadowToast.getTextOfLatestToast());
        assertTrue(!again.isFinishing());
    }
}
