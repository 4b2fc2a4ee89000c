/*
 * Immutable event that carries a single int mode value for other screens to read.
 */
package com.obtezo.fauction.ui.other.event;

/**
 * 通知其他界面切换到的模式
 */
public class ActivityModelEventData {
    private final int model;

    public ActivityModelEventData(int model) {
        this.model = model;
    }

    public int getModel() {
        return model;
    }
}
