/*
 * Connects the tab strip and view pager of BigBusinessQiuGouActivity to its fields and wires the
 * back button to onBackClick, using the same lookup, cast and assign steps with a debounced click
 * listener. Unbind clears only the two field references.
 */
package com.obtezo.fauction.ui.home.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fauction.R;
import com.obtezo.fauction.view.PagerSlidingTabStrip;

public class BigBusinessQiuGouActivity$$ViewBinder<T extends com.obtezo.fauction.ui.home.activity.BigBusinessQiuGouActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids are required; a layout that lacks either one fails here with a message naming the
    // field.
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_indicator, "field 'tabs'");
    target.tabs = finder.<PagerSlidingTabStrip>castView(view, R.id.id_stickynavlayout_indicator, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_viewpager, "field 'viewPagers'");
    target.viewPagers = finder.<ViewPager>castView(view, R.id.id_stickynavlayout_viewpager, "field 'viewPagers'");
    // The back view gets a listener but no field, so unbind leaves it alone.
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tabs = null;
    target.viewPagers = null;
  }
}
