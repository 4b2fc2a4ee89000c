/*
 * Connects OrderDetailActivity's view fields and click handlers to the views of its inflated
 * layout. bind looks up each id in source, casts the view to the type of the matching field on
 * target and stores it. For the pay, logistics and back views it also installs a click listener
 * that calls back into target. unbind later clears every field that bind set, so bind has to run
 * before the activity touches those fields, and unbind only after it is done with them.
 */
package com.obtezo.fauction.ui.other;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fauction.R;

/**
 * Fields are written directly by this same-package class, so every bound field on the activity
 * must not be private; the bound T extends OrderDetailActivity lets a subclass reuse this binder.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in a fixed order and stop at the first failure. A missing id or a view of the
   * wrong type throws an IllegalStateException whose message includes the description string,
   * leaving earlier fields set and later ones null.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // source is what the Finder searches, such as the activity itself; the third argument is only
    // text for the error message, naming the field the id feeds.
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    // castView takes its target type from the field being assigned, so changing a field's declared
    // type in the activity changes the check made here.
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cj_price, "field 'cjPrice'");
    target.cjPrice = finder.castView(view, R.id.cj_price, "field 'cjPrice'");
    view = finder.findRequiredView(source, R.id.cj_num, "field 'cjNum'");
    target.cjNum = finder.castView(view, R.id.cj_num, "field 'cjNum'");
    view = finder.findRequiredView(source, R.id.cj_all_price, "field 'cjAllPrice'");
    target.cjAllPrice = finder.castView(view, R.id.cj_all_price, "field 'cjAllPrice'");
    view = finder.findRequiredView(source, R.id.commission, "field 'commission'");
    target.commission = finder.castView(view, R.id.commission, "field 'commission'");
    view = finder.findRequiredView(source, R.id.bond, "field 'bond'");
    target.bond = finder.castView(view, R.id.bond, "field 'bond'");
    view = finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = finder.castView(view, R.id.total, "field 'total'");
    view = finder.findRequiredView(source, R.id.order_num, "field 'orderNum'");
    target.orderNum = finder.castView(view, R.id.order_num, "field 'orderNum'");
    view = finder.findRequiredView(source, R.id.title_img, "field 'titleImg'");
    target.titleImg = finder.castView(view, R.id.title_img, "field 'titleImg'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'topTitle'");
    target.topTitle = finder.castView(view, R.id.top_title, "field 'topTitle'");
    // to_pay is both stored and clickable, hence the combined description; the listener must be
    // attached before view is reassigned by the next lookup.
    view = finder.findRequiredView(source, R.id.to_pay, "field 'toPay' and method 'onToPayClick'");
    target.toPay = finder.castView(view, R.id.to_pay, "field 'toPay'");
    // The debouncing listener drops further clicks until a runnable it posts re-enables them, so a
    // quick double tap calls onToPayClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onToPayClick();
      }
    });
    view = finder.findRequiredView(source, R.id.packing, "field 'packing'");
    target.packing = finder.castView(view, R.id.packing, "field 'packing'");
    view = finder.findRequiredView(source, R.id.pay_time_blank, "field 'payTimeBlank'");
    target.payTimeBlank = finder.castView(view, R.id.pay_time_blank, "field 'payTimeBlank'");
    view = finder.findRequiredView(source, R.id.pay_time, "field 'payTime'");
    target.payTime = finder.castView(view, R.id.pay_time, "field 'payTime'");
    view = finder.findRequiredView(source, R.id.send_time_blank, "field 'sendTimeBlank'");
    target.sendTimeBlank = finder.castView(view, R.id.send_time_blank, "field 'sendTimeBlank'");
    view = finder.findRequiredView(source, R.id.send_time, "field 'sendTime'");
    target.sendTime = finder.castView(view, R.id.send_time, "field 'sendTime'");
    view = finder.findRequiredView(source, R.id.order_time_blank, "field 'orderTimeBlank'");
    target.orderTimeBlank = finder.castView(view, R.id.order_time_blank, "field 'orderTimeBlank'");
    // The same order_pay_type id feeds a field named order_pay_type here but orderPayType in
    // OrderDetailQGActivity, so a field rename must match the binder of that particular activity.
    view = finder.findRequiredView(source, R.id.order_pay_type, "field 'order_pay_type'");
    target.order_pay_type = finder.castView(view, R.id.order_pay_type, "field 'order_pay_type'");
    view = finder.findRequiredView(source, R.id.order_time, "field 'orderTime'");
    target.orderTime = finder.castView(view, R.id.order_time, "field 'orderTime'");
    view = finder.findRequiredView(source, R.id.diyong, "field 'diyong'");
    target.diyong = finder.castView(view, R.id.diyong, "field 'diyong'");
    view = finder.findRequiredView(source, R.id.pay_type, "field 'pay_type'");
    target.pay_type = finder.castView(view, R.id.pay_type, "field 'pay_type'");
    view = finder.findRequiredView(source, R.id.look_logistics, "field 'lookLogistics' and method 'toLookLogicsticsClick'");
    target.lookLogistics = finder.castView(view, R.id.look_logistics, "field 'lookLogistics'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toLookLogicsticsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.delivery_icon, "field 'deliveryIcon'");
    target.deliveryIcon = finder.castView(view, R.id.delivery_icon, "field 'deliveryIcon'");
    view = finder.findRequiredView(source, R.id.logistics_info, "field 'logisticsInfo'");
    target.logisticsInfo = finder.castView(view, R.id.logistics_info, "field 'logisticsInfo'");
    view = finder.findRequiredView(source, R.id.logistics_date, "field 'logisticsDate'");
    target.logisticsDate = finder.castView(view, R.id.logistics_date, "field 'logisticsDate'");
    view = finder.findRequiredView(source, R.id.logistics_name, "field 'logisticsName'");
    target.logisticsName = finder.castView(view, R.id.logistics_name, "field 'logisticsName'");
    view = finder.findRequiredView(source, R.id.pswl, "field 'pswl'");
    target.pswl = finder.castView(view, R.id.pswl, "field 'pswl'");
    // back has no field, only a click handler, so it must still exist in the layout, yet nothing
    // for it is cleared in unbind.
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  /**
   * Nulls each stored view so the activity no longer refers to the layout after teardown; click
   * listeners stay on the views, and code reading these fields afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.username = null;
    target.phone = null;
    target.address = null;
    target.title = null;
    target.cjPrice = null;
    target.cjNum = null;
    target.cjAllPrice = null;
    target.commission = null;
    target.bond = null;
    target.total = null;
    target.orderNum = null;
    target.titleImg = null;
    target.topTitle = null;
    target.toPay = null;
    target.packing = null;
    target.payTimeBlank = null;
    target.payTime = null;
    target.sendTimeBlank = null;
    target.sendTime = null;
    target.orderTimeBlank = null;
    target.order_pay_type = null;
    target.orderTime = null;
    target.diyong = null;
    target.pay_type = null;
    target.lookLogistics = null;
    target.deliveryIcon = null;
    target.logisticsInfo = null;
    target.logisticsDate = null;
    target.logisticsName = null;
    target.pswl = null;
  }
}
