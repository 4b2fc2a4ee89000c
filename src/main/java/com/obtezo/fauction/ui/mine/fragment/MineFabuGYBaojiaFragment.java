/*
 * Lists the user's records from url() as two-line rows. Each JSON row becomes a map with a title
 * and a sub line, which a SimpleAdapter binds to row_title and row_sub. Subclasses change only the
 * endpoint and the way the sub line is built; the request and the adapter are set up once, in
 * onCreateView.
 */
package com.obtezo.fauction.ui.mine.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obtezo.fauction.R;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.utils.SignedPost;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 我的询价和报价：对哪条信息、内容和时间
 */
public class MineFabuGYBaojiaFragment extends Fragment {
    /**
     * The inflated ListView is itself the fragment's root view.
     */
    ListView listView;

    protected String url() {
        return ServerApiConstant.BUSINESS_MYOFFER;
    }

    /** 一行的第二行文字 */
    protected String sub(JSONObject row) {
        // Type "1" is labelled 报价, and every other value 询价. The content and add_time follow,
        // separated by two spaces.
        return ("1".equals(row.getString("type")) ? "报价：" : "询价：") + row.getString("content") + "  " + row.getString("add_time");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = (ListView) inflater.inflate(R.layout.fragment_listview, container, false);
        // The request carries no fields of its own beyond what SignedPost adds.
        SignedPost.to(getActivity(), url()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                JSONObject jsonObject = JSONObject.parseObject(response);
                // Returns on a non-zero code or when the fragment is no longer attached, leaving
                // the list empty.
                if (jsonObject.getIntValue("code") != 0 || getActivity() == null) {
                    return;
                }
                JSONArray data = jsonObject.getJSONArray("data");
                List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
                for (int i = 0; i < data.size(); i++) {
                    Map<String, String> row = new HashMap<String, String>();
                    row.put("title", data.getJSONObject(i).getString("title"));
                    // sub() is called once per row, so a subclass override formats every row.
                    row.put("sub", sub(data.getJSONObject(i)));
                    rows.add(row);
                }
                // The key order matches the view ids: title goes to row_title and sub to row_sub.
                listView.setAdapter(new SimpleAdapter(getActivity(), rows, R.layout.text_row,
                        new String[]{"title", "sub"}, new int[]{R.id.row_title, R.id.row_sub}));
            }
        });
        return listView;
    }
}
