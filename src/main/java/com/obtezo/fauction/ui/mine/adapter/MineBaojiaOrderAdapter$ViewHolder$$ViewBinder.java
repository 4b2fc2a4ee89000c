/*
 * Fills the eleven view fields of a MineBaojiaOrderAdapter.ViewHolder from a row layout and clears
 * them again. bind looks up each id in the source through the finder, casts the view to the
 * field's declared type and stores it on the target. unbind sets the same fields back to null.
 * bind has to run before the adapter reads any field, and the fields are null again after unbind.
 */
package com.obtezo.fauction.ui.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtezo.fauction.R;

public class MineBaojiaOrderAdapter$ViewHolder$$ViewBinder<T extends MineBaojiaOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the source. castView fails when the found
   * view does not match the field's type. In both cases the quoted string names the field in the
   * error.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.top_item, "field 'topItem'");
    target.topItem = finder.castView(view, R.id.top_item, "field 'topItem'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.end_price, "field 'endPrice'");
    target.endPrice = finder.castView(view, R.id.end_price, "field 'endPrice'");
    view = finder.findRequiredView(source, R.id.end_num, "field 'endNum'");
    target.endNum = finder.castView(view, R.id.end_num, "field 'endNum'");
    view = finder.findRequiredView(source, R.id.express, "field 'express'");
    target.express = finder.castView(view, R.id.express, "field 'express'");
    view = finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = finder.castView(view, R.id.total, "field 'total'");
    view = finder.findRequiredView(source, R.id.yunfei_yongjing, "field 'yunfeiYongjing'");
    target.yunfeiYongjing = finder.castView(view, R.id.yunfei_yongjing, "field 'yunfeiYongjing'");
    view = finder.findRequiredView(source, R.id.remind_time, "field 'remindTime'");
    target.remindTime = finder.castView(view, R.id.remind_time, "field 'remindTime'");
    view = finder.findRequiredView(source, R.id.pay, "field 'pay'");
    target.pay = finder.castView(view, R.id.pay, "field 'pay'");
  }

  /**
   * Clearing each field drops the holder's references to the row's views so they are not kept
   * alive through the holder. The order of these assignments does not matter.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.state = null;
    target.topItem = null;
    target.time = null;
    target.endPrice = null;
    target.endNum = null;
    target.express = null;
    target.total = null;
    target.yunfeiYongjing = null;
    target.remindTime = null;
    target.pay = null;
  }
}
