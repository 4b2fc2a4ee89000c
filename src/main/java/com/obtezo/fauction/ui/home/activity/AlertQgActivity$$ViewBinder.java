/*
 * Wires the views of an AlertQgActivity layout to its fields and click handlers when
 * ButterKnife.bind runs through the ViewBinder interface. bind finds each id in the source, casts
 * it to the field's declared type and stores it on the target. The area, back and comfirm_send
 * views also get click listeners that call back into the activity, and unbind later clears the
 * eight view fields.
 */
package com.obtezo.fauction.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fauction.R;

public class AlertQgActivity$$ViewBinder<T extends AlertQgActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, and the quoted text names the
    // field in that error; castView reuses it if the view has the wrong type.
    view = finder.findRequiredView(source, R.id.ed_title, "field 'edTitle'");
    target.edTitle = finder.castView(view, R.id.ed_title, "field 'edTitle'");
    view = finder.findRequiredView(source, R.id.ed_product, "field 'edProduct'");
    target.edProduct = finder.castView(view, R.id.ed_product, "field 'edProduct'");
    view = finder.findRequiredView(source, R.id.ed_name, "field 'edName'");
    target.edName = finder.castView(view, R.id.ed_name, "field 'edName'");
    view = finder.findRequiredView(source, R.id.ed_phone, "field 'edPhone'");
    target.edPhone = finder.castView(view, R.id.ed_phone, "field 'edPhone'");
    view = finder.findRequiredView(source, R.id.ed_address, "field 'edAddress'");
    target.edAddress = finder.castView(view, R.id.ed_address, "field 'edAddress'");
    // One lookup serves both the area field and its click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.area, "field 'area' and method 'toAeraSelectClick'");
    target.area = finder.castView(view, R.id.area, "field 'area'");
    // Debouncing listeners ignore a second tap that arrives before the main thread has re-enabled
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.toAeraSelectClick();
      }
    });
    view = finder.findRequiredView(source, R.id.szdq, "field 'szdq'");
    target.szdq = finder.castView(view, R.id.szdq, "field 'szdq'");
    view = finder.findRequiredView(source, R.id.sel_area, "field 'selArea'");
    target.selArea = finder.castView(view, R.id.sel_area, "field 'selArea'");
    // back and comfirm_send bind only methods, so no field is stored for them and unbind has
    // nothing to clear.
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.comfirm_send, "method 'onComfirmSendClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onComfirmSendClick();
      }
    });
  }

  /**
   * Only the view fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.edTitle = null;
    target.edProduct = null;
    target.edName = null;
    target.edPhone = null;
    target.edAddress = null;
    target.area = null;
    target.szdq = null;
    target.selArea = null;
  }
}
