/*
 * Builds a form screen at run time from an ActivityUiBody description. initGui registers with
 * EventBus, wires the header image, fills the description with one of five TestData methods chosen
 * by the "index" intent extra, and passes it to generateUI. generateUI first configures the header
 * through setActivityUiConfig, then inflates one layout per UiBody into rootView. For widget types
 * 0, 1 and 2 it builds a UiRestultBody and stores it in dataMap under the widget name, and types 0
 * and 2 also hand it to UiListenerHelper. In an image widget, a click at position -1 comes back to
 * onItemClick and starts the camera permission check through EasyPermissions.
 */
package com.braretia.android.ui.visit.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.visit.base.DividerItemDecoration;
import com.braretia.android.ui.visit.bean.ActivityUiBody;
import com.braretia.android.ui.visit.bean.UiBody;
import com.braretia.android.ui.visit.bean.UiRestultBody;
import com.braretia.android.ui.visit.form.CustomGridLayoutManager;
import com.braretia.android.ui.visit.form.CustomLinerlayouManager;
import com.braretia.android.ui.visit.form.DefaultDataHelper;
import com.braretia.android.ui.visit.form.FormCheckBoxAdapter;
import com.braretia.android.ui.visit.form.ImagePickerAdapter;
import com.braretia.android.ui.visit.form.PlanAdapter;
import com.braretia.android.ui.visit.form.TestData;
import com.braretia.android.ui.visit.form.UiListenerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Function:动态表单显示
 * 首先获取的是数据
 * 根据所提供的数据将view显示出来
 * 然后添加监听
 */
public class FormActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Container that every generated form widget is appended to, in the order of the UiBody list.
     */
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.activity_title)
    TextView mActivityTitle;
    /**
     * Header image whose tag, set in setActivityUiConfig, decides what the click handler in
     * initGui does.
     */
    @BindView(R.id.scan)
    ImageView mScan;
    /**
     * Shown or hidden by setActivityUiConfig according to isShowBottomDistrbution.
     */
    @BindView(R.id.bottom_distribution)
    LinearLayout mBottomDistribution;


    /**
     * Adapter of the image widget built most recently; setNineImageAdapter replaces it each time
     * it runs.
     */
    private ImagePickerAdapter mNineImageAdapter;
    public static final int permission_code = 100;

    /**
     * Supplies the sample form description and also the list data for the checkbox widget (type 8)
     * and the plan widget (type 15).
     */
    private TestData mTestData;


    /**
     * Bitmap list behind the current image adapter; it is passed to both ImagePickerAdapter and
     * DefaultDataHelper.setNineImagesData.
     */
    private ArrayList<Bitmap> mBitmaps = new ArrayList<>();
    private DefaultDataHelper mDefaultDataHelper;
    private UiListenerHelper mUiListenerHelper;
    /**
     * Result bodies keyed by UiBody widget name; only types 0, 1 and 2 add entries, and a repeated
     * widget name replaces the earlier entry, as HashMap.put does.
     */
    HashMap<String, UiRestultBody> dataMap = new HashMap<>();//总的处理结果
    /**
     * Plan strings received over EventBus, kept in arrival order; duplicates are kept.
     */
    ArrayList<String> plans = new ArrayList<String>();

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_showcheck;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        // EventBus rejects a second registration of the same subscriber, so the check lets initGui
        // run again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag comes from setActivityUiConfig and is cast to int, so it must be a
                // non-null Integer or the click throws. Tags 0 to 2 only show a toast, tag 3 opens
                // InsertPlantActivity, and any other value does nothing.
                int tag = (int) v.getTag();
                switch (tag) {
                    case 0:
                        ToastUtils.showShort("点击的是分销缺货");
                        break;
                    case 1:
                        ToastUtils.showShort("点击的是订单");
                        break;
                    case 2:
                        ToastUtils.showShort("点击的是促销提报");
                        break;
                    case 3:
                        Intent intent = new Intent(FormActivity.this, InsertPlantActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
        mTestData = new TestData();
        // A missing extra defaults to 0, which runs test1. Values outside 0 to 4 leave
        // activityUiBody as freshly constructed, so the form then shows only what ActivityUiBody's
        // defaults describe.
        int index = getIntent().getIntExtra("index", 0);
        ActivityUiBody activityUiBody = new ActivityUiBody();
        switch (index) {
            case 0:
                mTestData.test1(activityUiBody);
                break;
            case 1:
                mTestData.test2(activityUiBody);
                break;
            case 2:
                mTestData.test3(activityUiBody);
                break;
            case 3:
                mTestData.test4(activityUiBody);
                break;
            case 4:
                mTestData.test5(activityUiBody);
                break;
        }
        // Needs the bound header views and rootView, because generateUI first sets the title and
        // header image and then appends to rootView.
        generateUI(activityUiBody, rootView);

    }


    @OnClick(R.id.webView_back_rl)
    public void clickBack() {
        finish();
    }

    /**
     * MAIN thread mode delivers each event on the UI thread. Every String posted on the default
     * bus lands here, whoever posts it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciverPlan(String plan) {
        plans.add(plan);

    }


    /**
     * Walks uiBodies in order and appends one inflated layout per entry to rootview. The header is
     * configured before the list is checked, so it is set even for an empty form. A uiType with no
     * matching case adds nothing, and the loop moves on.
     */
    private void generateUI(ActivityUiBody activityUiBody, LinearLayout rootview) {
        mDefaultDataHelper = DefaultDataHelper.getmDefaultDataHelper();
        mUiListenerHelper = UiListenerHelper.getListenerHelper();
        setActivityUiConfig(activityUiBody);
        ArrayList<UiBody> uiBodies = activityUiBody.getUiBodies();
        // A null or empty list leaves the screen with only the configured header.
        if (EmptyUtils.isEmpty(uiBodies)) {
            return;
        }
        for (int i = 0; i < uiBodies.size(); i++) {
            View view;
            UiBody uiBody = uiBodies.get(i);
            if (EmptyUtils.isNotEmpty(uiBody)) {
                // uiType selects which form widget is inflated
                switch (uiBody.getUiType()) {
                    case 0:
                        view = View.inflate(this, R.layout.form_singlecheck, null);
                        TextView mFormTitle = view.findViewById(R.id.from_title);
                        RadioGroup mRadioGroup = view.findViewById(R.id.radioGroup);
                        // The same instance goes to the RadioGroup listener and into dataMap, so
                        // whatever the listener records can be read back through dataMap.
                        UiRestultBody uiRestultBody = generateUiResultBody(uiBody);
                        mDefaultDataHelper.setSingleCheckBoxDefault(mFormTitle, mRadioGroup, uiBody);
                        mUiListenerHelper.setSingleCheckBoxListener(mRadioGroup, uiRestultBody);
                        dataMap.put(uiBody.getWidgetName(), uiRestultBody);
                        rootview.addView(view);
                        break;

                    case 1:
                        view = View.inflate(this, R.layout.from_textimags, null);
                        RecyclerView recyclerView = view.findViewById(R.id.form_imag_recycleview);
                        TextView mFormImagsTitle = view.findViewById(R.id.form_imags_title);
                        TextView mFormImagsCount = view.findViewById(R.id.form_imags_count);
                        // Creates a new adapter over a fresh mBitmaps list for this widget; with
                        // more than one image widget, mNineImageAdapter and mBitmaps point only to
                        // the last one.
                        mBitmaps = new ArrayList<>();
                        setNineImageAdapter(recyclerView);
                        // setNineImageAdapter must run first, so that mNineImageAdapter and
                        // mBitmaps belong to the RecyclerView just found.
                        mDefaultDataHelper.setNineImagesData(uiBody, mNineImageAdapter, mBitmaps);
                        // No listener is attached to this entry, so it holds only the values
                        // copied from the UiBody.
                        UiRestultBody imagsUiRestultBody = generateUiResultBody(uiBody);
                        rootview.addView(view);
                        dataMap.put(uiBody.getWidgetName(), imagsUiRestultBody);
                        break;


                    case 2:
                        view = View.inflate(this, R.layout.form_title_editext, null);
                        TextView mEditexttitle = view.findViewById(R.id.form_editext_title);
                        EditText mEdEditext = view.findViewById(R.id.form_editext);
                        mDefaultDataHelper.setTextEditTextData(mEditexttitle, mEdEditext, uiBody);
                        UiRestultBody uiRestultBody1 = generateUiResultBody(uiBody);
                        // As with type 0, the listener and dataMap share this instance.
                        mUiListenerHelper.setTextEditTextListner(mEdEditext, uiRestultBody1);
                        rootview.addView(view);
                        dataMap.put(uiBody.getWidgetName(), uiRestultBody1);
                        break;

                    case 3:
                        // Product info is display-only: it gets no result body and no dataMap
                        // entry.
                        view = View.inflate(this, R.layout.form_product_info, null);
                        TextView mProductName = view.findViewById(R.id.form_product_name);
                        TextView mProductWeight = view.findViewById(R.id.form_product_weight);
                        TextView mProductCount = view.findViewById(R.id.form_product_count);
                        TextView mProductNumber = view.findViewById(R.id.form_product_number);
                        mDefaultDataHelper.setProductInfo(uiBody, mProductName, mProductWeight, mProductCount, mProductNumber);
                        rootview.addView(view);
                        break;

                    case 4:
                        view = View.inflate(this, R.layout.form_radiogroup, null);
                        RadioGroup mFormRadioGroup = view.findViewById(R.id.form_radiogroup);
                        // Display-only as well: defaults are applied and no result is tracked.
                        mDefaultDataHelper.setFormRadioGroup(mFormRadioGroup, uiBody);
                        rootview.addView(view);
                        break;

                    // Types 5 to 7 and 9 to 14 inflate fixed layouts with no data binding,
                    // listeners or dataMap entry.
                    case 5:
                        view = View.inflate(this, R.layout.form_titleview, null);
                        rootview.addView(view);
                        break;

                    case 6:
                        view = View.inflate(this, R.layout.form_textview, null);
                        rootview.addView(view);
                        break;
                    case 7:
                        view = View.inflate(this, R.layout.form_select, null);
                        rootview.addView(view);
                        break;
                    case 8:
                        view = View.inflate(this, R.layout.form_recycleview_check, null);
                        RecyclerView mFormRecycleView = view.findViewById(R.id.form_recycleview);
                        // Items come from TestData, not from uiBody, so every type 8 widget shows
                        // the same list.
                        ArrayList<String> stringArrayList = mTestData.createRecycleView();
                        mFormRecycleView.setAdapter(new FormCheckBoxAdapter(this, stringArrayList));
                        mFormRecycleView.addItemDecoration(new DividerItemDecoration(this, 1));
                        // Two-column grid of checkboxes, each row split by the divider added
                        // above.
                        mFormRecycleView.setLayoutManager(new CustomGridLayoutManager(this, 2));
                        rootview.addView(view);
                        break;
                    case 9:
                        view = View.inflate(this, R.layout.form_add, null);
                        rootview.addView(view);
                        break;
                    case 10:
                        view = View.inflate(this, R.layout.form_large_edittext, null);
                        rootview.addView(view);
                        break;
                    case 11:
                        view = View.inflate(this, R.layout.form_text, null);
                        rootview.addView(view);
                        break;
                    case 12:
                        view = View.inflate(this, R.layout.form_select_margin, null);
                        rootview.addView(view);
                        break;
                    case 13:
                        view = View.inflate(this, R.layout.form_margin_title_editext, null);
                        rootview.addView(view);
                        break;
                    case 14:
                        view = View.inflate(this, R.layout.form_detail_emtpy_view, null);
                        rootview.addView(view);
                        break;
                    case 15:
                        view = View.inflate(this, R.layout.form_plan_info, null);
                        RecyclerView plancycleview = view.findViewById(R.id.form_plan_recycleview);
                        plancycleview.addItemDecoration(new DividerItemDecoration(this, 1));
                        // Rows come from TestData.createPlanData rather than from uiBody.
                        plancycleview.setAdapter(new PlanAdapter(this, mTestData.createPlanData()));
                        plancycleview.setLayoutManager(new CustomLinerlayouManager(this));
                        rootview.addView(view);
                        break;

                }
            } else {
                // An empty entry stops the whole build, so widgets listed after it are never
                // added.
                return;
            }
        }
    }

    /**
     * The image resource is applied only when the image is shown, but the tag is set in every
     * case, so a hidden image still carries its tag.
     */
    private void setActivityUiConfig(ActivityUiBody activityUiBody) {
        mActivityTitle.setText(activityUiBody.getActivityTitle());
        if (activityUiBody.isShowRightImage()) {
            mScan.setBackgroundResource(activityUiBody.getRightImageResId());
        }
        mScan.setVisibility(activityUiBody.isShowRightImage() ? View.VISIBLE : View.GONE);
        mScan.setTag(activityUiBody.getImageTag());
        mBottomDistribution.setVisibility(activityUiBody.isShowBottomDistrbution() ? View.VISIBLE : View.GONE);
    }


    /**
     * Copies the common fields of a UiBody into a new result body. Each optional field is copied
     * only when EmptyUtils reports it as non-empty, so absent values stay at UiRestultBody's
     * defaults. The widget name is not copied; callers use it as the dataMap key instead.
     */
    private UiRestultBody generateUiResultBody(UiBody uiBody) {
        UiRestultBody data = new UiRestultBody();
        data.setViewType(uiBody.getUiType());
        uiBody.setWidgetName(uiBody.getWidgetName());
        if (EmptyUtils.isNotEmpty(uiBody.getTitle())) {
            data.setFormTitleString(uiBody.getTitle());
        }
        if (EmptyUtils.isNotEmpty(uiBody.getCheckIndex())) {
            data.setRgCheckIndex(uiBody.getCheckIndex());
        }
        if (EmptyUtils.isNotEmpty(uiBody.getEditextText())) {
            data.setEditTextString(uiBody.getEditextText());
        }
        if (EmptyUtils.isNotEmpty(uiBody.getHint())) {
            data.setEditTextHintString(uiBody.getHint());
        }
        if (EmptyUtils.isNotEmpty(uiBody.getImagesCount())) {
            data.setImageCount(uiBody.getImagesCount());
        }
        return data;
    }

    /**
     * 设置图片的适配器
     *
     * @param NineImagesRecycleView
     */
    public void setNineImageAdapter(RecyclerView NineImagesRecycleView) {
        // The adapter receives the current mBitmaps list, so callers replace mBitmaps before this
        // call for each new widget. Item clicks come back to onItemClick through the listener set
        // next.
        mNineImageAdapter = new ImagePickerAdapter(this, 9, mBitmaps);
        mNineImageAdapter.setOnItemClickListener(this);
        NineImagesRecycleView.setLayoutManager(new GridLayoutManager(this, 3));
        NineImagesRecycleView.addItemDecoration(new DividerItemDecoration(this, 1));
        NineImagesRecycleView.setAdapter(mNineImageAdapter);
    }


    @Override
    public void onItemClick(View view, int position) {
        // Only position -1 starts the camera flow; clicks on other positions are ignored here.
        if (position == -1) {
            checkPermission();
        }
    }

    /**
     * EasyPermissions calls this method again once the request for permission_code is granted. If
     * the camera permission is already held, the camera opens at once; otherwise the request is
     * made with the rationale text.
     */
    @AfterPermissionGranted(permission_code)
    private void checkPermission() {
        if (EasyPermissions.hasPermissions(FormActivity.this, Manifest.permission.CAMERA)) {
            openCamera();

        } else {
            EasyPermissions.requestPermissions(FormActivity.this, "测试", permission_code, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result on to EasyPermissions is what triggers onPermissionsGranted,
        // onPermissionsDenied and the @AfterPermissionGranted method; without it none of them
        // would run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == permission_code) {
            openCamera();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == permission_code) {
            // The settings dialog appears only after a permanent denial. An ordinary denial does
            // nothing, and the next image click asks again.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this, "没有该权限，此应用程序可能无法正常工作。打开应用设置屏幕以修改应用权限")
                        .setTitle("请求打开相应权限")
                        .build()
                        .show();
            }
        }
    }

    private void openCamera() {

    }

}
