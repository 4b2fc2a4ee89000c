/*
 * Wires the six views of a hot_pep row to HotAuctionAdapter.ViewHolder when its constructor calls
 * ButterKnife.bind, and clears them on unbind.
 */
package com.obtezo.fauction.ui.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fauction.R;

public class HotAuctionAdapter$ViewHolder$$ViewBinder<T extends HotAuctionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup finds the view by id in the row and casts it to the field's type (ImageView,
    // TextView, ImageButton or RelativeLayout). A missing id or an incompatible view throws,
    // naming the field from the quoted text.
    view = finder.findRequiredView(source, R.id.main_recommond, "field 'mainRecommond'");
    target.mainRecommond = finder.castView(view, R.id.main_recommond, "field 'mainRecommond'");
    view = finder.findRequiredView(source, R.id.meet_title, "field 'meetTitle'");
    target.meetTitle = finder.castView(view, R.id.meet_title, "field 'meetTitle'");
    view = finder.findRequiredView(source, R.id.meet_time, "field 'meetTime'");
    target.meetTime = finder.castView(view, R.id.meet_time, "field 'meetTime'");
    view = finder.findRequiredView(source, R.id.meet_showhot, "field 'meetShowhot'");
    target.meetShowhot = finder.castView(view, R.id.meet_showhot, "field 'meetShowhot'");
    view = finder.findRequiredView(source, R.id.main_go_btn, "field 'mainGoBtn'");
    target.mainGoBtn = finder.castView(view, R.id.main_go_btn, "field 'mainGoBtn'");
    // gv is the row area whose click onBindViewHolder uses to open the auction's product list.
    view = finder.findRequiredView(source, R.id.gv, "field 'gv'");
    target.gv = finder.castView(view, R.id.gv, "field 'gv'");
  }

  /**
   * Sets all six fields to null; they are only valid again after another bind.
   */
  @Override public void unbind(T target) {
    target.mainRecommond = null;
    target.meetTitle = null;
    target.meetTime = null;
    target.meetShowhot = null;
    target.mainGoBtn = null;
    target.gv = null;
  }
}
