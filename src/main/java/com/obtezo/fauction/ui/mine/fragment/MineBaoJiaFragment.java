/*
 * Reuses the record list for the user's quotes on buy requests, changing only the endpoint and the
 * second line of each row.
 */
package com.obtezo.fauction.ui.mine.fragment;

import com.alibaba.fastjson.JSONObject;
import com.obtezo.fauction.net.ServerApiConstant;

/**
 * 我投标的求购：报价、数量、交货期，是否中标
 */
public class MineBaoJiaFragment extends MineFabuGYBaojiaFragment {
    @Override
    protected String url() {
        return ServerApiConstant.BIGB_MYQUOTE;
    }

    /**
     * For example, price "3000", num "5" and state "1" give "￥3000/吨 × 5吨  交货期…  已中标". Any state
     * other than "1", including a missing one, shows 投标中.
     */
    @Override
    protected String sub(JSONObject row) {
        return "￥" + row.getString("price") + "/吨 × " + row.getString("num") + "吨  交货期" + row.getString("delivery")
                + ("1".equals(row.getString("state")) ? "  已中标" : "  投标中");
    }
}
