/*
 * Connects the view fields and click handlers of ProductAuctionDetailPreActivity to its inflated
 * layout through ButterKnife. bind looks up each required view in source by resource id, casts it
 * to the field's declared type and stores it on the target. For clickable ids it also attaches a
 * debouncing listener that calls the matching target method. unbind reverses the field
 * assignments. The text passed with each lookup only names the field or method for ButterKnife's
 * error message when a view is missing or has the wrong type.
 */
package com.obtezo.fauction.ui.home.activity.auction_product_detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fauction.R;

public class ProductAuctionDetailPreActivity$$ViewBinder<T extends ProductAuctionDetailPreActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups run in one fixed sequence and stop at the first failure. findRequiredView fails
   * when the id is absent from source, so a layout missing any of these ids breaks the whole bind
   * and leaves the later fields unset. castView fails when the view is not of the field's declared
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries a view from findRequiredView to
    // castView and, for clickable ids, on to setOnClickListener.
    View view;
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
    view = finder.findRequiredView(source, R.id.tx_txt, "field 'tx_txt'");
    target.tx_txt = finder.castView(view, R.id.tx_txt, "field 'tx_txt'");
    view = finder.findRequiredView(source, R.id.yanshizhouqi, "field 'yanshizhouqi'");
    target.yanshizhouqi = finder.castView(view, R.id.yanshizhouqi, "field 'yanshizhouqi'");
    view = finder.findRequiredView(source, R.id.kaipaishijian, "field 'kaipaishijian'");
    target.kaipaishijian = finder.castView(view, R.id.kaipaishijian, "field 'kaipaishijian'");
    view = finder.findRequiredView(source, R.id.price_record_icon, "field 'priceRecordIcon'");
    target.priceRecordIcon = finder.castView(view, R.id.price_record_icon, "field 'priceRecordIcon'");
    view = finder.findRequiredView(source, R.id.fauction_record, "field 'fauctionRecord'");
    target.fauctionRecord = finder.castView(view, R.id.fauction_record, "field 'fauctionRecord'");
    view = finder.findRequiredView(source, R.id.remind, "field 'remind'");
    target.remind = finder.castView(view, R.id.remind, "field 'remind'");
    // The description names both a field and a method because this one view is stored in
    // morePaimaijilu and also gets the listener that calls toAllPriceRecord.
    view = finder.findRequiredView(source, R.id.more_paimaijilu, "field 'morePaimaijilu' and method 'toAllPriceRecord'");
    target.morePaimaijilu = finder.castView(view, R.id.more_paimaijilu, "field 'morePaimaijilu'");
    // DebouncingOnClickListener shares one enabled flag across all such listeners and re-enables
    // it on the next main-thread pass, so a quick double tap calls toAllPriceRecord once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.toAllPriceRecord();
        }
      });
    view = finder.findRequiredView(source, R.id.weiguang, "field 'weiguang'");
    target.weiguang = finder.castView(view, R.id.weiguang, "field 'weiguang'");
    view = finder.findRequiredView(source, R.id.paimairecycleview, "field 'paimairecycleview'");
    target.paimairecycleview = finder.castView(view, R.id.paimairecycleview, "field 'paimairecycleview'");
    // The indicator id is stored in tabs here; the activity later assigns tabs again from
    // findViewById with the same id.
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_indicator, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.id_stickynavlayout_indicator, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_viewpager, "field 'viewPagers'");
    target.viewPagers = finder.castView(view, R.id.id_stickynavlayout_viewpager, "field 'viewPagers'");
    // Same pattern as above: the view is kept in tixing and its taps go to tixingPost.
    view = finder.findRequiredView(source, R.id.tixing, "field 'tixing' and method 'tixingPost'");
    target.tixing = finder.castView(view, R.id.tixing, "field 'tixing'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.tixingPost();
        }
      });
    view = finder.findRequiredView(source, R.id.price_state, "field 'priceState'");
    target.priceState = finder.castView(view, R.id.price_state, "field 'priceState'");
    view = finder.findRequiredView(source, R.id.chujia, "field 'chuJia' and method 'giveMoney'");
    target.chuJia = finder.castView(view, R.id.chujia, "field 'chuJia'");
    // While the activity has the button disabled through setEnabled(false), Android delivers no
    // clicks to it, so giveMoney is not reached from this listener.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.giveMoney();
        }
      });
    view = finder.findRequiredView(source, R.id.record_title, "field 'record_title'");
    target.record_title = finder.castView(view, R.id.record_title, "field 'record_title'");
    view = finder.findRequiredView(source, R.id.top_auctor, "field 'topActor'");
    target.topActor = finder.castView(view, R.id.top_auctor, "field 'topActor'");
    view = finder.findRequiredView(source, R.id.top_auctor_firsttxt, "field 'top_auctor_firsttxt'");
    target.top_auctor_firsttxt = finder.castView(view, R.id.top_auctor_firsttxt, "field 'top_auctor_firsttxt'");
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.shoot_time_min, "field 'shootTimeMin'");
    target.shootTimeMin = finder.castView(view, R.id.shoot_time_min, "field 'shootTimeMin'");
    view = finder.findRequiredView(source, R.id.shoot_time_sec, "field 'shootTimeSec'");
    target.shootTimeSec = finder.castView(view, R.id.shoot_time_sec, "field 'shootTimeSec'");
    view = finder.findRequiredView(source, R.id.shoot_time_hour, "field 'shootTimeHour'");
    target.shootTimeHour = finder.castView(view, R.id.shoot_time_hour, "field 'shootTimeHour'");
    view = finder.findRequiredView(source, R.id.cj_count, "field 'cjCount'");
    target.cjCount = finder.castView(view, R.id.cj_count, "field 'cjCount'");
    view = finder.findRequiredView(source, R.id.click_count, "field 'clickCount'");
    target.clickCount = finder.castView(view, R.id.click_count, "field 'clickCount'");
    view = finder.findRequiredView(source, R.id.remind_count, "field 'remindCount'");
    target.remindCount = finder.castView(view, R.id.remind_count, "field 'remindCount'");
    // The websocket id is bound to webView; the activity's own destroy step also sets webView to
    // null after destroying it.
    view = finder.findRequiredView(source, R.id.websocket, "field 'webView'");
    target.webView = finder.castView(view, R.id.websocket, "field 'webView'");
    // This and the following ids are looked up only to attach click listeners; the target keeps no
    // field for them, so unbind has nothing to clear for these views.
    view = finder.findRequiredView(source, R.id.all_product, "method 'toAllProductList'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.toAllProductList();
        }
      });
    view = finder.findRequiredView(source, R.id.center_dialog_info, "method 'centerDialogInfoShow'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.centerDialogInfoShow();
        }
      });
    view = finder.findRequiredView(source, R.id.auctioner, "method 'showAuctonerSpeakList'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.showAuctonerSpeakList();
        }
      });
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBackClick();
        }
      });
    view = finder.findRequiredView(source, R.id.share, "method 'toShare'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.toShare();
        }
      });
  }

  /**
   * Only fields are set to null; the listeners attached in bind stay on their views and still
   * reference the target.
   */
  @Override public void unbind(T target) {
    target.topAd = null;
    target.proTitle = null;
    target.curPrice = null;
    target.remindNum = null;
    target.qipai = null;
    target.qipaiNum = null;
    target.baozj = null;
    target.jiafu = null;
    target.isbaoliu = null;
    target.tx_txt = null;
    target.yanshizhouqi = null;
    target.kaipaishijian = null;
    target.priceRecordIcon = null;
    target.fauctionRecord = null;
    target.remind = null;
    target.morePaimaijilu = null;
    target.weiguang = null;
    target.paimairecycleview = null;
    target.tabs = null;
    target.viewPagers = null;
    target.tixing = null;
    target.priceState = null;
    target.chuJia = null;
    target.record_title = null;
    target.topActor = null;
    target.top_auctor_firsttxt = null;
    target.topBar = null;
    target.shootTimeMin = null;
    target.shootTimeSec = null;
    target.shootTimeHour = null;
    target.cjCount = null;
    target.clickCount = null;
    target.remindCount = null;
    target.webView = null;
  }
}
