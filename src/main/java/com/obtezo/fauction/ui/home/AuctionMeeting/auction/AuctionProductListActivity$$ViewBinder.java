/*
 * Wires the product list screen's header views, list and go-to-auction button into the activity's
 * fields, and hooks two clicks to its methods. ButterKnife.bind(this) in initComponent calls bind
 * with the activity as both target and source. Every id must therefore exist in
 * activity_auction_pro_list once setContentView has run. The back view is looked up only for its
 * click handler and has no field, so unbind has nothing of it to clear.
 */
package com.obtezo.fauction.ui.home.AuctionMeeting.auction;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fauction.R;
import com.obtezo.fauction.xlistview.XListView;

public class AuctionProductListActivity$$ViewBinder<T extends AuctionProductListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_cover, "field 'topCover'");
    target.topCover = (LinearLayout) finder.castView(view, R.id.top_cover, "field 'topCover'");
    view = finder.findRequiredView(source, R.id.top_cover_img, "field 'topCoverImg'");
    target.topCoverImg = (ImageView) finder.castView(view, R.id.top_cover_img, "field 'topCoverImg'");
    view = finder.findRequiredView(source, R.id.top_turnover_ll, "field 'topTurnoverLl'");
    target.topTurnoverLl = (LinearLayout) finder.castView(view, R.id.top_turnover_ll, "field 'topTurnoverLl'");
    view = finder.findRequiredView(source, R.id.cover_title, "field 'coverTitle'");
    target.coverTitle = (TextView) finder.castView(view, R.id.cover_title, "field 'coverTitle'");
    view = finder.findRequiredView(source, R.id.cover_desc, "field 'coverDesc'");
    target.coverDesc = (TextView) finder.castView(view, R.id.cover_desc, "field 'coverDesc'");
    view = finder.findRequiredView(source, R.id.all_recycle, "field 'xListView'");
    target.xListView = (XListView) finder.castView(view, R.id.all_recycle, "field 'xListView'");
    view = finder.findRequiredView(source, R.id.go_to_auction, "field 'goToAuction' and method 'onGoToAuctionClick'");
    target.goToAuction = (Button) finder.castView(view, R.id.go_to_auction, "field 'goToAuction'");
    // Reuses the goToAuction view for the click handler. DebouncingOnClickListener ignores a click
    // that arrives before its reset has been posted back to the main thread, so a double tap
    // starts one detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGoToAuctionClick();
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  /**
   * Listeners set in bind stay on the views; only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.topCover = null;
    target.topCoverImg = null;
    target.topTurnoverLl = null;
    target.coverTitle = null;
    target.coverDesc = null;
    target.xListView = null;
    target.goToAuction = null;
  }
}
