/*
 * Shows the user's own supply posts by adding mine=1 to the inherited paged request. A tap opens
 * the edit screen with the post id, and because open() isn't used, the Common detail fields are
 * not set.
 */
package com.obtezo.fauction.ui.mine.fragment;

import android.content.Intent;

import com.obtezo.fauction.model.MainScrollInfo;
import com.obtezo.fauction.ui.home.activity.AlertQyActivity;
import com.obtezo.fauction.ui.hzjd.GongYingFragment;
import com.zhy.http.okhttp.builder.PostFormBuilder;

/**
 * 我发布的供应，点一行修改
 */
public class MineFabuGongYingFragment extends GongYingFragment {
    @Override
    protected PostFormBuilder extraParams(PostFormBuilder builder) {
        return builder.addParams("mine", "1");
    }

    @Override
    protected void openDetail(MainScrollInfo post) {
        Intent intent = new Intent(getActivity(), AlertQyActivity.class);
        intent.putExtra("id", post.getId());
        startActivity(intent);
    }
}
