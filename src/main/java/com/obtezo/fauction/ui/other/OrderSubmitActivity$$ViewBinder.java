/*
 * Connects OrderSubmitActivity's views to its fields and click handlers. bind finds each id in
 * source, casts the view to the field's type and stores it, then routes clicks on the pack,
 * picket, logistics, back and submit views to matching methods on target. Three of those clickable
 * views are looked up only for their listeners and keep no field, so unbind clears just the
 * nineteen stored views.
 */
package com.obtezo.fauction.ui.other;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fauction.R;

/**
 * Direct assignment means every bound field on the activity must be reachable from this package,
 * and renaming one requires renaming it here too.
 */
public class OrderSubmitActivity$$ViewBinder<T extends OrderSubmitActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws IllegalStateException with its description if the id is absent or the view
   * has the wrong class. A layout variant lacking any of these ids, including the listener-only
   * ones, therefore cannot be bound.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.receipt_una, "field 'receiptUna'");
    target.receiptUna = finder.castView(view, R.id.receipt_una, "field 'receiptUna'");
    view = finder.findRequiredView(source, R.id.receipt_phone, "field 'receiptPhone'");
    target.receiptPhone = finder.castView(view, R.id.receipt_phone, "field 'receiptPhone'");
    view = finder.findRequiredView(source, R.id.receipt_address, "field 'receiptAddress'");
    target.receiptAddress = finder.castView(view, R.id.receipt_address, "field 'receiptAddress'");
    view = finder.findRequiredView(source, R.id.pic, "field 'pic'");
    target.pic = finder.castView(view, R.id.pic, "field 'pic'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cj_price, "field 'cjPrice'");
    target.cjPrice = finder.castView(view, R.id.cj_price, "field 'cjPrice'");
    view = finder.findRequiredView(source, R.id.cj_num, "field 'cjNum'");
    target.cjNum = finder.castView(view, R.id.cj_num, "field 'cjNum'");
    view = finder.findRequiredView(source, R.id.cj_all_price, "field 'cjAllPrice'");
    target.cjAllPrice = finder.castView(view, R.id.cj_all_price, "field 'cjAllPrice'");
    view = finder.findRequiredView(source, R.id.yongjing, "field 'yongjing'");
    target.yongjing = finder.castView(view, R.id.yongjing, "field 'yongjing'");
    view = finder.findRequiredView(source, R.id.baozhengjing, "field 'baozhengjing'");
    target.baozhengjing = finder.castView(view, R.id.baozhengjing, "field 'baozhengjing'");
    view = finder.findRequiredView(source, R.id.commitionTx, "field 'commitionTx'");
    target.commitionTx = finder.castView(view, R.id.commitionTx, "field 'commitionTx'");
    view = finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = finder.castView(view, R.id.total, "field 'total'");
    view = finder.findRequiredView(source, R.id.to_add_address_parent, "field 'to_add_address_parent'");
    target.to_add_address_parent = finder.castView(view, R.id.to_add_address_parent, "field 'to_add_address_parent'");
    view = finder.findRequiredView(source, R.id.to_add_address, "field 'to_add_address'");
    target.to_add_address = finder.castView(view, R.id.to_add_address, "field 'to_add_address'");
    view = finder.findRequiredView(source, R.id.have_address, "field 'have_address'");
    target.have_address = finder.castView(view, R.id.have_address, "field 'have_address'");
    // select_pack is stored and made clickable; the listener goes on right after the cast because
    // view is overwritten by the following lookup.
    view = finder.findRequiredView(source, R.id.select_pack, "field 'select_pack' and method 'onSelectPack'");
    target.select_pack = finder.castView(view, R.id.select_pack, "field 'select_pack'");
    // After a click, further clicks are ignored until the listener's posted runnable re-enables
    // them, so a double tap produces one onSelectPack call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSelectPack();
      }
    });
    view = finder.findRequiredView(source, R.id.pack_type, "field 'pack_type'");
    target.pack_type = finder.castView(view, R.id.pack_type, "field 'pack_type'");
    view = finder.findRequiredView(source, R.id.select_picket, "field 'select_picket' and method 'onSelectPicket'");
    target.select_picket = finder.castView(view, R.id.select_picket, "field 'select_picket'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSelectPicket();
      }
    });
    view = finder.findRequiredView(source, R.id.packet_num, "field 'packet_num'");
    target.packet_num = finder.castView(view, R.id.packet_num, "field 'packet_num'");
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // select_logistics and submit_order, like back, are needed only for their handlers, so the
    // activity keeps no reference to them.
    view = finder.findRequiredView(source, R.id.select_logistics, "method 'onSelectLogistics'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSelectLogistics();
      }
    });
    view = finder.findRequiredView(source, R.id.submit_order, "method 'onSubmitOrderClick'");
    // Debouncing here keeps a rapid double tap on submit from calling onSubmitOrderClick twice in
    // a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSubmitOrderClick();
      }
    });
  }

  /**
   * Clears exactly the fields bind assigned; listeners remain on the views, including those for
   * the three views without fields.
   */
  @Override public void unbind(T target) {
    target.receiptUna = null;
    target.receiptPhone = null;
    target.receiptAddress = null;
    target.pic = null;
    target.title = null;
    target.cjPrice = null;
    target.cjNum = null;
    target.cjAllPrice = null;
    target.yongjing = null;
    target.baozhengjing = null;
    target.commitionTx = null;
    target.total = null;
    target.to_add_address_parent = null;
    target.to_add_address = null;
    target.have_address = null;
    target.select_pack = null;
    target.pack_type = null;
    target.select_picket = null;
    target.packet_num = null;
  }
}
