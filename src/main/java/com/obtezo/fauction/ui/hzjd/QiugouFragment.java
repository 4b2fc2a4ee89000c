/*
 * Reuses the paged list for buy requests by changing the endpoint, the row layout, the counted
 * field and the detail screen. Paging, refresh and the Common fields set on opening are inherited
 * unchanged.
 */
package com.obtezo.fauction.ui.hzjd;

import com.obtezo.fauction.R;
import com.obtezo.fauction.model.MainScrollInfo;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.ui.home.activity.WebShowQiuGouDetailActivity;

/**
 * 普通求购，分页加载到最后一页；点一行打开求购详情
 */
public class QiugouFragment extends GongYingFragment {
    @Override
    protected String url() {
        return ServerApiConstant.CO_LISTBUYINFO;
    }

    @Override
    protected int rowLayout() {
        return R.layout.qiugou_item;
    }

    @Override
    protected String count(MainScrollInfo post) {
        // Rows here show the offer count instead of the inquiry count.
        return post.getOffer_num();
    }

    @Override
    protected void openDetail(MainScrollInfo post) {
        open(WebShowQiuGouDetailActivity.class, ServerApiConstant.CO_QIUGOU_DETAIL, post, "求购详情");
    }
}
