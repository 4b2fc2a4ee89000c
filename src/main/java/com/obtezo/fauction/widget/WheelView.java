/*
 * Vertical picker built from plain child views. rebuild clears the layout and adds one view per
 * row in the window around currentItem, using the adapter's empty view for rows past either end.
 * Dragging by one row's height moves the selection one step, and tapping a row selects it; both go
 * through setCurrentItem, which clamps the index, rebuilds and notifies change listeners. The
 * adapter's data-set observer also triggers rebuild. Scroll listeners hear start on the first move
 * and finish on up or cancel.
 */
package com.obtezo.fauction.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.obtezo.fauction.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：竖直显示当前项和它上下各 visibleItems/2 项，拖动一行的高度换一项，点一行选中它
 */
public class WheelView extends LinearLayout {
    private WheelViewAdapter viewAdapter;
    private int currentItem;
    /**
     * Rows shown: 5 means the current row plus 2 above and 2 below; an even count such as 4 still
     * gives 5 rows, since half is 2.
     */
    private int visibleItems = 5;
    private float downY;
    /**
     * Drag distance not yet turned into whole steps; carried over between move events.
     */
    private float movedY;
    /**
     * True from the first move of a gesture until up or cancel, so each drag reports start and
     * finish once.
     */
    private boolean scrolling;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<OnWheelClickedListener>();
    /**
     * Rebuilds the rows when the adapter reports a change; currentItem is kept as it is.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        // Unregistered so the old adapter's changes no longer rebuild this wheel.
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(observer);
        }
        viewAdapter = adapter;
        adapter.registerDataSetObserver(observer);
        // Resets to the first item without notifying change listeners.
        currentItem = 0;
        rebuild();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** 换到 index 项并通知 OnWheelChangedListener；超出范围时取最近的一项 */
    public void setCurrentItem(int index) {
        // With no adapter or no items there is nothing to select, and currentItem is left
        // unchanged.
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        // Clamps to the valid range, e.g. -3 becomes 0 and 12 becomes 9 with 10 items.
        index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        // Selecting the same index causes no rebuild and no listener call.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            rebuild();
            for (OnWheelChangedListener l : changingListeners) {
                l.onChanged(this, old, index);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    private void rebuild() {
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        // half is 2 for 5 rows, so currentItem 0 builds rows -2 to 2, where -2 and -1 use empty
        // views.
        int half = visibleItems / 2;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View item = i >= 0 && i < viewAdapter.getItemsCount()
                    ? viewAdapter.getItem(i, null, this) : viewAdapter.getEmptyItem(null, this);
            // A null view from the adapter is left out, so the following rows move up and fewer
            // rows are shown.
            if (item == null) {
                continue;
            }
            // Only the current row is fully opaque; the others are faded to 40%.
            item.setAlpha(i == currentItem ? 1f : 0.4f);
            final int index = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Padding rows have indices outside the data, so tapping them does nothing.
                    if (index >= 0 && index < viewAdapter.getItemsCount()) {
                        // Click listeners hear the tap before setCurrentItem notifies the change
                        // listeners.
                        for (OnWheelClickedListener l : clickingListeners) {
                            l.onItemClicked(WheelView.this, index);
                        }
                        setCurrentItem(index);
                    }
                }
            });
            addView(item);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            movedY = 0;
        }
        // Takes the gesture from the rows only after the finger has moved more than 10px from
        // where it went down, so short taps still reach the rows' click listeners.
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - downY) > 10;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                movedY = 0;
                // Returning true on down makes the move and up events come here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    for (OnWheelScrollListener l : scrollingListeners) {
                        l.onScrollingStarted(this);
                    }
                }
                // Row height is estimated as the wheel height over the child count, e.g. 250px
                // over 5 rows gives 50px; it is at least 1 so the division below cannot be by
                // zero.
                int itemHeight = getChildCount() == 0 ? 1 : Math.max(1, getHeight() / getChildCount());
                movedY += ev.getY() - downY;
                // downY moves forward on each event, so movedY adds up only the new motion.
                downY = ev.getY();
                // The cast truncates toward zero, e.g. movedY 120 with 50px rows gives 2 steps and
                // leaves 20; a downward drag is positive and lowers the index.
                int steps = (int) (movedY / itemHeight);
                if (steps != 0) {
                    movedY -= steps * itemHeight;
                    setCurrentItem(currentItem - steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener l : scrollingListeners) {
                        l.onScrollingFinished(this);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
