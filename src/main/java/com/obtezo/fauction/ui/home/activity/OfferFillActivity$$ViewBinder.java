/*
 * Wires OfferFillActivity's layout to its fields and click handlers. bind finds each required view
 * by id and casts it to the field's type. It then puts debounced listeners on the confirm and back
 * views, which call onComfirmSendClick and onBackClick. unbind releases the three view fields.
 */
package com.obtezo.fauction.ui.home.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fauction.R;

public class OfferFillActivity$$ViewBinder<T extends OfferFillActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup reuses this local. A missing id throws at once and leaves every later field
    // unset.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.ed_product, "field 'edProduct'");
    target.edProduct = finder.castView(view, R.id.ed_product, "field 'edProduct'");
    view = finder.findRequiredView(source, R.id.ed_phone, "field 'edPhone'");
    target.edPhone = finder.castView(view, R.id.ed_phone, "field 'edPhone'");
    view = finder.findRequiredView(source, R.id.comfirm_send, "method 'onComfirmSendClick'");
    // Debouncing collapses rapid repeat taps into one doClick, so a double tap submits a single
    // offer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onComfirmSendClick();
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onBackClick();
      }
    });
  }

  /**
   * The click listeners remain attached after this; only the fields return to null.
   */
  @Override public void unbind(T target) {
    target.topBar = null;
    target.edProduct = null;
    target.edPhone = null;
  }
}
