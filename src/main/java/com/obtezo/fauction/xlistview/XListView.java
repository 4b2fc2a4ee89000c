/*
 * ListView with a fixed, non-selectable header and a clickable footer text. It calls onRefresh
 * when a drag that starts with the top row showing ends more than 100px lower. It calls onLoadMore
 * when scrolling stops with the last row visible or when the footer is tapped, and only while
 * pull-load is enabled. The refreshing and loading flags block repeat calls until the caller
 * reports completion with stopRefresh or stopLoadMore.
 */
package com.obtezo.fauction.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.obtezo.fauction.R;

/**
 * 可下拉刷新、上拉加载更多的列表：第 0 行是刷新头，列表尾是加载更多的提示
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private IXListViewListener mListener;
    private final TextView mHeaderText;
    private final TextView mHeaderTime;
    public TextView mFootTextView;
    /**
     * Set when a load or refresh starts and cleared only by stopLoadMore or stopRefresh, so the
     * caller must call those after each request or no further one fires.
     */
    private boolean mPullLoading;
    private boolean mPullRefreshing;
    private boolean mEnablePullLoad;
    /**
     * Raw Y of the last down event, or -1 while no gesture is being tracked.
     */
    private float mLastY = -1;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View header = LayoutInflater.from(context).inflate(R.layout.xlistview_header, this, false);
        mHeaderText = (TextView) header.findViewById(R.id.xlistview_header_hint);
        mHeaderTime = (TextView) header.findViewById(R.id.xlistview_header_time);
        // The header takes position 0, which the refresh check in onTouchEvent relies on.
        addHeaderView(header, null, false);
        mFootTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.xlistview_footer, this, false);
        mFootTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView(mFootTextView, null, false);
        // The list listens to its own scroll state through super; a later setOnScrollListener call
        // would replace this listener.
        super.setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        // The footer is hidden when disabled, and startLoadMore also checks the flag, so nothing
        // loads.
        mFootTextView.setVisibility(enable ? VISIBLE : GONE);
        mFootTextView.setText(R.string.xlistview_footer_hint_normal);
    }

    public void setRefreshTime(String time) {
        mHeaderTime.setText(time);
    }

    public void stopRefresh() {
        mPullRefreshing = false;
        mHeaderText.setText(R.string.xlistview_header_hint_normal);
    }

    public void stopLoadMore() {
        mPullLoading = false;
        mFootTextView.setText(R.string.xlistview_footer_hint_normal);
    }

    /** 下拉到顶后松手：刷新 */
    public void startRefresh() {
        if (!mPullRefreshing) {
            mPullRefreshing = true;
            mHeaderText.setText(R.string.xlistview_header_hint_loading);
            if (mListener != null) {
                mListener.onRefresh();
            }
        }
    }

    /** 滑到底或点列表尾：加载更多 */
    public void startLoadMore() {
        if (mEnablePullLoad && !mPullLoading) {
            mPullLoading = true;
            mFootTextView.setText(R.string.xlistview_header_hint_loading);
            if (mListener != null) {
                mListener.onLoadMore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent ev) {
        switch (ev.getAction()) {
            case android.view.MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case android.view.MotionEvent.ACTION_UP:
                // Raw Y is screen-based, so list scrolling does not shift it; e.g. down at 300 and
                // up at 450 is 150, over 100, and refreshes if the top row is showing.
                if (mLastY >= 0 && getFirstVisiblePosition() == 0 && ev.getRawY() - mLastY > 100) {
                    startRefresh();
                }
                mLastY = -1;
                break;
        }
        // The event is always passed on, so normal scrolling and clicks keep working.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes header and footer, so this fires once the footer is the last visible
        // row, e.g. 10 items give count 12 and last position 11.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
