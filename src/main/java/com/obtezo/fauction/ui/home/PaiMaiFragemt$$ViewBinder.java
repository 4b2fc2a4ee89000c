/*
 * Connects PaiMaiFragemt's annotated fields and click handlers to the views of its inflated
 * layout. bind looks up each view by id in source and casts it into the matching target field. For
 * clickable views it also attaches a listener that forwards to the fragment's handler method.
 * unbind clears the fields again; the fragment reaches both methods through ButterKnife.bind and
 * ButterKnife.unbind.
 */
package com.obtezo.fauction.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fauction.R;
import com.obtezo.fauction.view.scroll_notice_view.jdadvernotice.view.JDAdverView;

/**
 * The type parameter T lets the same binder serve PaiMaiFragemt or any subclass of it.
 */
public class PaiMaiFragemt$$ViewBinder<T extends PaiMaiFragemt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, so every id listed here must
    // exist; the description string names the field and method for that error message.
    view = finder.findRequiredView(source, R.id.notice_more, "field 'noticeMore' and method 'toNoticeMoreClick'");
    target.noticeMore = finder.castView(view, R.id.notice_more, "field 'noticeMore'");
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap calls
    // toNoticeMoreClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNoticeMoreClick();
      }
    });
    view = finder.findRequiredView(source, R.id.jdadver, "field 'jdadver'");
    target.jdadver = finder.castView(view, R.id.jdadver, "field 'jdadver'");
    view = finder.findRequiredView(source, R.id.meet_doing, "field 'meetDoing' and method 'meetDoingClick'");
    target.meetDoing = finder.castView(view, R.id.meet_doing, "field 'meetDoing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.meetDoingClick();
      }
    });
    view = finder.findRequiredView(source, R.id.meet_pre, "field 'meetPre' and method 'meetPreClick'");
    target.meetPre = finder.castView(view, R.id.meet_pre, "field 'meetPre'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.meetPreClick();
      }
    });
    view = finder.findRequiredView(source, R.id.main_recommond, "field 'mainRecommond'");
    target.mainRecommond = finder.castView(view, R.id.main_recommond, "field 'mainRecommond'");
    view = finder.findRequiredView(source, R.id.meet_recycle, "field 'meetRecycle'");
    target.meetRecycle = finder.castView(view, R.id.meet_recycle, "field 'meetRecycle'");
    view = finder.findRequiredView(source, R.id.main_recommonds, "field 'mainRecommonds'");
    target.mainRecommonds = finder.castView(view, R.id.main_recommonds, "field 'mainRecommonds'");
    view = finder.findRequiredView(source, R.id.meet_recycles, "field 'meetRecycles'");
    target.meetRecycles = finder.castView(view, R.id.meet_recycles, "field 'meetRecycles'");
    // meet_more gets only a click handler and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.meet_more, "method 'meetMoreClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.meetMoreClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the eight fields are nulled here; the click listeners set in bind stay on their views.
    target.noticeMore = null;
    target.jdadver = null;
    target.meetDoing = null;
    target.meetPre = null;
    target.mainRecommond = null;
    target.meetRecycle = null;
    target.mainRecommonds = null;
    target.meetRecycles = null;
  }
}
