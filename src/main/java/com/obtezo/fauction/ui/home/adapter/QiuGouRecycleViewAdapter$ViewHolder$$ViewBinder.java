/*
 * Attaches the five views of a list row to the row holder's fields and detaches them again. bind
 * looks each id up in the source row with findRequiredView, which reports the quoted field name if
 * the id is absent, then casts the view to the field's declared type. unbind nulls the same five
 * fields so the holder no longer refers to the row's views.
 */
package com.obtezo.fauction.ui.home.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtezo.fauction.R;

public class QiuGouRecycleViewAdapter$ViewHolder$$ViewBinder<T extends QiuGouRecycleViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.info_text, "field 'infoText'");
    target.infoText = finder.castView(view, R.id.info_text, "field 'infoText'");
    view = finder.findRequiredView(source, R.id.see_num, "field 'seeNum'");
    target.seeNum = finder.castView(view, R.id.see_num, "field 'seeNum'");
    view = finder.findRequiredView(source, R.id.mark_num, "field 'markNum'");
    target.markNum = finder.castView(view, R.id.mark_num, "field 'markNum'");
    view = finder.findRequiredView(source, R.id.xunjia_num, "field 'xunjiaNum'");
    target.xunjiaNum = finder.castView(view, R.id.xunjia_num, "field 'xunjiaNum'");
    // Of these views, the button is the only one that QiuGouRecycleViewAdapter gives a click
    // handler.
    view = finder.findRequiredView(source, R.id.xunjia_btn, "field 'xunjiaBtn'");
    target.xunjiaBtn = finder.castView(view, R.id.xunjia_btn, "field 'xunjiaBtn'");
  }

  @Override public void unbind(T target) {
    target.infoText = null;
    target.seeNum = null;
    target.markNum = null;
    target.xunjiaNum = null;
    target.xunjiaBtn = null;
  }
}
