/*
 * Frame that shows one item view from a JDViewAdapter and, once started, rebinds that same view to
 * the adapter's next item every 3 seconds, wrapping back to the first. setAdapter stops any
 * rotation, creates a fresh item view and shows item 0. start must be called after it for rotation
 * to begin, and stop cancels the pending step.
 */
package com.obtezo.fauction.view.scroll_notice_view.jdadvernotice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.obtezo.fauction.view.scroll_notice_view.jdadvernotice.JDViewAdapter;

/**
 * 滚动公告：每隔一段时间显示适配器的下一屏
 */
public class JDAdverView extends FrameLayout {
    private static final long INTERVAL = 3000;
    private JDViewAdapter mAdapter;
    private View mItemView;
    private int mPosition;
    private boolean mRunning;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Wraps with modulo, so 3 items show 0, 1, 2, 0.
            mPosition = (mPosition + 1) % mAdapter.getCount();
            mAdapter.setItem(mItemView, mAdapter.getItem(mPosition));
            // Reposts itself, so rotation goes on until stop removes the callback.
            postDelayed(this, INTERVAL);
        }
    };

    public JDAdverView(Context context) {
        this(context, null);
    }

    public JDAdverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(JDViewAdapter adapter) {
        // Stopped first so a pending step cannot fire against the new adapter.
        stop();
        mAdapter = adapter;
        mPosition = 0;
        removeAllViews();
        mItemView = adapter.getView(this);
        addView(mItemView);
        adapter.setItem(mItemView, adapter.getItem(0));
    }

    /** 公告多于一屏时开始轮换 */
    public void start() {
        if (!mRunning && mAdapter != null && mAdapter.getCount() > 1) {
            mRunning = true;
            postDelayed(next, INTERVAL);
        }
    }

    public void stop() {
        mRunning = false;
        removeCallbacks(next);
    }
}
