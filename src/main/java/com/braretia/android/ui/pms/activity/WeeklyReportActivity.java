/*
 * Shows one weekly report, loaded by the id passed in the intent, lets the user attach photos, and
 * submits the work record with the new photos as a multipart form. initGui reads id and status and
 * wires the adapter, while initData loads the report into the text views and into the list of
 * AccountTypeDto that the adapter displays. A picked photo goes from the picker through
 * onActivityResult to the handler, which rejects duplicates, appends it to list and compresses it,
 * swapping in the compressed path on success. submit reads the edited record and that same list to
 * build its upload.
 */
package com.braretia.android.ui.pms.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.utils.GifSizeFilter;
import com.braretia.android.ui.check.activity.CheckImageActivity;
import com.braretia.android.ui.pms.adapter.PurchaseAdapter;
import com.braretia.android.ui.pms.event.WeeklyEvent;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
import com.braretia.android.ui.pms.responsebody.WeeklyDetailsResponse;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class WeeklyReportActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.activity_count)
    TextView activityCount;
    @BindView(R.id.saleman_count)
    TextView salemanCount;
    @BindView(R.id.promoter_product_count)
    TextView promoterProductCount;
    @BindView(R.id.details_edit)
    EditText detailsEdit;
    @BindView(R.id.photo_rcv)
    RecyclerView photoRcv;
    @BindView(R.id.submit)
    Button submit;
    /**
     * Request code handed to EasyPermissions when initImage asks for the camera.
     */
    private static final int REQUEST_CODE_PERMISSIONS_CAMERA = 1;
    /**
     * Shared by the adapter, initData, the handler and submit. Entries loaded from the server get
     * a path and pmWeeklyId but no file, while entries picked here get path, icon and file, and
     * path later points at the compressed copy.
     */
    private List<AccountTypeDto> list = new ArrayList<>();
    private PurchaseAdapter adapter;
    @Inject
    PmsApi pmsApi;
    /**
     * Report id from the intent; it is used both to load the details and as the id part on submit.
     */
    private String id;
    @BindView(R.id.saleman_attendance_count)
    TextView salemanAttendanceCount;
    @BindView(R.id.saleman_salary)
    TextView salemanSalary;
    @BindView(R.id.product_money)
    TextView productMoney;
    @BindView(R.id.photo_iv)
    ImageView photoIv;
    private KProgressHUD hud;
    /**
     * Status from the intent, -1 when the extra is absent; the value 2 hides the submit button and
     * also makes submit refuse to run.
     */
    private int status;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injecWeeklyReportActivity(this);
    }

    @Override
    protected void initGui() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        status = intent.getIntExtra("status", -1);
        initHUd();
        initAdapter();
        if (status == 2) {
            submit.setVisibility(View.GONE);
        }
    }

    private void initHUd() {
        // One spinner is built here and reused for loading, compressing and submitting; every
        // caller checks that it is non-empty before show or dismiss.
        hud = KProgressHUD.create(this).
                setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(120, 120);
    }

    private void initAdapter() {
        adapter = new PurchaseAdapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        photoRcv.setLayoutManager(manager);
        // Photos are laid out in a single horizontal row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoRcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new PurchaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, AccountTypeDto dto) {
                // If removing the tapped item throws, every photo is dropped from list and the
                // adapter is redrawn.
                try {
                    adapter.remove(position);
                } catch (Exception e) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Collects every non-empty path in list order so that the viewer gets all viewable
                // photos. Entries without a path are skipped, so indexes here need not match
                // adapter positions, which is why the tapped photo is passed by its path as attid.
                List<String> paths = new ArrayList<>();
                for (AccountTypeDto dto : list) {
                    if (EmptyUtils.isEmpty(dto)) {
                        continue;
                    }
                    if (!EmptyUtils.isNotEmpty(dto.getPath())) {
                        continue;
                    }
                    paths.add(dto.getPath());
                }
                // A tapped item that is empty or has no path shows a toast instead of opening the
                // viewer.
                if (EmptyUtils.isNotEmpty(adapter.getItem(position))) {
                    if (EmptyUtils.isNotEmpty(adapter.getItem(position).getPath())) {
                        Intent intent = new Intent(WeeklyReportActivity.this, CheckImageActivity.class);
                        intent.putStringArrayListExtra("ids", (ArrayList<String>) paths);
                        intent.putExtra("attid", adapter.getItem(position).getPath());
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("该图片不可用");
                    }
                } else {
                    ToastUtils.showShort("该图片不可用");
                }
            }
        });
    }


    @Override
    protected void initData() {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        // The request runs on the io scheduler and delivers to the main thread, so onNext may
        // touch views; the hud shown above is dismissed in onError or onComplete.
        pmsApi.getWeeklyDatails(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WeeklyDetailsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WeeklyDetailsResponse o) {
                        // A null response shows nothing; a non-200 status shows the server
                        // message; a 200 with no data shows a toast and leaves the screen
                        // unchanged.
                        if (EmptyUtils.isNotEmpty(o))
                            if (o.getStatus() == 200) {
                                WeeklyDetailsResponse.DataBean data = o.getData();
                                if (EmptyUtils.isNotEmpty(data)) {
                                    WeeklyDetailsResponse.DataBean.PmsPmWeeklyBean pmsPmWeeklyData = data.getPmsPmWeekly();
                                    renderLayout(pmsPmWeeklyData);
                                    List<WeeklyDetailsResponse.DataBean.PmsPmWeeklyAttachmentsBean> list2 = data.getPmsPmWeeklyAttachments();
                                    // list is replaced rather than appended to, so a reload shows
                                    // only the server's attachments. Each one becomes a DTO with
                                    // path set to the picture and no file set, and submit skips
                                    // entries like that.
                                    list.clear();
                                    for (int i = 0; i < list2.size(); i++) {
                                        WeeklyDetailsResponse.DataBean.PmsPmWeeklyAttachmentsBean bean = list2.get(i);
                                        if (EmptyUtils.isEmpty(bean)) {
                                            continue;
                                        }
                                        AccountTypeDto accountTypeDto = new AccountTypeDto();
                                        accountTypeDto.setPath(bean.getPicture());
                                        accountTypeDto.setPmWeeklyId(bean.getPmWeeklyId());
                                        list.add(accountTypeDto);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    ToastUtils.showLong("暂无数据");
                                    return;
                                }
                            } else {
                                ToastUtils.showLong(o.getMsg());
                            }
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
    }

    private void renderLayout(WeeklyDetailsResponse.DataBean.PmsPmWeeklyBean data) {
        // Shows the period as the start and end day joined by two dashes.
        date.setText(data.getStartDay() + "--" + data.getEndDay());
        // Counts are turned into text by concatenating them with an empty string.
        salemanCount.setText(data.getNewSalesmanCount() + "");
        activityCount.setText(data.getActivityExecuteCount() + "");
        // The view named salemanAttendanceCount shows the absence count from the response.
        salemanAttendanceCount.setText(data.getSalesmanAbsenceCount() + "");
        BigDecimal expenses = data.getExpenses();
        // The pattern groups thousands with commas and always prints two decimals: 1234.5 becomes
        // 1,234.50 and 0.5 becomes 0.50.
        DecimalFormat format = new DecimalFormat(",##0.00");
        //format 代表前面分的格式你可以随便设定喜欢的格式
        String expensesStr = "";
        // A missing amount leaves the view blank rather than showing 0.00.
        if (EmptyUtils.isNotEmpty(expenses)) {
            expensesStr = format.format(expenses);
        } else {
            expensesStr = "";
        }
        // salemanSalary shows the expenses amount, and productMoney below shows the sales volume.
        salemanSalary.setText(expensesStr);
        BigDecimal salesVolume = data.getSalesVolume();
        String salesVolumeStr = "";
        if (EmptyUtils.isNotEmpty(salesVolume)) {
            salesVolumeStr = format.format(salesVolume);
        } else {
            salesVolumeStr = "";
        }
        productMoney.setText(salesVolumeStr);
        promoterProductCount.setText(data.getConsumeSalesCount() + "");
        // The work record fills the editable field, which submit later reads back as the text to
        // send.
        detailsEdit.setText(data.getWorkRecord());
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_weekly_report;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored before the request code is even checked.
        if (data == null) {
            return;
        }
        // 301 matches forResult in initImage; only the first path is used because the picker
        // allows a single image.
        if (requestCode == 301) {
            if (resultCode == RESULT_OK) {
                List<String> result = Matisse.obtainPathResult(data);
                if (EmptyUtils.isEmpty(result)) {
                    return;
                }
                File file = new File(result.get(0));
                // The file is checked here so that the handler only receives a path that existed
                // when it was picked.
                if (!FileUtils.isFileExists(file)) {
                    ToastUtils.showLong("图片不存在");
                    return;
                }
                // The path list is passed to handler as message 100, and the handler does the
                // duplicate check, the append and the compression.
                Message message = new Message();
                message.obj = result;
                message.what = 100;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Created with the looper of the thread that constructs the activity; it acts only on message
     * 100, whose obj must be the picker's list of paths.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                final List<String> res = (List<String>) msg.obj;
                final String path = res.get(0);
                if (EmptyUtils.isNotEmpty(path)) {
                    // the list holds DTOs, so compare against their original and current paths
                    boolean duplicate = false;
                    for (AccountTypeDto dto : list) {
                        // Checking icon as well as path matters because path is overwritten with
                        // the compressed file on success, while icon keeps the path that was first
                        // picked.
                        if (dto != null && (path.equals(dto.getIcon()) || path.equals(dto.getPath()))) {
                            duplicate = true;
                            break;
                        }
                    }
                    if (duplicate) {
                        ToastUtils.showLong("请勿选择重复图片");
                        return;
                    }
                    File file = new File(path);
                    final AccountTypeDto accountTypeDto = new AccountTypeDto();
                    accountTypeDto.setPath(path);
                    accountTypeDto.setIcon(path);
                    // The DTO is added with its original file before compression, so it shows at
                    // once; if compression fails or has not finished, submit uploads that
                    // uncompressed file.
                    accountTypeDto.setUpload(false);
                    accountTypeDto.setFile(file);
                    list.add(accountTypeDto);
                    // setNewData receives the same list object the adapter was built with.
                    adapter.setNewData(list);
                    //压缩图片
                    Luban.compress(WeeklyReportActivity.this, accountTypeDto.getFile())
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
                                    // Only path changes while file still points at the original,
                                    // and submit builds its upload from path, so the compressed
                                    // copy is what gets sent.
                                    accountTypeDto.setPath(file.getAbsolutePath());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (EmptyUtils.isNotEmpty(hud)) {
                                        hud.dismiss();
                                    }
                                    // On failure path keeps the original file, which stays in list
                                    // and is uploaded uncompressed.
                                    ToastUtils.showLong("图片压缩失败");
                                }
                            });

                }
            }
        }
    };

    public void initImage() {
        // The package name plus .fileprovider forms the FileProvider authority that the capture
        // strategy uses for camera photos.
        String path = getApplication().getPackageName();
        // The picker opens only when camera permission is already held, since capture is enabled;
        // otherwise this call only shows a toast and requests the permission under
        // REQUEST_CODE_PERMISSIONS_CAMERA.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .countable(true)//有序选择图片
                    .capture(true)//使用相机
                    .captureStrategy(new CaptureStrategy(true, path + ".fileprovider"))//FileProvider
                    .maxSelectable(1)//最大1
                    .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//显示方向
                    .thumbnailScale(0.85f)//缩略图质量
                    .imageEngine(new GlideEngine())//glide加载
                    .forResult(301);//回调
        } else {
            ToastUtils.showShort(R.string.noGetCameraPermission);
            EasyPermissions.requestPermissions(this, getString(R.string
                            .noPhotoNoPermission),
                    REQUEST_CODE_PERMISSIONS_CAMERA, Manifest.permission.CAMERA);
        }
    }

    @OnClick({R.id.photo_iv, R.id.back_rl, R.id.submit})
    public void onClick(View view) {
        // photo_iv opens the picker, submit sends the report and back_rl closes the screen; any
        // other id does nothing.
        switch (view.getId()) {
            //点击事件
            case R.id.photo_iv:
                //添加图片
                initImage();
                break;
            case R.id.submit:
                submit();
                break;
            case R.id.back_rl:
                //返回
                finish();
                break;
        }
    }

    /**
     * Wraps a string as a text/plain body so it can sit as a form part beside the files.
     */
    public static RequestBody toRequestBodyOfText(String params) {
        return RequestBody.create(MediaType.parse("text/plain"), params);
    }

    private void submit() {
        // Status 2 is refused here as well as by hiding the button in initGui.
        if (status == 2) {
            ToastUtils.showLong("已汇报无法提交");
            return;
        }
        // The trimmed record must not be empty: blank or whitespace-only text stops the submission
        // with a toast before the spinner shows.
        String text = detailsEdit.getText().toString().trim();
        if (StringUtils.isEmpty(text)) {
            ToastUtils.showLong("请填写周报备注");
            return;
        }
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        // Map keys become part names, with workRecord and id sent as text parts.
        Map<String, RequestBody> form = new HashMap();
        form.put("workRecord", toRequestBodyOfText(text));
        form.put("id", toRequestBodyOfText(id));
        // Every non-null entry picked on this device is attached by its current path; entries
        // loaded from the server carry no local file and are not sent again.
        for (int i = 0; i < list.size(); i++) {
            AccountTypeDto accountTypeDto = list.get(i);
            if (EmptyUtils.isEmpty(accountTypeDto)) {
                continue;
            }
            if (EmptyUtils.isEmpty(accountTypeDto.getFile())) {
                continue;
            }
            String path = accountTypeDto.getPath();
            File f = new File(path);
            RequestBody fbody = RequestBody.create(MediaType.parse("image/png/jpg"), f);
            // The key puts a filename attribute after the part name file, to be written into the
            // part header. Because keys live in a HashMap, two attachments whose files share a
            // name keep only the last one.
            form.put("file\"; filename=\"" + f.getName() + "\"", fbody);
        }
        // As in initData, the call runs on io and reports on the main thread; the hud shown above
        // is dismissed in onError or onComplete.
        pmsApi.submitWeeklyDetails(form).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubmitResponse response) {
                        if (EmptyUtils.isNotEmpty(response)) {
                            // On status 200 a WeeklyEvent is posted on the default EventBus and
                            // the screen finishes; the server message is shown for every non-null
                            // response, success or not.
                            if (response.getStatus() == 200) {
                                WeeklyEvent weeklyEvent = new WeeklyEvent();
                                EventBus.getDefault().post(weeklyEvent);
                                finish();
                            }
                            ToastUtils.showLong(response.getMsg());
                        }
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
    }
}
