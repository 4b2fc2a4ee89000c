/*
 * Robolectric tests for `MainActivity`'s tabs: the rotating notices, the hot meetings and ads, the
 * supply and purchase lists, inquiries, publishing, and SMS login. `start` opens the activity on a
 * chosen tab and settles its requests. `row` lays out a `RecyclerView` so that view holders exist,
 * and `next` pops the latest started intent. Several tests mix `performClick` with `settle` and
 * `idleFor` on the main looper to check what the screen shows before and after its replies arrive.
 */
package com.obtezo.fauction.ui;

import static com.obtezo.fauction.TestSupport.settle;
import static com.obtezo.fauction.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obtezo.fauction.R;
import com.obtezo.fauction.TestSupport;
import com.obtezo.fauction.config.Common;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.stub.StubServer;
import com.obtezo.fauction.ui.home.AuctionMeeting.AuctionMeetingActivity;
import com.obtezo.fauction.ui.home.AuctionMeeting.auction.AuctionProductListActivity;
import com.obtezo.fauction.ui.home.activity.BigBusinessQiuGouActivity;
import com.obtezo.fauction.ui.home.activity.InquiryFillActivity;
import com.obtezo.fauction.ui.home.activity.SendQyActivity;
import com.obtezo.fauction.ui.home.activity.WebShowQiuGouDetailActivity;
import com.obtezo.fauction.ui.home.notice.Activity.NoticeListActivity;
import com.obtezo.fauction.ui.hzjd.GongYingFragment;
import com.obtezo.fauction.ui.other.WebShowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * Robolectric supplies the tab host, fragments, looper timing and started-intent records that
 * these tests inspect.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Rebuilt by `setUp` for each test; it also supplies the SMS code and the sign-ins.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh stub per test, so a login or an inquiry made in one test does not affect
        // another.
        server = TestSupport.fresh();
    }

    /**
     * The "tab" extra selects the starting tab: 0 is the auction tab, 1 the supply and purchase
     * tab, and 3 the login tab.
     */
    private MainActivity start(int tab) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", tab);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private View row(RecyclerView list, int position) {
        // Exact 720 by 8000 specs make the list lay out enough rows that the wanted position has a
        // holder. `findViewHolderForAdapterPosition` returns only holders that are laid out, so a
        // position off-screen would give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent next(android.app.Activity activity) {
        // Each call removes the intent it returns, so a second call sees the next start, or null
        // when nothing else started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void noticesRotateTwoToARowAndOpenTheirPage() {
        MainActivity activity = start(0);
        // The notice bar shows two notices at a time and moves to the next pair every 3 seconds of
        // looper time.
        View jd = activity.findViewById(R.id.jdadver);
        assertTrue(texts(jd).contains("年末钢材专场拍卖公告"));
        assertTrue(texts(jd).contains("保证金缴纳规则调整"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(texts(jd).contains("铜材专场开拍时间变更"));
        // After one turn, the first slot holds notice 3, which opens the notice page with the
        // detail title.
        activity.findViewById(R.id.notice_1).performClick();
        Intent page = next(activity);
        assertEquals(ServerApiConstant.NOTICE_CONTENT + "3", page.getStringExtra("url"));
        assertEquals("公告详情", page.getStringExtra("title"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Five notices fill pages of two, two and one, so the third page shows only one title and
        // its date. Its empty second slot starts nothing when tapped.
        assertEquals(java.util.Arrays.asList("新用户注册送积分", "2026-12-05"), texts(jd));
        activity.findViewById(R.id.notice_2).performClick();
        assertEquals(null, next(activity));
        activity.findViewById(R.id.notice_more).performClick();
        assertEquals(NoticeListActivity.class.getName(), next(activity).getComponent().getClassName());

        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        settle();
        ListView notices = list.findViewById(R.id.list);
        // The full notice list holds 5 notices besides its header and footer. Position 5 is
        // therefore the fifth notice, which opens `NOTICE_CONTENT` plus "5".
        assertEquals(5, notices.getAdapter().getCount() - 2);
        notices.performItemClick(null, 5, 0);
        assertEquals(ServerApiConstant.NOTICE_CONTENT + "5", next(list).getStringExtra("url"));
    }

    @Test
    public void hotMeetingsAndAdsOpenTheirScreens() {
        MainActivity left = start(0);
        for (int tab : new int[]{1, 0, 1}) {
            // back on 拍卖 it asks again for its lists, and is left before they come
            left.mTabHost.setCurrentTab(tab);
            // Runs each tab switch's fragment transaction before the next switch, so the auction
            // fragment is really shown and left again before its replies are settled.
            left.getSupportFragmentManager().executePendingTransactions();
        }
        settle();
        // After the late replies are handled, the host must still be on tab 1.
        assertEquals(1, left.mTabHost.getCurrentTab());

        MainActivity activity = start(0);
        RecyclerView hot = activity.findViewById(R.id.meet_recycle);
        View notice = row(hot, 1);
        // The holder at position 1 has a bitmap button background. Rebinding that same holder with
        // item 0's data must replace it with a colour background, so binding sets the background
        // for each item.
        assertTrue(notice.findViewById(R.id.main_go_btn).getBackground() instanceof android.graphics.drawable.BitmapDrawable);
        ((RecyclerView.Adapter) hot.getAdapter()).onBindViewHolder(hot.findViewHolderForAdapterPosition(1), 0);
        assertTrue(notice.findViewById(R.id.main_go_btn).getBackground() instanceof android.graphics.drawable.ColorDrawable);
        View first = row(hot, 0);
        List<String> shown = texts(first);
        assertTrue(shown.contains("年末钢材专场"));
        assertTrue(shown.contains("预计2026-12-31 18:00:00结束"));
        assertTrue(shown.contains("围观326次"));
        // Tapping the grid area of the first hot meeting opens its lot list with meeting id "1".
        first.findViewById(R.id.gv).performClick();
        Intent meeting = next(activity);
        assertEquals(AuctionProductListActivity.class.getName(), meeting.getComponent().getClassName());
        assertEquals("1", meeting.getStringExtra("id"));

        // The first ad row opens the big-buyer purchase screen on its tab 1.
        row((RecyclerView) activity.findViewById(R.id.meet_recycles), 0).performClick();
        Intent ad = next(activity);
        assertEquals(BigBusinessQiuGouActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(1, ad.getIntExtra("tab", 0));

        activity.findViewById(R.id.meet_pre).performClick();
        Intent upcoming = next(activity);
        assertEquals(1, upcoming.getIntExtra("tab", 0));
        // The meetings screen opens on the page given by the "tab" extra, here page 1.
        AuctionMeetingActivity meetings = Robolectric.buildActivity(AuctionMeetingActivity.class, upcoming).setup().get();
        settle();
        android.support.v4.view.ViewPager pager = meetings.findViewById(R.id.id_stickynavlayout_viewpager);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView running = (RecyclerView) pager.getChildAt(0);
        RecyclerView soon = (RecyclerView) pager.getChildAt(1);
        // Pager children need not be in page order, so the two lists are told apart by item count:
        // the running list has 1 meeting and the upcoming list has 2.
        if (running.getAdapter().getItemCount() == 2) {
            soon = running;
            running = (RecyclerView) pager.getChildAt(1);
        }
        assertEquals(1, running.getAdapter().getItemCount());
        assertEquals(2, soon.getAdapter().getItemCount());
        assertTrue(texts(row(soon, 1)).contains("新品预告专场"));
    }

    @Test
    public void supplyAndPurchaseListsSwitchAndOpenDetails() {
        MainActivity activity = start(1);
        RecyclerView list = activity.findViewById(R.id.all_recycle);
        // The supply list starts with 10 posts, each title beginning with its kind.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).get(0).startsWith("供应"));
        activity.findViewById(R.id.tab_qiugou).performClick();
        settle();
        assertTrue(texts(row(list, 0)).get(0).startsWith("求购"));
        activity.findViewById(R.id.tab_gongying).performClick();
        // Switching the list empties the list at once, before any reply arrives; the new rows
        // appear only after `settle`.
        assertEquals(0, list.getChildCount());
        settle();
        assertTrue(texts(row(list, 0)).get(0).startsWith("供应"));
        activity.findViewById(R.id.tab_qiugou).performClick();
        assertEquals(0, list.getChildCount());
        settle();
        // Row 1 of the purchase list is post 2, which opens the purchase detail page with its
        // title.
        row(list, 1).performClick();
        Intent detail = next(activity);
        assertEquals(WebShowQiuGouDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(ServerApiConstant.CO_QIUGOU_DETAIL + "2", detail.getStringExtra("url"));
        assertEquals("求购详情", detail.getStringExtra("title"));
    }

    @Test
    public void inquiryNeedsALoginAndHappensOncePerPost() throws Exception {
        MainActivity activity = start(1);
        RecyclerView list = activity.findViewById(R.id.all_recycle);
        // Signed out, inquiring switches to the login tab and shows the login toast instead of
        // opening the form.
        row(list, 0).findViewById(R.id.xunjia_btn).performClick();
        settle();
        assertEquals(3, activity.mTabHost.getCurrentTab());
        assertEquals("您还未登录请先登录", ShadowToast.getTextOfLatestToast());

        TestSupport.signIn(server, "13800000001");
        // The failed tap left the host on tab 3, so the list tab is selected again before
        // retrying.
        activity.mTabHost.setCurrentTab(1);
        settle();
        row(list, 0).findViewById(R.id.xunjia_btn).performClick();
        settle();
        Intent fill = next(activity);
        assertEquals(InquiryFillActivity.class.getName(), fill.getComponent().getClassName());
        // The inquiry form gets the post id "1" of the tapped row.
        assertEquals("1", fill.getStringExtra("id"));
        InquiryFillActivity form = Robolectric.buildActivity(InquiryFillActivity.class, fill).setup().get();
        ((EditText) form.findViewById(R.id.ed_product)).setText("请报 3500 元/吨");
        ((EditText) form.findViewById(R.id.ed_phone)).setText("13800000001");
        form.findViewById(R.id.comfirm_send).performClick();
        settle();
        TestSupport.allowToast();
        // After one sent inquiry, a second tap on the same post is refused by the stub with the
        // already-inquired toast.
        row(list, 0).findViewById(R.id.xunjia_btn).performClick();
        settle();
        assertEquals("您已经询价", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publishAndMoreFollowTheShownList() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> leaving = Robolectric.buildActivity(MainActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 1)).setup();
        settle();
        // The publish tap's work is left running while this activity is destroyed. `settle` then
        // lets it finish, before the next activity is used.
        leaving.get().findViewById(R.id.send_gy).performClick();
        leaving.pause().stop().destroy();
        settle();

        MainActivity activity = start(1);
        // Signed out, publish switches to the login tab.
        activity.findViewById(R.id.send_gy).performClick();
        settle();
        assertEquals(3, activity.mTabHost.getCurrentTab());

        TestSupport.signIn(server, "13800000001");
        activity.mTabHost.setCurrentTab(1);
        settle();
        activity.findViewById(R.id.tab_qiugou).performClick();
        settle();
        // With the purchase list shown, publish opens the routing screen on tab 1, so the new post
        // becomes a purchase request.
        activity.findViewById(R.id.send_gy).performClick();
        settle();
        Intent send = next(activity);
        assertEquals(SendQyActivity.class.getName(), send.getComponent().getClassName());
        assertEquals(1, send.getIntExtra("tab", 0));
        activity.findViewById(R.id.more).performClick();
        settle();
        // On the purchase list, "more" starts an activity whose "tab" extra is 0.
        assertEquals(0, next(activity).getIntExtra("tab", -1));

        activity.findViewById(R.id.tab_gongying).performClick();
        settle();
        // On the supply list, "more" swaps `GongYingFragment` into the tab content area instead of
        // starting an activity.
        activity.findViewById(R.id.more).performClick();
        settle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.realtabcontent);
        assertTrue(shown instanceof GongYingFragment);
        ListView all = shown.getView().findViewById(R.id.list);
        ((com.obtezo.fauction.xlistview.XListView) all).startLoadMore();
        settle();
        // One further page brings the full list to 12 posts, and the footer reports that there is
        // no next page.
        assertEquals(12, all.getAdapter().getCount() - 2);
        assertEquals(Common.nonextpageText, ((com.obtezo.fauction.xlistview.XListView) all).mFootTextView.getText().toString());

        android.view.ViewGroup content = activity.findViewById(R.id.realtabcontent);
        activity.findViewById(R.id.tab_0).performClick();
        settle();
        // The tab content must hold exactly one view, the one belonging to the tab just chosen.
        // Switching back must not stack views, even after a back press.
        assertEquals(1, content.getChildCount());
        assertEquals(activity.getSupportFragmentManager().findFragmentByTag("拍卖").getView(), content.getChildAt(0));
        activity.onBackPressed();
        activity.findViewById(R.id.tab_1).performClick();
        settle();
        assertEquals(1, content.getChildCount());
        assertEquals(activity.getSupportFragmentManager().findFragmentByTag("供求").getView(), content.getChildAt(0));
    }

    @Test
    public void loginWithTheCodeTheSmsGave() throws Exception {
        MainActivity activity = start(3);
        ((EditText) activity.findViewById(R.id.ed_phone)).setText("13800000002");
        TextView send = activity.findViewById(R.id.send_code);
        send.performClick();
        settle();
        // Sending a code starts a countdown that shows 59 seconds left and disables the button.
        assertEquals("59秒后重新发送", send.getText().toString());
        assertTrue(!send.isEnabled());
        ((EditText) activity.findViewById(R.id.ed_code)).setText("x");
        activity.findViewById(R.id.login).performClick();
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.ed_code)).setText(server.smsCode("13800000002"));
        activity.findViewById(R.id.login).performClick();
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mine_layout).getVisibility());
        assertEquals("13800000002", ((TextView) activity.findViewById(R.id.mine_phone)).getText().toString());
    }
}
