package com.evtemex.common.view.scrollview;

/**
 * Callback interface that notifies the client about scroll and touch events of a scrollable view.
 */
public interface ObservableScrollViewCallbacks {

    /**
     * Called when the view is scrolled.
     *
     * @param scrollY The current vertical scroll position
     * @param firstScroll True if the scroll is the first event after touch-down
     * @param dragging True if the user is currently dragging
     */
    void onScrollChanged(int scrollY, final boolean firstScroll, final boolean dragging);

    /**
     * Called when a touch event has ended or was cancelled.
     *
     * @param scrollState Current state of the scroll; {@link ScrollState#UP}, {@link ScrollState#DOWN},
     *                    or {@link ScrollState#STOP}
     */
    void onUpOrCancelMotionEvent(ScrollState scrollState);

    /**
     * Called on touch-down; the first onScrollChanged after it reports firstScroll as true.
     */
    void onDownMotionEvent();

}
