/*
 * Binds four views found in source onto fields declared directly on HotAuctionAdapter, and nulls
 * them again on unbind.
 */
package com.obtezo.fauction.ui.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fauction.R;

public class HotAuctionAdapter$$ViewBinder<T extends HotAuctionAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is looked up in source and cast to the adapter field's declared type; an id missing
    // from source makes findRequiredView throw, naming the quoted field.
    view = finder.findRequiredView(source, R.id.main_recommond, "field 'mainRecommond'");
    target.mainRecommond = finder.castView(view, R.id.main_recommond, "field 'mainRecommond'");
    view = finder.findRequiredView(source, R.id.meet_title, "field 'meetTitle'");
    target.meetTitle = finder.castView(view, R.id.meet_title, "field 'meetTitle'");
    view = finder.findRequiredView(source, R.id.meet_time, "field 'meetTime'");
    target.meetTime = finder.castView(view, R.id.meet_time, "field 'meetTime'");
    view = finder.findRequiredView(source, R.id.main_go_btn, "field 'mainGoBtn'");
    target.mainGoBtn = finder.castView(view, R.id.main_go_btn, "field 'mainGoBtn'");
  }

  /**
   * Releases the four views so the adapter holds no view references.
   */
  @Override public void unbind(T target) {
    target.mainRecommond = null;
    target.meetTitle = null;
    target.meetTime = null;
    target.mainGoBtn = null;
  }
}
