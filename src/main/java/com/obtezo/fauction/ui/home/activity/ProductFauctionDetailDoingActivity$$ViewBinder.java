/*
 * Connects ProductFauctionDetailDoingActivity's layout to its code in a single pass. For each
 * annotated field, bind finds the view by id in the source and casts it to the field's declared
 * type. Six views get debounced click listeners that call target methods, and three of those views
 * are also stored in fields. unbind nulls every field that bind assigned and leaves the listeners
 * in place.
 */
package com.obtezo.fauction.ui.home.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fauction.R;

public class ProductFauctionDetailDoingActivity$$ViewBinder<T extends ProductFauctionDetailDoingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each found view in turn. The lookups are independent, but the first missing
    // id throws and skips all the rest, so a partly bound target is possible.
    View view;
    // The quoted description only labels error messages. A missing view or a view of the wrong
    // type fails with an exception that names this field.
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
    view = finder.findRequiredView(source, R.id.zq_txt, "field 'zq_txt'");
    target.zq_txt = finder.castView(view, R.id.zq_txt, "field 'zq_txt'");
    view = finder.findRequiredView(source, R.id.price_record_icon, "field 'priceRecordIcon'");
    target.priceRecordIcon = finder.castView(view, R.id.price_record_icon, "field 'priceRecordIcon'");
    view = finder.findRequiredView(source, R.id.fauction_record, "field 'fauctionRecord'");
    target.fauctionRecord = finder.castView(view, R.id.fauction_record, "field 'fauctionRecord'");
    view = finder.findRequiredView(source, R.id.remind, "field 'remind'");
    target.remind = finder.castView(view, R.id.remind, "field 'remind'");
    // This view serves as both a field and a click target, so its description names both uses and
    // a missing view reports the two together.
    view = finder.findRequiredView(source, R.id.more_paimaijilu, "field 'morePaimaijilu' and method 'toAllPriceRecord'");
    target.morePaimaijilu = finder.castView(view, R.id.more_paimaijilu, "field 'morePaimaijilu'");
    // The listener is put on the same view just stored in morePaimaijilu, which means a tap on
    // that field's view calls toAllPriceRecord.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.toAllPriceRecord();
      }
    });
    view = finder.findRequiredView(source, R.id.paimairecycleview, "field 'paimairecycleview'");
    target.paimairecycleview = finder.castView(view, R.id.paimairecycleview, "field 'paimairecycleview'");
    // The field name and the id differ here. Only the id drives the lookup, and the name appears
    // only in messages.
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_indicator, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.id_stickynavlayout_indicator, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_viewpager, "field 'viewPagers'");
    target.viewPagers = finder.castView(view, R.id.id_stickynavlayout_viewpager, "field 'viewPagers'");
    // tixing is both stored and made clickable. A tap runs tixingPost, and debouncing keeps a
    // double tap from firing it twice in quick succession.
    view = finder.findRequiredView(source, R.id.tixing, "field 'tixing' and method 'tixingPost'");
    target.tixing = finder.castView(view, R.id.tixing, "field 'tixing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.tixingPost();
      }
    });
    view = finder.findRequiredView(source, R.id.price_state, "field 'priceState'");
    target.priceState = finder.castView(view, R.id.price_state, "field 'priceState'");
    // chuJia's taps go to giveMoney. Because of the debouncing listener, two taps within the same
    // main-thread pass produce one call.
    view = finder.findRequiredView(source, R.id.chujia, "field 'chuJia' and method 'giveMoney'");
    target.chuJia = finder.castView(view, R.id.chujia, "field 'chuJia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.giveMoney();
      }
    });
    view = finder.findRequiredView(source, R.id.tx_txt, "field 'tx_txt'");
    target.tx_txt = finder.castView(view, R.id.tx_txt, "field 'tx_txt'");
    // The id websocket is bound to the webView field. The field's declared type decides the cast,
    // and the id name plays no part in it.
    view = finder.findRequiredView(source, R.id.websocket, "field 'webView'");
    target.webView = finder.castView(view, R.id.websocket, "field 'webView'");
    // The minute, second and hour views are found in that order. Order affects only which missing
    // view is reported first; the assigned values do not depend on it.
    view = finder.findRequiredView(source, R.id.shoot_time_min, "field 'shootTimeMin'");
    target.shootTimeMin = finder.castView(view, R.id.shoot_time_min, "field 'shootTimeMin'");
    view = finder.findRequiredView(source, R.id.shoot_time_sec, "field 'shootTimeSec'");
    target.shootTimeSec = finder.castView(view, R.id.shoot_time_sec, "field 'shootTimeSec'");
    view = finder.findRequiredView(source, R.id.shoot_time_hour, "field 'shootTimeHour'");
    target.shootTimeHour = finder.castView(view, R.id.shoot_time_hour, "field 'shootTimeHour'");
    view = finder.findRequiredView(source, R.id.jieshushijian, "field 'jieshushijian'");
    target.jieshushijian = finder.castView(view, R.id.jieshushijian, "field 'jieshushijian'");
    view = finder.findRequiredView(source, R.id.record_title, "field 'record_title'");
    target.record_title = finder.castView(view, R.id.record_title, "field 'record_title'");
    view = finder.findRequiredView(source, R.id.current_remind_num, "field 'current_remind_num'");
    target.current_remind_num = finder.castView(view, R.id.current_remind_num, "field 'current_remind_num'");
    view = finder.findRequiredView(source, R.id.weiguang, "field 'weiguang'");
    target.weiguang = finder.castView(view, R.id.weiguang, "field 'weiguang'");
    view = finder.findRequiredView(source, R.id.cj_count, "field 'cjCount'");
    target.cjCount = finder.castView(view, R.id.cj_count, "field 'cjCount'");
    view = finder.findRequiredView(source, R.id.click_count, "field 'clickCount'");
    target.clickCount = finder.castView(view, R.id.click_count, "field 'clickCount'");
    view = finder.findRequiredView(source, R.id.remind_count, "field 'remindCount'");
    target.remindCount = finder.castView(view, R.id.remind_count, "field 'remindCount'");
    // This view is found only to receive a listener and is never stored, so unbind has no field to
    // clear for it.
    view = finder.findRequiredView(source, R.id.center_dialog_info, "method 'centerDialogInfoShow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.centerDialogInfoShow();
      }
    });
    // The back and share views likewise get listeners without being kept in fields.
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.share, "method 'toShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.toShare();
      }
    });
  }

  /**
   * Clears each field that bind assigned, in the same order. The anonymous listeners on the views
   * still capture target, so they stay callable after unbind.
   */
  @Override public void unbind(T target) {
    target.bl_remind = null;
    target.bl_close = null;
    target.topAd = null;
    target.proTitle = null;
    target.curPrice = null;
    target.remindNum = null;
    target.qipai = null;
    target.qipaiNum = null;
    target.baozj = null;
    target.jiafu = null;
    target.isbaoliu = null;
    target.yanshizhouqi = null;
    target.zq_txt = null;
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
    target.jieshushijian = null;
    target.record_title = null;
    target.current_remind_num = null;
    target.weiguang = null;
    target.cjCount = null;
    target.clickCount = null;
    target.remindCount = null;
  }
}
