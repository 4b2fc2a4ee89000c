/*
 * Binds the nine views of one record row into a QiuGouPriceYBossRecordAdapter.ViewHolder: each id
 * is looked up as a required view in the source and cast to the holder field's declared type.
 * unbind then nulls the same nine fields in the same order. Because each lookup is required, a
 * layout lacking any of these ids makes bind fail at the first missing one instead of leaving a
 * field null.
 */
package com.obtezo.fauction.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtezo.fauction.R;

public class QiuGouPriceYBossRecordAdapter$ViewHolder$$ViewBinder<T extends QiuGouPriceYBossRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.show_date, "field 'showDate'");
    target.showDate = finder.castView(view, R.id.show_date, "field 'showDate'");
    view = finder.findRequiredView(source, R.id.top_item, "field 'topItem'");
    target.topItem = finder.castView(view, R.id.top_item, "field 'topItem'");
    view = finder.findRequiredView(source, R.id.end_price, "field 'endPrice'");
    target.endPrice = finder.castView(view, R.id.end_price, "field 'endPrice'");
    view = finder.findRequiredView(source, R.id.end_num, "field 'endNum'");
    target.endNum = finder.castView(view, R.id.end_num, "field 'endNum'");
    view = finder.findRequiredView(source, R.id.express, "field 'express'");
    target.express = finder.castView(view, R.id.express, "field 'express'");
    view = finder.findRequiredView(source, R.id.send_time, "field 'sendTime'");
    target.sendTime = finder.castView(view, R.id.send_time, "field 'sendTime'");
    view = finder.findRequiredView(source, R.id.yunfei_yongjing, "field 'yunfeiYongjing'");
    target.yunfeiYongjing = finder.castView(view, R.id.yunfei_yongjing, "field 'yunfeiYongjing'");
    // biaoStateIcon is the only ImageView bound here; the adapter changes its visibility,
    // background and click listener per row.
    view = finder.findRequiredView(source, R.id.biao_state_icon, "field 'biaoStateIcon'");
    target.biaoStateIcon = finder.castView(view, R.id.biao_state_icon, "field 'biaoStateIcon'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.showDate = null;
    target.topItem = null;
    target.endPrice = null;
    target.endNum = null;
    target.express = null;
    target.sendTime = null;
    target.yunfeiYongjing = null;
    target.biaoStateIcon = null;
  }
}
