/*
 * Runs a screen that syncs the app's local data with the server: audit records, visit lines, visit
 * steps, goods, goods types, cities, stores, contacts and images. Which rows show depends on the
 * user's role codes. Most actions ask for confirmation in a dialog, and many refresh the access
 * token through LoginLogic before calling the APIs. Requests and database writes run on RxJava io
 * threads, and a shared progress HUD plus a toast report the result on the main thread. The audit
 * upload serializes all pending records to JSON, zips that with copies of the attachment files on
 * external storage, and posts the zip as multipart data.
 */
package com.braretia.android.ui.check.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.braretia.android.R;
import com.braretia.android.api.CheckApi;
import com.braretia.android.api.UploadConst;
import com.braretia.android.api.VisitApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.check.ExamineGoodsAge;
import com.braretia.android.db.model.visit.LineStoreRef;
import com.braretia.android.db.model.visit.PlanLine;
import com.braretia.android.db.model.visit.VisitProject;
import com.braretia.android.db.model.visit.VisitProjectItem;
import com.braretia.android.db.repository.VersionRepository;
import com.braretia.android.db.repository.check.ExActImgRepository;
import com.braretia.android.db.repository.check.ExActRepository;
import com.braretia.android.db.repository.check.ExAttchmentRepository;
import com.braretia.android.db.repository.check.ExGatherAbDataRepository;
import com.braretia.android.db.repository.check.ExGatherAbImgRepository;
import com.braretia.android.db.repository.check.ExGatherDataRepository;
import com.braretia.android.db.repository.check.ExGatherGoodCusRepository;
import com.braretia.android.db.repository.check.ExGatherNorFieldRepository;
import com.braretia.android.db.repository.check.ExGathreNorRepository;
import com.braretia.android.db.repository.check.ExGoodTypeRowRepository;
import com.braretia.android.db.repository.check.ExGtRowImgRepository;
import com.braretia.android.db.repository.check.ExStoreImgRepository;
import com.braretia.android.db.repository.check.ExStoreRepository;
import com.braretia.android.db.repository.check.ExamineGoodsAgeRepository;
import com.braretia.android.db.repository.check.MipDealerRepository;
import com.braretia.android.db.repository.check.MipExRepository;
import com.braretia.android.db.repository.check.MipQqGoodsRepository;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.check.QqGoodTypeRepository;
import com.braretia.android.db.repository.check.StoreTypeRepository;
import com.braretia.android.db.repository.visit.LineStoreRefRespository;
import com.braretia.android.db.repository.visit.PlanLineRespository;
import com.braretia.android.db.repository.visit.VisitProjectItemRepository;
import com.braretia.android.db.repository.visit.VisitProjectRepository;
import com.braretia.android.db.repository.visit.VisitRecordRepository;
import com.braretia.android.logic.DataSyncAllLogic;
import com.braretia.android.logic.DeleteAllDataAndReDownLogic;
import com.braretia.android.logic.LoginLogic;
import com.braretia.android.logic.store.DataUpdateLogic;
import com.braretia.android.logic.store.DownContactLogic;
import com.braretia.android.logic.store.DownImageLogic;
import com.braretia.android.logic.store.StoreLogic;
import com.braretia.android.packet.response.CheckDataResponse;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.CheckStatus;
import com.braretia.android.ui.check.body.CheckCity;
import com.braretia.android.ui.check.body.CheckDataBody;
import com.braretia.android.ui.check.body.ExamineActivity;
import com.braretia.android.ui.check.body.ExamineActivityImage;
import com.braretia.android.ui.check.body.ExamineAttachment;
import com.braretia.android.ui.check.body.ExamineGatherAbnormalData;
import com.braretia.android.ui.check.body.ExamineGatherAbnormalImage;
import com.braretia.android.ui.check.body.ExamineGatherData;
import com.braretia.android.ui.check.body.ExamineGoodInfoCollection;
import com.braretia.android.ui.check.body.ExamineGoodtypeRowImage;
import com.braretia.android.ui.check.body.ExamineGoodtypeRows;
import com.braretia.android.ui.check.body.ExamineStore;
import com.braretia.android.ui.check.body.ExamineStoreImage;
import com.braretia.android.ui.check.body.MipExamine;
import com.braretia.android.ui.check.body.MipQqGoods;
import com.braretia.android.ui.check.body.QqGoodsType;
import com.braretia.android.ui.check.map.service.CheckDataSyncTask;
import com.braretia.android.ui.check.service.MipStoreSubmitLogic;
import com.braretia.android.ui.visit.bean.VisitPlanLineMixDto;
import com.braretia.android.ui.visit.bean.VisitlineDto;
import com.braretia.android.ui.visit.logic.UploadeVisitRecord;
import com.braretia.android.ui.visit.response.LineResponse;
import com.braretia.android.ui.visit.response.VisitDataSyncTask;
import com.braretia.android.ui.visit.response.VisitProjectResponse;
import com.braretia.android.ui.workspace.approval.model.ErrorBodyResponse;
import com.braretia.android.ui.workspace.utils.ErrorHandler;
import com.braretia.android.util.DateTimeUtil;
import com.braretia.android.ws.event.DataSyncEvent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The single hud field is shared by every action. Most actions dismiss the current HUD and build a
 * new one, and callbacks read the field only when they run, so they close whichever HUD is current
 * at that moment. Injected logic objects such as DataUpdateLogic, DataSyncAllLogic and
 * DeleteAllDataAndReDownLogic receive the HUD through setHud.
 */
public class DataSyncListActivity extends BaseActivity {


    /**
     * Filled by initData with the installed app's version code.
     */
    @BindView(R.id.version_code)
    TextView versionCode;
    @Inject
    DownImageLogic downImageLogic;
    @Inject
    DataSyncAllLogic dataSynLogic;

    /**
     * hideOrshowView reveals this row only for role code "16". Its click goes to
     * uploadVisitRecord, which makes its own check on code "11".
     */
    @BindView(R.id.update_all_visit_record)
    RelativeLayout updateVisitRecordRl;
    @Inject
    LoginLogic loginLogic;

    /**
     * Revealed for role code "15", and the click handler checks the same code before
     * uploadVisitLine runs.
     */
    @BindView(R.id.upload_visit_line_rl)
    RelativeLayout uploadVisitLineRl;

    /**
     * Revealed for role code "11". The click handler checks "11" against the application's role
     * list rather than the roleCodes field.
     */
    @BindView(R.id.down_visit_project)
    RelativeLayout downVisitProject;

    /**
     * Revealed for role code "12", and the click handler requires the same code.
     */
    @BindView(R.id.download_visit_line_rl)
    RelativeLayout downloadVisitLineRl;

    /**
     * Revealed for role code "7" or "8", and the click handler requires one of them before the
     * upload dialog opens.
     */
    @BindView(R.id.up_rl)
    RelativeLayout upRl;

    /**
     * Revealed for role code "1" or "6", the same pair that the download click handler accepts.
     */
    @BindView(R.id.down_rl)
    RelativeLayout downRl;
    /**
     * Revealed for role code "3", and the click handler requires "3" before the city update.
     */
    @BindView(R.id.update_rl)
    RelativeLayout updateRl;
    @BindView(R.id.check_list_rl)
    RelativeLayout checkListRl;

    /**
     * Revealed for role code "4", and the click handler requires "4" before the store sync.
     */
    @BindView(R.id.mipstore_rl)
    RelativeLayout mipstoreRl;

    /**
     * Revealed for role code "13". onGoodsDownload does not check any role code, so this
     * visibility is the only role limit on the goods download.
     */
    @BindView(R.id.goods_rl)
    RelativeLayout goodsRl;

    /**
     * Revealed for role code "1" or "6", matching the check in the image download branch.
     */
    @BindView(R.id.down_image)
    RelativeLayout downImgRl;

    /**
     * hideOrshowView never changes the map, contact, update-all, store-update or all-data rows, so
     * in this class their visibility comes from the layout alone.
     */
    @BindView(R.id.down_map)
    RelativeLayout downMap;

    @BindView(R.id.down_contact)
    RelativeLayout downContact;

    /**
     * Revealed for role code "14"; like the goods row, its click handler makes no role check.
     */
    @BindView(R.id.goods_type_rl)
    RelativeLayout goodsTypeRl;

    @BindView(R.id.update_all)
    RelativeLayout updateAll;

    @BindView(R.id.store_update_rl)
    RelativeLayout storeUpdateRl;

    @BindView(R.id.all_data_down)
    RelativeLayout allDataDown;


    @Inject
    CheckApi checkApi;
    @Inject
    MipStoreSubmitLogic submitLogic;
    @Inject
    VisitApi visitApi;

    @Inject
    UploadeVisitRecord uploadeVisitRecord;
    @Inject
    DownContactLogic downContactLogic;
    @Inject
    StoreLogic storeLogic;

    /**
     * Passed to fastjson when the audit body is serialized. Every Long value, including entity
     * ids, is written as a JSON string, so 123L becomes "123". All other values, Integer included,
     * pass through unchanged.
     */
    private static final ValueFilter JSON_VALUE_FILTER = new ValueFilter() {
        @Override
        public Object process(Object object, String name, Object value) {
            if (value instanceof Long) {
                return value.toString();
            }
            return value;
        }
    };

    /**
     * Role codes read once in initGui. hideOrshowView and most click branches use this snapshot,
     * while clearAll, updateData, uploadVisitRecord, downloadAllData and the visit-step branch
     * read the application's list again.
     */
    private List<String> roleCodes;

    @Inject
    DeleteAllDataAndReDownLogic deleteAllDataAndReDownLogic;

    @Inject
    DataUpdateLogic dataUpdateLogic;

    /**
     * Progress HUD shared by all actions. It is created in initGui, replaced by most actions, and
     * read by callbacks at the time they run.
     */
    private KProgressHUD hud;
    /**
     * Serialized audit body, kept as a field so that the upload's map step can log the exact text
     * that went into the zip through setUpdateLog.
     */
    private String jsonData;
    /**
     * resFile is the folder that collects data.json and the copied attachment files, and desFile
     * is the zip built from it. upData and upCheckData set both, and the upload's answer or error
     * handler deletes both.
     */
    private File resFile, desFile;
    /**
     * Result of the last zip attempt. false means ZipUtils could not build the archive, and the
     * upload is not started.
     */
    private boolean zipSuccess;
    /**
     * Target of the last attachment copy. Each pass of the copy loop overwrites it, and only that
     * loop uses it.
     */
    private File destFile;
    /**
     * Every audit record loaded from MipExRepository when the body is built. After a successful
     * upload this same list is walked to update statuses, including records that were not sent.
     */
    private List<MipExamine> mipExamineList;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectDataSyncListActivity(this);
    }

    /**
     * Builds the default HUD that downloadGoods, downloadGoodsType, downVisitProject and
     * downContact reuse by setting only a label. Registration is guarded because EventBus rejects
     * registering the same subscriber twice. hideOrshowView must run after roleCodes is read,
     * because with a null or empty list it reveals nothing.
     */
    @Override
    protected void initGui() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        roleCodes = JtecApplication.getInstance().getRoleCode();
        hideOrshowView();
    }

    /**
     * Only ever sets rows to VISIBLE, so with several codes the revealed rows add up. For example,
     * codes "1" and "7" reveal the audit download, image download and audit upload rows. Codes
     * "2", "5", "9" and "10" match cases that change nothing, and any other code falls through the
     * switch.
     */
    private void hideOrshowView() {
        if (EmptyUtils.isNotEmpty(roleCodes)) {
            for (String roleCode : roleCodes) {
                switch (roleCode) {
                    case "1":
                        downRl.setVisibility(View.VISIBLE);
                        downImgRl.setVisibility(View.VISIBLE);
                        break;
                    case "2":

                        break;
                    case "3":
                        updateRl.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                        mipstoreRl.setVisibility(View.VISIBLE);
                        break;

                    case "5":

                        break;
                    case "6":
                        downRl.setVisibility(View.VISIBLE);
                        downImgRl.setVisibility(View.VISIBLE);
                        break;

                    case "7":
                        upRl.setVisibility(View.VISIBLE);
                        break;
                    case "8":
                        upRl.setVisibility(View.VISIBLE);
                        break;
                    case "9":

                        break;
                    case "10":

                        break;
                    case "11"://拜访步骤
                        downVisitProject.setVisibility(View.VISIBLE);
                        break;
                    case "12"://拜访路线
                        downloadVisitLineRl.setVisibility(View.VISIBLE);
                        break;
                    case "13"://商品
                        goodsRl.setVisibility(View.VISIBLE);
                        break;
                    case "14"://商品类型
                        goodsTypeRl.setVisibility(View.VISIBLE);
                        break;
                    case "15"://拜访路线上传
                        uploadVisitLineRl.setVisibility(View.VISIBLE);
                        break;
                    case "16"://拜访执行
                        updateVisitRecordRl.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so the HUD and the toast can be touched
     * directly. Only a synced event has an effect. An event whose isSynced is false is ignored,
     * and when there is no HUD the toast is skipped as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSyncEvent(DataSyncEvent event) {
        if (event.isSynced()) {
            if (EmptyUtils.isNotEmpty(hud)) {
                hud.dismiss();
                ToastUtils.showShort("应用数据下载成功");
            }
        }
    }


    @Override
    protected void initData() {
        // AppUtils returns the numeric version code of the installed package, and it is appended
        // to the fixed label prefix.
        versionCode.setText("版本号:" + AppUtils.getAppVersionCode());
    }

    /**
     * Replaces the HUD with a fixed-size one, fetches all visit lines with their stores, and saves
     * them through the repositories' insert-or-replace calls inside map on an io thread. The value
     * 1 returned by map only marks completion for onNext.
     */
    private void downloadLineAndStore() {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .setCornerRadius(5).setLabel("同步中");
        hud.show();
        visitApi.getVisitLineAndStore()
                .map(new Function<List<VisitlineDto>, Object>() {
                    @Override
                    public Object apply(List<VisitlineDto> visitProjectResponse) throws Exception {
                        // A null or empty response skips every write but still returns 1, so the
                        // success toast shows even when nothing was stored.
                        if (EmptyUtils.isNotEmpty(visitProjectResponse)) {

                            PlanLineRespository intance = PlanLineRespository.getIntance();
                            LineStoreRefRespository intance1 = LineStoreRefRespository.getIntance();
                            List<PlanLine> list = new ArrayList<>();
                            List<LineStoreRef> refs = new ArrayList<>();
                            // Each DTO is copied field by field into a new PlanLine that keeps the
                            // server's id.
                            for (VisitlineDto visitlineDto : visitProjectResponse) {
                                PlanLine planLine = new PlanLine();
                                planLine.setCreater(visitlineDto.getCreater());
                                planLine.setCreateTime(visitlineDto.getCreateTime());
                                planLine.setDeleteFlag(visitlineDto.isDeleteFlag());
                                planLine.setDescribe(visitlineDto.getDescribe());
                                planLine.setEmployeeId(visitlineDto.getEmployeeId());
                                planLine.setName(visitlineDto.getName());
                                planLine.setId(visitlineDto.getId());
                                list.add(planLine);
                                List<LineStoreRef> stores = visitlineDto.getStores();
                                // A line without stores still has its PlanLine saved, and only its
                                // refs are skipped. The refs are the LineStoreRef objects from the
                                // response, collected as they arrive.
                                if(EmptyUtils.isEmpty(stores)){
                                continue;}
                                refs.addAll(stores);
                            }

                            // Empty batches are never passed on, so each repository call gets at
                            // least one row.
                            if(EmptyUtils.isNotEmpty(list)) {
                                intance.insertOrReplaceInxPlan(list);
                            }
                            if(EmptyUtils.isNotEmpty(refs)) {
                                intance1.inserOrReplaceInxStore(refs);
                            }
                        }
                        return 1;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        Log.i("adnjjjj", "onNext: " + o);
                    }

                    // An exception thrown inside map while saving arrives here as well as a failed
                    // request, so a database failure also shows the failure toast.
                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        ToastUtils.showShort("拜访路线下载失败");
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        ToastUtils.showShort("拜访路线下载成功");
                    }
                });
    }

    /**
     * On an io thread, reads all local plan lines and line-store refs and wraps them in one
     * VisitPlanLineMixDto. The consumer then posts it from the main thread, and a non-empty
     * LineResponse list from the server goes to VisitDataSyncTask.updateLine.
     */
    public void uploadVisitLine() {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .setCornerRadius(5).setLabel("同步中");
        hud.show();
        Observable.create(new ObservableOnSubscribe<VisitPlanLineMixDto>() {
            @Override
            public void subscribe(ObservableEmitter<VisitPlanLineMixDto> emitter) throws
                    Exception {
                PlanLineRespository planLineRespository = PlanLineRespository.getIntance();
                List<PlanLine> list = planLineRespository.findAll();
                // With no plan lines the emitter sends nothing, so the consumer never runs and no
                // request is made. The HUD and toast are handled here on the io thread.
                if(EmptyUtils.isEmpty(list)) {
                    if (EmptyUtils.isNotEmpty(hud)) {
                        hud.dismiss();
                    }
                    ToastUtils.showShort("暂无拜访路线");
                    return;
                }
                VisitPlanLineMixDto visitPlanLineMixDto = new VisitPlanLineMixDto();
                LineStoreRefRespository lineStoreRefRespository = LineStoreRefRespository
                        .getIntance();
                // findAll runs a second time here, so the list posted is the one read now, not the
                // list from the emptiness check.
                List<PlanLine> planLines = planLineRespository.findAll();
                List<LineStoreRef> storeRefs = lineStoreRefRespository.findAll();
                visitPlanLineMixDto.setPlanLines(planLines);
                visitPlanLineMixDto.setStoreRefs(storeRefs);

                // Only onNext is emitted. The Consumer needs just this one item to start the
                // request.
                emitter.onNext(visitPlanLineMixDto);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VisitPlanLineMixDto>() {
            @Override
            public void accept(VisitPlanLineMixDto visitPlanLineMixDto) throws Exception {
                visitApi.updateVisitLineAndStore(visitPlanLineMixDto)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<LineResponse>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<LineResponse> lineResponses) {
                                // An empty response leaves local lines untouched, and onComplete
                                // still shows the success toast.
                                if (EmptyUtils.isNotEmpty(lineResponses)) {
                                    new VisitDataSyncTask().updateLine(lineResponses);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (EmptyUtils.isNotEmpty(hud)) {
                                    hud.dismiss();
                                }
                                // A failed request closes the HUD and shows the failure toast.
                                // Local lines stay as they were.
                                ToastUtils.showShort("拜访路线上传失败");
                            }

                            @Override
                            public void onComplete() {
                                if (EmptyUtils.isNotEmpty(hud)) {
                                    hud.dismiss();
                                }
                                ToastUtils.showShort("拜访路线上传成功");
                            }
                        });

            }
        });
    }

    /**
     * One handler for the rows listed here; the goods rows and the all-data row have their own
     * handlers. Most branches repeat the role check used for visibility, so a user without the
     * code who taps the row only gets a toast.
     */
    @OnClick({R.id.clear_all_rl, R.id.up_rl, R.id.update_rl, R.id.check_list_rl, R.id.down_rl,
            R.id.down_image, R.id.mipstore_rl, R.id.down_map, R.id.down_contact,
            R.id.download_visit_line_rl, R.id.down_visit_project, R.id.update_all_visit_record,
            R.id.upload_visit_line_rl, R.id.update_all, R.id.back_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Asks for confirmation because clearAll empties the version table and then starts the
            // re-download.
            case R.id.clear_all_rl:
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle("初始化数据")
                        .setMessage("初始化数据将清空所有数据并重新下载,请先确定是否有未上传的数据,确定要初始化?")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                clearAll();
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.back_rl:
                finish();
                break;

            // uploadVisitRecord makes its own role check on code "11".
            case R.id.update_all_visit_record:
                //拜访执行
                uploadVisitRecord();
                break;
            // Requires role code "7" or "8". After confirmation the token is refreshed, and the
            // server's ids for this device are fetched by Android ID and written into the local
            // audit data. Only then does UploadCheckObserble start upData, so the upload uses the
            // updated ids.
            case R.id.up_rl:
                if (EmptyUtils.isNotEmpty(roleCodes)) {
                    if (roleCodes.contains("7") || roleCodes.contains("8")) {
                        new QMUIDialog.MessageDialogBuilder(this)
                                .setTitle("稽核数据上传")
                                .setMessage("确定要上传吗？")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        // Drops a confirm tap that comes within 300 ms of the last
                                        // accepted one, so a double tap does not start the chain
                                        // twice.
                                        if (isFastDoubleClick()) {
                                            return;
                                        }
                                        loginLogic.loginGetAccesstokenNoNet(new LoginLogic.LoginBack() {
                                            @Override
                                            public void onSuccess() {
                                                if (EmptyUtils.isNotEmpty(hud)) {
                                                    hud.dismiss();
                                                }
                                                // Not cancellable, so the user cannot close it while
                                                // the upload runs. It stays until upData or an error
                                                // handler dismisses it.
                                                hud = KProgressHUD.create(DataSyncListActivity.this)
                                                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                                        .setSize(110, 110)
                                                        .setCornerRadius(5)
                                                        .setCancellable(false).setLabel("上传中");
                                                hud.show();

                                                String androidID = DeviceUtils.getAndroidID();
                                                checkApi.getServiceIdAndAppId(androidID)
                                                        .map(new Function<List<CheckDataResponse>,
                                                                Object>() {
                                                    @Override
                                                    public Object apply(List<CheckDataResponse> responseList) throws Exception {
                                                        // updateLocaData runs on the io thread inside map.
                                                        // If it throws, upData is skipped and
                                                        // UploadCheckObserble.onError handles the failure.
                                                        CheckDataSyncTask checkDataSyncTask = new CheckDataSyncTask(DataSyncListActivity.this);
                                                        checkDataSyncTask.updateLocaData(responseList);
                                                        return 1;
                                                    }
                                                }).subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new UploadCheckObserble());
                                            }

                                            // Token refresh failed: any HUD still showing is
                                            // closed and nothing is sent.
                                            @Override
                                            public void onFailed() {
                                                if (EmptyUtils.isNotEmpty(hud)) {
                                                    hud.dismiss();
                                                }
                                                ToastUtils.showShort(R.string.noConnectToQq);
                                            }
                                        });
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        ToastUtils.showShort("暂无权限");
                    }
                } else {
                    ToastUtils.showShort("暂无权限");
                }
                break;
            // Requires "1" or "6". downLoadData also refuses to run while audit records are still
            // waiting to be uploaded.
            case R.id.down_rl:
                if (EmptyUtils.isNotEmpty(roleCodes)) {
                    if (roleCodes.contains("1") || roleCodes.contains("6")) {
                        new QMUIDialog.MessageDialogBuilder(this)
                                .setTitle("稽核数据下载")
                                .setMessage("确定要下载吗？")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        downLoadData();
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        ToastUtils.showShort("暂无权限");
                    }
                } else {
                    ToastUtils.showShort("暂无权限");
                }
                break;
            // Requires "3". updateCity builds its own HUD only after the token refresh succeeds,
            // so no progress is shown while the login runs.
            case R.id.update_rl:
                //更新数据
                if (EmptyUtils.isNotEmpty(roleCodes)) {
                    if (roleCodes.contains("3")) {
                        new QMUIDialog.MessageDialogBuilder(this)
                                .setTitle("城市数据更新")
                                .setMessage("确定要更新吗？")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        loginLogic.loginGetAccesstokenNoNet(new LoginLogic
                                                .LoginBack() {
                                            @Override
                                            public void onSuccess() {
                                                updateCity();
                                            }

                                            @Override
                                            public void onFailed() {
                                                ToastUtils.showShort(R.string.noConnectToQq);
                                            }
                                        });
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        ToastUtils.showShort("暂无权限");
                    }
                } else {
                    ToastUtils.showShort("暂无权限");
                }
                break;

            case R.id.check_list_rl:

                break;
            // Requires "1" or "6", like the audit download. downImage builds its HUD only after
            // the token refresh succeeds.
            case R.id.down_image:
                if (EmptyUtils.isNotEmpty(roleCodes)) {
                    if (roleCodes.contains("1") || roleCodes.contains("6")) {
                        new QMUIDialog.MessageDialogBuilder(this)
                                .setTitle("稽核协访图片数据下载")
                                .setMessage("确定要下载吗？")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        loginLogic.loginGetAccesstokenNoNet(new LoginLogic
                                                .LoginBack() {
                                            @Override
                                            public void onSuccess() {
                                                downImage();
                                            }

                                            @Override
                                            public void onFailed() {
                                                ToastUtils.showShort(R.string.noConnectToQq);
                                            }
                                        });
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        ToastUtils.showShort("暂无权限");
                    }
                } else {
                    ToastUtils.showShort("暂无权限");
                }
                break;
            // Requires "4". Unlike the other branches, the HUD is shown before the login so that
            // it covers the token refresh. On success, StoreLogic.syncRxjava receives this same
            // HUD.
            case R.id.mipstore_rl:
                if (EmptyUtils.isNotEmpty(roleCodes)) {
                    if (roleCodes.contains("4")) {
                        new QMUIDialog.MessageDialogBuilder(this)
                                .setTitle("门店数据更新")
                                .setMessage("确定要更新吗？")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        if (EmptyUtils.isNotEmpty(hud)) {
                                            hud.dismiss();
                                        }
                                        hud = KProgressHUD.create(DataSyncListActivity.this)
                                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                                .setCornerRadius(5);
                                        hud.setLabel("门店数据同步中").show();
                                        loginLogic.loginGetAccesstokenNoNet(new LoginLogic
                                                .LoginBack() {
                                            @Override
                                            public void onSuccess() {
                                                storeLogic.syncRxjava(hud);
                                            }

                                            @Override
                                            public void onFailed() {
                                                ToastUtils.showShort(R.string.noConnectToQq);
                                            }
                                        });
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        ToastUtils.showShort("暂无权限");
                    }
                } else {
                    ToastUtils.showShort("暂无权限");
                }

                break;
            // Opens DownLoadActivity with no role check and no dialog.
            case R.id.down_map:
                startActivity(new Intent(this, DownLoadActivity.class));
                break;
            // No role check. downContact shows its own confirmation dialog.
            case R.id.down_contact:
                downContact();
                break;
            // Requires "12". downloadLineAndStore builds its own HUD and calls the API without a
            // token refresh first.
            case R.id.download_visit_line_rl:
                if (EmptyUtils.isNotEmpty(roleCodes)) {
                    if (roleCodes.contains("12")) {
                        new QMUIDialog.MessageDialogBuilder(this)
                                .setTitle("拜访路线下载")
                                .setMessage("确定要下载吗？")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        downloadLineAndStore();
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        ToastUtils.showShort("暂无权限");
                    }
                } else {
                    ToastUtils.showShort("暂无权限");
                }
                break;
            // Requires "15". uploadVisitLine builds its own HUD and calls the API without a token
            // refresh first.
            case R.id.upload_visit_line_rl:
                if (EmptyUtils.isNotEmpty(roleCodes)) {
                    if (roleCodes.contains("15")) {
                        new QMUIDialog.MessageDialogBuilder(this)
                                .setTitle("拜访路线上传")
                                .setMessage("确定要上传吗？")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        uploadVisitLine();
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        ToastUtils.showShort("暂无权限");
                    }
                } else {
                    ToastUtils.showShort("暂无权限");
                }
                break;
            // Reads the application's current role list instead of the roleCodes field. The dialog
            // is dismissed before downVisitProject runs.
            case R.id.down_visit_project:
                if (JtecApplication.getInstance().getRoleCode().contains("11")) {
                    new QMUIDialog.MessageDialogBuilder(this)
                            .setTitle("下载业务拜访步骤")
                            .setMessage("确定下载吗？")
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
                                    downVisitProject();
                                }
                            })
                            .show();
                } else {
                    ToastUtils.showShort("暂无权限");
                }
                break;

            // No role check here. updateData picks the upload job by role code and receives the
            // HUD currently in the field.
            case R.id.update_all:
                //全部上报
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle("上传所有数据")
                        .setMessage("确定上传吗？")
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
                                updateData(hud);
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Deletes the version table, then gives the HUD to DeleteAllDataAndReDownLogic and sends its
     * handler the first known role code as the message's what. Only one code is dispatched,
     * because the method returns after the first match. For example, codes ["7", "12", "1"] send
     * 12. A code outside the set dismisses the HUD and the loop moves to the next code.
     */
    private void clearAll() {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(DataSyncListActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5).setLabel("初始化数据");
        hud.setCancellable(false).show();
        // Runs on the main thread before any message is sent, so the version rows are gone even
        // when no role code matches.
        VersionRepository.getInstance().deleteAll();
        List<String> roleCodes = JtecApplication.getInstance().getRoleCode();
        if (EmptyUtils.isNotEmpty(roleCodes)) {
            deleteAllDataAndReDownLogic.setHud(hud);
            for (int i = 0; i < roleCodes.size(); i++) {
                String s = roleCodes.get(i);
                if (StringUtils.equals(s, "1") || StringUtils.equals(s, "2") || StringUtils.equals(s, "3") ||
                        StringUtils.equals(s, "4") || StringUtils.equals(s, "5") || StringUtils.equals(s, "6") ||
                        StringUtils.equals(s, "11") || StringUtils.equals(s, "12") ||
                        StringUtils.equals(s, "13") || StringUtils.equals(s, "14") ||
                        StringUtils.equals(s, "15") || StringUtils.equals(s, "16") ||
                        StringUtils.equals(s, "100")) {
                    // Integer.valueOf turns the code text into a number, so "100" sends 100. The
                    // obtained message only holds that number, and sendEmptyMessage sends a new
                    // message with the same what.
                    Handler handler = deleteAllDataAndReDownLogic.getHandler();
                    Message message = handler.obtainMessage();
                    message.what = Integer.valueOf(s);
                    handler.sendEmptyMessage(message.what);
                    return;
                }
                // Reached only for a code outside the set. If every code is outside it, the HUD
                // ends up dismissed and nothing is sent.
                hud.dismiss();
            }
        } else {
            hud.dismiss();
        }
    }

    /**
     * Click handler for the goods and goods-type rows. Neither branch checks role codes; only
     * hideOrshowView limits who sees the rows.
     */
    @OnClick({R.id.goods_rl, R.id.goods_type_rl})
    public void onGoodsDownload(View view) {
        switch (view.getId()) {
            case R.id.goods_rl:
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle("商品下载")
                        .setMessage("确定要下载吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                downloadGoods();
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.goods_type_rl:
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle("商品类型下载")
                        .setMessage("确定要下载吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                downloadGoodsType();
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Skips the request whenever any goods are already stored, so goods are fetched only into an
     * empty table. The shared HUD is relabelled with an empty detail line instead of being
     * rebuilt.
     */
    private void downloadGoods() {
        List<MipQqGoods> list = MipQqGoodsRepository.getInstance().findAll();
        if(EmptyUtils.isNotEmpty(list)){
            return;
        }
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setLabel("商品下载").setDetailsLabel("")
                    .show();
        }
        visitApi.getVisitGoods()
                .map(new Function<List<MipQqGoods>, Object>() {
                    @Override
                    public Object apply(List<MipQqGoods> goodsList) throws Exception {
                        // Server goods are written on the io thread inside map. An empty list
                        // writes nothing but still ends in the success toast.
                        if (EmptyUtils.isNotEmpty(goodsList)) {
                            MipQqGoodsRepository.getInstance().insertOrPlaceInMipQqGoods(goodsList);
                        }
                        return 1;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        Log.i("adnjjjj", "onNext: " + o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request or a failed write closes the HUD and shows the failure
                        // toast.
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        ToastUtils.showShort("商品下载失败");
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        ToastUtils.showShort("商品下载成功");
                    }
                });
    }

    /**
     * Same empty-table guard as downloadGoods. Here the HUD closes in onNext and the success toast
     * comes from onComplete, so an error shows only the failure toast.
     */
    private void downloadGoodsType() {
        List<QqGoodsType> qqGoodsTypes = QqGoodTypeRepository.getInstance().findAll();
        if (EmptyUtils.isNotEmpty(qqGoodsTypes)) {
            return;
        }
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setLabel("商品类型下载").setDetailsLabel("")
                    .show();
        }
        visitApi.getVisitGoodsType()
                .map(new Function<List<QqGoodsType>, Object>() {
                    @Override
                    public Object apply(List<QqGoodsType> goodsList) throws Exception {
                        if (EmptyUtils.isNotEmpty(goodsList)) {
                            QqGoodTypeRepository.getInstance().insertOrReplaceQqgoodtype(goodsList);
                        }
                        return 1;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        ToastUtils.showShort("商品类型下载失败");
                    }

                    @Override
                    public void onComplete() {
                        ToastUtils.showShort("商品类型下载成功");
                    }
                });
    }


    /**
     * Requires role code "11" from the application's current list. After confirmation,
     * updateIdAndData refreshes the ids and then uploads all visit records.
     */
    private void uploadVisitRecord() {
        List<String> roleCodes = JtecApplication.getInstance().getRoleCode();
        if (EmptyUtils.isNotEmpty(roleCodes)) {
            if (roleCodes.contains("11")) {
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle("上传拜访数据")
                        .setMessage("确定上传吗？")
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
                                updateIdAndData();
                            }
                        })
                        .show();
            } else {
                ToastUtils.showShort("暂无权限");
            }
        } else {
            ToastUtils.showShort("暂无权限");
        }

    }

    /**
     * Device ids are refreshed first, then all visit records are uploaded, and the upload runs
     * even if the id response was empty or could not be parsed. The answer is handled on the io
     * thread, so reading the records and copying and zipping the photos do not block the screen.
     */
    private void updateIdAndData() {
        // The Android ID identifies this device when the server is asked for its app and service
        // ids.
        String androidID = DeviceUtils.getAndroidID();
        visitApi.getAppIdAndServiceId(androidID)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (EmptyUtils.isNotEmpty(responseBody)) {
                            try {
                                // The body is read on the io thread, because observeOn moved
                                // delivery there before onNext.
                                JSONArray jsonArray = JSON.parseArray(responseBody.string());
                                // The ids are applied only when the parsed array has at least one
                                // element, so an empty array leaves local ids unchanged.
                                if (EmptyUtils.isNotEmpty(jsonArray) && jsonArray.size() != 0) {
                                    new VisitDataSyncTask()
                                            .updateAppIdByJsonArray(jsonArray);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        uploadeVisitRecord.uploadAllVisitRecord(hud, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the id request itself fails, no visit record is uploaded.
                        // ErrorHandler turns the throwable into an error body. Its message is
                        // shown when present, and an error body without a message shows no toast
                        // at all.
                        ErrorBodyResponse errorBodyResponse = ErrorHandler.handle(e);
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        if (EmptyUtils.isNotEmpty(errorBodyResponse)) {
                            if (EmptyUtils.isNotEmpty(errorBodyResponse.getMessage())) {
                                ToastUtils.showShort(errorBodyResponse.getMessage());
                            }
                        } else {
                            ToastUtils.showShort("失败");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Refuses to run while findAllNoUpdate returns any visit record. Otherwise it reuses the
     * shared HUD with a new label and downloads the visit steps and their details for the current
     * staff id.
     */
    private void downVisitProject() {

        //拜访步骤信息
        if (EmptyUtils.isNotEmpty(VisitRecordRepository.getIntance().findAllNoUpdate())) {
            ToastUtils.showShort("有未上传的拜访数据,请先上传");
            return;
        }
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setLabel("拜访步骤下载").show();
        }
        // The server receives the current time in whole seconds, so 12,345,678 ms becomes 12,345.
        long millis = TimeUtils.getNowMills() / 1000;
        visitApi.getVisitProject(JtecApplication.getInstance().getStaffId(), millis)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VisitProjectResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(VisitProjectResponse visitProjectResponse) {
                        // Each table is cleared and refilled only when its list in the response
                        // has rows. An empty steps list therefore keeps the old steps even when
                        // the details are replaced. These writes run in onNext, which observeOn
                        // places on the main thread.
                        if (EmptyUtils.isNotEmpty(visitProjectResponse)) {
                            List<VisitProject> visitProjects = visitProjectResponse.getProcedeures();
                            VisitProjectRepository repository = VisitProjectRepository.getIntance();
                            VisitProjectItemRepository itemRepository = VisitProjectItemRepository
                                    .getIntance();
                            if (EmptyUtils.isNotEmpty(visitProjects)) {
                                repository.deleteAll();
                                repository.insertIn(visitProjects);
                            }
                            List<VisitProjectItem> proceduresDetails = visitProjectResponse.getProceduresDetails();
                            if (EmptyUtils.isNotEmpty(proceduresDetails)) {
                                itemRepository.deleteAll();
                                itemRepository.insertIn(proceduresDetails);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure before onNext leaves both tables untouched. A failure in the
                        // writes themselves can leave one table replaced and the other not.
                        ToastUtils.showShort("拜访步骤，拜访步骤明细下载失败");
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }


                    @Override
                    public void onComplete() {
                        ToastUtils.showShort("拜访步骤，拜访步骤明细下载成功");
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                });
    }


    /**
     * Public, and takes the HUD as a parameter so the caller decides what is shown. Like clearAll,
     * it sends only the first code among "7", "8", "9", "10", "15" and "16" to DataUpdateLogic and
     * returns. For codes ["1", "15", "8"], the HUD is dismissed for "1", then shown again and 15
     * is sent.
     */
    public void updateData(KProgressHUD hud) {
        List<String> roleCodes = JtecApplication.getInstance().getRoleCode();
        if (EmptyUtils.isNotEmpty(roleCodes)) {
            for (String code : roleCodes) {
                if (StringUtils.equals(code, "7") ||
                        StringUtils.equals(code, "8") ||
                        StringUtils.equals(code, "9") ||
                        StringUtils.equals(code, "10") ||
                        StringUtils.equals(code, "15") ||
                        StringUtils.equals(code, "16")) {
                    if (EmptyUtils.isNotEmpty(hud)) {
                        // Shown again here because an earlier non-matching code may already have
                        // dismissed it. It is made non-cancellable for the upload.
                        hud.setCancellable(false).show();
                    }

                    dataUpdateLogic.setHud(hud);
                    Handler handler = dataUpdateLogic.getHandler();
                    Message message = handler.obtainMessage();
                    message.what = Integer.valueOf(code);
                    // sendMessage delivers the obtained message, whose what is the numeric role
                    // code, to DataUpdateLogic's handler.
                    handler.sendMessage(message);
                    return;
                } else {
                    if (EmptyUtils.isNotEmpty(hud)) {
                        hud.dismiss();
                    }
                }
            }
        } else {
            if (EmptyUtils.isNotEmpty(hud)) {
                hud.dismiss();
            }
        }
    }

    private void downContact() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("通讯录下载")
                .setMessage("确定要下载吗？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Uses the HUD built in initGui or by the last action, changing only its
                        // label. DownContactLogic.downContact receives that instance.
                        hud.setLabel("通讯录下载中").show();
                        dialog.dismiss();
                        downContactLogic.downContact(hud);
                    }
                })
                .show();
    }

    /**
     * Replaces the HUD with a new one labelled for the image download and passes it to
     * DownImageLogic.downImage.
     */
    private void downImage() {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5).setLabel("稽核协访图片下载");
        hud.show();
        downImageLogic.downImage(hud);
    }

    /**
     * Returns true when this call comes within 300 ms of the last accepted one, timed with
     * elapsedRealtime, so changes to the wall clock do not matter. A rejected call does not move
     * mLastClickTime. With an accepted tap at 1,000 ms, a tap at 1,200 ms is rejected (200 <= 300)
     * and one at 1,400 ms is accepted (400 > 300).
     */
    public boolean isFastDoubleClick() {
        final int SPACE_TIME = 300;
        long currentTime = SystemClock.elapsedRealtime();
        if ((currentTime - mLastClickTime) <= SPACE_TIME) {
            return true;
        }
        mLastClickTime = currentTime;
        return false;
    }

    /**
     * Starts at 0 and is the reference time for isFastDoubleClick. Only accepted calls update it.
     */
    private long mLastClickTime = 0;


    /**
     * Builds its own HUD, fetches all cities and hands them to CheckDataSyncTask.syncCity on an io
     * thread. The HUD is closed in onNext on success or in onError, which also catches a failure
     * thrown by syncCity.
     */
    private void updateCity() {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .setCornerRadius(5)
                .setLabel("同步中");
        hud.show();
        checkApi.getCity()
                .map(new Function<List<CheckCity>, Boolean>() {
                    @Override
                    public Boolean apply(List<CheckCity> checkCities) throws Exception {
                        CheckDataSyncTask checkDataSyncTask = new CheckDataSyncTask(DataSyncListActivity
                                .this);
                        checkDataSyncTask.syncCity(checkCities);
                        return true;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        ToastUtils.showShort("更新数据成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        ToastUtils.showShort("失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Second step of the audit upload. It receives the marker emitted after the local ids were
     * updated and starts upData. Failures of the id request or of updateLocaData end the chain in
     * onError with a message from ErrorHandler.
     */
    private class UploadCheckObserble implements Observer<Object> {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(Object o) {
            upData();
        }

        @Override
        public void onError(Throwable e) {
            ErrorBodyResponse errorBodyResponse = ErrorHandler.handle(e);
            if (EmptyUtils.isNotEmpty(hud)) {
                hud.dismiss();
            }
            if (EmptyUtils.isNotEmpty(errorBodyResponse)) {
                if (EmptyUtils.isNotEmpty(errorBodyResponse.getMessage())) {
                    ToastUtils.showShort(errorBodyResponse.getMessage());
                }
            } else {
                ToastUtils.showShort("失败");
            }
        }

        @Override
        public void onComplete() {

        }
    }



    /**
     * Builds the audit upload on an io thread. It gathers every pending record and its child rows,
     * writes them as data.json next to copies of the attachment files, and zips that folder. The
     * main-thread consumer checks the zip result and posts the zip. A second map on an io thread
     * logs the sent JSON, applies the server answer, deletes the temporary files and marks records
     * as uploaded.
     */
    @SuppressLint("CheckResult")
    private void upData() {
        Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                List<MipExamine> list;
                List<ExamineActivity> activities;
                List<ExamineActivityImage> activity_images;
                List<ExamineAttachment> attachments;
                List<ExamineGatherAbnormalData> gather_abnormal_datas;
                List<ExamineGoodtypeRows> goodtype_rows;
                List<ExamineGoodtypeRowImage> goodtype_row_images;
                List<ExamineStore> stores;
                List<ExamineStoreImage> examine_store_images;
                List<ExamineGatherAbnormalImage> gather_abnormal_images;
                List<ExamineGatherData> gather_datas;
                List<ExamineGoodsAge> goodsAgeList;
                List<ExamineGoodInfoCollection> goodInfoCollections;
                CheckDataBody checkDataBody = new CheckDataBody();

                ExActRepository.getInstance();
                ExGatherAbImgRepository.getInstance();

                ExActImgRepository.getInstance();

                ExAttchmentRepository.getInstance();

                ExGatherAbDataRepository.getInstance();
                ExGatherGoodCusRepository.getInstance();
                ExGatherNorFieldRepository.getInstance();
                ExGathreNorRepository.getInstance();
                ExGoodTypeRowRepository.getInstance();
                ExGtRowImgRepository.getInstance();
                ExStoreImgRepository.getInstance();
                ExStoreRepository.getInstance();
                MipDealerRepository.getInstance();
                MipExRepository mipExRepository = MipExRepository.getInstance();
                MipQqGoodsRepository.getInstance();
                MipStoreRepository.getInstance();
                QqGoodTypeRepository.getInstance();
                StoreTypeRepository.getInstance();
                ExGatherDataRepository.getInstance();
                //获取近效期商品的
                ExamineGoodsAgeRepository examineGoodsAgeRepository = ExamineGoodsAgeRepository
                        .getInstance();

                // Stored in the field because the upload's map step walks this same list
                // afterwards to update statuses.
                mipExamineList = mipExRepository.findAll();

                list = new ArrayList<>();
                activities = new ArrayList<>();
                activity_images = new ArrayList<>();
                attachments = new ArrayList<>();
                gather_abnormal_datas = new ArrayList<>();
                goodtype_rows = new ArrayList<>();
                goodtype_row_images = new ArrayList<>();
                stores = new ArrayList<>();
                examine_store_images = new ArrayList<>();
                gather_abnormal_images = new ArrayList<>();
                gather_datas = new ArrayList<>();
                goodsAgeList = new ArrayList<>();
                goodInfoCollections = new ArrayList<>();
                for (MipExamine mipExamine : mipExamineList) {
                    // Null rows are skipped, and records in NO_UPDATE, VISITING or UPDATED status
                    // are left out. Only records in other statuses, such as CHANGED and
                    // LEAVE_NO_UPDATE, are sent.
                    if (EmptyUtils.isEmpty(mipExamine)) {
                        continue;
                    }
                    int syncStatus = mipExamine.getSyncStatus();
                    if (syncStatus == CheckStatus.NO_UPDATE || syncStatus == CheckStatus.VISITING || syncStatus == CheckStatus.UPDATED) {
                        continue;
                    }
                    // The record joins the body before the id check, so a record without an id is
                    // still sent but none of its child rows are.
                    list.add(mipExamine);
                    Long mipExamineId = mipExamine.getId();

                    if (EmptyUtils.isEmpty(mipExamineId)) {
                        continue;
                    }
                    // The child lists are read into locals before the reset calls below, and only
                    // these locals go into the body.
                    ExamineStore examineStore = mipExamine.getExamineStore();
                    List<ExamineActivity> examineActivityList = mipExamine.getExamineActivityList();
                    List<ExamineAttachment> attachmentList = mipExamine.getAttachmentList();
                    List<ExamineGatherData> gatherDataList = mipExamine.getGatherDataList();
                    List<ExamineGatherAbnormalData> abnormalDataList = mipExamine.getAbnormalDataList();
                    List<ExamineGatherAbnormalImage> abnormalImageList = mipExamine.getAbnormalImageList();
                    List<ExamineGoodtypeRowImage> rowImageList = mipExamine.getRowImageList();
                    List<ExamineGoodtypeRows> examineGoodtypeRowsList = mipExamine.getExamineGoodtypeRowsList();
                    List<ExamineActivityImage> activityImageList = mipExamine.getActivityImageList();
                    List<ExamineStoreImage> storeImageList = mipExamine.getStoreImages();
                    List<ExamineGoodInfoCollection> examineGoodInfoCollectionList = mipExamine.getExamineGoodInfoCollectionList();

                    mipExamine.resetExamineGoodInfoCollectionList();
                    mipExamine.resetAbnormalDataList();
                    mipExamine.resetAbnormalImageList();
                    mipExamine.resetActivityImageList();
                    mipExamine.resetAttachmentList();
                    mipExamine.resetExamineActivityList();
                    mipExamine.resetExamineGoodtypeRowsList();
                    mipExamine.resetGatherDataList();
                    mipExamine.resetRowImageList();
                    mipExamine.resetStoreImages();

                    //获取近效期数据
                    if (EmptyUtils.isNotEmpty(examineStore)) {
                        stores.add(examineStore);
                        List<ExamineGoodsAge> examineGoodsAges = examineGoodsAgeRepository
                                .findAgesByExamineStoreId(examineStore.getId());
                        if (EmptyUtils.isNotEmpty(examineGoodsAges)) {
                            goodsAgeList.addAll(examineGoodsAges);
                        }
                    }
                    //留单数据图片
                    if (EmptyUtils.isNotEmpty(examineGoodInfoCollectionList)) {
                        goodInfoCollections.addAll(examineGoodInfoCollectionList);
                    }

                    if (EmptyUtils.isNotEmpty(examineActivityList)) {
                        activities.addAll(examineActivityList);
                    }
                    if (EmptyUtils.isNotEmpty(attachmentList)) {
                        attachments.addAll(attachmentList);
                    }
                    if (EmptyUtils.isNotEmpty(gatherDataList)) {
                        gather_datas.addAll(gatherDataList);
                    }
                    if (EmptyUtils.isNotEmpty(abnormalDataList)) {
                        gather_abnormal_datas.addAll(abnormalDataList);
                    }
                    if (EmptyUtils.isNotEmpty(abnormalImageList)) {
                        gather_abnormal_images.addAll(abnormalImageList);
                    }
                    if (EmptyUtils.isNotEmpty(rowImageList)) {
                        goodtype_row_images.addAll(rowImageList);
                    }
                    if (EmptyUtils.isNotEmpty(examineGoodtypeRowsList)) {
                        goodtype_rows.addAll(examineGoodtypeRowsList);
                    }
                    if (EmptyUtils.isNotEmpty(activityImageList)) {
                        activity_images.addAll(activityImageList);
                    }
                    if (EmptyUtils.isNotEmpty(storeImageList)) {
                        examine_store_images.addAll(storeImageList);
                    }
                }
                // With no pending record, the emitter neither emits nor completes, so neither
                // consumer runs. The HUD and the toast are handled here on the io thread instead.
                if (EmptyUtils.isEmpty(list)) {
                    if (EmptyUtils.isNotEmpty(hud)) {
                        hud.dismiss();
                    }
                    ToastUtils.showShort("暂无可上传数据!");
                    return;
                }

                // Every section of the body is always set, empty lists included, so an audit with
                // no photos still sends empty arrays for them.
                checkDataBody.setExamine_activity(activities);
                checkDataBody.setExamine_activity_image(activity_images);
                checkDataBody.setExamine_attachment(attachments);
                checkDataBody.setExamine_gather_abnormal_data(gather_abnormal_datas);
                checkDataBody.setExamine_gather_abnormal_image(gather_abnormal_images);
                checkDataBody.setExamine_gather_data(gather_datas);
                checkDataBody.setExamine_goods_age(goodsAgeList);
                checkDataBody.setExamine_goodtype_rows(goodtype_rows);
                checkDataBody.setExamine_goodtype_row_image(goodtype_row_images);
                checkDataBody.setExamine_store_image(examine_store_images);
                checkDataBody.setExamine_store(stores);
                checkDataBody.setMip_examine(list);
                checkDataBody.setExamine_goodinfo_collection_image(goodInfoCollections);

                // Uses JSON_VALUE_FILTER, so every Long in the body, such as record ids, is
                // written as a string.
                jsonData = JSON.toJSONString(checkDataBody, JSON_VALUE_FILTER, new SerializerFeature[0]);
                // The paths are fixed under external storage: the attachment copies and data.json
                // go into the qqjtec folder, and the zip is written beside it as zip.zip.
                resFile = new File(Environment.getExternalStorageDirectory(), "qqjtec");
                desFile = new File(Environment.getExternalStorageDirectory(), "zip.zip");
                File sdFile = Environment.getExternalStorageDirectory();
                File sdFileData = new File(sdFile, "qqjtec/data.json");
                // Each copy keeps only the file name inside qqjtec. The listener returns true, so
                // a copy replaces a file of the same name that is already there.
                for (int i = 0; i < attachments.size(); i++) {
                    String path = attachments.get(i).getPath();

                    if (!StringUtils.isEmpty(path)) {
                        File desPhotoFile = new File(path);
                        String fileName = FileUtils.getFileName(desPhotoFile);
                        destFile = new File(sdFile + "/qqjtec/" + fileName);

                        FileUtils.copyFile(desPhotoFile, destFile, new
                                FileUtils.OnReplaceListener() {
                                    @Override
                                    public boolean onReplace() {
                                        return true;
                                    }
                                });

                    }
                }
                // The JSON is written after the attachment copies and before zipping. Append is
                // false, so an earlier data.json is overwritten.
                FileIOUtils.writeFileFromString(sdFileData.getAbsolutePath(),
                        jsonData, false);
                try {
                    // zipSuccess is a field because the main-thread consumer below reads it after
                    // this io-thread work finishes. On IOException the error is passed down the
                    // chain, so the upload is never started.
                    zipSuccess = ZipUtils.zipFile(resFile, desFile);
                } catch (IOException e) {
                    e.printStackTrace();
                    emitter.onError(e);
                    return;
                }
                emitter.onNext(1);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aLong) throws Exception {
                        // A false zipSuccess ends the chain here, closing the HUD with a failure
                        // message.
                        if (zipSuccess) {
                            ToastUtils.showShort("压缩完成");
                        } else {
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                            ToastUtils.showShort("上传失败");
                            return;
                        }
                        // The zip is sent as a multipart part named "file" under the zip's own
                        // file name, together with the device's Android ID.
                        RequestBody body = RequestBody.create(UploadConst.MEDIA_TYPE_FILE, desFile);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                                desFile.getName(), body);
                        String androidID = DeviceUtils.getAndroidID();
                        checkApi.upload(androidID, part)
                                .map(new Function<List<CheckDataResponse>, Object>() {
                                    @Override
                                    public Object apply(List<CheckDataResponse> checkDataResponses)
                                            throws Exception {
                                        // The exact JSON that went into the zip is logged first,
                                        // through setUpdateLog with type 2 and what 0.
                                        setUpdateLog(jsonData, 2, 0);
                                        CheckDataSyncTask checkDataSyncTask = new
                                                CheckDataSyncTask(DataSyncListActivity.this);
                                        checkDataSyncTask.updateLocaData(checkDataResponses);
                                        // The temporary files are removed only after the server
                                        // answer has been applied. If updateLocaData throws, the
                                        // deletion here is skipped and onError deletes them
                                        // instead.
                                        FileUtils.deleteFile(desFile);
                                        FileUtils.deleteDir(resFile);
                                        // Walks every loaded record, not only those sent. CHANGED
                                        // and LEAVE_NO_UPDATE become UPDATED and other statuses
                                        // stay as they are. Each record is saved through
                                        // updateStatus with the current staff id as updater and
                                        // employee.
                                        for (MipExamine mipExamine : mipExamineList) {
                                            int syncStatus = mipExamine.getSyncStatus();
                                            if (syncStatus == CheckStatus.CHANGED || syncStatus == CheckStatus.LEAVE_NO_UPDATE) {
                                                mipExamine.setSyncStatus(CheckStatus.UPDATED);
                                            }
                                            long staffId = JtecApplication.getInstance().getStaffId();
                                            if (EmptyUtils.isNotEmpty(staffId)) {
                                                mipExamine.setUpdater(staffId);
                                                mipExamine.setEmployeeId(staffId);
                                            }
                                            MipExRepository
                                                    .getInstance()
                                                    .updateStatus(mipExamine);
                                        }
                                        return 1;
                                    }
                                }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Object>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        // o is the 1 returned by the map, so the log written here
                                        // holds that number as its data.
                                        setUpdateLog(JSON.toJSONString(o), 2, 0);
                                        if (EmptyUtils.isNotEmpty(hud)) {
                                            hud.dismiss();
                                        }
                                        ToastUtils.showShort("上传成功");

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                        ErrorBodyResponse errorBodyResponse = ErrorHandler.handle(e);
                                        if (EmptyUtils.isNotEmpty(hud)) {
                                            hud.dismiss();
                                        }
                                        FileUtils.deleteFile(desFile);
                                        FileUtils.deleteDir(resFile);
                                        // When ErrorHandler yields a message, it is shown and the
                                        // method returns before logging. With no error body, the
                                        // generic failure toast shows and the error is logged.
                                        // With an error body that has no message, no toast shows
                                        // but the error is still logged.
                                        if (EmptyUtils.isNotEmpty(errorBodyResponse)) {
                                            if (EmptyUtils.isNotEmpty(errorBodyResponse.getMessage())) {
                                                ToastUtils.showShort(errorBodyResponse.getMessage());
                                                return;
                                            }
                                        } else {
                                            ToastUtils.showShort("上传失败");
                                        }
                                        LogUtils.e("upload data has error!", e);
                                    }

                                    @Override
                                    public void onComplete() {


                                    }
                                });
                    }
                }, new Consumer<Throwable>() {
                    // Receives onError from the build step, for example the IOException from
                    // zipping, closes the HUD and shows the failure toast.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        ToastUtils.showShort("上传失败");
                    }
                });
    }

    /**
     * Writes one text file per call under updateData on external storage, named from the current
     * time in DAYMORE_DT_FORMAT. Append is false, so calls whose times format to the same name
     * overwrite each other. For roles ["7"], what 0 and type 2, the text starts with
     * roleCodes["7"]what  0type  2, followed by the epoch millis, the formatted time and the data.
     */
    public void setUpdateLog(String data, int type, int what) {
        String json = JSON.toJSONString(JtecApplication.getInstance().getRoleCode());
        long nowMills = System.currentTimeMillis();
        String s = TimeUtils.millis2String(nowMills);
        String t = TimeUtils.millis2String(nowMills, DateTimeUtil.DAYMORE_DT_FORMAT);
        String format2 = "roleCodes" + json + "what  " + what + "type  " + type + "现在时刻  " +
                nowMills + "\n" + s + "\n" + data;
        File sdFile = Environment.getExternalStorageDirectory();
        File sdFileData = new File(sdFile, "updateData/data" + t + ".txt");
        FileIOUtils.writeFileFromString(sdFileData.getAbsolutePath(),
                format2, false);
    }


    /**
     * Builds and posts the same audit body as upData, but synchronously on the calling thread,
     * with its own HUD and a local jsonData. It also checks the store id before the near-expiry
     * lookup. After the server answers, statuses are saved first, then the answer is applied and
     * the temporary files are removed.
     */
    private void upCheckData() {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .setCornerRadius(5).setLabel("上传中");
        hud.show();
        List<ExamineActivity> activities;
        List<ExamineActivityImage> activity_images;
        List<ExamineAttachment> attachments;
        List<ExamineGatherAbnormalData> gather_abnormal_datas;
        List<ExamineGoodtypeRows> goodtype_rows;
        List<ExamineGoodtypeRowImage> goodtype_row_images;
        List<ExamineStore> stores;
        List<ExamineStoreImage> examine_store_images;
        List<ExamineGatherAbnormalImage> gather_abnormal_images;
        List<ExamineGatherData> gather_datas;
        List<ExamineGoodsAge> goodsAgeList;
        List<ExamineGoodInfoCollection> goodInfoCollections;
        List<MipExamine> list;
        CheckDataBody checkDataBody = new CheckDataBody();

        ExActRepository.getInstance();
        ExGatherAbImgRepository.getInstance();

        ExActImgRepository.getInstance();

        ExAttchmentRepository.getInstance();

        ExGatherAbDataRepository.getInstance();
        ExGatherGoodCusRepository.getInstance();
        ExGatherNorFieldRepository.getInstance();
        ExGathreNorRepository.getInstance();
        ExGoodTypeRowRepository.getInstance();
        ExGtRowImgRepository.getInstance();
        ExStoreImgRepository.getInstance();
        ExStoreRepository.getInstance();
        MipDealerRepository.getInstance();
        MipExRepository mipExRepository = MipExRepository.getInstance();
        MipQqGoodsRepository.getInstance();
        MipStoreRepository.getInstance();
        QqGoodTypeRepository.getInstance();
        StoreTypeRepository.getInstance();
        ExGatherDataRepository.getInstance();
        //获取近效期商品的
        ExamineGoodsAgeRepository examineGoodsAgeRepository = ExamineGoodsAgeRepository
                .getInstance();

        // Also stored in the field, because onNext walks this list after the request.
        mipExamineList = mipExRepository.findAll();

        list = new ArrayList<>();
        activities = new ArrayList<>();
        activity_images = new ArrayList<>();
        attachments = new ArrayList<>();
        gather_abnormal_datas = new ArrayList<>();
        goodtype_rows = new ArrayList<>();
        goodtype_row_images = new ArrayList<>();
        stores = new ArrayList<>();
        examine_store_images = new ArrayList<>();
        gather_abnormal_images = new ArrayList<>();
        gather_datas = new ArrayList<>();
        goodsAgeList = new ArrayList<>();
        goodInfoCollections = new ArrayList<>();
        for (MipExamine mipExamine : mipExamineList) {
            if (EmptyUtils.isEmpty(mipExamine)) {
                continue;
            }
            int syncStatus = mipExamine.getSyncStatus();
            if (syncStatus == CheckStatus.NO_UPDATE || syncStatus == CheckStatus.VISITING || syncStatus == CheckStatus.UPDATED) {
                continue;
            }
            list.add(mipExamine);
            Long mipExamineId = mipExamine.getId();

            if (EmptyUtils.isEmpty(mipExamineId)) {
                continue;
            }
            ExamineStore examineStore = mipExamine.getExamineStore();
            List<ExamineActivity> examineActivityList = mipExamine.getExamineActivityList();
            List<ExamineAttachment> attachmentList = mipExamine.getAttachmentList();
            List<ExamineGatherData> gatherDataList = mipExamine.getGatherDataList();
            List<ExamineGatherAbnormalData> abnormalDataList = mipExamine.getAbnormalDataList();
            List<ExamineGatherAbnormalImage> abnormalImageList = mipExamine.getAbnormalImageList();
            List<ExamineGoodtypeRowImage> rowImageList = mipExamine.getRowImageList();
            List<ExamineGoodtypeRows> examineGoodtypeRowsList = mipExamine.getExamineGoodtypeRowsList();
            List<ExamineActivityImage> activityImageList = mipExamine.getActivityImageList();
            List<ExamineStoreImage> storeImageList = mipExamine.getStoreImages();
            List<ExamineGoodInfoCollection> examineGoodInfoCollectionList = mipExamine.getExamineGoodInfoCollectionList();

            mipExamine.resetExamineGoodInfoCollectionList();
            mipExamine.resetAbnormalDataList();
            mipExamine.resetAbnormalImageList();
            mipExamine.resetActivityImageList();
            mipExamine.resetAttachmentList();
            mipExamine.resetExamineActivityList();
            mipExamine.resetExamineGoodtypeRowsList();
            mipExamine.resetGatherDataList();
            mipExamine.resetRowImageList();
            mipExamine.resetStoreImages();

            //获取近效期数据
            if (EmptyUtils.isNotEmpty(examineStore)) {
                stores.add(examineStore);
                // A store row without an id is still sent, but no near-expiry rows are looked up
                // for it.
                Long examineStoreId = examineStore.getId();
                if (EmptyUtils.isNotEmpty(examineStoreId)) {
                    List<ExamineGoodsAge> examineGoodsAges = examineGoodsAgeRepository
                            .findAgesByExamineStoreId(examineStoreId);
                    if (EmptyUtils.isNotEmpty(examineGoodsAges)) {
                        goodsAgeList.addAll(examineGoodsAges);
                    }
                }
            }
            //留单数据图片
            if (EmptyUtils.isNotEmpty(examineGoodInfoCollectionList)) {
                goodInfoCollections.addAll(examineGoodInfoCollectionList);
            }

            if (EmptyUtils.isNotEmpty(examineActivityList)) {
                activities.addAll(examineActivityList);
            }
            if (EmptyUtils.isNotEmpty(attachmentList)) {
                attachments.addAll(attachmentList);
            }
            if (EmptyUtils.isNotEmpty(gatherDataList)) {
                gather_datas.addAll(gatherDataList);
            }
            if (EmptyUtils.isNotEmpty(abnormalDataList)) {
                gather_abnormal_datas.addAll(abnormalDataList);
            }
            if (EmptyUtils.isNotEmpty(abnormalImageList)) {
                gather_abnormal_images.addAll(abnormalImageList);
            }
            if (EmptyUtils.isNotEmpty(rowImageList)) {
                goodtype_row_images.addAll(rowImageList);
            }
            if (EmptyUtils.isNotEmpty(examineGoodtypeRowsList)) {
                goodtype_rows.addAll(examineGoodtypeRowsList);
            }
            if (EmptyUtils.isNotEmpty(activityImageList)) {
                activity_images.addAll(activityImageList);
            }
            if (EmptyUtils.isNotEmpty(storeImageList)) {
                examine_store_images.addAll(storeImageList);
            }
        }

        checkDataBody.setExamine_goodinfo_collection_image(goodInfoCollections);
        checkDataBody.setExamine_activity(activities);
        checkDataBody.setExamine_activity_image(activity_images);
        checkDataBody.setExamine_attachment(attachments);
        checkDataBody.setExamine_gather_abnormal_data(gather_abnormal_datas);
        checkDataBody.setExamine_gather_abnormal_image(gather_abnormal_images);
        checkDataBody.setExamine_gather_data(gather_datas);
        checkDataBody.setExamine_goodtype_rows(goodtype_rows);
        checkDataBody.setExamine_goodtype_row_image(goodtype_row_images);
        checkDataBody.setExamine_store_image(examine_store_images);
        checkDataBody.setExamine_store(stores);
        checkDataBody.setMip_examine(list);
        checkDataBody.setExamine_goods_age(goodsAgeList);

        String jsonData = JSON.toJSONString(checkDataBody, JSON_VALUE_FILTER, new SerializerFeature[0]);
        resFile = new File(Environment.getExternalStorageDirectory(), "qqjtec");
        desFile = new File(Environment.getExternalStorageDirectory(), "zip.zip");
        File sdFile = Environment.getExternalStorageDirectory();
        File sdFileData = new File(sdFile, "qqjtec/data.json");
        for (int i = 0; i < attachments.size(); i++) {
            String path = attachments.get(i).getPath();

            if (!StringUtils.isEmpty(path)) {
                File desPhotoFile = new File(path);
                String fileName = FileUtils.getFileName(desPhotoFile);
                destFile = new File(sdFile + "/qqjtec/" + fileName);

                FileUtils.copyFile(desPhotoFile, destFile, new
                        FileUtils.OnReplaceListener() {
                            @Override
                            public boolean onReplace() {
                                return true;
                            }
                        });

            }
        }
        FileIOUtils.writeFileFromString(sdFileData.getAbsolutePath(),
                jsonData, false);
        // A zip IOException or a false zip result returns here, before any request is made.
        try {
            zipSuccess = ZipUtils.zipFile(resFile, desFile);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        if (zipSuccess) {
            ToastUtils.showShort("压缩完成");
        } else {
            return;
        }
        RequestBody body = RequestBody.create(UploadConst.MEDIA_TYPE_FILE, desFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                desFile.getName(), body);
        String androidID = DeviceUtils.getAndroidID();
        checkApi.upload(androidID, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CheckDataResponse>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CheckDataResponse> checkDataResponses) {
                        // Runs on the main thread. Every loaded record is updated and saved before
                        // updateLocaData applies the server answer.
                        for (MipExamine mipExamine : mipExamineList) {
                            int syncStatus = mipExamine.getSyncStatus();
                            if (syncStatus == CheckStatus.CHANGED || syncStatus == CheckStatus.LEAVE_NO_UPDATE) {
                                mipExamine.setSyncStatus(CheckStatus.UPDATED);
                            }
                            long staffId = JtecApplication.getInstance().getStaffId();
                            if (EmptyUtils.isNotEmpty(staffId)) {
                                mipExamine.setUpdater(staffId);
                                mipExamine.setEmployeeId(staffId);
                            }
                            MipExRepository
                                    .getInstance()
                                    .updateStatus(mipExamine);
                        }

                        CheckDataSyncTask checkDataSyncTask = new CheckDataSyncTask(DataSyncListActivity
                                .this);
                        checkDataSyncTask.updateLocaData(checkDataResponses);
                        ToastUtils.showShort("上传成功");
                        FileUtils.deleteFile(desFile);
                        FileUtils.deleteDir(resFile);
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Same error handling as upData: the temporary files are deleted whatever
                        // the error, and logging is skipped only when a message was shown.
                        ErrorBodyResponse errorBodyResponse = ErrorHandler.handle(e);
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        FileUtils.deleteFile(desFile);
                        FileUtils.deleteDir(resFile);
                        if (EmptyUtils.isNotEmpty(errorBodyResponse)) {
                            if (EmptyUtils.isNotEmpty(errorBodyResponse.getMessage())) {
                                ToastUtils.showShort(errorBodyResponse.getMessage());
                                return;
                            }
                        } else {
                            ToastUtils.showShort("上传失败");
                        }
                        LogUtils.e("upload data has error!", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Blocks the download while findUnloadStatus returns any audit record. Otherwise it shows a
     * new HUD, refreshes the token and calls downloadData.
     */
    private void downLoadData() {
        if(EmptyUtils.isNotEmpty(MipExRepository.getInstance().findUnloadStatus())){
            ToastUtils.showShort("当前稽核记录中有未上传数据,请先把未上传,已修改的数据上传");
            return;
        }
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .setCornerRadius(5).setLabel("同步中");
        hud.show();
        loginLogic.loginGetAccesstokenNoNet(new LoginLogic.LoginBack() {
            @Override
            public void onSuccess() {
                downloadData();
            }

            @Override
            public void onFailed() {
                ToastUtils.showShort(R.string.noConnectToQq);
            }
        });
    }


    /**
     * Fetches the whole audit data set as one CheckDataBody and stores it through
     * CheckDataSyncTask.sync inside map on an io thread. Unlike the upload paths, it builds
     * CheckDataSyncTask without the activity. The HUD from downLoadData is closed in onNext or
     * onError.
     */
    private void downloadData() {
        checkApi.checkData().map(new Function<CheckDataBody, Object>() {
            @Override
            public Object apply(CheckDataBody checkDataBody) throws Exception {
                CheckDataSyncTask checkDataSyncTask = new CheckDataSyncTask();
                checkDataSyncTask.sync(checkDataBody);
                return 1;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        ToastUtils.showShort("下载完成");
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        // A failed request or a failed sync shows the message from ErrorHandler
                        // when there is one, or the generic download-failure toast when there is
                        // no error body.
                        ErrorBodyResponse errorBodyResponse = ErrorHandler.handle(e);
                        if (EmptyUtils.isNotEmpty(errorBodyResponse)) {
                            if (EmptyUtils.isNotEmpty(errorBodyResponse.getMessage())) {
                                ToastUtils.showShort(errorBodyResponse.getMessage());
                            }
                        } else {
                            ToastUtils.showShort("下载失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Bound to the all-data row. There is no role check before the dialog, and the token is
     * refreshed before downloadAllData builds its HUD.
     */
    @OnClick(R.id.all_data_down)
    public void downloadAll() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("所有数据下载")
                .setMessage("确定要下载吗？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        //登录获取token
                        loginLogic.loginGetAccesstokenNoNet(new LoginLogic.LoginBack() {
                            @Override
                            public void onSuccess() {
                                downloadAllData();
                            }

                            @Override
                            public void onFailed() {
                                ToastUtils.showShort(R.string.noConnectToQq);
                            }
                        });
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Same dispatch as clearAll, but through DataSyncAllLogic and without clearing the version
     * table. Only the first code in the set is sent to the handler as the message's what. With a
     * null or empty role list, a toast is shown and the HUD is closed.
     */
    private void downloadAllData() {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(DataSyncListActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5).setLabel("数据同步");
        hud.setCancellable(false).show();
        List<String> roleCodes = JtecApplication.getInstance().getRoleCode();
        if (EmptyUtils.isNotEmpty(roleCodes)) {
            dataSynLogic.setHud(hud);
            for (int i = 0; i < roleCodes.size(); i++) {
                String s = roleCodes.get(i);
                if (StringUtils.equals(s, "1") || StringUtils.equals(s, "2") || StringUtils.equals(s, "3") ||
                        StringUtils.equals(s, "4") || StringUtils.equals(s, "5") || StringUtils.equals(s, "6") ||
                        StringUtils.equals(s, "11") || StringUtils.equals(s, "12") ||
                        StringUtils.equals(s, "13") || StringUtils.equals(s, "14") ||
                        StringUtils.equals(s, "15") || StringUtils.equals(s, "16") ||
                        StringUtils.equals(s, "100")) {
                    // sendEmptyMessage sends a new message carrying only this number; the obtained
                    // message just holds it.
                    Handler handler = dataSynLogic.getHandler();
                    Message message = handler.obtainMessage();
                    message.what = Integer.valueOf(s);
                    handler.sendEmptyMessage(message.what);
                    return;
                }
                // Reached only for a code outside the set. A later matching code is still
                // dispatched, with the HUD already dismissed.
                hud.dismiss();
            }
        } else {
            ToastUtils.showShort("当前用户未配置任何权限");
            hud.dismiss();
        }
    }

    private void downloadVisitLine() {

    }

    private void updateMipExStatus(MipExRepository mipExRepository, List<MipExamine> mipExamineList) {

    }

    /**
     * Layout that supplies every view id bound by BindView and OnClick in this class.
     */
    @Override
    protected int getContentLayout() {
        return R.layout.activity_data_sync_list;
    }
}
