package com.obtezo.fauction.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.obtezo.fauction.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍卖师喊话列表：本场拍卖的全部喊话
 */
public class AuctionerSpeakListPopWindow extends PopupWindow {
    private final List<String> speaks = new ArrayList<String>();
    private final ArrayAdapter<String> adapter;

    public AuctionerSpeakListPopWindow(Context context, String auctionId, View anchor) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.auctioner_speak_pop, null);
        ListView list = (ListView) view.findViewById(R.id.speak_list);
        adapter = new ArrayAdapter<String>(context, R.layout.speak_item, speaks);
        list.setAdapter(adapter);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }

    public List<String> getSpeaks() {
        return speaks;
    }
}
