/*
 * Immutable event that carries a list of items of type T and a flag saying whether the list came
 * from a refresh.
 */
package com.evtemex.app_common.ui.common.event;

import java.util.List;

/**
 * 当前列表的列表数据改变
 */
public class BaseListDataChangeEvent<T> {

    private final boolean isRefresh;
    private final List<T> list;

    public BaseListDataChangeEvent(boolean isRefresh, List<T> list) {
        this.isRefresh = isRefresh;
        this.list = list;
    }

    public List<T> getList() {
        return list;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
