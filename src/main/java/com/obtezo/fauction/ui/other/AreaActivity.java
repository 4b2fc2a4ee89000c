/*
 * Lets the user pick a province, city and district on three chained wheels, loaded once from the
 * area.json asset decoded as GBK. Turning the province wheel rebuilds the city and district
 * wheels, and turning the city wheel rebuilds only the district wheel. Confirming stores the
 * chosen beans in Common and returns their names as the activity result.
 */
package com.obtezo.fauction.ui.other;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtezo.fauction.R;
import com.obtezo.fauction.config.Common;
import com.obtezo.fauction.model.Area;
import com.obtezo.fauction.ui.BaseActivity;
import com.obtezo.fauction.widget.OnWheelChangedListener;
import com.obtezo.fauction.widget.WheelView;
import com.obtezo.fauction.widget.adapters.WheelViewAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择地区：省、市、区三个滚轮，转动一个就换下一个的内容；确定后把名称带回，并记在 Common 中
 */
public class AreaActivity extends BaseActivity implements OnWheelChangedListener {
    @Bind(R.id.top_title)
    TextView topTitle;
    @Bind(R.id.id_province)
    WheelView mViewProvince;
    @Bind(R.id.id_city)
    WheelView mViewCity;
    @Bind(R.id.id_district)
    WheelView mViewDistrict;

    /**
     * Stays empty if reading the asset throws an IOException.
     */
    private List<Area.ProvinceBean> provinces = new ArrayList<Area.ProvinceBean>();

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_area);
        ButterKnife.bind(this);
        topTitle.setText("选择地区");
        try {
            InputStream is = getAssets().open("area.json");
            List<Area> areas = new Gson().fromJson(new InputStreamReader(is, "gbk"), new TypeToken<List<Area>>() {
            }.getType());
            is.close();
            for (Area area : areas) {
                provinces.add(area.getProvince());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        List<String> names = new ArrayList<String>();
        for (Area.ProvinceBean province : provinces) {
            names.add(province.getName());
        }
        mViewProvince.setViewAdapter(new NameAdapter(names));
        // The district wheel gets no listener because no other wheel depends on it.
        mViewProvince.addChangingListener(this);
        mViewCity.addChangingListener(this);
        // Fills the city and district wheels for whichever province is current at start-up.
        updateCities();
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == mViewProvince) {
            updateCities();
        } else if (wheel == mViewCity) {
            updateAreas();
        }
    }

    /**
     * Maps the wheel's current index into provinces; city() and the confirm handler chain from it.
     */
    private Area.ProvinceBean province() {
        return provinces.get(mViewProvince.getCurrentItem());
    }

    private Area.ProvinceBean.CityBean city() {
        return province().getCity().get(mViewCity.getCurrentItem());
    }

    /**
     * Rebuilds the city names and then the districts, because the districts depend on the city
     * that is now current.
     */
    private void updateCities() {
        List<String> names = new ArrayList<String>();
        for (Area.ProvinceBean.CityBean city : province().getCity()) {
            names.add(city.getName());
        }
        mViewCity.setViewAdapter(new NameAdapter(names));
        updateAreas();
    }

    private void updateAreas() {
        List<String> names = new ArrayList<String>();
        for (Area.ProvinceBean.CityBean.AreaBean area : city().getArea()) {
            names.add(area.getName());
        }
        mViewDistrict.setViewAdapter(new NameAdapter(names));
    }

    @OnClick(R.id.btn_confirm)
    void onConfirmClick() {
        // Stores the bean objects themselves, not only their names, in Common.
        Common.province = province();
        Common.city = city();
        Common.area = city().getArea().get(mViewDistrict.getCurrentItem());
        Intent data = new Intent();
        // The result carries the three names under these keys for the calling screen.
        data.putExtra("mCurrentProviceName", Common.province.getName());
        data.putExtra("mCurrentCityName", Common.city.getName());
        data.putExtra("mCurrentDistrictName", Common.area.getName());
        setResult(RESULT_OK, data);
        finish();
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }

    /** 滚轮的一列名称 */
    private class NameAdapter implements WheelViewAdapter {
        /**
         * One column of names; a change means installing a new adapter instead of updating this
         * one.
         */
        private final List<String> names;

        NameAdapter(List<String> names) {
            this.names = names;
        }

        @Override
        public int getItemsCount() {
            return names.size();
        }

        @Override
        public View getEmptyItem(View convertView, ViewGroup parent) {
            // Blank cells use the same styling as real ones, so they line up.
            return text("");
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            return text(names.get(index));
        }

        /**
         * Builds a new TextView on every call and ignores convertView.
         */
        private TextView text(String name) {
            TextView view = new TextView(AreaActivity.this);
            view.setText(name);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(16);
            view.setPadding(0, 12, 0, 12);
            return view;
        }

        /**
         * Observers are ignored; changes reach the wheels only through a new adapter set with
         * setViewAdapter.
         */
        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
        }
    }
}
