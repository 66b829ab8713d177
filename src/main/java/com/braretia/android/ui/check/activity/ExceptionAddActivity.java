/*
 * Builds and saves an exception entry for one inspection record: the user picks a type from a
 * picker, writes a description and takes watermarked photos that appear in a horizontal list.
 * initGui reads the intent extras and loads the type list and store name. Depending on type, it
 * prefills the screen either from an existing abnormal-data row (type 1) or from gather values
 * passed in as a norm id, a text and a JSON array of photo paths. Saving writes to the
 * abnormal-data and abnormal-image tables when type is 1, and to the gather-data tables otherwise,
 * with attachment rows for each photo. The list and imageCount fields are shared by the camera
 * callback, the photo adapter and both save paths, and saving or leaving is refused while they
 * differ. A finished save posts an ExAddEvent and closes the screen.
 */
package com.braretia.android.ui.check.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.repository.check.ExAttchmentRepository;
import com.braretia.android.db.repository.check.ExGatherAbDataRepository;
import com.braretia.android.db.repository.check.ExGatherAbImgRepository;
import com.braretia.android.db.repository.check.ExGatherDataRepository;
import com.braretia.android.db.repository.check.ExGatherNorFieldRepository;
import com.braretia.android.db.repository.check.ExGathreNorRepository;
import com.braretia.android.db.repository.check.MipExRepository;
import com.braretia.android.packet.event.ChangeAbNormlEvent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.body.ExamineAttachment;
import com.braretia.android.ui.check.body.ExamineGatherAbnormalData;
import com.braretia.android.ui.check.body.ExamineGatherAbnormalImage;
import com.braretia.android.ui.check.body.ExamineGatherData;
import com.braretia.android.ui.check.body.ExamineGatherNorm;
import com.braretia.android.ui.check.body.ExamineGatherNormField;
import com.braretia.android.ui.check.body.ExamineStore;
import com.braretia.android.ui.check.body.MipExamine;
import com.braretia.android.ui.check.entity.event.ExAddEvent;
import com.braretia.android.ui.check.service.RenderUtils;
import com.braretia.android.ui.manager.AppManager;
import com.braretia.android.ui.workspace.adapter.QuickAccountChangeAdapter;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;
import com.braretia.android.util.AbsolutePathUtil;
import com.braretia.android.util.CameraWatermarkUtil;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 新增异常
 */
public class ExceptionAddActivity extends BaseActivity {


    /**
     * Filled by RenderUtils.renderLocation during initGui.
     */
    @BindView(R.id.bot_loc_tv)
    TextView locTv;

    //选择异常类型
    @OnClick(R.id.ex_type_rl)
    public void choseEx() {
        // The picker is rebuilt on every tap and opens on selectNormId, so the last chosen or
        // prefilled type is highlighted.
        OptionsPickerView pvOption = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // With no types loaded, a selection changes nothing and mNorm stays as it was.
                if (EmptyUtils.isEmpty(mNormList)){
                    return;
                }
                // The index is kept so the next opening of the picker starts on this row; options1
                // is used directly as an index into mNormList.
                selectNormId =  options1;
                mNorm = mNormList.get(options1);
                // normId now follows the user's choice; defaultNormId still holds the id from the
                // intent, which the gather save uses to find and replace the old rows.
                normId = mNorm.getId();
                String name = mNorm.getName();
                type_tv.setText(name);
                // Uses the same dark text colour as the prefill paths, so a chosen type looks the
                // same however it was set.
                type_tv.setTextColor(Color.parseColor("#333333"));
            }
        })
                .setTitleText("请选择类型")
                .setContentTextSize(20)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .setTextColorCenter(Color.BLACK)
                .setSelectOptions(selectNormId)
                .isCenterLabel(true)
                .build();

        // listString is filled in initGui from the names of the loaded types.
        pvOption.setPicker(listString);
        pvOption.show();
    }


    @Override
    protected int getContentLayout() {
        // Layout holding the type row, the description field, the photo list and the location
        // text.
        return R.layout.activity_exception_add;
    }

    /**
     * No components are injected for this screen.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @BindView(R.id.ex_des)
    EditText mEditText;

    /**
     * The chosen type; null means none is chosen, which saveData rejects and backTest treats as
     * nothing to save.
     */
    private ExamineGatherNorm mNorm;

    /**
     * Types loaded by findWithOUt in initGui, in the order the picker shows them.
     */
    private List<ExamineGatherNorm> mNormList;

    @BindView(R.id.explain_photo_rcv)
    RecyclerView mRecyclerView;

    //异常id
    private long abId;
    /**
     * Taken from the intent; 1 routes loading and saving through the abnormal-data tables, and any
     * other value routes them through the gather-data tables.
     */
    private int type;
    /**
     * Record id from the intent, passed to every lookup, delete and insert on this screen.
     */
    private long recId;
    /**
     * Starts as the intent's normId and is replaced when the user picks a type; new rows are
     * written under this value.
     */
    private long normId;
    /**
     * From the intent's normFieldId; it narrows the lookup of old photo rows and is the fallback
     * field id on new photo rows.
     */
    private long fieldId;
    /**
     * Prefill text for the gather path, shown only when not empty.
     */
    private String text;
    /**
     * Prefill photos for the gather path, as a JSON array of path strings.
     */
    private String paths;
    /**
     * Goods id from the intent; 0 makes the gather prefill skip everything.
     */
    private long goodsId;


    private String nowString;
    private File file;
    /**
     * Set by CameraWatermarkUtil.take and read back in onActivityResult to find the captured file.
     */
    private Uri photoUri;

    //屏幕宽度
    private int screenWidth;

    //选中第几个
    private int selectNormId;

    //默认异常类型Id
    private long defaultNormId;

    /**
     * Builds the camera watermark and is handed to the application object; stays an empty string
     * when no store is found for recId.
     */
    private KProgressHUD hud;
    private KProgressHUD checkHud;
    @BindView(R.id.ex_type_rl)
    RelativeLayout rl1;
    @BindView(R.id.type_tv2)
    TextView type_tv;
    private String storeName;
    //已有的图片list
    private List<AccountTypeDto> list = new ArrayList<>();

    /**
     * Created lazily by setAdapter, either during prefill or on the first photo, and bound to the
     * list field.
     */
    private QuickAccountChangeAdapter quickAccountPhotoAdapter;
    /**
     * Picker labels; only types with a non-empty name are added.
     */
    private List<String> listString;

    //总共照片数量
    private int imageCount = 0;

    @OnClick(R.id.photo)
    public void photo() {
        // Opens the camera through initImage.
        initImage();

    }

    public void initImage() {
        // The returned Uri is kept so the capture result can be matched to its file.
        photoUri = CameraWatermarkUtil.take(this, storeName);
    }


    @OnClick(R.id.back)
    public void back() {
        // imageCount is raised as soon as a capture comes back, before compression ends. With 3
        // loaded photos and one still compressing, list.size() is 3 and imageCount is 4, so
        // leaving is refused.
        if (list.size() != imageCount) {
            ToastUtils.showShort("图片处理中");
            return;
        }
        backTest();
    }


    /**
     * Decides what leaving means: it may ask before discarding, close directly, or save and then
     * close.
     */
    private void backTest() {

        String s = mEditText.getText().toString().trim();

        // No type was chosen but something was entered, so the user must confirm that the text and
        // photos will be dropped.
        if (EmptyUtils.isEmpty(mNorm) && (!StringUtils.isEmpty(s) || EmptyUtils.isNotEmpty(list))) {
            new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("返回")
                    .setMessage("点击确定将返回不保存数据？")
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // Only the confirming button closes the screen; cancel keeps
                            // everything as entered.
                            finish();
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else if (EmptyUtils.isEmpty(mNorm)) {
            finish();
        } else {
            // A type was chosen, so leaving saves automatically. The database work runs on the io
            // scheduler, and the event and finish() run on the main thread.
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> e) throws Exception {
                    // The boolean from either save is ignored here, so the event is posted and the
                    // screen closed whichever branch ran.
                    if (type == 1) {
                        saveDataToDb();
                    } else {
                        saveGatherDataToDb();
                    }
                    // A single item is emitted so the main-thread consumer runs once the save has
                    // returned.
                    e.onNext(1);
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            EventBus.getDefault().post(new ExAddEvent(true));
                            finish();
                        }
                    });
        }
    }


    @OnClick(R.id.success)
    public void success() {
        // Same guard as back: the save must wait until every captured photo has been added to
        // list.
        if (list.size() != imageCount) {
            ToastUtils.showShort("图片处理中");
            return;
        }

        // Unlike backTest, this save runs on the main thread, and the screen closes only when
        // saveData reports success.
        if (saveData()) {
            EventBus.getDefault().post(new ExAddEvent(true));
            finish();
        }
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same guard and backTest as the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (list.size() != imageCount) {
                ToastUtils.showShort("图片处理中");
                // While a photo is still processing, the key is answered with false and
                // super.onKeyDown is not called.
                return false;
            }

            backTest();
            // Returning true marks the key as handled after backTest has taken over closing or
            // saving.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is handled as a cancelled capture, and the file cached for photoUri is
        // removed.
        if (requestCode == 0) {//取消拍照
            if (photoUri != null) {
                CameraWatermarkUtil.removeCache(photoUri);
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            if (photoUri == null) {
                com.blankj.utilcode.util.LogUtils.i("还没有拍照");
                return;
            }
            // The Uri is turned into a file path; if that file does not exist, nothing is counted
            // or added.
            final String path = AbsolutePathUtil.getAbsolutePath(this, photoUri);
            File file = new File(path);
            if (!file.exists()) {
                return;
            }
            // imageCount is raised before compression so back and success stay blocked until the
            // callback runs. If compression yields no path, nothing is added to list, and the two
            // counts are made equal again by lowering imageCount.
            ++imageCount;
            // The store name is handed to the application object only when non-empty, before
            // lubanPicWithMpzp runs.
            if (!StringUtils.isEmpty(storeName)) {
                JtecApplication.getInstance().setStoreName(storeName);
            }
            //鲁班压缩
            RenderUtils.lubanPicWithMpzp("YCZP", photoUri, new Function<AccountTypeDto, Void>() {
                @Override
                public Void apply(AccountTypeDto accountTypeDto) throws Exception {
                    // The callback either adds the compressed photo or gives back the count raised
                    // above. Either way list.size() and imageCount end up equal again.
                    if (EmptyUtils.isEmpty(accountTypeDto.getPath())) {
                        ToastUtils.showShort("生成水印失败");
                        --imageCount;
                    } else {
                        list.add(accountTypeDto);
                    }
                    // The first photo on a screen without prefilled images creates the adapter;
                    // later photos only refresh it.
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


    /**
     * Binds the adapter to the list field in a horizontal layout and installs the delete and
     * preview handlers. Later list.add calls show up after notifyDataSetChanged because the
     * adapter was given this same list.
     */
    public void setAdapter() {
        quickAccountPhotoAdapter = new QuickAccountChangeAdapter(this, R.layout.item_quick_account_photo, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL); //设置横向排列
        mRecyclerView.setAdapter(quickAccountPhotoAdapter);
        quickAccountPhotoAdapter.setOnItemClickListener(new QuickAccountChangeAdapter.OnItemClickListener() {
            @Override
            public void onClick(final int position, AccountTypeDto accountTypeDto) {
                // The delete handler asks for confirmation before anything changes.
                new QMUIDialog.MessageDialogBuilder(ExceptionAddActivity.this)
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
                                    // imageCount is lowered together with the removal so that it
                                    // keeps matching list.size().
                                    --imageCount;
                                    quickAccountPhotoAdapter.remove(position);
                                } catch (Exception e) {
                                    // If removal throws, every photo is dropped from list and the
                                    // view is redrawn.
                                    list.clear();
                                    quickAccountPhotoAdapter.notifyDataSetChanged();
                                }
                            }
                        })
                        .show();

            }
        });

        quickAccountPhotoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This local list shadows the field and collects only entries with a non-empty
                // path, for the viewer's page set.
                List<String> list = new ArrayList<>();
                for (AccountTypeDto item : ExceptionAddActivity.this.list) {
                    if (EmptyUtils.isNotEmpty(item) && EmptyUtils.isNotEmpty(item.getPath()))
                        list.add(item.getPath());
                }
                // Only a tapped entry that exists and has a path opens the viewer; otherwise a
                // toast says the image can't be used.
                if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(position))) {
                    if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(position).getPath())) {
                        // CheckImageActivity receives every usable path under "ids" and the tapped
                        // path under "attid".
                        Intent mIntent = new Intent(ExceptionAddActivity.this, CheckImageActivity.class);
                        mIntent.putStringArrayListExtra("ids", (ArrayList<String>) list);
                        mIntent.putExtra("attid", quickAccountPhotoAdapter.getItem(position).getPath());
                        ExceptionAddActivity.this.startActivity(mIntent);
                    } else {
                        ToastUtils.showShort("该图片不可用");
                    }
                } else {
                    ToastUtils.showShort("该图片不可用");
                }
            }
        });
    }


    /**
     * 保存数据到本地
     */
    private boolean saveData() {

        // A type is required before any write; the toast is the only feedback and the screen stays
        // open.
        if (EmptyUtils.isEmpty(mNorm)) {
            ToastUtils.showShort("请选择异常类型");
            return false;
        }

        // saveDataToDb returns false when it finishes writing and true when the record named by
        // abId cannot be found, so the result is negated to mean success.
        if (type == 1) {
            //保存到异常表
            return !saveDataToDb();
        } else {
            //保存到gather
            return saveGatherDataToDb();
        }

    }


    /**
     * 保存到本地gatherdata
     */
    private boolean saveGatherDataToDb() {
        // Replaces the gather rows stored under the original type with a fresh set under the
        // chosen type.
        ExGatherDataRepository gatherDataRepository = ExGatherDataRepository.getInstance();
        ExAttchmentRepository exAttchmentRepository = ExAttchmentRepository.getInstance();
        //先获取默认异常类型的数据
        ExamineGatherData defaultGatherData = gatherDataRepository.findGatherDataByGoodsIdAndMoreFromCount(recId, goodsId, defaultNormId);

        ExGatherNorFieldRepository norFieldRepository = ExGatherNorFieldRepository.getInstance();

        // Old photo rows are found by goods, original type, field and record, and their
        // attachments are deleted. Each photo still in list then gets a new attachment below.
        List<ExamineGatherData> originalPics = gatherDataRepository.findImageByFour(goodsId,defaultNormId,fieldId,recId);
        if(EmptyUtils.isNotEmpty(originalPics)){
            for(ExamineGatherData data:originalPics){
                Long attId = data.getAttachmentId();
                if(EmptyUtils.isNotEmpty(attId))
                    exAttchmentRepository.deleteByAttId(attId);
            }
        }

        //删除现存的
        gatherDataRepository.deleteGatherDataByRecId(recId,goodsId,defaultNormId);
        // Gather rows are stamped with RenderUtils.getTime(), while the attachment dateline below
        // is the current time in seconds.
        long timeNow = RenderUtils.getTime();
        long userId = RenderUtils.getLoginUserId();
        String des = mEditText.getText().toString().trim();
        // A description row is written only for non-empty text, under the field found by
        // findByFieIdByRemark for the chosen type.
        if(!StringUtils.isEmpty(des)) {
            //插入描述最新
            ExamineGatherNormField filed = norFieldRepository.findByFieIdByRemark(normId);
            ExamineGatherData defaultData = new ExamineGatherData();
            defaultData.setDateline(timeNow);
            defaultData.setCreateTime(timeNow);
            defaultData.setRecordId(recId);
            defaultData.setAttachmentFlag(0);
            defaultData.setNormValue(des);
            defaultData.setCreater(userId);
            defaultData.setGoodsId(goodsId);
            defaultData.setNormId(normId);
            if (EmptyUtils.isNotEmpty(filed))
                defaultData.setNormFieldId(filed.getId());
            gatherDataRepository.insertExGatherData(defaultData);
        }
        // Both callers check mNorm before calling this method, so here this branch is always taken
        // and the method returns true.
        if (EmptyUtils.isNotEmpty(mNorm)) {

            // A row is always written under the field found by findByFieIdBySelect, carrying the
            // description text as its value, even when that text is empty.
            ExamineGatherNormField fieldWithRemark = norFieldRepository.findByFieIdBySelect(normId);
            ExamineGatherData optionData = new ExamineGatherData();
            optionData.setDateline(timeNow);
            optionData.setCreateTime(timeNow);
            optionData.setRecordId(recId);
            optionData.setAttachmentFlag(0);
            optionData.setNormValue(des);
            optionData.setCreater(userId);
            optionData.setGoodsId(goodsId);
            optionData.setNormId(normId);
            if (EmptyUtils.isNotEmpty(fieldWithRemark))
                optionData.setNormFieldId(fieldWithRemark.getId());
            gatherDataRepository.insertExGatherData(optionData);



            /*
              插入原始状态
             */
            if(EmptyUtils.isNotEmpty(defaultGatherData)){
                // The old row's value is copied under the new normId with the old field id, and
                // only if that value is not empty.
                String value = defaultGatherData.getNormValue();
                if(!StringUtils.isEmpty(value)){
                    ExamineGatherData originData = new ExamineGatherData();
                    originData.setDateline(timeNow);
                    originData.setCreateTime(timeNow);
                    originData.setRecordId(recId);
                    originData.setAttachmentFlag(0);
                    originData.setNormValue(value);
                    originData.setCreater(userId);
                    originData.setGoodsId(goodsId);
                    originData.setNormId(normId);
                    originData.setNormFieldId(defaultGatherData.getNormFieldId());
                    gatherDataRepository.insertExGatherData(originData);
                }
            }

            //插入图片数据
            if(EmptyUtils.isNotEmpty(list)){
                // Each photo gets one attachment and one linked gather row; the photo field is
                // looked up again for every photo, with the same normId each time.
                for (AccountTypeDto accountTypeDto: list){
                    ExamineGatherNormField filedWithPic = norFieldRepository.findByFieIdByPhoto(normId);
                    String lastPath = accountTypeDto.getPath();

                    //重新插入attchement
                    ExamineAttachment attachment = new ExamineAttachment();
                    attachment.setCollectType(1);
                    attachment.setName(FileUtils.getFileName(lastPath));
                    // Seconds since the epoch, e.g. 1700000000123 ms becomes 1700000000.
                    long time = System.currentTimeMillis() / 1000;
                    attachment.setDateline(time);
                    attachment.setGpsFlag(1);
                    attachment.setImageFlag(1);
                    attachment.setType(FileUtils.getFileExtension(lastPath));
                    attachment.setRecordId(recId);
                    attachment.setGoodId(goodsId);
                    attachment.setPath(accountTypeDto.getPath());
                    exAttchmentRepository.insertExAttchment(attachment);

                    //获取id 插入到数据里面
                    Long attachId = attachment.getId();
                    ExamineGatherData photoData = new ExamineGatherData();
                    photoData.setDateline(timeNow);
                    photoData.setCreateTime(timeNow);
                    photoData.setRecordId(recId);
                    photoData.setAttachmentFlag(0);
                    photoData.setNormValue(des);
                    photoData.setCreater(userId);
                    photoData.setGoodsId(goodsId);
                    photoData.setNormId(normId);
                    // The intent's field id is the default and is replaced by the photo field when
                    // findByFieIdByPhoto finds one.
                    photoData.setNormFieldId(fieldId);
                    photoData.setAttachmentId(attachId);
                    if(EmptyUtils.isNotEmpty(filedWithPic)){
                        photoData.setNormFieldId(filedWithPic.getId());
                    }
                    gatherDataRepository.insertExGatherData(photoData);
                }
            }

            //其他人状态刷新
            EventBus.getDefault().post(new ChangeAbNormlEvent(true,defaultNormId,goodsId));
            return true;
        }else {
            return false;
        }
    }

    /**
     * 保存到本地异常表
     */
    private boolean saveDataToDb() {
        // Creates or updates one abnormal-data row, then rewrites its image rows and attachments
        // from list. It returns false when the write completed.
        ExGatherAbDataRepository gatherAbDataRepository = ExGatherAbDataRepository.getInstance();

        long timeNow = System.currentTimeMillis() / 1000;
        // A new row takes System.nanoTime() as its id; an existing row keeps its own.
        long abDataId = System.nanoTime();

        ExamineGatherAbnormalData gatherAbData = null;

        // A non-zero abId means an existing row is being edited; if it is not found, nothing is
        // written and true is returned.
        if (abId != 0) {
            gatherAbData = gatherAbDataRepository.findByIdAndRecId(abId, recId);
            if (EmptyUtils.isEmpty(gatherAbData)) {
                return true;
            }
        } else {
            gatherAbData = new ExamineGatherAbnormalData();
            gatherAbData.setId(abDataId);

        }

        String des = mEditText.getText().toString().trim();

        gatherAbData.setRemark(des);
        gatherAbData.setRecordId(recId);
        gatherAbData.setCreateTime(timeNow);
        gatherAbData.setUpdateTime(timeNow);
        gatherAbData.setCreater(JtecApplication.getInstance().getStaffId());
        // mNorm is non-null here because every caller checks it first.
        if (EmptyUtils.isNotEmpty(mNorm.getId())) {
            gatherAbData.setNormId(mNorm.getId());
        }

        // This overwrites the createTime set a few lines above, so the stored value comes from
        // RenderUtils.getTime().
        gatherAbData.setCreateTime(RenderUtils.getTime());


        gatherAbDataRepository.saveExGatherAbData(gatherAbData);

        //插入图片
        ExAttchmentRepository exAttchmentRepository = ExAttchmentRepository.getInstance();
        ExGatherAbImgRepository gatherAbImgRepository = ExGatherAbImgRepository.getInstance();


        // For a new row abId is still 0 at this point, so the delete and lookup use 0. New image
        // rows are linked through gatherAbData.getId() instead.
        if (EmptyUtils.isNotEmpty(list)) {

            //批量删除
            gatherAbImgRepository.deleteByRecordIdAndAbId(recId, abId);
            //删除附件
            List<ExamineGatherAbnormalImage> gatherAbnormalImages = gatherAbImgRepository.findByAbnormalId(abId);
            for (ExamineGatherAbnormalImage item : gatherAbnormalImages) {
                Long aLong = item.getAttachmentId();
                if (EmptyUtils.isNotEmpty(aLong)) {
                    exAttchmentRepository.deleteByAttId(aLong);
                }
            }
            for (AccountTypeDto accountTypeDto : list) {
                if (EmptyUtils.isEmpty(accountTypeDto)) {
                    continue;
                }
                // Fresh id used for both the attachment and the image row when the photo carries
                // no earlier ids.
                long abPhDataId = DateTimeUtil.msTime();
                long attchmentCacheId = accountTypeDto.getAttachmentId();
                // A photo without an attachment id looks up id 0; when nothing is found a new
                // attachment entity is built.
                if (EmptyUtils.isEmpty(attchmentCacheId)) {
                    attchmentCacheId = 0L;
                }
                // 原始数据
                ExamineAttachment attachment = exAttchmentRepository.findById(attchmentCacheId);
                if (EmptyUtils.isEmpty(attachment)) {
                    attachment = new ExamineAttachment();
                }
                String lastPath = accountTypeDto.getPath();
                //重新插入attchement
                attachment.setCollectType(3);
                // The fresh id is set first and replaced below by the photo's own attachment id
                // when that is non-zero, so an edited photo keeps its attachment id.
                attachment.setId(abPhDataId);
                attachment.setName(FileUtils.getFileName(lastPath));
                attachment.setDateline(timeNow);
                // The GPS flag follows whether fine location permission is granted when the save
                // runs.
                if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    attachment.setGpsFlag(1);
                } else {
                    attachment.setGpsFlag(0);
                }

                attachment.setImageFlag(1);
                attachment.setType(FileUtils.getFileExtension(lastPath));
                attachment.setRecordId(recId);
                attachment.setDealType(3);
                attachment.setPath(lastPath);
                long attchmentId = accountTypeDto.getAttachmentId();
                if (attchmentId != 0) {
                    attachment.setId(attchmentId);
                }

                // The attachment goes through RenderUtils.insertAttchementData and is then saved
                // through the repository.
                RenderUtils.insertAttchementData(attachment);
                exAttchmentRepository.saveExAttchment(attachment);

                //关联附件的图片
                Long attachmentId = attachment.getId();
                Long abdataIds = accountTypeDto.getAbId();
                // Only images loaded from an existing record carry an abId; new photos have none
                // and always get a new image row.
                if (EmptyUtils.isNotEmpty(attachmentId)) {
                    ExamineGatherAbnormalImage originalImage = EmptyUtils.isNotEmpty(abdataIds) ? gatherAbImgRepository.findById(abdataIds) : null;
                    if (EmptyUtils.isEmpty(originalImage)) {
                        //原始图片数据
                        ExamineGatherAbnormalImage abImage = new ExamineGatherAbnormalImage();
                        abImage.setAttachmentId(attachmentId);
                        abImage.setPath(lastPath);
                        abImage.setId(abPhDataId);
                        abImage.setRecordId(recId);
                        abImage.setCreateTime(timeNow);
                        abImage.setAbnormalId(gatherAbData.getId());
                        // A loaded photo whose image row is not found is saved again under its
                        // earlier id from exStoreImgId; a new photo gets abPhDataId.
                        long exImageId = accountTypeDto.getExStoreImgId();
                        if (exImageId != 0) {
                            abImage.setId(exImageId);
                        }
                        gatherAbImgRepository.saveExGatherAbImg(abImage);
                    }
                }
            }

        } else {
            //批量删除
            gatherAbImgRepository.deleteByRecordIdAndAbId(recId, abId);
            //删除附件
            List<ExamineGatherAbnormalImage> gatherAbnormalImages = gatherAbImgRepository.findByAbnormalId(abId);
            for (ExamineGatherAbnormalImage item : gatherAbnormalImages) {
                Long aLong = item.getAttachmentId();
                if (EmptyUtils.isNotEmpty(aLong)) {
                    exAttchmentRepository.deleteByAttId(aLong);
                }
            }
        }
        // false is the success value for this method; saveData negates it.
        return false;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        // Registers this screen with AppManager among the check screens.
        AppManager.getInstance().addCheckActivity(this);
        screenWidth = ScreenUtils.getScreenWidth();

        ExGathreNorRepository norRepository = ExGathreNorRepository.getInstance();

        // The type list is loaded before the extras, because both prefill paths search it for the
        // current type.
        mNormList = norRepository.findWithOUt();

        Intent intent = this.getIntent();
        recId = intent.getLongExtra("recId", 0L);
        // The "id" extra is the abnormal-data row being edited; 0 means a new entry.
        abId = intent.getLongExtra("id", 0L);
        type = intent.getIntExtra("type", 0);
        goodsId = intent.getLongExtra("goodsId", 0L);
        normId = intent.getLongExtra("normId", 0L);
        fieldId = intent.getLongExtra("normFieldId", 0L);
        text = intent.getStringExtra("text");
        paths = intent.getStringExtra("paths");


        RenderUtils.renderLocation(locTv);

        // Copied before the user can change normId, so the gather save can still find rows under
        // the original type.
        defaultNormId = normId;


        List<ExamineGatherNorm> gatherNorms = this.mNormList;

        listString = new ArrayList<>();
        //店铺名称
        storeName = "";
        // The store is found by recId; if it or its ExamineStore is missing, storeName stays
        // empty.
        MipExamine storeData = MipExRepository.getInstance().findByStoreId(recId);
        if (EmptyUtils.isNotEmpty(storeData)) {
            ExamineStore examineStore = storeData.getExamineStore();
            if (EmptyUtils.isNotEmpty(examineStore)) {
                storeName = examineStore.getStoreName();
            }
        }

        /**
         * 增加 异常类型
         */
        if (EmptyUtils.isNotEmpty(gatherNorms)) {
            // A type with an empty name is left out of the picker labels but stays in mNormList.
            for (int i = 0; i < gatherNorms.size(); i++) {
                ExamineGatherNorm gatherNorm = gatherNorms.get(i);
                if (EmptyUtils.isNotEmpty(gatherNorm) && !StringUtils.isEmpty(gatherNorm.getName())) {
                    listString.add(gatherNorm.getName());
                }
            }

        }

        // type decides which tables the screen is prefilled from, just as it decides where saving
        // writes.
        if (type == 1) {
            renderViewByAbnormalData(norRepository,gatherNorms);
        } else {
            renderViewByGatherData();
        }

    }

    /**
     * Prefills the gather path from the intent extras only; nothing is read from the database
     * here.
     */
    private void renderViewByGatherData(){
        // Without a goods id, no photos, type or text are prefilled.
        if (goodsId==0){
            return;
        }

        /**
         * 增加图片
         */
        if(EmptyUtils.isNotEmpty(paths)){
            // Each path becomes an entry with no attachment id, and imageCount rises with it. For
            // ["a.jpg","b.jpg"], list.size() and imageCount both become 2, so saving is not
            // blocked.
            List<String> pathss =  JSONArray.parseArray(paths,String.class);
            if(EmptyUtils.isNotEmpty(pathss)){

                if(EmptyUtils.isEmpty(list)){
                    list = new ArrayList<>();
                }
                for(String item:pathss){

                    AccountTypeDto accountTypeDto = new AccountTypeDto();
                    accountTypeDto.setPath(item);
                    ++imageCount;
                    list.add(accountTypeDto);
                }
                setAdapter();
            }

        }

        if (EmptyUtils.isNotEmpty(mNormList)) {
            for (int i=0;i<mNormList.size();i++){
                ExamineGatherNorm item = mNormList.get(i);
                // The type whose id equals the intent's normId is shown and preselected; if
                // several match, the last one wins.
                if(EmptyUtils.isNotEmpty(item)&&item.getId()==normId){
                    type_tv.setText(item.getName());
                    type_tv.setTextColor(Color.parseColor("#333333"));
                    selectNormId  =  i;
                    mNorm = item;
                }
            }
        }



        if(!StringUtils.isEmpty(text)){
            mEditText.setText(text);
        }

    }

    /**
     * Prefills the type-1 path from the stored abnormal-data row and its image rows.
     */
    private void renderViewByAbnormalData(ExGathreNorRepository garherNorRepository,List<ExamineGatherNorm> gatherNorms){
        // A new entry (abId 0) starts empty.
        if (abId == 0) {
            return;
        }
        ExGatherAbDataRepository gatherAbDataRepository = ExGatherAbDataRepository.getInstance();
        ExamineGatherAbnormalData gatherAbnormalData = gatherAbDataRepository.findByIdAndRecId(abId, recId);

        if (EmptyUtils.isNotEmpty(gatherAbnormalData)) {
            if (!StringUtils.isEmpty(gatherAbnormalData.getRemark())) {
                mEditText.setText(gatherAbnormalData.getRemark());
            }
            // This local normId shadows the field, so the field keeps the intent's value.
            Long normId = gatherAbnormalData.getNormId();
            if (EmptyUtils.isNotEmpty(normId)) {
                ExamineGatherNorm norm =  garherNorRepository.findById(normId);
                if(EmptyUtils.isNotEmpty(norm)){
                    type_tv.setText(norm.getName());
                    type_tv.setTextColor(Color.parseColor("#333333"));
                    mNorm = norm;
                    if(EmptyUtils.isNotEmpty(gatherNorms)){
                        for(int i = 0; i < gatherNorms.size(); ++i){
                            ExamineGatherNorm item = gatherNorms.get(i);
                            if(EmptyUtils.isNotEmpty(item)){
                                // Finds the stored type's position in the full list so the picker
                                // opens on it.
                                if(item.getId().longValue() == mNorm.getId().longValue()){
                                    selectNormId  = i;
                                }
                            }
                        }
                    }
                }

            }
        }
        /**
         * 增加图片
         */
        ExGatherAbImgRepository imgRepository = ExGatherAbImgRepository.getInstance();
        // The image rows are looked up by abId alone, even though the method name mentions a
        // record id.
        List<ExamineGatherAbnormalImage> examineGatherAbnormalImages = imgRepository.findImageByRecIdAndAbId(abId);
        //渲染数据
        if (EmptyUtils.isNotEmpty(examineGatherAbnormalImages)) {
            if (EmptyUtils.isEmpty(list)) {
                list = new ArrayList<>();
            }
            for (ExamineGatherAbnormalImage exImage : examineGatherAbnormalImages) {
                AccountTypeDto accountTypeDto = new AccountTypeDto();
                //附件的路径
                String resultPath = "";
                //原始的图片路径
                String originPath = exImage.getPath();
                ExAttchmentRepository attchmentRepository = ExAttchmentRepository.getInstance();
                // The attachment's path is preferred, and the image row's own path is the fallback
                // when no attachment is found.
                ExamineAttachment exAttachment = attchmentRepository.findById(exImage.getAttachmentId());
                if (EmptyUtils.isNotEmpty(exAttachment)) {
                    resultPath = exAttachment.getPath();
                } else {
                    resultPath = originPath;
                }
                accountTypeDto.setPath(resultPath);
                if (EmptyUtils.isNotEmpty(exImage.getId())) {
                    // The image row id is kept as abId for the findById lookup when saving, and
                    // again as exStoreImgId for reuse as the row id.
                    accountTypeDto.setAbId(exImage.getId());
                }
                Long attId = exImage.getAttachmentId();
                if (EmptyUtils.isNotEmpty(attId)) {
                    accountTypeDto.setAttachmentId(attId);
                }
                // Raised once per loaded image, so the counts match and saving is allowed right
                // after prefill.
                ++imageCount;
                accountTypeDto.setExStoreImgId(exImage.getId());
                list.add(accountTypeDto);

            }

            // The adapter is created only when at least one image was loaded; otherwise the first
            // new photo creates it.
            setAdapter();
        }
    }

}
