/*
 * Looks up four required views by id in the source and assigns each, cast to its field's declared
 * type, onto a MainAdAdapter's mainRecommond, meetTitle, meetTime and mainGoBtn. unbind sets the
 * same four fields back to null so the target stops holding the views. Each lookup is required, so
 * bind fails on the first id missing from the source view.
 */
package com.obtezo.fauction.ui.home.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtezo.fauction.R;

public class MainAdAdapter$$ViewBinder<T extends MainAdAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_recommond, "field 'mainRecommond'");
    target.mainRecommond = finder.castView(view, R.id.main_recommond, "field 'mainRecommond'");
    view = finder.findRequiredView(source, R.id.meet_title, "field 'meetTitle'");
    target.meetTitle = finder.castView(view, R.id.meet_title, "field 'meetTitle'");
    view = finder.findRequiredView(source, R.id.meet_time, "field 'meetTime'");
    target.meetTime = finder.castView(view, R.id.meet_time, "field 'meetTime'");
    view = finder.findRequiredView(source, R.id.main_go_btn, "field 'mainGoBtn'");
    target.mainGoBtn = finder.castView(view, R.id.main_go_btn, "field 'mainGoBtn'");
  }

  @Override
  public void unbind(T target) {
    // Run only after bind; it nulls the fields and does not check whether they were set.
    target.mainRecommond = null;
    target.meetTitle = null;
    target.meetTime = null;
    target.mainGoBtn = null;
  }
}
