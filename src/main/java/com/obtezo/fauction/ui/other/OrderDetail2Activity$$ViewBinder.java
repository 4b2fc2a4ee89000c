/*
 * Binds an order-detail screen's views to fields of an OrderDetail2Activity and wires three click
 * handlers. bind looks up each view by resource id in the given source, casts it to the field's
 * declared type and stores it on the target. Three views also get a debounced click listener that
 * calls a method on the target. unbind later nulls the same fields, so it should only run after
 * bind on the same target.
 */
package com.obtezo.fauction.ui.other;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fauction.R;

/**
 * The type parameter lets this binder also serve subclasses of OrderDetail2Activity, since it only
 * touches fields and methods the target inherits.
 */
public class OrderDetail2Activity$$ViewBinder<T extends OrderDetail2Activity> implements ViewBinder<T> {
  /**
   * Each lookup must succeed in turn: findRequiredView throws if an id is absent from source, and
   * castView throws if the view's class does not match the field's type, so binding stops at the
   * first missing or mismatched view. The quoted description is only used to name the field in
   * that error.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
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
    // The description names both the field and its click method, so an error here points at both
    // bindings that depend on this one view.
    view = finder.findRequiredView(source, R.id.to_pay, "field 'toPay' and method 'onToPayClick'");
    target.toPay = finder.castView(view, R.id.to_pay, "field 'toPay'");
    // The listener is set on the local view reference, which still holds the to_pay view at this
    // point; reassigning view on the next lookup does not affect the listener already attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap on the pay button
        // calls onToPayClick once rather than twice.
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
    view = finder.findRequiredView(source, R.id.order_pay_type, "field 'order_pay_type'");
    target.order_pay_type = finder.castView(view, R.id.order_pay_type, "field 'order_pay_type'");
    view = finder.findRequiredView(source, R.id.order_time, "field 'orderTime'");
    target.orderTime = finder.castView(view, R.id.order_time, "field 'orderTime'");
    view = finder.findRequiredView(source, R.id.diyong, "field 'diyong'");
    target.diyong = finder.castView(view, R.id.diyong, "field 'diyong'");
    view = finder.findRequiredView(source, R.id.pay_type, "field 'pay_type'");
    target.pay_type = finder.castView(view, R.id.pay_type, "field 'pay_type'");
    // The same view serves as the lookLogistics field and as the click source for
    // toLookLogicsticsClick, so the method name must match the target's spelling exactly.
    view = finder.findRequiredView(source, R.id.look_logistics, "field 'lookLogistics' and method 'toLookLogicsticsClick'");
    target.lookLogistics = finder.castView(view, R.id.look_logistics, "field 'lookLogistics'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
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
    // The back view is bound only for its click handler; no field keeps it, which is why unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    // Binding the click is the last step, so onBackClick can only fire once every field above has
    // been assigned.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBackClick();
      }
    });
  }

  /**
   * Clears each of the thirty fields that bind assigned, letting the activity drop its view
   * references. Click listeners stay attached to their views, so a later click can still reach the
   * target's methods.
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
