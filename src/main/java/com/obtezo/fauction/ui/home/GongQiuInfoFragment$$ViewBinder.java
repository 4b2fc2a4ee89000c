/*
 * Wires a GongQiuInfoFragment to its inflated views. bind looks up each view by id in source,
 * casts it and stores it in a target field, and sets click listeners on five of the views that
 * forward to the fragment's handler methods. unbind clears the eight stored fields but leaves the
 * listeners on the views. The fragment calls bind through ButterKnife.bind in onCreateView, and
 * unbind through ButterKnife.unbind.
 */
package com.obtezo.fauction.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fauction.R;

public class GongQiuInfoFragment$$ViewBinder<T extends GongQiuInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is absent from the layout, so
   * every id listed here must exist in the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_gongying, "field 'tabGongying' and method 'onTabGongYingClick'");
    target.tabGongying = finder.castView(view, R.id.tab_gongying, "field 'tabGongying'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabGongYingClick();
      }
    });
    view = finder.findRequiredView(source, R.id.gy_img, "field 'gyImg'");
    target.gyImg = finder.castView(view, R.id.gy_img, "field 'gyImg'");
    view = finder.findRequiredView(source, R.id.gy_tx, "field 'gyTx'");
    target.gyTx = finder.castView(view, R.id.gy_tx, "field 'gyTx'");
    view = finder.findRequiredView(source, R.id.tab_qiugou, "field 'tabQiugou' and method 'onTabQiuGouClick'");
    target.tabQiugou = finder.castView(view, R.id.tab_qiugou, "field 'tabQiugou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabQiuGouClick();
      }
    });
    view = finder.findRequiredView(source, R.id.qg_img, "field 'qgImg'");
    target.qgImg = finder.castView(view, R.id.qg_img, "field 'qgImg'");
    view = finder.findRequiredView(source, R.id.qg_tx, "field 'qgTx'");
    target.qgTx = finder.castView(view, R.id.qg_tx, "field 'qgTx'");
    view = finder.findRequiredView(source, R.id.more, "field 'more' and method 'onMoreClick'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMoreClick();
      }
    });
    view = finder.findRequiredView(source, R.id.all_recycle, "field 'xListView'");
    target.xListView = finder.castView(view, R.id.all_recycle, "field 'xListView'");
    // to_more and send_gy only get listeners; no field holds them, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.to_more, "method 'onToMoreClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onToMoreClick();
      }
    });
    view = finder.findRequiredView(source, R.id.send_gy, "method 'onSendGyClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSendGyClick();
      }
    });
  }

  /**
   * Only the fields are nulled; the listeners stay on the views and still reference the target.
   */
  @Override public void unbind(T target) {
    target.tabGongying = null;
    target.gyImg = null;
    target.gyTx = null;
    target.tabQiugou = null;
    target.qgImg = null;
    target.qgTx = null;
    target.more = null;
    target.xListView = null;
  }
}
