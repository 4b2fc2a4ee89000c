package com.evtemex.common.view.scrollview;

/**
 * Indicate the scroll state of a scrollable view.
 */
public enum ScrollState {
    /** Indicate that the view is not scrolling. */
    STOP,
    /** Indicate that the view is scrolling up. */
    UP,
    /** Indicate that the view is scrolling down. */
    DOWN
}
