/*
 * Popup listing an auction's statements, fetched from the server once during construction and
 * shown as "【add_time】msg" rows in a ListView. The adapter is bound to the speaks list, so the
 * response handler fills that list in place and then calls notifyDataSetChanged. A network error
 * or a non-zero code leaves the list as it was, which is empty on first show.
 */
package com.obtezo.fauction.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evtemex.common.util.Logger;
import com.obtezo.fauction.R;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.utils.SignedPost;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 拍卖师喊话列表：本场拍卖的全部喊话，新的在前
 */
public class AuctionerSpeakListPopWindow extends PopupWindow {
    /**
     * The adapter reads this list directly; rows change only after it is mutated and
     * notifyDataSetChanged is called.
     */
    private final List<String> speaks = new ArrayList<String>();
    private final ArrayAdapter<String> adapter;

    public AuctionerSpeakListPopWindow(Context context, String auctionId, View anchor) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.auctioner_speak_pop, null);
        ListView list = (ListView) view.findViewById(R.id.speak_list);
        adapter = new ArrayAdapter<String>(context, R.layout.speak_item, speaks);
        list.setAdapter(adapter);
        setContentView(view);
        // The anchor's width is 0 before it has been laid out, so the popup then falls back to
        // full width; a 720px anchor gives a 720px popup.
        setWidth(anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus plus a non-null background let outside touches and the back key dismiss the popup.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        statementListPost(context, auctionId);
    }

    private void statementListPost(Context context, String auctionId) {
        SignedPost.to(context, ServerApiConstant.AUCTION_STATEMENTLIST)
                .addParams("id", auctionId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i("statementList", response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        if (jsonObject.getIntValue("code") == 0) {
                            JSONArray data = jsonObject.getJSONArray("data");
                            // Cleared first so a repeated response replaces the rows instead of
                            // appending; rows keep the order the server sent.
                            speaks.clear();
                            for (int i = 0; i < data.size(); i++) {
                                speaks.add("【" + data.getJSONObject(i).getString("add_time") + "】" + data.getJSONObject(i).getString("msg"));
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
