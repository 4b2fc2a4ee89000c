/*
 * The same list as QiugouFragment, with the extra form parameter big=1 added through its
 * extraParams hook.
 */
package com.obtezo.fauction.ui.home.fragment;

import com.obtezo.fauction.ui.hzjd.QiugouFragment;
import com.zhy.http.okhttp.builder.PostFormBuilder;

/**
 * 大B求购：大宗采购商发布的求购
 */
public class BigBusinessNormalQiuGoFragment extends QiugouFragment {
    @Override
    protected PostFormBuilder extraParams(PostFormBuilder builder) {
        return builder.addParams("big", "1");
    }
}
