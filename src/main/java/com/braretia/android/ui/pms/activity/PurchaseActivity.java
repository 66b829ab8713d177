/*
 * Shows a promotional item in one of two modes, chosen by whether a PromotionDto extra is present.
 * With the extra, every field is filled from it and disabled, the submit bar is hidden and its
 * pictures are listed without delete icons. Without it, the screen is an entry form: goods types
 * are loaded into a two-level picker, one image at a time is picked or captured, copied into the
 * shared list and compressed, and submit sends the form as JSON plus each image as a multipart
 * file. The list of AccountTypeDto backs the adapter and is read by the preview click and by
 * submit, and one progress dialog is reused for loading, compressing and submitting.
 */
package com.braretia.android.ui.pms.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.utils.GifSizeFilter;
import com.braretia.android.ui.check.activity.CheckImageActivity;
import com.braretia.android.ui.pms.adapter.PurchaseAdapter;
import com.braretia.android.ui.pms.requestBody.PurchaseSalesRequestBody;
import com.braretia.android.ui.pms.responsebody.GoodsTypeResponse;
import com.braretia.android.ui.pms.responsebody.PromotionDto;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

public class PurchaseActivity extends BaseActivity {
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.filter_edit)
    ClearEditText name;
    @BindView(R.id.price)
    ClearEditText price;
    @BindView(R.id.count)
    ClearEditText count;
    @BindView(R.id.band)
    ClearEditText band;
    @BindView(R.id.size)
    ClearEditText size;
    @BindView(R.id.attribute)
    ClearEditText attribute;
    @BindView(R.id.explain_photo_rcv)
    RecyclerView recyclerView;
    @BindView(R.id.every_count)
    ClearEditText everyCount;
    @BindView(R.id.lwh)
    ClearEditText lwh;
    @BindView(R.id.weight)
    ClearEditText weight;
    @BindView(R.id.volume)
    ClearEditText volume;
    @BindView(R.id.msg_spinner)
    MaterialSpinner msgSpinner;
    @BindView(R.id.approval_bot_rl1)
    RelativeLayout approvalBotRl1;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.photo_iv)
    ImageView photoIv;
    /**
     * Non-null only in view mode; initOptions, initSpinner, the photo click and the adapter's
     * delete icon all branch on it.
     */
    private PromotionDto promotionDto;
    private PurchaseAdapter adapter;
    /**
     * Request code handed to EasyPermissions when camera and storage access are asked for.
     */
    private static final int REQUEST_CODE_PERMISSIONS_CAMERA = 1;
    /**
     * First picker column: the goods types whose parent id is "1" or "0", in response order.
     */
    private List<GoodsTypeResponse> goods1 = new ArrayList<>();
    /**
     * Second picker column, parallel to goods1: the entry at index i holds the sub-types shown for
     * goods1 at index i.
     */
    private List<List<GoodsTypeResponse>> goods2 = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Category chosen in the picker; stays null until a choice is made, and submit then sends no
     * category id.
     */
    private GoodsTypeResponse setlectGoodType;
    /**
     * Images shown in the recycler view. The adapter, the preview click, the duplicate check and
     * submit all read this same list.
     */
    private List<AccountTypeDto> list = new ArrayList<>();
    /**
     * One progress dialog shared by the type load, image compression and submit, with its label
     * changed before each use.
     */
    private KProgressHUD hud;
    @Inject
    PmsApi pmsApi;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_purchase;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injecPurchaseActivity(this);
    }

    /**
     * The dto travels as a Serializable extra under the key initGui reads; a null dto opens the
     * screen in entry mode.
     */
    public static void startActivity(PromotionDto dto, Context context) {
        Intent intent = new Intent(context, PurchaseActivity.class);
        intent.putExtra("PromotionDto", dto);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        // The mode is decided here, once. Every init call below checks promotionDto, so this
        // assignment must come before them.
        promotionDto = (PromotionDto) getIntent().getSerializableExtra("PromotionDto");
        if (EmptyUtils.isNotEmpty(promotionDto)) {
            title_tv.setText("促销品详情");
            name.setText(promotionDto.getName());
            name.setClearIconVisible(false);
            name.setEnabled(false);
            price.setText(promotionDto.getPrice());
            price.setClearIconVisible(false);
            price.setEnabled(false);
            // The total count is turned into text by appending an empty string.
            count.setText(promotionDto.getTotalNum() + "");
            count.setClearIconVisible(false);
            count.setEnabled(false);
            band.setText(promotionDto.getBrand());
            band.setClearIconVisible(false);
            band.setEnabled(false);
            size.setText(promotionDto.getSpec());
            size.setClearIconVisible(false);
            size.setEnabled(false);
            attribute.setText(promotionDto.getSalesDesc());
            attribute.setClearIconVisible(false);
            attribute.setEnabled(false);
            everyCount.setText(promotionDto.getBoxStandard());
            everyCount.setClearIconVisible(false);
            everyCount.setEnabled(false);
            lwh.setText(promotionDto.getLwh());
            lwh.setClearIconVisible(false);
            lwh.setEnabled(false);
            volume.setText(promotionDto.getVolume());
            volume.setClearIconVisible(false);
            volume.setEnabled(false);
            weight.setText(promotionDto.getWeight());
            weight.setClearIconVisible(false);
            weight.setEnabled(false);
            msgSpinner.setText(promotionDto.getQqTypeName());
            msgSpinner.setEnabled(false);

            // Hiding the bottom bar leaves no way to reach submit in view mode.
            bottomRl.setVisibility(View.GONE);
            // Stored pictures are wrapped the same way as picked images so the same adapter can
            // show them, with upload set to false.
            List<String> pictures = promotionDto.getPictures();
            if (EmptyUtils.isNotEmpty(pictures)) {
                for (int i = 0; i < pictures.size(); i++) {
                    String s = pictures.get(i);
                    File file = new File(s);
                    AccountTypeDto dto = new AccountTypeDto();
                    dto.setPath(s);
                    dto.setIcon(s);
                    dto.setUpload(false);
                    dto.setFile(file);
                    list.add(dto);
                }
            }
        }

        // initSpinner subscribes before initOptions builds pvOptions. This works because the
        // result is delivered on the main thread only after initGui has returned.
        initHUd();
        initAdapter();
        initSpinner();
        initOptions();
    }

    @SuppressLint("SetTextI18n")
    private void initOptions() {
        // In view mode pvOptions stays null. That is reached only through showOptionView, whose
        // click listener is installed only in entry mode.
        if (EmptyUtils.isNotEmpty(promotionDto))
            return;

        // If the chosen first-level entry has sub-types, the sub-type is selected and shown as
        // "parent-child". Otherwise the first-level type itself is selected. Example: picking (0,
        // 1) with goods2[0] = [B, C] selects C and shows "A-C".
        pvOptions = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            if (EmptyUtils.isNotEmpty(goods2)) {
                if (EmptyUtils.isNotEmpty(goods2.get(options1))) {
                    setlectGoodType = goods2.get(options1).get(options2);
                    msgSpinner.setText(goods1.get(options1).getName() + "-" + goods2.get(options1).get(options2).getName());
                } else {
                    setlectGoodType = goods1.get(options1);
                    msgSpinner.setText(goods1.get(options1).getName());
                }
            }
        }).setTitleText("请选择类型").setContentTextSize(20).setSelectOptions(0).setBackgroundId(0x00FFFFFF)
                .setDecorView(null).setTextColorCenter(0xFF000000)
                .isCenterLabel(true).build();
    }

    /**
     * An empty goods1 means the type list has not loaded or came back empty, so a toast is shown
     * instead of an empty picker.
     */
    public void showOptionView() {
        if (EmptyUtils.isEmpty(goods1)) {
            ToastUtils.showLong("暂无数据");
            return;
        }
        pvOptions.show();
    }

    private void initSpinner() {
        if (EmptyUtils.isNotEmpty(promotionDto))
            return;

        // Dismissed in onComplete or onError, so the dialog blocks input until the type request
        // ends either way.
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }

        pmsApi.getGoodsType(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GoodsTypeResponse>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<GoodsTypeResponse> o) {
                        // An empty response leaves the picker data as it was; onComplete still
                        // dismisses the dialog.
                        if (EmptyUtils.isEmpty(o))
                            return;

                        goods1.clear();

                        List<GoodsTypeResponse> goodsTypeResponseList = new ArrayList<>();
                        GoodsTypeResponse tempGoodTypeResponse = null;
                        for (GoodsTypeResponse goodsTypeResponse : o) {
                            if (EmptyUtils.isEmpty(goodsTypeResponse))
                                continue;

                            // First pass: keeps only top-level types (parent id "1" or "0") and
                            // remembers the last one whose parent is "0".
                            if (goodsTypeResponse.getParentId().equals("1") || goodsTypeResponse.getParentId().equals("0")) {
                                goodsTypeResponseList.add(goodsTypeResponse);
                                if (StringUtils.equals(goodsTypeResponse.getParentId(), "0"))
                                    tempGoodTypeResponse = goodsTypeResponse;
                            }
                        }

                        goods1.addAll(goodsTypeResponseList);
                        // Second pass builds one sub-list per first-level type. Example: A(id 5,
                        // parent 1), B(parent 5), C(parent 5), D(id 2, parent 0) gives goods1 =
                        // [A, D] and goods2 = [[B, C], [D]].
                        for (int i = 0; i < goodsTypeResponseList.size(); i++) {
                            List<GoodsTypeResponse> goodsTypeResponseList2 = new ArrayList<>();
                            GoodsTypeResponse goodsTypeResponse = goodsTypeResponseList.get(i);
                            if (EmptyUtils.isEmpty(goodsTypeResponse))
                                continue;

                            LogUtils.d("parentId:" + goodsTypeResponse.getParentId());

                            // A type whose parent is "0" gets a single-entry sub-list instead of
                            // its children.
                            if (StringUtils.equals("0", goodsTypeResponse.getParentId())) {
                                if (EmptyUtils.isEmpty(tempGoodTypeResponse)) {
                                    tempGoodTypeResponse = new GoodsTypeResponse();
                                    tempGoodTypeResponse.setCode("00");
                                    tempGoodTypeResponse.setId("1");
                                    tempGoodTypeResponse.setName("全部");
                                    tempGoodTypeResponse.setParentId("0");
                                }
                                goodsTypeResponseList2.add(tempGoodTypeResponse);
                                goods2.add(goodsTypeResponseList2);

                            } else {

                                // Children are found by scanning the whole response for parent ids
                                // equal to this type's id, so each first-level type costs one full
                                // pass.
                                for (GoodsTypeResponse goodsTypeResponse2 : o) {
                                    if (StringUtils.equals(goodsTypeResponse2.getParentId(), goodsTypeResponse.getId())) {
                                        goodsTypeResponseList2.add(goodsTypeResponse2);
                                    }
                                }

                                goods2.add(goodsTypeResponseList2);
                            }
                        }

                        // goods1 and goods2 must stay index-aligned here, because the picker
                        // callback reads goods2 at the index chosen in goods1.
                        pvOptions.setPicker(goods1, goods2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }
                });

        // Installed even if the request fails; showOptionView then shows its toast because goods1
        // is empty.
        msgSpinner.setOnClickListener(view -> showOptionView());
    }

    private void initHUd() {
        // Not cancellable, so the user cannot dismiss it while a request or compression is
        // running.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(120, 120)
                .setCancellable(false);
    }

    private void initAdapter() {
        adapter = new PurchaseAdapter(this, list);
        // The delete icon is hidden in view mode, so stored pictures cannot be removed.
        adapter.setHideDelIcon(EmptyUtils.isNotEmpty(promotionDto));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // A horizontal strip of thumbnails.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView.setAdapter(adapter);

        // Delete callback. If removing by position throws, the list is cleared and redrawn so the
        // adapter and list cannot drift apart.
        adapter.setOnItemClickListener((position, dto) -> {
            try {
                adapter.remove(position);
            } catch (Exception e) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
        });

        // Preview callback: collects every non-empty path in list order and opens the viewer with
        // the full set ("ids") plus the tapped path ("attid").
        adapter.setOnRecyclerViewItemClickListener((view, position) -> {
            List<String> stringList = new ArrayList<>();

            for (AccountTypeDto accountTypeDto : list) {
                if (EmptyUtils.isEmpty(accountTypeDto))
                    continue;

                if (!EmptyUtils.isNotEmpty(accountTypeDto.getPath()))
                    continue;

                stringList.add(accountTypeDto.getPath());
            }

            // A tapped item with no path gets a toast instead of opening the viewer.
            if (EmptyUtils.isNotEmpty(adapter.getItem(position))) {
                if (EmptyUtils.isNotEmpty(adapter.getItem(position).getPath())) {

                    Intent intent = new Intent(this, CheckImageActivity.class);
                    intent.putStringArrayListExtra("ids"
                            , (ArrayList<String>) stringList);
                    intent.putExtra(
                            "attid", adapter.getItem(position).getPath());
                    startActivity(intent);

                } else {
                    ToastUtils.showShort("该图片不可用");
                }
            } else {
                ToastUtils.showShort("该图片不可用");
            }
        });
    }

    /**
     * The photo case is ignored in view mode. bottom_rl is hidden there, so submit only runs in
     * entry mode.
     */
    @OnClick({R.id.back_rl, R.id.bottom_rl, R.id.photo_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.bottom_rl:
                submit();
                break;
            case R.id.photo_iv:
                if (!EmptyUtils.isEmpty(promotionDto)) {
                    return;
                }

                initImage();
                break;
        }

    }

    /**
     * With camera permission, opens the Matisse picker for at most one image, with camera capture
     * saved through the file provider named after the package. Without it, a toast is shown and
     * camera and storage permissions are requested; the picker does not open on this call.
     */
    public void initImage() {
        String applicationId = getApplication().getPackageName();
        String authorities = applicationId + ".fileprovider";

        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            // Request code 301 is what onActivityResult matches to read the chosen path.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, authorities)).maxSelectable(1)
                    .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .forResult(301);
        } else {
            ToastUtils.showShort(R.string.noGetCameraPermission);

            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.noPhotoNoPermission),
                    REQUEST_CODE_PERMISSIONS_CAMERA,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 100 is the one onActivityResult sends with the Matisse path list as its object.
            if (msg.what == 100) {
                List<String> list1 = (List<String>) msg.obj;
                // Only the first path is used, which matches maxSelectable(1).
                String path = list1.get(0);
                if (EmptyUtils.isNotEmpty(path)) {

                    // compare against the originally selected file, the path may already point to the compressed copy
                    for (AccountTypeDto item : list) {
                        if (EmptyUtils.isNotEmpty(item) && item.getFile() != null
                                && path.equals(item.getFile().getPath())) {
                            ToastUtils.showLong("请勿选择重复图片");
                            return;
                        }
                    }

                    // The item is added with the original path first, so it appears at once while
                    // compression runs.
                    File file = new File(path);
                    AccountTypeDto dto = new AccountTypeDto();
                    dto.setPath(path);
                    dto.setIcon(path);
                    dto.setUpload(false);
                    dto.setFile(file);
                    list.add(dto);
                    // The same list object is passed back, so the adapter keeps sharing it with
                    // this activity.
                    adapter.setNewData(list);

                    // After compression, onSuccess swaps the item's path to the compressed file
                    // and leaves getFile on the original, so the duplicate check above still
                    // matches the original.
                    Luban.compress(PurchaseActivity.this, dto.getFile())
                            .putGear(Luban.THIRD_GEAR)
                            .launch(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    if (EmptyUtils.isNotEmpty(hud)) {
                                        hud.setLabel("压缩中");
                                        hud.show();
                                    }
                                }

                                @Override
                                public void onSuccess(File file) {
                                    if (EmptyUtils.isNotEmpty(hud)) {
                                        hud.dismiss();
                                    }

                                    // submit reads getPath, so from here on the compressed copy is
                                    // what gets uploaded.
                                    dto.setPath(file.getAbsolutePath());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (EmptyUtils.isNotEmpty(hud)) {
                                        hud.dismiss();
                                    }
                                    ToastUtils.showLong("图片压缩失败");
                                }
                            });
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker can return no data; stopping here avoids reading paths from a null
        // intent.
        if (data == null)
            return;

        if (requestCode == 301 && resultCode == RESULT_OK) {
            List<String> pathList1 = Matisse.obtainPathResult(data);
            if (EmptyUtils.isEmpty(pathList1))
                return;

            String s = pathList1.get(0);
            File file = new File(s);
            // A path that no longer exists is rejected before it can be added to the list.
            if (!FileUtils.isFileExists(file)) {
                ToastUtils.showLong("图片不存在");
                return;
            }

            // Passing the list through the handler adds the image on a later turn of the main
            // thread instead of inside this callback.
            Message message = new Message();
            message.obj = pathList1;
            message.what = 100;
            handler.sendMessage(message);
        }
    }

    private void submit() {
        // Only name, price and count are required; the other fields are sent as typed, and empty
        // text is allowed.
        String nameStr = name.getText().toString().trim();
        if (StringUtils.isEmpty(nameStr)) {
            ToastUtils.showLong("请填写名称");
            return;
        }

        String priceStr = price.getText().toString().trim();
        if (StringUtils.isEmpty(priceStr)) {
            ToastUtils.showLong("请填写价格");
            return;
        }

        String countStr = count.getText().toString().trim();
        if (StringUtils.isEmpty(countStr)) {
            ToastUtils.showLong("请填写数量");
            return;
        }

        String brandStr = band.getText().toString().trim();

        String sizeStr = size.getText().toString().trim();

        String attributeStr = attribute.getText().toString().trim();

        String everyCountStr = everyCount.getText().toString().trim();

        String lwhStr = lwh.getText().toString().trim();

        String volumeStr = volume.getText().toString().trim();

        String weightStr = weight.getText().toString().trim();

        PurchaseSalesRequestBody purchaseSalesRequestBody = new PurchaseSalesRequestBody();
        purchaseSalesRequestBody.setSalesName(nameStr);
        // Price is parsed as a decimal and keeps its typed scale, e.g. "12.50" becomes 12.50.
        purchaseSalesRequestBody.setPrice(new BigDecimal(priceStr));
        try {
            // A parse failure is swallowed and leaves the box standard unset. For example an empty
            // field or "2.5" sends no value.
            purchaseSalesRequestBody.setBoxStander(Integer.valueOf(everyCountStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Same rule for count: text that is not an integer, such as "3.5", leaves it unset
            // even though the field passed the empty check.
            purchaseSalesRequestBody.setCount(Integer.valueOf(countStr));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        purchaseSalesRequestBody.setBrand(brandStr);
        purchaseSalesRequestBody.setSpec(sizeStr);
        purchaseSalesRequestBody.setAttribute(attributeStr);

        purchaseSalesRequestBody.setLwh(lwhStr);
        purchaseSalesRequestBody.setVolume(volumeStr);
        purchaseSalesRequestBody.setWeight(weightStr);

        if (EmptyUtils.isNotEmpty(setlectGoodType))
            purchaseSalesRequestBody.setCategoryId(setlectGoodType.getId());

        // Shown before the parts are built and dismissed in onComplete or onError.
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setLabel("提交中");
            hud.show();
        }

        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        // Each image becomes one file part read from its current path, which is the compressed
        // copy once compression has succeeded.
        for (int i = 0; i < list.size(); i++) {
            AccountTypeDto accountTypeDto = list.get(i);
            if (EmptyUtils.isEmpty(accountTypeDto))
                continue;

            String pathStr = accountTypeDto.getPath();
            File file = new File(pathStr);
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/png/jpg"), file);
            // The map key already carries the filename clause; for IMG_1.jpg it is file";
            // filename="IMG_1.jpg".
            String pathMl = "file\"; filename=\"" + file.getName() + "\"";
            // Keys depend only on the file name, so two images with the same name leave a single
            // entry in the map.
            requestBodyMap.put(pathMl, fileBody);
        }
        // All form fields travel as one JSON part next to the image parts.
        String evaluate = JSON.toJSONString(purchaseSalesRequestBody);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), evaluate);

        pmsApi.submitPurchaseSales(body, requestBodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubmitResponse submitResponse) {
                        if (EmptyUtils.isNotEmpty(submitResponse)) {

                            // Only status 200 counts as success; any other status shows the server
                            // message and keeps the form open for another try.
                            if (submitResponse.getStatus() == 200) {
                                ToastUtils.showLong(submitResponse.getMsg());
                                for (int i = 0; i < list.size(); i++) {
                                    AccountTypeDto accountTypeDto = list.get(i);
                                    if (!EmptyUtils.isNotEmpty(accountTypeDto))
                                        continue;

                                    // Only paths inside the compressor's cache folder are deleted
                                    // after a successful upload.
                                    if (!accountTypeDto.getPath().contains("luban_disk_cache"))
                                        continue;

                                    // remove the compressed copy, not the user's original image
                                    FileUtils.deleteFile(accountTypeDto.getPath());
                                }
                                // Closing happens only on success, after the cached copies are
                                // removed.
                                finish();
                            } else {
                                ToastUtils.showLong(submitResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure shows the exception message and leaves the form
                        // filled for a retry.
                        ToastUtils.showLong(e.getMessage());
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }
                });
    }
}
