/*
 * Wires the activity's layout views and click handlers into the target's package-visible fields,
 * as requested by ButterKnife.bind(this) in the activity. bind looks up every listed id in source,
 * casts the view to the field's declared type and stores it. It then attaches debounced click
 * listeners that forward to the target's handler methods, and unbind clears the same fields
 * afterwards. Field and handler names here must match the activity's declarations, so renaming one
 * there means renaming it here too.
 */
package com.obtezo.fauction.ui.other;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fauction.R;

public class PayStateQGActivity$$ViewBinder<T extends com.obtezo.fauction.ui.other.PayStateQGActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not found in source, so
    // every id listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.success_title, "field 'successTitle'");
    // castView converts to the field's declared type, for example MyGridView for gridview at
    // R.id.gridview, so the layout's view type must be compatible with the field.
    target.successTitle = finder.castView(view, R.id.success_title, "field 'successTitle'");
    view = finder.findRequiredView(source, R.id.state_img, "field 'stateImg'");
    target.stateImg = finder.castView(view, R.id.state_img, "field 'stateImg'");
    view = finder.findRequiredView(source, R.id.state_txt, "field 'stateTxt'");
    target.stateTxt = finder.castView(view, R.id.state_txt, "field 'stateTxt'");
    view = finder.findRequiredView(source, R.id.npp, "field 'npp'");
    target.npp = finder.castView(view, R.id.npp, "field 'npp'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.order_num, "field 'orderNum'");
    target.orderNum = finder.castView(view, R.id.order_num, "field 'orderNum'");
    view = finder.findRequiredView(source, R.id.pay_state, "field 'payState'");
    target.payState = finder.castView(view, R.id.pay_state, "field 'payState'");
    view = finder.findRequiredView(source, R.id.pay_method, "field 'payMethod'");
    target.payMethod = finder.castView(view, R.id.pay_method, "field 'payMethod'");
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.back_main, "field 'backMain' and method 'onBackMainClick'");
    target.backMain = finder.castView(view, R.id.back_main, "field 'backMain'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap on back_main runs onBackMainClick once rather than starting two
    // screens.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onBackMainClick();
        }
      });
    // The description names both the field and the handler because this one view feeds both the
    // order_detail field and onOrderDetailClick.
    view = finder.findRequiredView(source, R.id.order_detail, "field 'order_detail' and method 'onOrderDetailClick'");
    target.order_detail = finder.castView(view, R.id.order_detail, "field 'order_detail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onOrderDetailClick();
        }
      });
    // The back view only gets a listener and is not stored in any field, which is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onBackClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the stored references are cleared here; the listeners attached in bind stay on the
    // views themselves.
    target.successTitle = null;
    target.stateImg = null;
    target.stateTxt = null;
    target.npp = null;
    target.price = null;
    target.title = null;
    target.orderNum = null;
    target.payState = null;
    target.payMethod = null;
    target.username = null;
    target.phone = null;
    target.address = null;
    target.gridview = null;
    target.backMain = null;
    target.order_detail = null;
  }
}
