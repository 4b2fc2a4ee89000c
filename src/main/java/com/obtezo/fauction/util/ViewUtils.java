/*
 * Creates a vertical linear layout manager for a list, returning null instead of failing when no
 * Context is given.
 */
package com.obtezo.fauction.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class ViewUtils {
    /** 竖直列表的布局管理器；界面已经离开(没有 Context)时为 null */
    public static LinearLayoutManager getLinearLayoutManager(Context context) {
        return context == null ? null : new LinearLayoutManager(context);
    }
}
