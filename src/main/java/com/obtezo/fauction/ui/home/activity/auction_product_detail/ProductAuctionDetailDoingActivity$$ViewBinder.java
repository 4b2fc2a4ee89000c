/*
 * Looks up the views of a ProductAuctionDetailDoingActivity layout by resource id, stores them in
 * the activity's fields, and sends clicks on some of them to the activity's handler methods. bind
 * does each lookup through the finder against the given source, casts the view to the field's
 * declared type and assigns it to the target. Where a view carries an action, bind attaches a
 * debounced click listener that calls back into the target. unbind nulls each field bind assigned,
 * so the activity must not read these fields before bind or after unbind. unbind leaves the
 * listeners on the views.
 */
package com.obtezo.fauction.ui.home.activity.auction_product_detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fauction.R;

/**
 * T is bounded by ProductAuctionDetailDoingActivity, so one binder serves that class and any
 * subclass, since every field written and method called is reached through that bound.
 */
public class ProductAuctionDetailDoingActivity$$ViewBinder<T extends ProductAuctionDetailDoingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how source is searched, and source is passed to it unchanged on every
   * lookup. target is final so the anonymous listeners below can capture it and call its methods
   * when a click arrives.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call must follow its own
    // lookup directly, before the next findRequiredView overwrites view.
    View view;
    // findRequiredView fails with an exception that includes the quoted description when the id is
    // absent, so a layout missing any of these ids breaks at bind time instead of leaving a null
    // field; castView likewise fails if the view is not of the field's declared type.
    view = finder.findRequiredView(source, R.id.bl_remind, "field 'bl_remind'");
    target.bl_remind = finder.castView(view, R.id.bl_remind, "field 'bl_remind'");
    view = finder.findRequiredView(source, R.id.bl_close, "field 'bl_close'");
    target.bl_close = finder.castView(view, R.id.bl_close, "field 'bl_close'");
    view = finder.findRequiredView(source, R.id.top_ad, "field 'topAd'");
    target.topAd = finder.castView(view, R.id.top_ad, "field 'topAd'");
    view = finder.findRequiredView(source, R.id.pro_title, "field 'proTitle'");
    target.proTitle = finder.castView(view, R.id.pro_title, "field 'proTitle'");
    view = finder.findRequiredView(source, R.id.cur_price, "field 'curPrice'");
    target.curPrice = finder.castView(view, R.id.cur_price, "field 'curPrice'");
    view = finder.findRequiredView(source, R.id.remind_num, "field 'remindNum'");
    target.remindNum = finder.castView(view, R.id.remind_num, "field 'remindNum'");
    view = finder.findRequiredView(source, R.id.qipai, "field 'qipai'");
    target.qipai = finder.castView(view, R.id.qipai, "field 'qipai'");
    view = finder.findRequiredView(source, R.id.zq_txt, "field 'zq_txt'");
    target.zq_txt = finder.castView(view, R.id.zq_txt, "field 'zq_txt'");
    view = finder.findRequiredView(source, R.id.qipai_num, "field 'qipaiNum'");
    target.qipaiNum = finder.castView(view, R.id.qipai_num, "field 'qipaiNum'");
    view = finder.findRequiredView(source, R.id.baozj, "field 'baozj'");
    target.baozj = finder.castView(view, R.id.baozj, "field 'baozj'");
    view = finder.findRequiredView(source, R.id.jiafu, "field 'jiafu'");
    target.jiafu = finder.castView(view, R.id.jiafu, "field 'jiafu'");
    view = finder.findRequiredView(source, R.id.isbaoliu, "field 'isbaoliu'");
    target.isbaoliu = finder.castView(view, R.id.isbaoliu, "field 'isbaoliu'");
    view = finder.findRequiredView(source, R.id.yanshizhouqi, "field 'yanshizhouqi'");
    target.yanshizhouqi = finder.castView(view, R.id.yanshizhouqi, "field 'yanshizhouqi'");
    view = finder.findRequiredView(source, R.id.price_record_icon, "field 'priceRecordIcon'");
    target.priceRecordIcon = finder.castView(view, R.id.price_record_icon, "field 'priceRecordIcon'");
    view = finder.findRequiredView(source, R.id.fauction_record, "field 'fauctionRecord'");
    target.fauctionRecord = finder.castView(view, R.id.fauction_record, "field 'fauctionRecord'");
    view = finder.findRequiredView(source, R.id.remind, "field 'remind'");
    target.remind = finder.castView(view, R.id.remind, "field 'remind'");
    // The description names both the field and the method because this one view fills
    // morePaimaijilu and also triggers toAllPriceRecord; the text only matters in the failure
    // message.
    view = finder.findRequiredView(source, R.id.more_paimaijilu, "field 'morePaimaijilu' and method 'toAllPriceRecord'");
    target.morePaimaijilu = finder.castView(view, R.id.more_paimaijilu, "field 'morePaimaijilu'");
    // The listener goes on the found view, which is the same object just stored in morePaimaijilu.
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself after the
    // previous one, so a fast double tap calls toAllPriceRecord once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toAllPriceRecord();
      }
    });
    view = finder.findRequiredView(source, R.id.paimairecycleview, "field 'paimairecycleview'");
    target.paimairecycleview = finder.castView(view, R.id.paimairecycleview, "field 'paimairecycleview'");
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_indicator, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.id_stickynavlayout_indicator, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_viewpager, "field 'viewPagers'");
    target.viewPagers = finder.castView(view, R.id.id_stickynavlayout_viewpager, "field 'viewPagers'");
    // Same pattern as morePaimaijilu: the view is kept in tixing and its clicks are routed to
    // tixingPost.
    view = finder.findRequiredView(source, R.id.tixing, "field 'tixing' and method 'tixingPost'");
    target.tixing = finder.castView(view, R.id.tixing, "field 'tixing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tixingPost();
      }
    });
    view = finder.findRequiredView(source, R.id.price_state, "field 'priceState'");
    target.priceState = finder.castView(view, R.id.price_state, "field 'priceState'");
    // chuJia is both stored and wired to giveMoney; because of the debouncing, a second tap
    // delivered before the listener re-enables produces no second call to giveMoney.
    view = finder.findRequiredView(source, R.id.chujia, "field 'chuJia' and method 'giveMoney'");
    target.chuJia = finder.castView(view, R.id.chujia, "field 'chuJia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.giveMoney();
      }
    });
    view = finder.findRequiredView(source, R.id.tx_txt, "field 'tx_txt'");
    target.tx_txt = finder.castView(view, R.id.tx_txt, "field 'tx_txt'");
    // The field name comes from the description, not the id: the view with id websocket ends up in
    // webView, cast to whatever type webView is declared as.
    view = finder.findRequiredView(source, R.id.websocket, "field 'webView'");
    target.webView = finder.castView(view, R.id.websocket, "field 'webView'");
    view = finder.findRequiredView(source, R.id.shoot_time_min, "field 'shootTimeMin'");
    target.shootTimeMin = finder.castView(view, R.id.shoot_time_min, "field 'shootTimeMin'");
    view = finder.findRequiredView(source, R.id.shoot_time_sec, "field 'shootTimeSec'");
    target.shootTimeSec = finder.castView(view, R.id.shoot_time_sec, "field 'shootTimeSec'");
    view = finder.findRequiredView(source, R.id.shoot_time_hour, "field 'shootTimeHour'");
    target.shootTimeHour = finder.castView(view, R.id.shoot_time_hour, "field 'shootTimeHour'");
    view = finder.findRequiredView(source, R.id.weiguang, "field 'weiguang'");
    target.weiguang = finder.castView(view, R.id.weiguang, "field 'weiguang'");
    view = finder.findRequiredView(source, R.id.jieshushijian, "field 'jieshushijian'");
    target.jieshushijian = finder.castView(view, R.id.jieshushijian, "field 'jieshushijian'");
    view = finder.findRequiredView(source, R.id.record_title, "field 'record_title'");
    target.record_title = finder.castView(view, R.id.record_title, "field 'record_title'");
    view = finder.findRequiredView(source, R.id.current_remind_num, "field 'current_remind_num'");
    target.current_remind_num = finder.castView(view, R.id.current_remind_num, "field 'current_remind_num'");
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.top_auctor, "field 'topActor'");
    target.topActor = finder.castView(view, R.id.top_auctor, "field 'topActor'");
    view = finder.findRequiredView(source, R.id.top_auctor_firsttxt, "field 'top_auctor_firsttxt'");
    target.top_auctor_firsttxt = finder.castView(view, R.id.top_auctor_firsttxt, "field 'top_auctor_firsttxt'");
    view = finder.findRequiredView(source, R.id.cj_count, "field 'cjCount'");
    target.cjCount = finder.castView(view, R.id.cj_count, "field 'cjCount'");
    view = finder.findRequiredView(source, R.id.click_count, "field 'clickCount'");
    target.clickCount = finder.castView(view, R.id.click_count, "field 'clickCount'");
    view = finder.findRequiredView(source, R.id.remind_count, "field 'remindCount'");
    target.remindCount = finder.castView(view, R.id.remind_count, "field 'remindCount'");
    // From here on, five views are looked up only for their click handlers and never stored on the
    // target. They are still required, so a missing id still throws, and unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.all_product, "method 'toAllProductList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toAllProductList();
      }
    });
    view = finder.findRequiredView(source, R.id.auctioner, "method 'showAuctonerSpeakList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showAuctonerSpeakList();
      }
    });
    view = finder.findRequiredView(source, R.id.center_dialog_info, "method 'centerDialogInfoShow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.centerDialogInfoShow();
      }
    });
    // The back view's clicks go to onBackClick; like the others it is debounced, so a quick
    // repeated tap reaches the handler once.
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // share is the last view looked up, so bind ends with toShare wired; nothing after it reuses
    // view.
    view = finder.findRequiredView(source, R.id.share, "method 'toShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toShare();
      }
    });
  }

  /**
   * Clears the fields in the same order bind assigned them, which makes a missing pair easy to
   * spot. Only references held by the activity are dropped: listeners set in bind stay on their
   * views, so a click reaching a view that still exists can still call into target even after this
   * runs.
   */
  @Override public void unbind(T target) {
    target.bl_remind = null;
    target.bl_close = null;
    target.topAd = null;
    target.proTitle = null;
    target.curPrice = null;
    target.remindNum = null;
    target.qipai = null;
    target.zq_txt = null;
    target.qipaiNum = null;
    target.baozj = null;
    target.jiafu = null;
    target.isbaoliu = null;
    target.yanshizhouqi = null;
    target.priceRecordIcon = null;
    target.fauctionRecord = null;
    target.remind = null;
    target.morePaimaijilu = null;
    target.paimairecycleview = null;
    target.tabs = null;
    target.viewPagers = null;
    target.tixing = null;
    target.priceState = null;
    target.chuJia = null;
    target.tx_txt = null;
    target.webView = null;
    target.shootTimeMin = null;
    target.shootTimeSec = null;
    target.shootTimeHour = null;
    target.weiguang = null;
    target.jieshushijian = null;
    target.record_title = null;
    target.current_remind_num = null;
    target.topBar = null;
    target.topActor = null;
    target.top_auctor_firsttxt = null;
    target.cjCount = null;
    target.clickCount = null;
    // A field added to bind needs a matching null here; otherwise the activity keeps that view
    // reference after unbind while all its other view fields read as null.
    target.remindCount = null;
  }
}
