/*
 * Binds the ten views of one product row to the fields of the adapter's ViewHolder, and clears
 * those fields again on unbind. ButterKnife.bind, called from the ViewHolder constructor, reaches
 * bind with the row view as the source. The finder looks up each id inside that view and casts it
 * to the field's widget type. The quoted field descriptions appear only in the messages
 * ButterKnife raises when an id is missing from the layout or has another widget type.
 */
package com.obtezo.fauction.ui.home.AuctionMeeting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtezo.fauction.R;

public class AuctionMeetingListAdapter$ViewHolder$$ViewBinder<T extends AuctionMeetingListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // This is a required lookup, so a row layout without title_img makes binding fail here instead
    // of leaving a null field for getView to dereference later.
    view = finder.findRequiredView(source, R.id.title_img, "field 'titleImg'");
    target.titleImg = (ImageView) finder.castView(view, R.id.title_img, "field 'titleImg'");
    view = finder.findRequiredView(source, R.id.state_nodoing, "field 'stateNodoing'");
    target.stateNodoing = (TextView) finder.castView(view, R.id.state_nodoing, "field 'stateNodoing'");
    view = finder.findRequiredView(source, R.id.state_doing, "field 'stateDoing'");
    target.stateDoing = (LinearLayout) finder.castView(view, R.id.state_doing, "field 'stateDoing'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.price_txt, "field 'priceTxt'");
    target.priceTxt = (TextView) finder.castView(view, R.id.price_txt, "field 'priceTxt'");
    view = finder.findRequiredView(source, R.id.cur_price, "field 'curPrice'");
    target.curPrice = (TextView) finder.castView(view, R.id.cur_price, "field 'curPrice'");
    view = finder.findRequiredView(source, R.id.price_state, "field 'priceState'");
    target.priceState = (ImageView) finder.castView(view, R.id.price_state, "field 'priceState'");
    view = finder.findRequiredView(source, R.id.num_txt, "field 'numTxt'");
    target.numTxt = (TextView) finder.castView(view, R.id.num_txt, "field 'numTxt'");
    view = finder.findRequiredView(source, R.id.stock_num, "field 'stockNum'");
    target.stockNum = (TextView) finder.castView(view, R.id.stock_num, "field 'stockNum'");
    view = finder.findRequiredView(source, R.id.gv, "field 'gv'");
    target.gv = (RelativeLayout) finder.castView(view, R.id.gv, "field 'gv'");
  }

  /**
   * Drops every view reference that bind set. The views stay in the row; only the holder forgets
   * them.
   */
  @Override public void unbind(T target) {
    target.titleImg = null;
    target.stateNodoing = null;
    target.stateDoing = null;
    target.title = null;
    target.priceTxt = null;
    target.curPrice = null;
    target.priceState = null;
    target.numTxt = null;
    target.stockNum = null;
    target.gv = null;
  }
}
