package com.obtezo.fauction.widget;

/**
 * Wheel scrolled listener interface.
 * <p>The onScrollingStarted method is called when the wheel starts to be scrolled by touch or programmatically.
 * <p>The onScrollingFinished method is called after the wheel was scrolled or set the current position.
 */
public interface OnWheelScrollListener {
	/**
	 * Callback method to be invoked when scrolling started.
	 * @param wheel the wheel view.
	 */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     * @param wheel the wheel view.
     */
    void onScrollingFinished(WheelView wheel);
}
