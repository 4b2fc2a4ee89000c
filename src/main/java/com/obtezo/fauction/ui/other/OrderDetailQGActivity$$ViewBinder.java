/*
 * Connects OrderDetailQGActivity's view fields and click handlers to its layout. bind fetches each
 * id from source, casts it to the assigned field's type and stores it, wiring to_pay and back to
 * onToPayClick and onBackClick on target. unbind clears the same twenty fields afterwards, so bind
 * must come first and the fields are usable only between the two calls.
 */
package com.obtezo.fauction.ui.other;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fauction.R;

/**
 * Fields are written directly by this same-package class, so none of the bound fields on the
 * activity may be private.
 */
public class OrderDetailQGActivity$$ViewBinder<T extends OrderDetailQGActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Any id missing from the layout, or a view whose class does not match its field, throws an
   * IllegalStateException carrying the description text, and the fields after that point stay
   * unassigned.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_title, "field 'topTitle'");
    target.topTitle = finder.castView(view, R.id.top_title, "field 'topTitle'");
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
    view = finder.findRequiredView(source, R.id.cj_sendtime, "field 'cjSendtime'");
    target.cjSendtime = finder.castView(view, R.id.cj_sendtime, "field 'cjSendtime'");
    view = finder.findRequiredView(source, R.id.commission, "field 'commission'");
    target.commission = finder.castView(view, R.id.commission, "field 'commission'");
    view = finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = finder.castView(view, R.id.total, "field 'total'");
    view = finder.findRequiredView(source, R.id.order_num, "field 'orderNum'");
    target.orderNum = finder.castView(view, R.id.order_num, "field 'orderNum'");
    view = finder.findRequiredView(source, R.id.order_pay_type, "field 'orderPayType'");
    target.orderPayType = finder.castView(view, R.id.order_pay_type, "field 'orderPayType'");
    view = finder.findRequiredView(source, R.id.order_time_blank, "field 'orderTimeBlank'");
    target.orderTimeBlank = finder.castView(view, R.id.order_time_blank, "field 'orderTimeBlank'");
    view = finder.findRequiredView(source, R.id.order_time, "field 'orderTime'");
    target.orderTime = finder.castView(view, R.id.order_time, "field 'orderTime'");
    view = finder.findRequiredView(source, R.id.send_time_blank, "field 'sendTimeBlank'");
    target.sendTimeBlank = finder.castView(view, R.id.send_time_blank, "field 'sendTimeBlank'");
    view = finder.findRequiredView(source, R.id.send_time, "field 'sendTime'");
    target.sendTime = finder.castView(view, R.id.send_time, "field 'sendTime'");
    // to_pay is stored and also given a listener, which has to be set now because view is reused
    // by the next lookup.
    view = finder.findRequiredView(source, R.id.to_pay, "field 'toPay' and method 'onToPayClick'");
    target.toPay = finder.castView(view, R.id.to_pay, "field 'toPay'");
    // Clicks arriving before the listener's posted re-enable runnable has run are ignored, so one
    // payment tap yields one onToPayClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onToPayClick();
      }
    });
    // to_exit is only stored; no click listener is attached to it here.
    view = finder.findRequiredView(source, R.id.to_exit, "field 'toExit'");
    target.toExit = finder.castView(view, R.id.to_exit, "field 'toExit'");
    view = finder.findRequiredView(source, R.id.pay_type, "field 'pay_type'");
    target.pay_type = finder.castView(view, R.id.pay_type, "field 'pay_type'");
    // back is looked up only for its listener and has no field, so unbind has nothing to clear for
    // it, yet the layout must still contain it.
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  /**
   * Releases the views in the same set bind filled, leaving the listeners on the views untouched.
   */
  @Override public void unbind(T target) {
    target.topTitle = null;
    target.username = null;
    target.phone = null;
    target.address = null;
    target.title = null;
    target.cjPrice = null;
    target.cjNum = null;
    target.cjAllPrice = null;
    target.cjSendtime = null;
    target.commission = null;
    target.total = null;
    target.orderNum = null;
    target.orderPayType = null;
    target.orderTimeBlank = null;
    target.orderTime = null;
    target.sendTimeBlank = null;
    target.sendTime = null;
    target.toPay = null;
    target.toExit = null;
    target.pay_type = null;
  }
}
