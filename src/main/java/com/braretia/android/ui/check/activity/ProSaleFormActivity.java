/*
 * Runs a form for one promotion check: an activity code, start and end dates, a judgment picked
 * from three options, two report texts and a horizontal strip of watermarked photos. initGui reads
 * the record's values from the launching intent and rebuilds the photo list from the image and
 * attachment repositories. New photos come from the camera, are compressed and watermarked by
 * RenderUtils, and join list in onActivityResult. imageCount runs ahead of list while a photo is
 * still being processed, and every exit path waits until the two match. saveData checks the fields
 * in order, then writes the activity and replaces its image and attachment rows; on success the
 * caller posts ProsaleListEvent and finishes.
 */
package com.braretia.android.ui.check.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.repository.check.ExActImgRepository;
import com.braretia.android.db.repository.check.ExActRepository;
import com.braretia.android.db.repository.check.ExAttchmentRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.body.ExamineActivity;
import com.braretia.android.ui.check.body.ExamineActivityImage;
import com.braretia.android.ui.check.body.ExamineAttachment;
import com.braretia.android.ui.check.entity.event.ProsaleListEvent;
import com.braretia.android.ui.check.service.RenderUtils;
import com.braretia.android.ui.manager.AppManager;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.adapter.QuickAccountChangeAdapter;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;
import com.braretia.android.util.AbsolutePathUtil;
import com.braretia.android.util.CameraWatermarkUtil;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Form state lives in fields shared by initGui, the click handlers, the two pickers and the camera
 * callback, and list with imageCount gates each way of leaving the screen.
 */
public class ProSaleFormActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.choose_et)
    ClearEditText chooseEt;
    @BindView(R.id.choose_tv)
    TextView chooseTv;
    @BindView(R.id.choose_tv3)
    TextView chooseTv3;
    @BindView(R.id.choose_tv5)
    TextView chooseTv5;
    @BindView(R.id.choose_et4)
    ClearEditText chooseEt4;
    @BindView(R.id.picture_rcv)
    RecyclerView pictureRcv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.name_tv2)
    TextView nameTv2;
    @BindView(R.id.name_tv3)
    TextView nameTv3;
    @BindView(R.id.name_tv4)
    TextView nameTv4;
    @BindView(R.id.name_tv5)
    TextView nameTv5;
    @BindView(R.id.name_tv6)
    TextView nameTv6;
    @BindView(R.id.bot_tv2)
    TextView botTv2;
    @BindView(R.id.bot_tv3)
    TextView botTv3;
    @BindView(R.id.bot_tv4)
    TextView botTv4;
    @BindView(R.id.bot_tv5)
    TextView botTv5;
    @BindView(R.id.bot_tv6)
    TextView botTv6;
    @BindView(R.id.bot_loc_tv)
    TextView locTv;
    @BindView(R.id.approval_ll)
    LinearLayout approvalLl;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.bottom_view2)
    View bottomView2;
    @BindView(R.id.bottom_view3)
    View bottomView3;
    @BindView(R.id.bottom_view4)
    View bottomView4;
    @BindView(R.id.bottom_view5)
    View bottomView5;
    @BindView(R.id.bottom_view7)
    View bottomView7;
    @BindView(R.id.choose_et_check_status)
    ClearEditText chooseEtCheckStatus;
    @BindView(R.id.loc_rl)
    RelativeLayout locRl;
    /**
     * Set by initImage when the camera is launched and read back in onActivityResult to find the
     * captured photo.
     */
    private Uri photoUri;
    /**
     * Picker labels; a label's index plus one is the status value stored in selectStatus.
     */
    private List<String> status;
    /**
     * Counts stored images loaded in initGui plus shots accepted for processing; it equals
     * list.size() only when no compression is pending.
     */
    private int imageCount = 0;
    /**
     * 屏幕宽度
     */
    private int screenWidth;
    private KProgressHUD checkHud;
    /**
     * Both hold seconds since the epoch, not milliseconds; 0 means not chosen yet, which saveData
     * rejects.
     */
    private long startTime, endTime;
    /**
     * Judgment chosen on this screen, 1 to 3, or 0 while nothing has been picked.
     */
    private int selectStatus;
    private QuickAccountChangeAdapter quickAccountPhotoAdapter;
    private KProgressHUD hud;
    private String nowString;
    /**
     * Judgment passed in by the caller; it fills the initial text and sets the picker's starting
     * row.
     */
    private int nowStatus;
    private File file;
    private String imagePath;
    private String storeName;
    private String code;
    private String mark;
    private String report;
    /**
     * Key of the stored activity to load and update; 0 when the intent carries none, in which case
     * saveData creates a new record.
     */
    private long id;
    /**
     * Parent record key copied into the activity, every attachment and every image row written by
     * saveData.
     */
    private long recId;

    /**
     * Photos shown in the strip and persisted by saveData; the adapter is built on this same list,
     * so its removals shrink it too.
     */
    private List<AccountTypeDto> list = new ArrayList<>();
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message with what == 1 carries a list of paths, and only its first path is kept.
            if (msg.what == 1) {
                List<String> files = (List<String>) msg.obj;
                imagePath = files.get(0);
            }
        }
    };

    @Override
    protected int getContentLayout() {
        return R.layout.activity_pro_sale_form;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        // Registers this screen with AppManager, which keeps its own list of check screens.
        AppManager.getInstance().addCheckActivity(this);
        storeName = JtecApplication.getInstance().getStoreName();
        Intent intent = getIntent();
        // Missing extras fall back to 0 or null, and renderView treats those as empty fields.
        recId = intent.getLongExtra("recId",0);
        startTime = intent.getLongExtra("start", 0);
        endTime = intent.getLongExtra("end", 0);
        code = intent.getStringExtra("code");
        mark = intent.getStringExtra("mark");
        report = intent.getStringExtra("report");
        id = intent.getLongExtra("id", 0);
        nowStatus = intent.getIntExtra("status", 0);
        screenWidth = ScreenUtils.getScreenWidth();
        // Must run after the intent values are read, since renderView fills the views from these
        // fields.
        renderView();
        status = new ArrayList<>();
        status.add("已执行");
        status.add("未执行");
        status.add("执行瑕疵");
        RenderUtils.renderLocation(locTv);


        // Rebuilds list from stored images of this activity so that saving again can reuse their
        // keys instead of duplicating rows.
        List<ExamineActivityImage> imagesList = ExActImgRepository.getInstance().findByActId(id);
        if (EmptyUtils.isNotEmpty(imagesList)) {
            if (EmptyUtils.isEmpty(list)) {
                list = new ArrayList<>();
            }
            for (ExamineActivityImage image : imagesList) {
                AccountTypeDto dto = new AccountTypeDto();
                dto.setPath(image.getPath());
                String url;
                // When the linked attachment exists its path wins and its key is kept on the dto;
                // otherwise the image's own path is shown and the attachment key stays unset.
                ExamineAttachment byId = ExAttchmentRepository.getInstance().findById(image.getAttachmentId());
                if (EmptyUtils.isNotEmpty(byId)) {
                    url = byId.getPath();
                    dto.setAttachmentId(byId.getId());
                } else {
                    url = image.getPath();
                }
                dto.setExStoreImgId(image.getId());
                dto.setPath(url);
                list.add(dto);
                // Raised once per loaded image so that imageCount starts equal to list.size() and
                // exits are not blocked.
                imageCount++;
            }
            // The adapter is created here only when stored images exist; otherwise the first
            // camera result creates it.
            setAdapter();
        }

    }

    private void renderView() {
        // Empty strings are skipped so the hints in the layout stay visible.
        if (!StringUtils.isEmpty(code)) {
            chooseEt.setText(code);
        }
        if (!StringUtils.isEmpty(mark)) {
            chooseEtCheckStatus.setText(mark);
        }
        if (!StringUtils.isEmpty(report)) {
            chooseEt4.setText(report);
        }
        if (startTime != 0) {
            // Stored seconds are multiplied by 1000 because millis2String expects milliseconds;
            // for example 1,000 seconds becomes 1,000,000 ms.
            String s = TimeUtils.millis2String(startTime * 1000, DateTimeUtil.DAY_DT_FORMAT);
            chooseTv.setText(s);
            chooseTv.setTextColor(Color.parseColor("#333333"));
        }
        if (endTime != 0) {
            String s = TimeUtils.millis2String(endTime * 1000, DateTimeUtil.DAY_DT_FORMAT);
            chooseTv3.setText(s);
            chooseTv3.setTextColor(Color.parseColor("#333333"));
        }
        // Values 1 to 3 fill the label and copy into selectStatus; any other value leaves
        // selectStatus at 0, so saving fails until a judgment is picked.
        if (nowStatus != 0) {
            switch (nowStatus) {
                case 1:
                    chooseTv5.setText("已执行");
                    chooseTv5.setTextColor(Color.parseColor("#333333"));
                    selectStatus = 1;
                    break;
                case 2:
                    chooseTv5.setText("未执行");
                    chooseTv5.setTextColor(Color.parseColor("#333333"));
                    selectStatus = 2;
                    break;

                case 3:
                    chooseTv5.setText("执行瑕疵");
                    chooseTv5.setTextColor(Color.parseColor("#333333"));
                    selectStatus = 3;
                    break;
            }
        }
    }

    /**
     * One handler serves every bound click and dispatches by view id.
     */
    @OnClick({2131297135, 2131296536, 2131298277, 2131298278, 2131298279, 2131298281, 2131298282, 2131297584})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Leaving is refused while a photo is still being processed; a valid form is saved and
            // announced, and an invalid one asks whether to leave without saving.
            case R.id.back_rl:

                if (list.size() != imageCount) {
                    ToastUtils.showShort("图片处理中");
                    return;
                }
                if (saveData()) {
                    EventBus.getDefault().post(new ProsaleListEvent(true));
                    finish();
                } else {
                    new QMUIDialog.MessageDialogBuilder(ProSaleFormActivity.this)
                            .setTitle("返回")
                            .setMessage("确定要返回吗？")
                            .addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .addAction("确定", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    finish();
                                }
                            })
                            .show();
                }
                break;
            // Same save path as leaving, but an invalid form keeps the user on the screen with the
            // validation hint instead of a dialog.
            case R.id.fir_list_add_tv:
                if (list.size() != imageCount) {
                    ToastUtils.showShort("图片处理中");
                    return;
                }
                if (saveData()) {
                    EventBus.getDefault().post(new ProsaleListEvent(true));
                    finish();
                } else {
                    return;
                }
                break;
            case R.id.rl2:
                KeyboardUtils.hideSoftInput(ProSaleFormActivity.this);
                // Hides the keyboard so it does not cover the picker; true marks the start date.
                initDateSelect(chooseTv, true, 0);
                break;
            case R.id.rl3:
                KeyboardUtils.hideSoftInput(ProSaleFormActivity.this);
                initDateSelect(chooseTv3, false, 0);
                break;
            case R.id.rl5:
                KeyboardUtils.hideSoftInput(ProSaleFormActivity.this);
                // The picker starts on the judgment from the intent, clamped at row 0: nowStatus 3
                // selects row 2, and nowStatus 0 selects row 0.
                initOptionSelect("稽核判定", nowStatus - 1 >= 0 ? nowStatus - 1 : 0, status);
                break;
            case R.id.rl6:
                initImage();
                break;

        }

    }

    /**
     * Returns false at the first failed check, after a toast and a highlight on that field; the
     * checks run in order: code, start date, end date, judgment, photos.
     */
    private boolean saveData() {
        String productCode = chooseEt.getText().toString().trim();
        String contractAddon = chooseEt4.getText().toString();
        // Creation time is stored in seconds, like the start and end dates.
        long createTime = TimeUtils.getNowMills() / 1000;
        long staffId = JtecApplication.getInstance().getStaffId();

        if (EmptyUtils.isEmpty(productCode)) {
            ToastUtils.showShort("未填写活动编号");
            RenderUtils.nullTip(chooseEt, null, bottomView);
            return false;
        } else if (startTime == 0) {
            RenderUtils.nullTip(null, chooseTv, bottomView2);
            ToastUtils.showShort("未选择开始时间");
            return false;

        } else if (endTime == 0) {
            RenderUtils.nullTip(null, chooseTv3, bottomView3);
            ToastUtils.showShort("未选择结束时间");
            return false;
        } else if (selectStatus == 0) {
            RenderUtils.nullTip(null, chooseTv5, bottomView5);
            ToastUtils.showShort("未选择稽核判定");
            return false;
        } else if (EmptyUtils.isEmpty(list)) {
            // Flashes the photo underline red and turns it grey again 2000 ms later through
            // handler.
            bottomView7.setBackgroundColor(Color.parseColor("#ff0000"));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bottomView7.setBackgroundColor(Color.parseColor("#d4d4d4"));
                }
            }, 2000);
            ToastUtils.showShort("未拍摄促销照片");
            return false;
        } else {
            // The local id is a fresh key used only when no stored activity matches the field
            // this.id.
            long id = DateTimeUtil.msTime();
            ExActRepository exActRepository = ExActRepository.getInstance();
            ExamineActivity activity = exActRepository.findById(this.id);
            if (EmptyUtils.isEmpty(activity)) {
                activity = new ExamineActivity();
                activity.setId(id);
            }

            activity.setActivityCode(productCode);
            activity.setStartDate(startTime);
            activity.setRecordId(recId);
            activity.setEndDate(endTime);
            activity.setCreateTime(createTime);
            activity.setSituationReport(chooseEtCheckStatus.getText().toString().trim());
            activity.setStatus(selectStatus);
            activity.setOfficeReport(contractAddon);
            activity.setCreater(staffId);
            // The activity is saved before its images because each image row references
            // activity.getId().
            exActRepository.saveExAct(activity);


            ExAttchmentRepository attchmentRepository = ExAttchmentRepository.getInstance();
            ExActImgRepository exActImgRepository = ExActImgRepository.getInstance();
            if (EmptyUtils.isNotEmpty(list)) {
                // Old images are read before they are deleted so their attachment keys are still
                // known; reading after the delete would find none and leave their attachments
                // behind.
                List<ExamineActivityImage> actImgList = exActImgRepository.findByActId(activity.getId());
                exActImgRepository.deleteByRecordIdAndActId(activity.getId());
                if (EmptyUtils.isNotEmpty(actImgList)) {
                    for (ExamineActivityImage attachmentType : actImgList) {
                        Long attachmentId = attachmentType.getAttachmentId();
                        if (EmptyUtils.isNotEmpty(attachmentId)) {
                            attchmentRepository.deleteByAttId(attachmentId);
                        }
                    }
                }

                // Each photo gets a new attachment and a new image row, keyed by the current
                // msTime value unless the dto carries a key from an earlier save.
                for (AccountTypeDto accountTypeDto : list) {
                    if (EmptyUtils.isEmpty(accountTypeDto)) {
                        continue;
                    }
                    long idTime = DateTimeUtil.msTime();
                    String path = accountTypeDto.getPath();
                    ExamineAttachment examineAttachment = new ExamineAttachment();

                    examineAttachment.setCollectType(2);
                    examineAttachment.setName(FileUtils.getFileName(path));
                    examineAttachment.setDateline(System.currentTimeMillis() / 1000);
                    // The location flag reflects the fine-location permission at save time, not
                    // when the photo was taken.
                    if (EasyPermissions.hasPermissions(ProSaleFormActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        examineAttachment.setGpsFlag(1);
                    } else {
                        examineAttachment.setGpsFlag(0);
                    }
                    examineAttachment.setId(idTime);
                    examineAttachment.setImageFlag(1);
                    examineAttachment.setType(FileUtils.getFileExtension(path));
                    examineAttachment.setRecordId(recId);
                    examineAttachment.setDealType(4);
                    examineAttachment.setPath(path);
                    // A non-zero attachment key from a reloaded photo replaces the fresh key, so
                    // that attachment is overwritten rather than added again.
                    long idType = accountTypeDto.getAttachmentId();
                    if (idType != 0) {
                        examineAttachment.setId(idType);
                    }
                    // The attachment passes through RenderUtils.insertAttchementData before the
                    // repository saves it.
                    RenderUtils.insertAttchementData(examineAttachment);
                    attchmentRepository.saveExAttchment(examineAttachment);
                    // Read after the possible key swap so the image row links to the key actually
                    // saved.
                    Long attachmentId = examineAttachment.getId();

                    ExamineActivityImage storeImage = new ExamineActivityImage();
                    storeImage.setAttachmentId(attachmentId);
                    storeImage.setPath(path);
                    long exStoreImgId = accountTypeDto.getExStoreImgId();
                    storeImage.setId(idTime);
                    storeImage.setActivityId(activity.getId());
                    storeImage.setRecordId(recId);
                    // Reloaded photos keep their earlier image key in the same way; new photos
                    // keep idTime.
                    if (exStoreImgId != 0) {
                        storeImage.setId(exStoreImgId);
                    }
                    exActImgRepository.saveExActImg(storeImage);
                }

            } else {
                exActImgRepository.deleteByRecordIdAndActId(activity.getId());
                List<ExamineActivityImage> actImgList = exActImgRepository.findByActId(activity.getId());
                if (EmptyUtils.isNotEmpty(actImgList)) {
                    for (ExamineActivityImage attachmentType : actImgList) {
                        Long attachmentId = attachmentType.getAttachmentId();
                        if (EmptyUtils.isNotEmpty(attachmentId)) {
                            attchmentRepository.deleteByAttId(attachmentId);
                        }
                    }
                }
            }
            return true;
        }
    }

    /**
     * @param textView     显示所选日期的控件
     * @param isStart      是否为开始时间
     * @param accountTimes 初始选中时间（毫秒），为 0 时取当前时间
     */
    private void initDateSelect(TextView textView, boolean isStart, long accountTimes) {
        // accountTimes is in milliseconds; with 0 the picker opens on the current time.
        Calendar selectedDate = Calendar.getInstance();
        if (accountTimes != 0) {
            selectedDate.setTimeInMillis(accountTimes);
        }
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from 0, so these month arguments are zero-based indexes.
        startDate.set(2012, 1, 1);
        endDate.set(2030, 12, 31);
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String s = TimeUtils.date2String(date, DateTimeUtil.DAY_DT_FORMAT);
                long millis = TimeUtils.date2Millis(date);
                // The picked date is cut to whole seconds to match how renderView and saveData
                // treat startTime and endTime.
                if (isStart) {
                    startTime = millis / 1000;
                } else {
                    endTime = millis / 1000;
                }
                // The label is only replaced when formatting produced text, so an empty result
                // leaves the previous label.
                if (EmptyUtils.isNotEmpty(s)) {
                    textView.setText(s);
                    textView.setTextColor(Color.parseColor("#333333"));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();
        pvTime.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rules as the back button; super.onKeyDown is reached only
        // for other keys, so the default back handling does not run for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (list.size() != imageCount) {
                ToastUtils.showShort("图片处理中");
                return false;
            }
            if (saveData()) {
                EventBus.getDefault().post(new ProsaleListEvent(true));
                finish();
                return true;
            } else {
                new QMUIDialog.MessageDialogBuilder(ProSaleFormActivity.this)
                        .setTitle("返回")
                        .setMessage("确定要返回吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                finish();
                            }
                        })
                        .show();
                // Returning false leaves the screen open while the confirm dialog decides whether
                // to finish.
                return false;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    private void initOptionSelect(String choiceContent, int nowSelect, List<String> stringList) {

        OptionsPickerView pvOptionspickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                chooseTv5.setText(stringList.get(options1));
                chooseTv5.setTextColor(Color.parseColor("#333333"));
                // Rows map to status values by adding one: the second label at index 1 gives 2,
                // matching the cases in renderView.
                selectStatus = options1 + 1;

            }
        })
                .setTitleText(choiceContent)
                .setContentTextSize(20)//设置滚轮文字大小
                .setSelectOptions(nowSelect)
                .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(true)
                .build();
        // Options are attached after build and before show so that the wheel has rows to display.
        pvOptionspickerView.setPicker(stringList);
        pvOptionspickerView.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Compares the request code with RESULT_CANCELED and then removes the cached photo behind
        // photoUri.
        if (requestCode == RESULT_CANCELED) {
            if (photoUri != null) {
                CameraWatermarkUtil.removeCache(photoUri);
            }

        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            if (photoUri == null) {
                LogUtils.i("还没有拍照");
            } else {
                // The content uri is resolved to a file path; a missing file returns before
                // imageCount changes, so nothing stays pending.
                String photoUriReal = AbsolutePathUtil.getAbsolutePath(this, photoUri);
                File file = new File(photoUriReal);
                if (!file.exists()) {
                    return;
                }
                // Count the shot before compressing so that back and save stay blocked until the
                // callback below adds the result to list. A failed watermark adds nothing, so the
                // callback lowers the count again.
                imageCount++;
                if (!StringUtils.isEmpty(storeName)) {
                    // The store name is written back to the application before compression.
                    JtecApplication.getInstance().setStoreName(storeName);
                }
                // Compression and watermarking report back through this function; an empty path
                // means no watermarked image was produced.
                RenderUtils.lubanPicWithMpzp("CXZP", photoUri, new Function<AccountTypeDto, Void>() {
                    @Override
                    public Void apply(AccountTypeDto dto) throws Exception {
                        if (EmptyUtils.isEmpty(dto.getPath())) {
                            ToastUtils.showShort("生成水印失败");
                            imageCount--;
                        } else {
                            list.add(dto);
                        }
                        // The first photo on a screen that loaded no stored images creates the
                        // adapter; later photos only refresh it.
                        if (EmptyUtils.isEmpty(quickAccountPhotoAdapter)) {
                            setAdapter();
                        } else {
                            quickAccountPhotoAdapter.notifyDataSetChanged();
                        }
                        return null;
                    }
                });

            }
        }
    }

    public void initImage() {
        // Launches the camera and keeps the returned uri so onActivityResult can locate the
        // picture.
        photoUri = CameraWatermarkUtil.take(ProSaleFormActivity.this, storeName);
    }

    public void setAdapter() {
        // The adapter wraps list itself, so removals through it and additions in onActivityResult
        // act on the same data.
        quickAccountPhotoAdapter = new QuickAccountChangeAdapter(this, R.layout.item_quick_account_photo, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ProSaleFormActivity.this);
        pictureRcv.setLayoutManager(linearLayoutManager);
        // Horizontal orientation lays the photos out as a single scrolling row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pictureRcv.setAdapter(quickAccountPhotoAdapter);
        // Tapping an item's delete control asks for confirmation before removing it.
        quickAccountPhotoAdapter.setOnItemClickListener(new QuickAccountChangeAdapter.OnItemClickListener() {
            @Override
            public void onClick(final int position, AccountTypeDto photo) {
                new QMUIDialog.MessageDialogBuilder(ProSaleFormActivity.this)
                        .setTitle("确定要删除吗?")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                try {
                                    // Removal shrinks list, so imageCount is lowered to keep it
                                    // equal to list.size(). If removal fails, the list is cleared
                                    // instead and imageCount is lowered by the same amount.
                                    quickAccountPhotoAdapter.remove(position);
                                    imageCount = imageCount - 1;
                                } catch (Exception e) {
                                    LogUtils.e(e);
                                    imageCount = imageCount - list.size();
                                    list.clear();
                                    quickAccountPhotoAdapter.notifyDataSetChanged();
                                }
                            }
                        })
                        .show();
            }
        });


        // Opening a photo passes every non-empty path along with the tapped one, so the viewer can
        // page through all of them.
        quickAccountPhotoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                List<String> list1 = new ArrayList<>();
                for (AccountTypeDto checkAttch : list) {
                    // Null entries and empty paths are skipped, so the viewer's list can be
                    // shorter than list.
                    if (EmptyUtils.isEmpty(checkAttch)) {
                        continue;
                    }
                    String path = checkAttch.getPath();
                    if (EmptyUtils.isNotEmpty(path)) {
                        list1.add(path);
                    }
                }
                // A missing item or an empty path shows a toast instead of opening the viewer.
                if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(i))) {
                    String id = quickAccountPhotoAdapter.getItem(i).getPath();
                    if (EmptyUtils.isNotEmpty(id)) {
                        Intent intent = new Intent(ProSaleFormActivity.this, CheckImageActivity.class);
                        intent.putStringArrayListExtra("ids", (ArrayList<String>) list1);
                        intent.putExtra("attid", quickAccountPhotoAdapter.getItem(i).getPath());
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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
