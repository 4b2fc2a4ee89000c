package com.evtemex.common.view.scrollview;

import android.view.ViewGroup;

public interface Scrollable {
    /**
     * Set the ViewGroup that intercepts touch events for this view.
     *
     * @param viewGroup touch-intercepted ViewGroup.
     */
    public void setTouchInterceptionViewGroup(ViewGroup viewGroup);

    /**
     * Set the callbacks that receive scroll and touch events.
     *
     * @param listener ObservableScrollViewCallbacks
     */
    public void setScrollViewCallbacks(ObservableScrollViewCallbacks listener);

    /**
     * Returns the current vertical scroll position, in the same terms as the scrollY taken by
     * scrollVerticallyTo.
     */
    public int getCurrentScrollY();

    /**
     * Scroll the view to the specified vertical position.
     *
     * @param scrollY new vertical scroll position.
     */
    public void scrollVerticallyTo(int scrollY);
}
