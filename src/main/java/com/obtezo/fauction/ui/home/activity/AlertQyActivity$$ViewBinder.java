/*
 * Connects the edit form's widgets and click handlers to an AlertQyActivity instance, and later
 * drops the widget references. bind looks up each id in source through the finder, casts the view
 * to the declared widget type and stores it in the matching target field. The area row, back
 * button and confirm button also get click listeners that call back into the activity's handler
 * methods.
 */
package com.obtezo.fauction.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fauction.R;

public class AlertQyActivity$$ViewBinder<T extends com.obtezo.fauction.ui.home.activity.AlertQyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ed_title, "field 'edTitle'");
    target.edTitle = finder.<EditText>castView(view, R.id.ed_title, "field 'edTitle'");
    view = finder.findRequiredView(source, R.id.ed_product, "field 'edProduct'");
    target.edProduct = finder.<EditText>castView(view, R.id.ed_product, "field 'edProduct'");
    view = finder.findRequiredView(source, R.id.ed_gys, "field 'edGys'");
    target.edGys = finder.<EditText>castView(view, R.id.ed_gys, "field 'edGys'");
    view = finder.findRequiredView(source, R.id.ed_name, "field 'edName'");
    target.edName = finder.<EditText>castView(view, R.id.ed_name, "field 'edName'");
    view = finder.findRequiredView(source, R.id.ed_phone, "field 'edPhone'");
    target.edPhone = finder.<EditText>castView(view, R.id.ed_phone, "field 'edPhone'");
    view = finder.findRequiredView(source, R.id.ed_address, "field 'edAddress'");
    target.edAddress = finder.<EditText>castView(view, R.id.ed_address, "field 'edAddress'");
    // The area row is both stored in a field and wired to toAeraSelectClick, so one lookup serves
    // both, and the description names both.
    view = finder.findRequiredView(source, R.id.area, "field 'area' and method 'toAeraSelectClick'");
    target.area = finder.<RelativeLayout>castView(view, R.id.area, "field 'area'");
    // DebouncingOnClickListener ignores further taps until the main thread has finished handling
    // the current one, so a rapid double tap does not open the region picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.toAeraSelectClick();
      }
    });
    view = finder.findRequiredView(source, R.id.szdq, "field 'szdq'");
    target.szdq = finder.<TextView>castView(view, R.id.szdq, "field 'szdq'");
    view = finder.findRequiredView(source, R.id.sel_area, "field 'selArea'");
    target.selArea = finder.<TextView>castView(view, R.id.sel_area, "field 'selArea'");
    // Back and confirm get listeners but no fields, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.comfirm_send, "method 'onComfirmSendClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onComfirmSendClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.edTitle = null;
    target.edProduct = null;
    target.edGys = null;
    target.edName = null;
    target.edPhone = null;
    target.edAddress = null;
    target.area = null;
    target.szdq = null;
    target.selArea = null;
  }
}
