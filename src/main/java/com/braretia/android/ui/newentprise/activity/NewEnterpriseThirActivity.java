/*
 * Final step of enterprise sign-up: collects the enterprise name, an admin password, a user name
 * and the etUser field, plus an industry from a server-loaded list and a province/city/area from
 * the bundled province.json asset, then posts the form as JSON to enterprseApi.create. Both
 * pickers report their choice through mHandler, which stores the industry id and the place text in
 * the industry and city fields that enter() checks and sends. The industry list is requested
 * during initGui and again whenever its picker has not been built yet. Place data is parsed on one
 * worker thread the first time the place row is tapped, and later taps reuse it. On a successful
 * create, the phone from the launching intent is passed to NewEnterpriseFinalActivity and this
 * screen closes.
 */
package com.braretia.android.ui.newentprise.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.EnterprseApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.packet.request.EnterpriseRegisterDto;
import com.braretia.android.packet.response.body.EnterpriseIndustryBody;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.newentprise.bean.CardBean;
import com.braretia.android.ui.newentprise.bean.JsonBean;
import com.braretia.android.ui.newentprise.util.GetJsonDataUtil;
import com.braretia.android.ui.workspace.activity.WorkAppActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

public class NewEnterpriseThirActivity extends BaseActivity {
    /**
     * Filled through setupActivityComponent. It serves both the industry request and the create
     * call.
     */
    @Inject
    EnterprseApi enterprseApi;
    @BindView(R.id.et_enterprise)
    EditText etEnterprise;
    @BindView(R.id.et_password)
    EditText etPsw;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_usertel)
    EditText etUser;
    @BindView(R.id.industry_tv)
    TextView industryTv;
    @BindView(R.id.place_tv)
    TextView placeTv;
    @BindView(R.id.next_btn)
    Button nextBtn;
    /**
     * Industry picker. It stays null until an industry response succeeds with data, which is the
     * condition choiceIndustry checks.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Industry options rebuilt from each successful response. The picker's selected index maps
     * straight into this list for both the shown name and the id.
     */
    private List<CardBean> cardItem = new ArrayList<>();
    /**
     * Read from the launching intent in initGui. It is sent as the register phone and forwarded to
     * the final screen.
     */
    private String phone;
    private String psw;
    private String name;
    /**
     * Shared between the create request and place-data loading. Each spot that shows a new spinner
     * dismisses the previous one first, so only the latest is tracked.
     */
    private KProgressHUD hud;
    /**
     * Place text from the place picker, as province, city and area joined by spaces. It is set
     * only through MSG_CITY and sent as the address.
     */
    private String city;
    /**
     * Id of the chosen industry, kept as a string and set only through MSG_INDUSTRY. enter()
     * parses it into an int.
     */
    private String industry;

    @OnClick(R.id.add_new_fir_rl)
    public void back() {
        finish();
    }

    @OnClick(R.id.normal_register_tv)
    public void seeRegister() {
        Intent i = new Intent(this, WorkAppActivity.class);
        i.putExtra("url", "http://portal.company.example:8888//media//page/help/#/agreementContent?code=entReg");
        startActivity(i);
    }

    /**
     * The picker is built only after the industry list loads successfully, so a tap before that
     * requests the industry list again.
     */
    @OnClick(R.id.industry_rl)
    public void choiceIndustry() {//所处行业
        if (EmptyUtils.isNotEmpty(pvCustomOptions)) {
            pvCustomOptions.show();
        } else {
            getCardData();
        }
    }

    @OnClick(R.id.place_rl)
    public void choicePlace() {
        // Loading and showing the place picker both go through the handler, so the parsing thread
        // is created at most once.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    @OnClick(R.id.next_btn)
    public void enter() {
        // Checks run in this order and stop at the first failure, each with its own toast: etUser
        // non-empty, user name non-empty, etUser 6–12 chars, enterprise name non-empty and at
        // least 3 chars, admin password non-empty, place chosen, industry chosen, admin password
        // 6–12 chars. Lengths are taken after trim, so "  abcde  " counts 5 and fails the minimum
        // of 6.
        if (etUser.getText().toString().trim().length() == 0) {
            ToastUtils.showShort(R.string.loginPswNoEmpty);
            return;
        }

        if (etName.getText().toString().trim().length() == 0) {
            ToastUtils.showShort(R.string.nameNoEmpty);
            return;
        }

        if (etUser.getText().toString().trim().length() < 6 || etUser.getText().toString().trim().length() > 12) {
            ToastUtils.showShort(R.string.pswLenthLimit);
            return;
        }

        if (etEnterprise.getText().toString().trim().length() == 0) {
            ToastUtils.showShort(R.string.enterpriseNameNoEmpty);
            return;
        }

        if (etEnterprise.getText().toString().trim().length() < 3) {
            ToastUtils.showShort(R.string.enterpriseNameLimit);
            return;
        }

        if (etPsw.getText().toString().trim().length() == 0) {
            ToastUtils.showShort(R.string.managePswNoEmpty);
            return;
        }

        if (EmptyUtils.isEmpty(city)) {
            ToastUtils.showShort(R.string.areaNoEmpty);
            return;
        }

        if (EmptyUtils.isEmpty(industry)) {
            ToastUtils.showShort(R.string.industyNoEmpty);
            return;
        }

        if (etPsw.getText().toString().trim().length() < 6 || etPsw.getText().toString().trim().length() > 12) {
            ToastUtils.showShort(R.string.pswLenthLimit);
            return;
        }
        // Dismisses any spinner left by place loading or an earlier attempt before showing the
        // creating one.
        if (hud != null) {
            hud.dismiss();
        }

        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.creating))
                .show();
        // Blocks repeated taps while the request is in flight. Both onNext and onError make the
        // button clickable again.
        nextBtn.setClickable(false);
        EnterpriseRegisterDto registerBean = new EnterpriseRegisterDto();
        registerBean.setAddress(city);
        registerBean.setEnterpriseName(etEnterprise.getText().toString().trim());
        // industry holds the CardBean id string picked earlier, so it is parsed to an int here.
        registerBean.setIndustry(Integer.parseInt(industry));
        registerBean.setPassword(etPsw.getText().toString().trim());
        registerBean.setPhone(phone);
        registerBean.setUserName(etName.getText().toString().trim());
        registerBean.setUserPass(etUser.getText().toString().trim());
        // Serialized with fastjson and sent as the body. The request is subscribed on io and
        // observed on main, so the callbacks can touch views.
        String body = JSON.toJSONString(registerBean);
        enterprseApi.create(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<String> apiResponse) {
                        // The spinner and button are restored before the response is inspected, so
                        // they reset even when the response is empty.
                        hud.dismiss();
                        nextBtn.setClickable(true);
                        if (EmptyUtils.isNotEmpty(apiResponse)) {
                            if (apiResponse.getSuccess()) {
                                Intent i = new Intent(NewEnterpriseThirActivity.this, NewEnterpriseFinalActivity.class);
                                i.putExtra("phone", phone);
                                startActivity(i);
                                finish();
                            } else {
                                // On failure the data string is preferred as the message.
                                // errorMessage is shown only when data is empty, and nothing is
                                // shown if both are empty.
                                if (EmptyUtils.isNotEmpty(apiResponse.getData())) {
                                    ToastUtils.showShort(apiResponse.getData());
                                } else if (EmptyUtils.isNotEmpty(apiResponse.getErrorMessage())) {
                                    ToastUtils.showShort(apiResponse.getErrorMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parsing error shows one generic failure toast.
                        nextBtn.setClickable(true);
                        hud.dismiss();
                        ToastUtils.showShort(R.string.createFail);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injects enterprseApi through the app component.
        appComponent.injectNewEnterpriseThirActivity(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_new_enterprise_thir;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        Intent intent = getIntent();
        // phone is later sent in the create request and passed to the next screen.
        phone = intent.getStringExtra("phone");
        psw = intent.getStringExtra("psw");
        name = intent.getStringExtra("name");
        // Starts the industry request right away, so the picker is usually built before the first
        // tap.
        initCustomOptionPicker();
    }
    private void initCustomOptionPicker() {//条件选择器初始化
        getCardData();
    }

    /**
     * Fetches industries. Only when the response succeeds with a non-empty list does it refill
     * cardItem and build pvCustomOptions. It never shows the picker itself, so after a retry from
     * choiceIndustry the user taps again to open it. An unsuccessful or empty response leaves any
     * earlier list and picker as they were, and a request error shows a toast.
     */
    private void getCardData() {
        enterprseApi.industy().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<List<EnterpriseIndustryBody>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<List<EnterpriseIndustryBody>> apiResponse) {
                        if (EmptyUtils.isNotEmpty(apiResponse) && apiResponse.getSuccess()
                                && EmptyUtils.isNotEmpty(apiResponse.getData())) {
                            List<EnterpriseIndustryBody> industryBodyList = apiResponse.getData();
                            // Cleared first, so the rebuilt list never keeps entries from an
                            // earlier response.
                            cardItem.clear();
                            for (int i = 0; i < industryBodyList.size(); i++) {
                                cardItem.add(new CardBean(industryBodyList.get(i).getId(), industryBodyList.get(i).getName()));
                            }
                            // The picker has one column, so only op1 matters. It indexes cardItem
                            // for both the label shown in industryTv and the id sent on.
                            pvCustomOptions = new OptionsPickerView.Builder(NewEnterpriseThirActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int op1, int op2, int op3, View v) {
                                    //返回的分别是三个级别的选中位置
                                    String tx = cardItem.get(op1).getPickerViewText();
                                    industryTv.setText(tx);
                                    // The id is posted to mHandler, which writes it into industry.
                                    Message msg = new Message();
                                    msg.what = MSG_INDUSTRY;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("industry", cardItem.get(op1).getId());
                                    msg.setData(bundle);
                                    mHandler.sendMessage(msg);
                                }
                            })
                                    .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                                        @Override
                                        public void customLayout(View v) {
                                            final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                                            final TextView tvAdd = (TextView) v.findViewById(R.id.tv_add);
                                            ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                                            tvFinish.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Hands the wheel's current position to the select
                                                    // listener above.
                                                    pvCustomOptions.returnData();
                                                }
                                            });

                                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    pvCustomOptions.dismiss();
                                                }
                                            });

                                            tvAdd.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Re-applies cardItem as the picker's data.
                                                    pvCustomOptions.setPicker(cardItem);
                                                }
                                            });

                                        }
                                    })
                                    .isDialog(true)
                                    .build();
                            // Data is set after build. The same list object is read by the select
                            // listener, so indexes stay aligned.
                            pvCustomOptions.setPicker(cardItem);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a request error toasts; an unsuccessful response stays silent.
                        ToastUtils.showShort(R.string.analysisDataFail);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Message codes for mHandler: load request, load done, parse failure, industry chosen and
     * place chosen.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    private static final int MSG_INDUSTRY = 0x0004;
    private static final int MSG_CITY = 0x0005;
    /**
     * Worker thread that parses province.json. Once assigned it is never cleared, so parsing runs
     * at most once per activity.
     */
    private Thread thread;
    /**
     * Three parallel levels for the place picker. options2Items.get(p) holds the city names of
     * province p, and options3Items.get(p).get(c) holds the areas of city c, so all three must
     * line up by index.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();
    /**
     * Set on the worker thread after parsing and again by MSG_LOAD_SUCCESS. The UI checks it to
     * choose between showing the picker and showing a spinner.
     */
    private boolean isLoaded = false;

    /**
     * Runs on the worker thread. It reads the asset, converts the entries, then for each province
     * builds its city name list and per-city area lists, appending both in province order. It ends
     * by marking the data loaded and posting MSG_LOAD_SUCCESS to close any spinner.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//读取province.json数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<List<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                List<JsonBean.CityBean> jsonBeans = jsonBean.get(i).getCityList();
                JsonBean.CityBean cityBean = jsonBeans.get(c);
                String cityName = cityBean.getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //无地区数据时添加空字符串，保持三级选项长度一致
                List<String> areaArr = cityBean.getArea();
                // Example: a city whose area list is empty gets [""], so the picked place text
                // ends in the city name followed by a space.
                if (areaArr.size() == 0) {
                    city_AreaList.add("");
                }

                city_AreaList.addAll(areaArr);
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
        isLoaded = true;
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses result as a JSON array and maps each element to a JsonBean with Gson. If any step
     * throws, MSG_LOAD_FAILED is posted and the entries parsed before the exception are returned.
     * initJsonData then carries on with that list and still posts MSG_LOAD_SUCCESS.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Builds a new three-level picker from the parsed lists on every call. Taps outside it do not
     * cancel it.
     */
    private void ShowPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + " " + options2Items.get(options1).get(options2)
                        + " " + options3Items.get(options1).get(options2).get(options3);
                // tx joins the names at the three chosen indexes. For example, (0,1,0) gives the
                // first province, its second city and that city's first area. The same text is
                // shown in placeTv and posted as city.
                Message msg = new Message();
                msg.what = MSG_CITY;
                placeTv.setText(tx);
                Bundle bundle = new Bundle();
                bundle.putString("city", tx);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
        })
                .setTitleText(getString(R.string.cityChoice))
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Built as a field with the no-argument constructor, so it runs on the main thread that
     * constructs the activity. Every write to city and industry happens here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA://加载数据
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                                // After parsing, the choice between picker and spinner is made
                                // back on the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(isLoaded) {
                                            ShowPickerView();
                                        } else {
                                            if(null != hud) {
                                                hud.dismiss();
                                            }

                                            hud = KProgressHUD.create(NewEnterpriseThirActivity.this)
                                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                                    .setSize(110, 110)
                                                    .show();
                                        }
                                    }
                                });

                            }
                        });
                        thread.start();
                    } else {//子线程已创建
                        // A tap while the first worker is still parsing shows a spinner. The first
                        // tap's worker opens the picker when it finishes, and MSG_LOAD_SUCCESS
                        // dismisses the spinner.
                        if (isLoaded) {
                            ShowPickerView();
                        } else {
                            if(null != hud) {
                                hud.dismiss();
                            }

                            hud = KProgressHUD.create(NewEnterpriseThirActivity.this)
                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                    .show();
                        }
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    if(null != hud) {
                        hud.dismiss();
                    }
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    // Only a toast; the worker still goes on to post MSG_LOAD_SUCCESS.
                    Toast.makeText(NewEnterpriseThirActivity.this, R.string.analysisDataFail, Toast.LENGTH_SHORT).show();
                    break;
                case MSG_INDUSTRY:
                    Bundle bundle2 = msg.getData();
                    industry = bundle2.getString("industry");
                    break;
                case MSG_CITY:
                    Bundle bundle3 = msg.getData();
                    city = bundle3.getString("city");
                    break;

            }
        }
    };
}
