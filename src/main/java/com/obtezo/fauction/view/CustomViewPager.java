/*
 * ViewPager whose height follows one registered page. Pages hand in their views with
 * setObjectForPosition, and resetHeight picks the position to size to and requests a layout.
 * onMeasure then measures that view with unbounded height and forces the pager to exactly that
 * height. Until a view is registered for the current position, normal ViewPager measuring applies.
 */
package com.obtezo.fauction.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * 高度随当前页变化的 ViewPager：每页把自己的 View 交给它，resetHeight 取那一页的高度
 */
public class CustomViewPager extends ViewPager {
    private final SparseArray<View> pages = new SparseArray<View>();
    private int current;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        pages.put(position, view);
        // Registering the page that is already current relayouts at once, so its height takes
        // effect without a resetHeight call.
        if (position == current) {
            resetHeight(position);
        }
    }

    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pages.get(current);
        if (page != null) {
            // UNSPECIFIED height lets the page report its full content height, e.g. 900px even
            // while the pager is 400px tall.
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = page.getMeasuredHeight();
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null && params.height != height) {
                params.height = height;
            }
            // EXACTLY makes the pager take that height no matter what its layout params asked for.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
