/*
 * Wires the five views of a gongying_item row to the matching fields of
 * GongQiuRecycleViewAdapter.ViewHolder when the holder's constructor calls ButterKnife.bind, and
 * clears those fields again on unbind.
 */
package com.obtezo.fauction.ui.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fauction.R;

public class GongQiuRecycleViewAdapter$ViewHolder$$ViewBinder<T extends GongQiuRecycleViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up by id in source and then cast to the field's declared type. A missing
    // id or an incompatible view makes ButterKnife throw, and the quoted text names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.info_text, "field 'infoText'");
    target.infoText = finder.castView(view, R.id.info_text, "field 'infoText'");
    view = finder.findRequiredView(source, R.id.see_num, "field 'seeNum'");
    target.seeNum = finder.castView(view, R.id.see_num, "field 'seeNum'");
    view = finder.findRequiredView(source, R.id.mark_num, "field 'markNum'");
    target.markNum = finder.castView(view, R.id.mark_num, "field 'markNum'");
    view = finder.findRequiredView(source, R.id.xunjia_num, "field 'xunjiaNum'");
    target.xunjiaNum = finder.castView(view, R.id.xunjia_num, "field 'xunjiaNum'");
    view = finder.findRequiredView(source, R.id.xunjia_btn, "field 'xunjiaBtn'");
    target.xunjiaBtn = finder.castView(view, R.id.xunjia_btn, "field 'xunjiaBtn'");
  }

  /**
   * Nulls every bound field so the holder no longer references its views; the fields are only
   * valid again after another bind.
   */
  @Override public void unbind(T target) {
    target.infoText = null;
    target.seeNum = null;
    target.markNum = null;
    target.xunjiaNum = null;
    target.xunjiaBtn = null;
  }
}
