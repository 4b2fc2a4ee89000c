/*
 * Horizontally scrolling row of equal-width text tabs made from a ViewPager adapter's page titles.
 * setViewPager adds its own page listener; that listener recolours the selected tab, scrolls it
 * into view and forwards every event to the optional delegate set through setOnPageChangeListener.
 * A tab click calls setCurrentItem, and the change comes back through that same listener. onDraw
 * paints the underline under the current tab and a thin divider before each tab after the first.
 * The pager needs its adapter before setViewPager is called.
 */
package com.obtezo.fauction.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 页签条：每个页签是 ViewPager 适配器的一个页标题，点页签选中那一页，当前页签下划线
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private static final int SELECTED = 0xFFE94B35;
    /**
     * Holds one TextView per page in adapter order, so child index equals page index; select and
     * onDraw rely on that.
     */
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint();
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegate;
    private int dividerColor = 0x1A000000;
    /**
     * Pixels kept to the left of a selected tab when scrolling to it; 0 scrolls the tab to the
     * strip's left edge.
     */
    private int scrollOffset;
    /**
     * Selected tab index that onDraw reads to place the underline.
     */
    private int current;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport stretches the container to at least the strip's width so a few tabs still
        // span it; setWillNotDraw(false) makes sure onDraw runs.
        setFillViewport(true);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int pixels) {
                if (delegate != null) delegate.onPageScrolled(position, offset, pixels);
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
                if (delegate != null) delegate.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegate != null) delegate.onPageScrollStateChanged(state);
            }
        });
        // Old tabs are removed so the strip matches the adapter's current count.
        tabsContainer.removeAllViews();
        int count = pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PagerSlidingTabStrip.this.pager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 splits the width equally, e.g. 4 tabs on a 720px strip get
            // 180px each.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // The pager fires no page-selected event for its starting page, so the first selection is
        // made here.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        current = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == position ? SELECTED : Color.DKGRAY);
        }
        // getChildAt returns null for an out-of-range position, and then no scroll happens.
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Scrolls so the tab's left edge sits scrollOffset px from the left, e.g. a tab at 540
            // with offset 100 scrolls to 440; clamped to 0 for the first tabs.
            smoothScrollTo(Math.max(0, tab.getLeft() - scrollOffset), 0);
        }
        // Redraws so the underline moves to the new tab.
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        delegate = listener;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        // Redraws so the dividers pick up the new colour.
        invalidate();
    }

    public void setScrollOffset(int offset) {
        // Only takes effect on the next selection; nothing scrolls now.
        scrollOffset = offset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            if (i == current) {
                paint.setColor(SELECTED);
                // The underline is a 6px bar flush with the bottom edge, spanning the whole tab.
                canvas.drawRect(tab.getLeft(), h - 6, tab.getRight(), h, paint);
            }
            if (i > 0) {
                paint.setColor(dividerColor);
                // Each divider is 2px wide on a tab's left edge and runs from a quarter to three
                // quarters of the height, e.g. 12 to 36 on a 48px strip.
                canvas.drawRect(tab.getLeft(), h / 4, tab.getLeft() + 2, h * 3 / 4, paint);
            }
        }
    }
}
