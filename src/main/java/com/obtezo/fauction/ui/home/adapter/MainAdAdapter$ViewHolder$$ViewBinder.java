/*
 * Fills a MainAdAdapter.ViewHolder from its row view by looking up main_recommond and gv as
 * required views, then unbind clears both fields to null.
 */
package com.obtezo.fauction.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.obtezo.fauction.R;

public class MainAdAdapter$ViewHolder$$ViewBinder<T extends MainAdAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The main_recommond id is cast to whatever type the holder declares, which is ImageView here.
    view = finder.findRequiredView(source, R.id.main_recommond, "field 'mainRecommond'");
    target.mainRecommond = finder.castView(view, R.id.main_recommond, "field 'mainRecommond'");
    view = finder.findRequiredView(source, R.id.gv, "field 'gv'");
    target.gv = finder.castView(view, R.id.gv, "field 'gv'");
  }

  @Override
  public void unbind(T target) {
    target.mainRecommond = null;
    target.gv = null;
  }
}
