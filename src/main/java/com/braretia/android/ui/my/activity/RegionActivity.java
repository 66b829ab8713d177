package com.braretia.android.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.newentprise.bean.JsonBean;
import com.braretia.android.ui.newentprise.util.GetJsonDataUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import butterknife.OnClick;

/**
 * Picks the user's region: lists the provinces of assets/province.json, lets GetCityActivity pick
 * a city of the chosen one, and returns "province" and "city" to the caller.
 */
public class RegionActivity extends BaseActivity {
    private static final int GET_CITY = 1;

    private final List<JsonBean> provinces = new ArrayList<>();
    private String province;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_region;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {
        ListView listView = findViewById(R.id.lv_region);
        List<JsonBean> parsed = null;
        try {
            String json = new GetJsonDataUtil().getJson(this, "province.json");
            parsed = new Gson().fromJson(json, new TypeToken<List<JsonBean>>() {
            }.getType());
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (parsed != null) {
            provinces.addAll(parsed);
        }
        List<String> names = new ArrayList<>();
        for (JsonBean bean : provinces) {
            names.add(bean.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JsonBean bean = provinces.get(position);
                province = bean.getName();
                ArrayList<String> cities = new ArrayList<>();
                if (bean.getCityList() != null) {
                    for (JsonBean.CityBean city : bean.getCityList()) {
                        cities.add(city.getName());
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("provice", province);
                bundle.putStringArrayList("city", cities);
                Intent intent = new Intent(RegionActivity.this, GetCityActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, GET_CITY);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GET_CITY && resultCode == RESULT_OK && data != null) {
            Intent result = new Intent();
            result.putExtra("province", data.getStringExtra("provice"));
            result.putExtra("city", data.getStringExtra("cityName"));
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @OnClick(R.id.add_new_fir_rl)
    public void back() {
        finish();
    }
}
