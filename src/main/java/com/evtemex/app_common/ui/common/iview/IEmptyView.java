/*
 * A loading view that also reports empty data, a successful request and that no more data remains.
 */
package com.evtemex.app_common.ui.common.iview;

public interface  IEmptyView extends ILoadingView {
    /**
     * 数据为空
     */
    public void emptyData();

    /**
     * 请求数据成功
     */
    public void loadDataSuccess();

    /**
     * 没有更多数据
     */
    public void onNoMoreData();
}
