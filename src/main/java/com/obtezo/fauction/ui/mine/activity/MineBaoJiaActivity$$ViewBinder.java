/*
 * Connects MineBaoJiaActivity's tab strip and pager fields to its views and makes the back view
 * call onBackClick. The three lookups are required, so each id must be in the inflated layout.
 */
package com.obtezo.fauction.ui.mine.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fauction.R;
import com.obtezo.fauction.view.PagerSlidingTabStrip;

public class MineBaoJiaActivity$$ViewBinder<T extends MineBaoJiaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_indicator, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.id_stickynavlayout_indicator, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_viewpager, "field 'viewPagers'");
    target.viewPagers = finder.castView(view, R.id.id_stickynavlayout_viewpager, "field 'viewPagers'");
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    // The debouncing listener ignores repeat taps in quick succession before it calls onBackClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  /**
   * The back view's listener is not removed; only the two view fields are nulled.
   */
  @Override public void unbind(T target) {
    target.tabs = null;
    target.viewPagers = null;
  }
}
