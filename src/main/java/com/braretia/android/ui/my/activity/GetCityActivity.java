/*
 * Lists the cities of one province, both passed in the launching intent's extras, and lets the
 * user pick one. The choice goes back to the caller through setResult with the province and city
 * name, and the screen then closes.
 */
package com.braretia.android.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ui.my.adapter.GetCityAdapter;

import java.util.ArrayList;

public class GetCityActivity extends BaseActivity {

    /**
     * City names from the "city" extra, shown in the same order by the adapter, so a list position
     * indexes this list directly.
     */
    ArrayList<String> list;
    GetCityAdapter adapter;
    String provice;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_get_city;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        ListView lv_city = (ListView) findViewById(R.id.lv_get_city);
        TextView tv_proviceName = (TextView) findViewById(R.id.tv_getCity_provice);


        // The launching intent must carry extras with "provice" and "city" keys.
        Bundle bundle = this.getIntent().getExtras();
        provice = bundle.getString("provice");
        list = bundle.getStringArrayList("city");

        tv_proviceName.setText("省：" + provice);

        adapter = new GetCityAdapter(getApplicationContext(), list);
        lv_city.setAdapter(adapter);

        lv_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String city = list.get(position);
                // MainActivity is only the intent's target class; the intent is returned through
                // setResult, not started.
                Intent intent = new Intent(GetCityActivity.this, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("provice", provice);
                bundle.putString("cityName", city);
                intent.putExtras(bundle);
                // RESULT_OK with "provice" and "cityName" is the only result set here, so leaving
                // by Back gives the caller no city.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }


}
