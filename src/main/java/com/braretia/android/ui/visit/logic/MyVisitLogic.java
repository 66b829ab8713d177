/*
 * Runs the daily visit screen: it reads and writes visit records and visit plans in local
 * repositories, then pushes the results into the calendar marks, the visit list adapter, the count
 * label and a progress HUD. Each calendar date is turned into a day timestamp in seconds by
 * calendarDate2Long, and that value serves both as the day filter in queries and as the plan time
 * of new records. Database and network work is subscribed on the RxJava io scheduler, and the UI
 * callbacks run on the Android main thread. When no local plan exists for the chosen day,
 * getVisitRecordsAndRefrsh and getTodayVisit fetch that day from VisitApi and store its plan and
 * records locally before anything reads them back. Records created on the device get status 1 and
 * upload flag 0, while records copied from the server get upload flag 1, and deletVisitRecord
 * relies on that split.
 */
package com.braretia.android.ui.visit.logic;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.api.VisitApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.visit.LineStoreRef;
import com.braretia.android.db.model.visit.VisitPlan;
import com.braretia.android.db.model.visit.VisitRecord;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.visit.LineStoreRefRespository;
import com.braretia.android.db.repository.visit.PlanLineRespository;
import com.braretia.android.db.repository.visit.VisitPlanRepository;
import com.braretia.android.db.repository.visit.VisitRecordRepository;
import com.braretia.android.ui.check.activity.StoreDetailsActivity;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.PlanLineBody;
import com.braretia.android.ui.visit.activity.VisitActivity;
import com.braretia.android.ui.visit.adapter.MyVisitAdapter;
import com.braretia.android.ui.visit.bean.LineChooseDto;
import com.braretia.android.ui.visit.bean.MyVisitBody;
import com.braretia.android.ui.visit.calander.component.CalendarViewAdapter;
import com.braretia.android.ui.visit.calander.model.CalendarDate;
import com.braretia.android.ui.visit.event.LineNewStoreEvent;
import com.braretia.android.ui.visit.fragment.MyVisitFragment;
import com.braretia.android.ui.visit.response.VisitRecordResponse;
import com.braretia.android.ui.workspace.approval.model.ErrorBodyResponse;
import com.braretia.android.ui.workspace.utils.ErrorHandler;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Stateless apart from the injected API, the repository singletons and the login user id, all of
 * which are fixed in the constructor, so one instance can serve repeated refreshes.
 */
public class MyVisitLogic {

    /**
     * Read once at construction, so it keeps the user who was logged in when this object was
     * built. Only addTempVisit uses it, and the other insert paths read the login user id from the
     * application each time.
     */
    private final long loginUserId;
    /**
     * Filled by the injector in the constructor. The two network paths, getVisitRecordsAndRefrsh
     * and getTodayVisit, need it before they are called.
     */
    @Inject
    VisitApi visitApi;
    /**
     * Repository singletons are captured once here. Several methods instead fetch the same
     * singletons again locally, which gives the same instances.
     */
    private final VisitPlanRepository planRepository;
    private final VisitRecordRepository recordRepository;
    private final MipStoreRepository mipStoreRepository;
    private final LineStoreRefRespository refRespository;
    private final PlanLineRespository lineRespository;

    public MyVisitLogic() {
        // Injection runs first so that visitApi is set before any public method can reach the
        // network.
        JtecApplication.getInstance().getAppComponent().injectMyVisitLogic(this);
        planRepository = VisitPlanRepository.getIntance();
        recordRepository = VisitRecordRepository.getIntance();
        mipStoreRepository = MipStoreRepository.getInstance();
        loginUserId = JtecApplication.getInstance().getLoginUserId();
        lineRespository = PlanLineRespository.getIntance();
        refRespository = LineStoreRefRespository.getIntance();
    }

    /**
     * 显示标记
     */
    public void showMarker(final CalendarViewAdapter mCalendarAdapter, final KProgressHUD hud) {

        // The HUD is optional here, and hideHud applies the same null check, so a null HUD simply
        // skips the loading label.
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setLabel("加载中").show();
        }

        // Builds a map from each formatted day that has visit records to the flag "1". Several
        // records on the same day collapse into one key, so the calendar gets at most one mark per
        // day.
        Observable.create(new ObservableOnSubscribe<HashMap<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<HashMap<String, String>> emitter) throws Exception {
                HashMap<String, String> marker = new HashMap<>();
                long staffId = JtecApplication.getInstance().getStaffId();
                // Only the staff id is passed, with no date, so the marks cover every stored day
                // for this employee and not just the visible month.
                List<VisitRecord> visitRecords = recordRepository.findHasVisitRecord(staffId);
                if (EmptyUtils.isNotEmpty(visitRecords)) {
                    for (int i = 0; i < visitRecords.size(); i++) {
                        VisitRecord visitRecord = visitRecords.get(i);
                        if (EmptyUtils.isNotEmpty(visitRecord)) {
                            // getPlanTime is in seconds and is scaled to the milliseconds that
                            // millis2String expects.
                            String day = TimeUtils.millis2String(visitRecord.getPlanTime() * 1000, DateTimeUtil.DAY_DT_FORMAT);
                            marker.put(day, "1");
                        }
                    }
                }
                // The map is emitted even when it is empty, so the adapter always receives a fresh
                // mark set and any earlier marks are replaced.
                emitter.onNext(marker);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HashMap<String, String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HashMap<String, String> markData) {
                        // Runs on the main thread because of observeOn, so the adapter can redraw
                        // directly.
                        mCalendarAdapter.setMarkData(markData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the HUD is dismissed, and the calendar keeps whatever
                        // marks it had before.
                        hideHud(hud);
                    }

                    @Override
                    public void onComplete() {
                        hideHud(hud);
                    }
                });


    }

    /**
     * 刷新自己的拜访任务
     *
     * @param mCurrentDate
     * @param myVisits
     * @param myVisitAdapter
     * @param activity
     * @param rl_visit_nodata
     */
    public void refreshRecycleView(final CalendarDate mCurrentDate, List<MyVisitBody> myVisits, final MyVisitAdapter myVisitAdapter, final VisitActivity activity, final RelativeLayout rl_visit_nodata, final TextView tv_visit_count, final KProgressHUD hud) {
        // The selected day in seconds. A null date gives 0, which is then used as the day in the
        // record query.
        final long finalSelectDate = calendarDate2Long(mCurrentDate);
        // The HUD is shown only while the activity is alive. When that happens the HUD must not be
        // null, because show is called on it directly.
        if (EmptyUtils.isNotEmpty(activity) && !activity.isFinishing()) {
            hud.show();
        }


        if (EmptyUtils.isNotEmpty(myVisits)) {
            myVisits = new ArrayList<>();
        }
        // The adapter uses this same list instance. Records are built into a separate list off the
        // main thread and appended to this one on the main thread.
        final List<MyVisitBody> finalShowList = myVisits;
        // The empty view is hidden while loading and is decided again only in onComplete or
        // onError, once the final list size is known.
        showEmptyView(rl_visit_nodata, false);

        final List<MyVisitBody> finalMyVisits = myVisits;


            if (EmptyUtils.isNotEmpty(finalMyVisits)) {
                finalMyVisits.clear();
            }



        // Reads this employee's records for the selected day off the main thread and turns them
        // into list bodies there, so the store lookups do not block the UI.
        Observable.create(new ObservableOnSubscribe<List<MyVisitBody>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MyVisitBody>> emitter) throws Exception {
                JtecApplication application = JtecApplication.getInstance();
                long staffId = application.getStaffId();
                List<VisitRecord> visitRecords = recordRepository.findBy(staffId, finalSelectDate);

                // With no records the stream completes without onNext, so onComplete still hands
                // the list to the adapter and shows the empty view when the list is empty.
                if (EmptyUtils.isEmpty(visitRecords)) {
                    emitter.onComplete();
                    return;
                }
                List<MyVisitBody> bodies = new ArrayList<>();
                createMyVisitBody(visitRecords, bodies);
                emitter.onNext(bodies);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MyVisitBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<MyVisitBody> visitBodies) {
                        finalShowList.addAll(visitBodies);
                        // The plan count is refreshed only when records were found. The count
                        // queries run here on the main thread.
                        getPlanCount(mCurrentDate, tv_visit_count);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Even on failure the adapter is given the current list so it never keeps
                        // stale rows, and the empty view reflects that list. The toast text says
                        // there is no data yet.
                        myVisitAdapter.setNewData(finalShowList);
                        ToastUtils.showShort("暂无数据");
                        showEmptyView(rl_visit_nodata, EmptyUtils.isEmpty(finalShowList));
                        hideHud(hud);
                    }

                    @Override
                    public void onComplete() {
                        // setNewData is called after every body has been appended, so the adapter
                        // redraws once with the complete day.
                        myVisitAdapter.setNewData(finalShowList);
                        showEmptyView(rl_visit_nodata, EmptyUtils.isEmpty(finalShowList));
                        hideHud(hud);
                    }
                });


    }

    /**
     * 创建适配器需要的body
     *
     * @param visitRecords
     * @param myVisits
     */
    private void createMyVisitBody(List<VisitRecord> visitRecords, List<MyVisitBody> myVisits) {
        // Produces one body per non-null record, in the order the repository returned them. Null
        // entries are skipped without leaving a gap.
        for (int j = 0; j < visitRecords.size(); j++) {
            VisitRecord visitRecord = visitRecords.get(j);
            if (EmptyUtils.isNotEmpty(visitRecord)) {
                long visitStoreId = visitRecord.getStoreId();
                // When the store row is missing, the market name and location stay unset, but the
                // body is still added so the record remains visible.
                MipStore mipStore = mipStoreRepository.findByStoreId(visitStoreId);
                MyVisitBody body = new MyVisitBody();
                if (EmptyUtils.isNotEmpty(mipStore)) {
                    body.setStoreId(mipStore.getId());
                    body.setMarketName(mipStore.getName());
                    body.setLocation(mipStore.getAddress());
                }
                String statue = "";
                int status = visitRecord.getStatus();
                // Maps status codes to labels: 1 not visited, 2 visiting, 3 not uploaded, 4
                // uploaded. Any other code gives an empty label while the raw code is still stored
                // below.
                switch (status) {
                    case 1:
                        statue = "未拜访";
                        break;
                    case 2:
                        statue = "拜访中";
                        break;
                    case 3:
                        statue = "未上传";
                        break;
                    case 4:
                        statue = "已上传";
                        break;
                    default:
                        break;
                }
                body.setPlanTime(visitRecord.getPlanTime());
                // The store id always ends up as the record's own store id, even when no store row
                // was found.
                body.setStoreId(visitRecord.getStoreId());
                body.setStatue(statue);
                body.setStatue_int(status);
                // The record id is what deletVisitRecord later uses to find the database row
                // behind a list item.
                body.setRecordId(visitRecord.getId());
                myVisits.add(body);
            }
        }
    }

    public void showEmptyView(RelativeLayout rl_visit_nodata, boolean show) {
        // GONE rather than INVISIBLE, so the hidden empty view takes no layout space.
        if (show) {
            rl_visit_nodata.setVisibility(View.VISIBLE);
        } else {
            rl_visit_nodata.setVisibility(View.GONE);
        }
    }

    /**
     * 转换时间戳
     *
     * @param date
     * @return
     */
    public long calendarDate2Long(CalendarDate date) {
        // A null date yields 0 and not an exception, and callers pass that 0 on as the day.
        long selectDate = 0;
        if (EmptyUtils.isNotEmpty(date)) {
            // Parses the date's string form with the day format, so CalendarDate.toString must
            // produce text in that format for the parse to work.
            selectDate = TimeUtils.date2Millis(TimeUtils.string2Date(date.toString(), DateTimeUtil.DAY_DT_FORMAT));
        }
        // Converts milliseconds to seconds to match the stored plan times, for example
        // 1,500,000,000,000 ms becomes 1,500,000,000. The null case stays 0.
        return selectDate/1000;
    }


    /**
     * 隐藏dialog
     *
     * @param hud
     */
    private void hideHud(KProgressHUD hud) {
        // Null-safe, so every path can call it whether or not a HUD was supplied.
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
    }

    /**
     * Runs synchronously on the caller's thread, so the lookup and the insert happen before it
     * returns.
     */
    public void addTempVisit(final long storeId, final CalendarDate selectDate) {
        final long finalSelectDate = calendarDate2Long(selectDate);
        final VisitRecordRepository recordRepository = VisitRecordRepository.getIntance();
        // A new record is added only when none exists yet for this store and day, so tapping the
        // same store twice on one day does not create a second visit.
        List<VisitRecord> visitRecord = recordRepository.findByStoreIdAndDate(storeId, finalSelectDate);
        if (EmptyUtils.isEmpty(visitRecord)) {
            VisitRecord visitRecordInsert = new VisitRecord();
            visitRecordInsert.setEmployeeId(JtecApplication.getInstance().getStaffId());
            visitRecordInsert.setStoreId(storeId);
            // Status 1 is the not-visited state that createMyVisitBody labels first.
            visitRecordInsert.setStatus(1);
            // Creation time is stored in seconds, like the plan times.
            visitRecordInsert.setCreateTime(TimeUtils.getNowMills() / 1000);
            visitRecordInsert.setCreater(loginUserId);
            visitRecordInsert.setId(DateTimeUtil.msTime());

            // With a null date the plan time is left at its default instead of being set to 0.
            if (finalSelectDate != 0) {
                visitRecordInsert.setPlanTime(finalSelectDate);
            }

            // Upload flag 0 marks a local-only record, so deletVisitRecord will remove it
            // outright.
            visitRecordInsert.setUploadFlag(0);
            visitRecordInsert.setId(DateTimeUtil.msTime());

            recordRepository.insertVisitRecord(visitRecordInsert);
        }


    }

    /**
     * 删除拜访任务
     *
     * @param checkedBody
     */
    public void deletVisitRecord(MyVisitBody checkedBody) {
        // A null body is ignored and produces no toast.
        if (EmptyUtils.isNotEmpty(checkedBody)) {
            long recordId = checkedBody.getRecordId();
            // The record id comes from the list body, set in createMyVisitBody. A row that no
            // longer exists causes nothing to happen.
            VisitRecord byId = recordRepository.findById(recordId);
            if (EmptyUtils.isNotEmpty(byId)) {
                int uploadFlag = byId.getUploadFlag();
                if (uploadFlag == 0) {//未上传：执行真实删除
                    recordRepository.delelte(byId);
                } else {//已上传：将deleteFlag置True
                    // Server-side records are kept with the delete flag set, so a later sync can
                    // pass the deletion on to the server.
                    byId.setDeleteFlag(true);
                    recordRepository.deletVisitRecord(byId);
                }
                // The toast appears only when a matching row was found and handled.
                ToastUtils.showShort("删除成功");
            }
        }
    }

    /**
     * 查询计划点数 , 已上传点数
     *
     * @param selectDate
     * @param tv_visit_count
     */
    public void getPlanCount(CalendarDate selectDate, TextView tv_visit_count) {
        // Runs on whatever thread calls it. refreshRecycleView calls it from the main thread.
        long finalSelectDate = calendarDate2Long(selectDate);
        VisitPlanRepository myPlanRespository = VisitPlanRepository.getIntance();
        List<VisitPlan> myVisitPlan = myPlanRespository.findByMyVisitPlan(JtecApplication.getInstance().getStaffId(), finalSelectDate);

        VisitRecordRepository visitRecordRespository = VisitRecordRepository.getIntance();
        // The uploaded-record query is filtered by day only, not by staff id, so its size is the
        // count shown as already visited.
        List<VisitRecord> visitRecords = visitRecordRespository.findByTimeUploaded(finalSelectDate);
        int size = 0;
        if (EmptyUtils.isNotEmpty(visitRecords)) {
            size = visitRecords.size();
        }


        // Only the first plan returned for the day is used.
        if (EmptyUtils.isNotEmpty(myVisitPlan)) {
            VisitPlan visitPlan = myVisitPlan.get(0);
            // A null first entry leaves the label exactly as it was.
            if (EmptyUtils.isNotEmpty(visitPlan)) {
                int planCount = visitPlan.getPlanCount();
                // A plan count of 0 hides the label even when uploaded records exist.
                if (planCount == 0) {
                    tv_visit_count.setVisibility(View.GONE);
                } else {
                    tv_visit_count.setVisibility(View.VISIBLE);
                    // For example, a plan count of 5 with 2 uploaded records shows the task count
                    // 5 followed by the visited count 2.
                    tv_visit_count.setText("拜访任务数" + planCount + "/当前已拜访数" + size);
                }

            }

        } else {
            // With no plan, only the uploaded count is shown, for example 0 on a day with nothing
            // uploaded.
            tv_visit_count.setVisibility(View.VISIBLE);
            tv_visit_count.setText("当前已拜访数" + size);
        }
    }

    /**
     * 直接插入拜访点,不用网络请求
     *  @param lineList
     * @param fragment
     * @param selectDate
     */
    public void insertPlanLine(final PlanLineBody lineList, final MyVisitFragment fragment, final CalendarDate selectDate, final List<MyVisitBody> showList, final KProgressHUD mHud) {
        // The day from selectDate is used only for the duplicate check below.
        final long finalSelectDate = calendarDate2Long(selectDate);
        // Returns before any work, and mHud is then left exactly as the caller set it.
        if (EmptyUtils.isEmpty(lineList)) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                long createTime = TimeUtils.getNowMills() / 1000;
                //获取路线ID
                Log.i("androidtext4", "addPlanLine: " + selectDate);
                if (EmptyUtils.isNotEmpty(lineList)) {
                    long lineId = lineList.getLineId();
                    //通过路线ID查找所有拜访点
                    List<LineStoreRef> lineStoreRefs = refRespository.findByLineId(lineId);
                    if (EmptyUtils.isNotEmpty(lineStoreRefs)) {//判断是否为空
                        List<Long> mipStoreIds = new ArrayList<>();
                        Log.i("androidtext5", "subscribe: " + JSON.toJSONString(lineStoreRefs.size()));
                        for (int i = 0; i < lineStoreRefs.size(); i++) {

                            LineStoreRef lineStoreRef = lineStoreRefs.get(i);
                            if (EmptyUtils.isEmpty(lineStoreRef)) {
                                continue;
                            }
                            // Only store rows that exist and are not deleted are returned here. A
                            // missing store is skipped.
                            MipStore mipStore = MipStoreRepository.getInstance().findByStoreIdNotDelete(lineStoreRef.getStoreId());
                            if(EmptyUtils.isEmpty(mipStore)){
                                continue;
                            }
                            int useStatus = mipStore.getUseStatus();
                            int deleteFlag = mipStore.getDeleteFlag();

                            // A store is also skipped unless its use status is 1 and its delete
                            // flag is not 1.
                            if(useStatus != 1 || deleteFlag == 1){
                                continue;
                            }
                            Log.i("androidtext5", "subscribe: " + mipStore.getName() + mipStore.getId());
                            long mipStoreId = mipStore.getId();
                            // Checks whether this employee already has a record for the store on
                            // the selected day, so stores that are already planned keep their
                            // existing record.
                            boolean hasRecord = recordRepository.find(mipStore.getId(), JtecApplication.getInstance().getStaffId(), finalSelectDate);
                            LogUtils.e("mipstoreId:" + mipStore.getId() + "hasRecord:" + hasRecord);

                            if (!hasRecord) {
                                // The plan time of the new record comes from the fragment's
                                // current date, read here on the io thread, and not from the
                                // selectDate used for the check above.
                                CalendarDate mCurrentDate = fragment.getmCurrentDate();
                                long finalSelectDate = calendarDate2Long(mCurrentDate);
                                insertOrReplaceVisitRecord(createTime, mipStore, finalSelectDate);
                            }
                        }
                    }
                }
                // Always emits true, so the fragment refreshes even when no store qualified.
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The refresh and the HUD dismissal both happen only here. On error the
                        // exception is only logged and the HUD stays as it is.
                        fragment.refreshUi();
                        if (EmptyUtils.isNotEmpty(mHud)) {
                            mHud.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("androiderror", "onError: " + e);
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("插入后刷新数据线程" + Thread.currentThread().getName());
                    }
                });


    }

    /**
     * 创建拜访任务并加入列表
     *
     * @param createTime
     * @param visitRecords
     * @param mipStore
     */
    private void addVisitRecord(long createTime, List<VisitRecord> visitRecords, MipStore mipStore, long planTime) {
        // Builds the same new not-visited record as insertOrReplaceVisitRecord, but appends it to
        // the given list instead of writing it, so the caller must insert the list.
        VisitRecord visitRecord = new VisitRecord();
        visitRecord.setCreater(JtecApplication.getInstance().getLoginUserId());
        visitRecord.setStoreId(mipStore.getId());
        visitRecord.setStatus(1);
        visitRecord.setEmployeeId(JtecApplication.getInstance().getStaffId());
        visitRecord.setCreateTime(createTime);
        visitRecord.setCreater(JtecApplication.getInstance().getLoginUserId());
        visitRecord.setUpdater(JtecApplication.getInstance().getLoginUserId());
        visitRecord.setUpdateTime(createTime);
        visitRecord.setUploadFlag(0);
        visitRecord.setPlanTime(planTime);
        visitRecord.setId(DateTimeUtil.msTime());
        visitRecords.add(visitRecord);

    }

    /**
     * Writes one new not-visited, not-uploaded record for the store and plan time straight to the
     * database.
     */
    private void insertOrReplaceVisitRecord(long createTime, MipStore mipStore, long planTime) {
        VisitRecord visitRecord = new VisitRecord();
        visitRecord.setCreater(JtecApplication.getInstance().getLoginUserId());
        visitRecord.setStoreId(mipStore.getId());
        visitRecord.setStatus(1);
        visitRecord.setEmployeeId(JtecApplication.getInstance().getStaffId());
        visitRecord.setCreateTime(createTime);
        visitRecord.setCreater(JtecApplication.getInstance().getLoginUserId());
        visitRecord.setUpdater(JtecApplication.getInstance().getLoginUserId());
        visitRecord.setUpdateTime(createTime);
        visitRecord.setUploadFlag(0);
        visitRecord.setPlanTime(planTime);
        visitRecord.setId(DateTimeUtil.msTime());
        /**用InsertOrReplace插入**/
        VisitRecordRepository.getIntance().insertOr(visitRecord);
    }

    /**
     * 添加路线拜访点
     *
     * @param event
     */
    public void insertPlanLineByEdit(LineNewStoreEvent event, MyVisitFragment myVisitFragment, CalendarDate selectDate) {
        // The day from selectDate drives only the duplicate check. The plan time of each new
        // record comes from the fragment's current date.
        final long finalSelectDate = calendarDate2Long(selectDate);
        // A null event or an empty selection returns before any thread work, so the fragment is
        // not refreshed.
        if (EmptyUtils.isEmpty(event)) {
            return;
        }
        final List<LineChooseDto> lineChooseDtoList = event.getLineChooseDtoList();
        if (EmptyUtils.isEmpty(lineChooseDtoList)) {
            return;
        }
        // Records are collected first and written in one batch after the loop.
        final List<VisitRecord> visitRecords = new ArrayList<>();
        // One creation time is shared by every record in this batch.
        final long finalCreateTime = TimeUtils.getNowMills() / 1000;
        final LineStoreRefRespository refRespository = LineStoreRefRespository.getIntance();
        final MipStoreRepository mipStoreRepository = MipStoreRepository.getInstance();
        final VisitRecordRepository visitRecordRespository = VisitRecordRepository.getIntance();
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                for (LineChooseDto lineChooseDto : lineChooseDtoList) {
                    long refId = lineChooseDto.getId();
                    long lineId = lineChooseDto.getLineId();
                    // The chosen item's id is a line-store reference id, not a store id.
                    // References that are not found are skipped.
                    LineStoreRef storeRef = refRespository.findById(refId);
                    if (EmptyUtils.isNotEmpty(storeRef)) {
                        // A record is created only when none exists for this store, employee and
                        // day.
                        boolean hasRecord = VisitRecordRepository.getIntance().find(storeRef.getStoreId(), JtecApplication.getInstance().getStaffId(), finalSelectDate);
                        if (!hasRecord) {
                            long storeId = storeRef.getStoreId();
                            VisitRecord visitRecord = new VisitRecord();
                            visitRecord.setId(DateTimeUtil.msTime());
                            visitRecord.setStoreId(storeId);
                            visitRecord.setStatus(1);
                            visitRecord.setEmployeeId(JtecApplication.getInstance().getStaffId());
                            visitRecord.setCreateTime(finalCreateTime);
                            visitRecord.setCreater(JtecApplication.getInstance().getLoginUserId());
                            visitRecord.setUpdater(JtecApplication.getInstance().getLoginUserId());
                            visitRecord.setUpdateTime(finalCreateTime);
                            visitRecord.setUploadFlag(0);
                            visitRecord.setPlanTime(calendarDate2Long(myVisitFragment.getmCurrentDate()));
                            visitRecords.add(visitRecord);
                        }


                    }
                }

                // The batch insert runs even when the list is empty. onNext is emitted but
                // onComplete is not. Errors are logged by the subscribe call's error handler.
                visitRecordRespository.insertInx(visitRecords);
                emitter.onNext(1);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Runs on the main thread after the batch insert, so the fragment reloads data
                // that is already stored.
                myVisitFragment.refreshUi();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                Log.i("androiderror", "onError: " + e);
            }
        });


    }

    /**
     * 获取任务记录
     *
     * @param selectDate
     * @param showList
     * @param myVisitAdapter
     * @param activity
     * @param rl_visit_nodata
     * @param tv_visit_count
     * @param mHud
     */
    public void getVisitRecordsAndRefrsh(final CalendarDate selectDate, final List<MyVisitBody> showList, final MyVisitAdapter myVisitAdapter, final VisitActivity activity, final RelativeLayout rl_visit_nodata, final TextView tv_visit_count, final KProgressHUD mHud) {

        // The caller's list is cleared first, so the adapter's list starts empty before any
        // reload.
        if (EmptyUtils.isNotEmpty(showList)) {
            showList.clear();
        }
        final long finalSelectDate = calendarDate2Long(selectDate);
        VisitPlanRepository visitPlanRepository = VisitPlanRepository.getIntance();
        // A local plan for this employee and day means the day was already synced, and that
        // decides whether the network is used.
        final List<VisitPlan> myVisitPlan = visitPlanRepository.findByMyVisitPlan(JtecApplication.getInstance().getStaffId(), finalSelectDate);
        if (EmptyUtils.isEmpty(myVisitPlan)) {
            // The activity must not be null here, and the HUD is shown only while the activity is
            // alive.
            if (!activity.isFinishing()) {
                mHud.show();
            }
            // The fetch runs on the io thread, and the map step saves the plan and records there
            // before anything reaches the main thread.
            visitApi.getVisitRecord(JtecApplication.getInstance().getStaffId(), finalSelectDate).subscribeOn(Schedulers.io())
                    .map(new Function<VisitRecordResponse, List<MyVisitBody>>() {
                        @Override
                        public List<MyVisitBody> apply(VisitRecordResponse visitRecordResponse) throws Exception {
                            if (EmptyUtils.isNotEmpty(visitRecordResponse)) {
                                inserPlan(visitRecordResponse.getPlan_info());
                                insertVisitRecord(visitRecordResponse.getRecords());

                            }
                            // Returns the caller's list unchanged. The value only signals that
                            // storing has finished, and the list itself is reloaded from the
                            // database.
                            return showList;
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<MyVisitBody>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<MyVisitBody> myVisitBody) {
                            // Reloads the day from the database, now including the stored server
                            // records. getPlanCount also runs here so the label is set even when
                            // refreshRecycleView finds no records and skips its own count.
                            refreshRecycleView(selectDate, showList, myVisitAdapter, activity, rl_visit_nodata, tv_visit_count, mHud);
                            getPlanCount(selectDate, tv_visit_count);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Even on a network or parse failure the list is rebuilt from local
                            // data. The error is then turned into a message by ErrorHandler, and
                            // that message is shown only when it is not empty.
                            refreshRecycleView(selectDate, showList, myVisitAdapter, activity, rl_visit_nodata, tv_visit_count, mHud);
                            hideHud(mHud);
                            ErrorBodyResponse errorBodyResponse = ErrorHandler.handle(e);
                            if (EmptyUtils.isNotEmpty(errorBodyResponse)) {
                                if (EmptyUtils.isNotEmpty(errorBodyResponse.getMessage())) {
                                    ToastUtils.showShort(errorBodyResponse.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                            hideHud(mHud);
                        }
                    });


        } else {

            // The day is already in the database, so the list and count are rebuilt locally with
            // no network call.
            refreshRecycleView(selectDate, showList, myVisitAdapter, activity, rl_visit_nodata, tv_visit_count, mHud);
            getPlanCount(selectDate, tv_visit_count);
        }

    }

    /**
     * Reports through callBack whether the store belongs to the selected day's visits, syncing the
     * day from the server first when no local plan exists for it.
     */
    public void getTodayVisit(CalendarDate selectDate, List<MyVisitBody> showList, final StoreDetailsActivity activity, KProgressHUD mHud, final long storeId, final CallBack callBack) {
        if (EmptyUtils.isNotEmpty(showList)) {
            showList.clear();
        }
        final long finalSelectDate = calendarDate2Long(selectDate);
        VisitPlanRepository visitPlanRepository = VisitPlanRepository.getIntance();
        final List<VisitPlan> myVisitPlan = visitPlanRepository.findByMyVisitPlan(JtecApplication.getInstance().getStaffId(), finalSelectDate);
        if (EmptyUtils.isEmpty(myVisitPlan)) {
            if (!activity.isFinishing()) {
                mHud.show();
            }
            visitApi.getVisitRecord(JtecApplication.getInstance().getStaffId(), finalSelectDate).subscribeOn(Schedulers.io())
                    .map(new Function<VisitRecordResponse, List<VisitRecordResponse.RecordsBean>>() {
                        @Override
                        public List<VisitRecordResponse.RecordsBean> apply(VisitRecordResponse visitRecordResponse) throws Exception {
                            if (EmptyUtils.isNotEmpty(visitRecordResponse)) {
                                inserPlan(visitRecordResponse.getPlan_info());
                                insertVisitRecord(visitRecordResponse.getRecords());
                                // The server records are returned after they are stored. A null
                                // response gives an empty list, which leads to onFail.
                                return visitRecordResponse.getRecords();

                            }
                            return new ArrayList<VisitRecordResponse.RecordsBean>();
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<VisitRecordResponse.RecordsBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<VisitRecordResponse.RecordsBean> records) {
                            // onNext never dismisses the HUD. That happens in onComplete, or in
                            // onError on failure.
                            if (EmptyUtils.isNotEmpty(records)) {
                                // 判断该门店是否在今日拜访记录中
                                boolean isHas = false;
                                for (VisitRecordResponse.RecordsBean record : records) {
                                    String storeId1 = record.getStoreId();
                                    // Ids are compared as text, for example a storeId of 42
                                    // matches the string "42". The loop keeps scanning after a
                                    // match.
                                    if (storeId1.equals(String.valueOf(storeId))) {
                                        isHas = true;
                                    }
                                }
                                if (isHas) {
                                    callBack.onSuccess();
                                } else {
                                    callBack.onSkip();
                                }

                            } else {
                                // An empty record list is treated as a failure, not as a skip.
                                callBack.onFail();
                            }


                        }

                        @Override
                        public void onError(Throwable e) {
                            hideHud(mHud);
                            // onFail is called before the error message is shown.
                            callBack.onFail();
                            ErrorBodyResponse errorBodyResponse = ErrorHandler.handle(e);
                            if (EmptyUtils.isNotEmpty(errorBodyResponse)) {
                                if (EmptyUtils.isNotEmpty(errorBodyResponse.getMessage())) {
                                    ToastUtils.showShort(errorBodyResponse.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                            hideHud(mHud);
                        }
                    });


        } else {
            // A local plan alone counts as success. The store is not checked against the records,
            // and no HUD is shown.
            callBack.onSuccess();
        }

    }

    /**
     * Converts server records into local rows marked as uploaded, writes them in one batch and
     * returns the converted list.
     */
    public List<VisitRecord> insertVisitRecord(List<VisitRecordResponse.RecordsBean> records) {
        List<VisitRecord> insertRecordList = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(records)) {
            for (int i = 0; i < records.size(); i++) {
                VisitRecordResponse.RecordsBean records1 = records.get(i);
                if (EmptyUtils.isNotEmpty(records1)) {
                    VisitRecord visitRecord = new VisitRecord();
                    // Each field is joined with an empty string and then parsed, so numeric and
                    // text getters both go through Long.parseLong. A null field becomes the text
                    // "null" and throws NumberFormatException, which inside the map step reaches
                    // onError.
                    visitRecord.setId(Long.parseLong("" + records1.getId()));
                    visitRecord.setVisitedTime(Long.parseLong("" + records1.getVisitedTime()));
                    visitRecord.setEmployeeId(Long.parseLong(records1.getEmployeeId() + ""));
                    visitRecord.setStoreId(Long.parseLong(records1.getStoreId()));
                    visitRecord.setStatus(records1.getStatus());
                    visitRecord.setInTime(Long.parseLong("" + records1.getInTime()));
                    visitRecord.setOutTime(Long.parseLong(records1.getOutTime() + ""));
                    visitRecord.setTakingMinute(Integer.valueOf(records1.getTakingMinute()));
                    visitRecord.setRemark(records1.getRemark());
                    visitRecord.setInLat(Double.parseDouble(records1.getInLat() + ""));
                    visitRecord.setInLng(Double.parseDouble(records1.getInLng() + ""));
                    visitRecord.setInAttachemntId(Long.parseLong(records1.getInAttachemntId()));
                    visitRecord.setInAddress(records1.getInAddress());
                    visitRecord.setOutLng(Double.parseDouble(records1.getOutLng() + ""));
                    visitRecord.setOutLat(Double.parseDouble(records1.getOutLat() + ""));
                    visitRecord.setOutAttachemntId(Long.parseLong(records1.getOutAttachemntId()));
                    visitRecord.setOutAddress(records1.getOutAddress());
                    visitRecord.setCreater(Long.parseLong(records1.getCreater()));
                    visitRecord.setCreateTime(Long.parseLong(records1.getCreateTime() + ""));
                    visitRecord.setUpdater(Long.parseLong(records1.getUpdater()));
                    visitRecord.setUpdateTime(Long.parseLong(records1.getUpdateTime() + ""));
                    visitRecord.setPlanTime(Long.parseLong(records1.getPlanTime() + ""));
                    // Upload flag 1 marks the row as coming from the server, so deletVisitRecord
                    // sets its delete flag instead of removing it.
                    visitRecord.setUploadFlag(1);
                    insertRecordList.add(visitRecord);
                }
            }
        }
        // The batch insert is called even when no records were converted.
        recordRepository.insertInx(insertRecordList);
        return insertRecordList;
    }

    private void inserPlan(VisitRecordResponse.PlanInfoBean planInfo) {
        // With no plan info nothing is stored, so a later load of the same day finds no plan and
        // fetches from the server again.
        if (EmptyUtils.isNotEmpty(planInfo)) {
            VisitPlan visitPlan = new VisitPlan();
            visitPlan.setId(Long.parseLong(planInfo.getId()));
            visitPlan.setPlanId(Long.parseLong(planInfo.getPlanId()));
            visitPlan.setEmployeeId(Long.parseLong(planInfo.getEmployeeId() + ""));
            visitPlan.setPlanCount(planInfo.getPlanCount());
            visitPlan.setRealCount(planInfo.getRealCount());

            visitPlan.setDay(Long.parseLong(planInfo.getDay() + ""));
            visitPlan.setCreateTime(Long.parseLong(planInfo.getCreateTime() + ""));
            visitPlan.setUpdater(Long.parseLong(planInfo.getUpdater() + ""));
            visitPlan.setDeleteFlag(planInfo.isDeleteFlag());
            // Once stored, this plan makes getVisitRecordsAndRefrsh and getTodayVisit take the
            // local path for this day.
            planRepository.insert(visitPlan);

        }

    }

    /**
     * The three outcomes of getTodayVisit: onSuccess when the store is in the day's visits or a
     * local plan exists, onSkip when the day has records but none for the store, and onFail when
     * there are no records or the request fails.
     */
    public interface CallBack {
        void onSuccess();

        void onSkip();

        void onFail();
    }
}
