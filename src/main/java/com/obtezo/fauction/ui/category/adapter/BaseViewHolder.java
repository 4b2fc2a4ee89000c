/*
 * Caches child-view lookups per row: the row's tag holds a SparseArray from view id to child, so
 * findViewById runs once per id per row.
 */
package com.obtezo.fauction.ui.category.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * 把一行里找过的子 View 存在这一行的 tag 中
 */
public class BaseViewHolder {
    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        // Assumes the tag is unset or already this cache; any other tag object fails the cast.
        SparseArray<View> holder = (SparseArray<View>) view.getTag();
        if (holder == null) {
            holder = new SparseArray<View>();
            view.setTag(holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = view.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }
}
