/*
 * Shows one daily report, with a salesperson layout when theLevel is 1 and a boss layout when it
 * is 2 or 3. initView injects pmsApi, sets up the HUD and binds the two default adapters to empty
 * lists, then initAllData fetches the report on an IO thread and handles it on the main thread. A
 * successful load saves the activity id, openid, name, phone and day into fields that the list
 * click handlers later copy into intents. It also asks the host PmsCheckActivity to load rate data
 * for the report id. Every subscription goes into one CompositeDisposable, which onDestroyView
 * clears.
 */
package com.braretia.android.ui.pms.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.check.activity.CheckImageActivity;
import com.braretia.android.ui.pms.activity.PmsAttendanceDetailsActivity;
import com.braretia.android.ui.pms.activity.PmsCheckActivity;
import com.braretia.android.ui.pms.adapter.DailyAdapter;
import com.braretia.android.ui.pms.adapter.DailyBossPictureAdapter;
import com.braretia.android.ui.pms.adapter.DailyClockBossAdapter;
import com.braretia.android.ui.pms.adapter.DaliyClockAdapter;
import com.braretia.android.ui.pms.adapter.DaliyPictureAdapter;
import com.braretia.android.ui.pms.bean.PmsCheckDailyBossDto;
import com.braretia.android.ui.pms.bean.PmsCheckDailyDto;
import com.braretia.android.util.DateTimeUtil;
import com.braretia.android.util.ErrorBodyResponse;
import com.braretia.android.util.ErrorHandler;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 日报
 */
@SuppressLint("ValidFragment")
public class DailyFragment extends BaseFragment {
    private static DailyFragment fragment;
    @Inject
    PmsApi pmsApi;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.boss)
    TextView boss;
    @BindView(R.id.phone_iv)
    ImageView callPhone;
    // 区域经理
    @BindView(R.id.boss_daily_rl)
    RelativeLayout bossDailyRl;
    // 营业员
    @BindView(R.id.saler_daily_rl)
    RelativeLayout salerDailyRl;
    @BindView(R.id.saler_tv)
    TextView salerTv;
    @BindView(R.id.money_one_day)
    TextView moneyOneDay;
    @BindView(R.id.sale_money)
    TextView saleMoney;
    @BindView(R.id.sale_count)
    TextView saleCount;
    @BindView(R.id.attendance_listview)
    RecyclerView attendanceListview;
    @BindView(R.id.daily_rcv)
    RecyclerView dailyRcv;
    @BindView(R.id.activityId)
    TextView activityId;
    @BindView(R.id.picture_rcv)
    RecyclerView pictureRcv;
    @BindView(R.id.rl15)
    RelativeLayout rel15;
    @BindView(R.id.activity_location)
    TextView activityLocation;
    @BindView(R.id.attendance_tv)
    TextView attendanceTv;
    @BindView(R.id.sale_count_rl)
    RelativeLayout saleCountRl;
    @BindView(R.id.sale_money_rl)
    RelativeLayout saleMoneyRl;

    /**
     * Backing list for daliyClockAdapter. The level-1 renderView fills it, and the clock click
     * handler indexes it directly by adapter position.
     */
    private List<PmsCheckDailyDto.PmsWxSalesmanDailyTimeRecordsVosBean> vosList = new ArrayList<>();
    /**
     * Backing list for daliyPictureAdapter, which the level-1 renderView fills. The picture click
     * handler rebuilds its URL list from it.
     */
    private List<PmsCheckDailyDto.PmsSalesDailyPicturesBean> picturesList = new ArrayList<>();
    private DaliyClockAdapter daliyClockAdapter;
    private DaliyPictureAdapter daliyPictureAdapter;
    private KProgressHUD hud;
    /**
     * Holds the request subscriptions so onDestroyView can cancel them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    Unbinder unbinder;
    /**
     * Set only by the level-1 renderView. onClick reads it, so after a boss-level load the phone
     * icon does nothing.
     */
    private PmsCheckDailyDto.PmsSupervisorVo mData = null;
    /**
     * 1 selects the salesperson report and 2 or 3 the boss report. Any other value only shows the
     * sales rows, shows the HUD and sends no request.
     */
    private int theLevel;
    private String theId;
    /**
     * activityid, openid, name, phone and arrangeDay are copied from the last loaded report and
     * sent as intent extras by both attendance click handlers.
     */
    private String activityid;
    private String openid;
    private String name;
    private String phone;
    private String arrangeDay;
    private int activitySatus;

    /**
     * The values are only stored here. initView and initAllData read them later to pick the layout
     * and the endpoint.
     */
    @SuppressLint("ValidFragment")
    public DailyFragment(int theLevel, String theId, int activitySatus) {
        this.theLevel = theLevel;
        this.theId = theId;
        this.activitySatus = activitySatus;
    }

    private void initHud() {
        hud = KProgressHUD.create(getContext())
                .setSize(120, 120)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中");
    }

    @Override
    public void initView() {
        // Injection has to happen before initAllData, because that method calls pmsApi.
        JtecApplication.getInstance().getAppComponent().injectAppsFragmentDailyFragment(this);
        initHud();
        // Sets row visibility and the attendance caption before any data arrives. Each renderView
        // sets visibility again once the report loads.
        switch (theLevel) {
            case 1:
                saleCountRl.setVisibility(View.VISIBLE);
                saleMoneyRl.setVisibility(View.VISIBLE);
                rel15.setVisibility(View.VISIBLE);
                attendanceTv.setText("打卡");
                break;
            case 2:
            case 3:
                rel15.setVisibility(View.GONE);
                saleCountRl.setVisibility(View.GONE);
                saleMoneyRl.setVisibility(View.GONE);
                attendanceTv.setText("巡店");
                break;
            default:
                saleCountRl.setVisibility(View.VISIBLE);
                saleMoneyRl.setVisibility(View.VISIBLE);
                break;
        }
        // Adapters are bound to empty lists before the request so that the level-1 renderView only
        // needs to fill them. The boss renderView replaces them with its own adapters.
        initClockAdapter();
        initPictureAdapter();
        initAllData();
    }

    private void initAllData() {
        // initHud runs first, so the HUD normally exists here. The check just keeps a missing HUD
        // from throwing.
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        switch (theLevel) {
            case 1:
                // Salesperson path: getDailyRecordDetails is subscribed on Schedulers.io() and
                // observed on the main thread, so onNext may touch views.
                pmsApi.getDailyRecordDetails(theId, theLevel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PmsCheckDailyDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets onDestroyView cancel a request still in
                        // flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PmsCheckDailyDto pmsCheckDailyNoteEntity) {
                        // On this path the HUD is dismissed before rendering, so even an empty
                        // response hides it.
                        if (EmptyUtils.isNotEmpty(hud) && hud.isShowing()) {
                            hud.dismiss();
                        }
                        if (EmptyUtils.isNotEmpty(pmsCheckDailyNoteEntity)) {
                            arrangeDay = pmsCheckDailyNoteEntity.getArrangeDay();
                            // The fields are saved before renderView and before the item clicks
                            // that read them.
                            String dailyId = pmsCheckDailyNoteEntity.getId();
                            activityid = pmsCheckDailyNoteEntity.getActivityId();
                            openid = pmsCheckDailyNoteEntity.getOpenid();
                            name = pmsCheckDailyNoteEntity.getName();
                            // getActivity() must be a PmsCheckActivity; any other host throws
                            // ClassCastException at the cast below.
                            phone = pmsCheckDailyNoteEntity.getPhone();
                            ((PmsCheckActivity) getActivity()).loadRateData(dailyId);
                            renderView(pmsCheckDailyNoteEntity);

                        } else {
                            ToastUtils.showShort("暂无数据");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud) && hud.isShowing()) {
                            hud.dismiss();
                        }
                        // A toast appears only when ErrorHandler returns a body with a non-empty
                        // message; otherwise the failure only hides the HUD.
                        ErrorBodyResponse errorBodyResponse = ErrorHandler.handle(e);
                        if (EmptyUtils.isNotEmpty(errorBodyResponse) && EmptyUtils.isNotEmpty(errorBodyResponse.getMessage()))
                            ToastUtils.showLong(errorBodyResponse.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
                break;
            case 2:
            case 3:
                // Boss path for levels 2 and 3 using getDailyBossRecordDetails. Unlike level 1, it
                // renders first, then saves the fields, and dismisses the HUD last.
                pmsApi.getDailyBossRecordDetails(theId, theLevel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PmsCheckDailyBossDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PmsCheckDailyBossDto pmsCheckDailyNoteEntity) {
                        // A null response shows a toast and leaves the saved fields as they were.
                        if (EmptyUtils.isNotEmpty(pmsCheckDailyNoteEntity)) {
                            renderView(pmsCheckDailyNoteEntity);
                            arrangeDay = pmsCheckDailyNoteEntity.getArrangeDay();
                            activityid = pmsCheckDailyNoteEntity.getActivityId();
                            openid = pmsCheckDailyNoteEntity.getOpenid();
                            name = pmsCheckDailyNoteEntity.getName();
                            String dailyId = pmsCheckDailyNoteEntity.getId();
                            phone = pmsCheckDailyNoteEntity.getPhone();
                            ((PmsCheckActivity) getActivity()).loadRateData(dailyId);

                        } else {
                            ToastUtils.showShort("无更多数据");
                        }
                        if (EmptyUtils.isNotEmpty(hud) && hud.isShowing()) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud) && hud.isShowing()) {
                            hud.dismiss();
                        }
                        // Error handling matches the level-1 observer: hide the HUD, then show a
                        // toast only if there is a message.
                        ErrorBodyResponse errorBodyResponse = ErrorHandler.handle(e);
                        if (EmptyUtils.isNotEmpty(errorBodyResponse) && EmptyUtils.isNotEmpty(errorBodyResponse.getMessage()))
                            ToastUtils.showLong(errorBodyResponse.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
                break;
            default:

                break;
        }
    }

    /**
     * bossManager
     *
     * @param pmsCheckDailyNoteEntity
     */
    private void renderView(PmsCheckDailyBossDto pmsCheckDailyNoteEntity) {
        // The boss layout hides the sales rows and the salesperson block and shows the boss block
        // instead.
        saleMoneyRl.setVisibility(View.GONE);
        saleCountRl.setVisibility(View.GONE);
        salerDailyRl.setVisibility(View.GONE);
        bossDailyRl.setVisibility(View.VISIBLE);
        //活动id
        activityId.setText(pmsCheckDailyNoteEntity.getActivityId());
        //每日工资
        moneyOneDay.setText(pmsCheckDailyNoteEntity.getSalary() + "");
        //时间
        date.setText(pmsCheckDailyNoteEntity.getArrangeDay() + "");
        //巡店列表
        List<PmsCheckDailyBossDto.PmsAppStoreParamVosBean> attendanceList = pmsCheckDailyNoteEntity.getPmsAppStoreParamVos();
        // The default clock adapter is replaced only when the patrol list is non-empty; otherwise
        // the empty adapter from initClockAdapter stays bound.
        if (EmptyUtils.isNotEmpty(attendanceList)) {
            DailyClockBossAdapter dailyClockBossAdapter = new DailyClockBossAdapter(getContext(), attendanceList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            attendanceListview.setLayoutManager(linearLayoutManager);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            attendanceListview.setAdapter(dailyClockBossAdapter);
            dailyClockBossAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {

                    // The store code comes straight from the clicked item. This intent also
                    // carries activitySatus, which the salesperson list's intent does not.
                    PmsCheckDailyBossDto.PmsAppStoreParamVosBean info = dailyClockBossAdapter.getItem(i);
                    Intent intent = new Intent(getContext(), PmsAttendanceDetailsActivity.class);
                    intent.putExtra("activityId", activityid);
                    intent.putExtra("openId", openid);
                    intent.putExtra("name", name);
                    intent.putExtra("phone", phone);
                    intent.putExtra("level", theLevel);
                    intent.putExtra("storeCode", info.getStoreCode());
                    intent.putExtra("activitySatus", activitySatus);
                    intent.putExtra("arrangeDay", arrangeDay);

                    startActivity(intent);
                }
            });
        }

        //图片列表
        List<PmsCheckDailyBossDto.PmsPatrolAttachmentsBean> pmsPatrolAttachments = pmsCheckDailyNoteEntity.getPmsPatrolAttachments();
        // Swaps the picture adapter for a boss one in a horizontal list, only when there are
        // attachments.
        if (EmptyUtils.isNotEmpty(pmsPatrolAttachments)) {
            DailyBossPictureAdapter dailyBossPictureAdapter = new DailyBossPictureAdapter(getContext(), R.layout.layout_clock_picture, pmsPatrolAttachments);
            pmsCheckDailyNoteEntity.getPmsSupervisorPatrolMemorandumVos();

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            pictureRcv.setLayoutManager(linearLayoutManager);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            pictureRcv.setAdapter(dailyBossPictureAdapter);
            dailyBossPictureAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    List<String> picList = new ArrayList<>();
                    // Collects every non-empty picture string in list order as "ids". The clicked
                    // picture goes separately as "attid" so the image screen can find it among
                    // them.
                    for (PmsCheckDailyBossDto.PmsPatrolAttachmentsBean data : pmsPatrolAttachments) {
                        //一系列判断
                        if (EmptyUtils.isEmpty(data))
                            continue;
                        if (EmptyUtils.isEmpty(data.getPicture()))
                            continue;
                        if (EmptyUtils.isNotEmpty(data.getPicture()))
                            picList.add(data.getPicture());
                    }

                    // A null item or an empty picture string shows "该图片不可用" instead of opening the
                    // viewer.
                    if (!EmptyUtils.isNotEmpty(dailyBossPictureAdapter.getItem(i)))
                        ToastUtils.showShort("该图片不可用");
                    else if (EmptyUtils.isNotEmpty(dailyBossPictureAdapter.getItem(i)) && EmptyUtils.isNotEmpty(dailyBossPictureAdapter.getItem(i).getPicture())) {
                        Intent intent = new Intent(getContext(), CheckImageActivity.class);
                        intent.putStringArrayListExtra("ids", (ArrayList<String>) picList);
                        intent.putExtra("attid", dailyBossPictureAdapter.getItem(i).getPicture());
                        startActivity(intent);
                    } else
                        ToastUtils.showShort("该图片不可用");
                }
            });
        }
        //备忘录列表
        List<PmsCheckDailyBossDto.PmsSupervisorPatrolMemorandumVosBean> pmsSupervisorPatrolMemorandumVos = pmsCheckDailyNoteEntity.getPmsSupervisorPatrolMemorandumVos();
        // The memorandum list gets an adapter only when it is non-empty, so an empty list leaves
        // dailyRcv as it was.
        if (EmptyUtils.isNotEmpty(pmsSupervisorPatrolMemorandumVos)) {
            initDailyAdapter(pmsSupervisorPatrolMemorandumVos);
        }
    }

    /**
     * 获取随员每日报告数据，渲染view
     *
     * @param pmsCheckDailyNoteEntity
     */
    @SuppressLint("SetTextI18n")
    private void renderView(PmsCheckDailyDto pmsCheckDailyNoteEntity) {
        // mData is what the phone icon dials, so it is taken from this report.
        if (EmptyUtils.isNotEmpty(pmsCheckDailyNoteEntity))
            mData = pmsCheckDailyNoteEntity.getPmsSupervisorVo();

        saleMoneyRl.setVisibility(View.VISIBLE);
        saleCountRl.setVisibility(View.VISIBLE);
        bossDailyRl.setVisibility(View.GONE);
        salerDailyRl.setVisibility(View.VISIBLE);
        rel15.setVisibility(View.VISIBLE);

        // The boss line shows name and phone separated by a space, and only when supervisor info
        // is present.
        PmsCheckDailyDto.PmsSupervisorVo pmsSupervisorVo = pmsCheckDailyNoteEntity.getPmsSupervisorVo();
        if (EmptyUtils.isNotEmpty(pmsSupervisorVo)) {
            boss.setText(pmsSupervisorVo.getSupervisorName() + " " + pmsSupervisorVo.getPhone());
        }

        //活动id
        activityId.setText(pmsCheckDailyNoteEntity.getActivityId());
        // 日志记录
        salerTv.setText(pmsCheckDailyNoteEntity.getDayLog());
        // The pattern groups thousands and always shows two decimals, e.g. 1234.5 becomes
        // "1,234.50" and 0.5 becomes "0.50".
        DecimalFormat df = new DecimalFormat(",##0.00");
        //每日工资
        BigDecimal bigDecimal = pmsCheckDailyNoteEntity.getSalary();
        // A null salary leaves the text view unchanged rather than showing zero.
        if (EmptyUtils.isNotEmpty(bigDecimal)) {
            String money = df.format(bigDecimal);
            moneyOneDay.setText(money);
        }

        //时间
        date.setText(TimeUtils.millis2String(pmsCheckDailyNoteEntity.getRecordDay() * 1000L, DateTimeUtil.DAY_DT_FORMAT));

        //营业额
        BigDecimal saleMoneyBig = pmsCheckDailyNoteEntity.getSalesMoney();
        // Same null rule as salary. Above, recordDay is treated as seconds and multiplied by 1000L
        // in long arithmetic, e.g. 86400 becomes 86,400,000 ms before formatting.
        if (EmptyUtils.isNotEmpty(saleMoneyBig)) {
            String money = df.format(saleMoneyBig);
            saleMoney.setText(money);
        }

        //电信业务
        saleCount.setText(pmsCheckDailyNoteEntity.getSalesCount() + "");
        //巡店列表
        List<PmsCheckDailyDto.PmsWxSalesmanDailyTimeRecordsVosBean> attendanceList = pmsCheckDailyNoteEntity.getPmsWxSalesmanDailyTimeRecordsVos();
        // Records are added to vosList, and that same list is given to setNewData, which is what
        // the click handler indexes with vosList.get(i).
        if (EmptyUtils.isNotEmpty(attendanceList)) {
            vosList.addAll(attendanceList);
            daliyClockAdapter.setNewData(vosList);
        }
        //图片列表
        List<PmsCheckDailyDto.PmsSalesDailyPicturesBean> pictures = pmsCheckDailyNoteEntity.getPmsSalesDailyPictures();
        // Same pattern for pictures: picturesList feeds the adapter and the viewer's URL list.
        if (EmptyUtils.isNotEmpty(pictures)) {
            picturesList.addAll(pictures);
            daliyPictureAdapter.setNewData(picturesList);
        }
    }


    /**
     * Binds the salesperson attendance list once. Its click handler reads fields that are only
     * filled after initAllData succeeds, so an earlier click sends null extras.
     */
    private void initClockAdapter() {
        daliyClockAdapter = new DaliyClockAdapter(getContext(), vosList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        attendanceListview.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        attendanceListview.setAdapter(daliyClockAdapter);
        daliyClockAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                PmsCheckDailyDto.PmsWxSalesmanDailyTimeRecordsVosBean info = daliyClockAdapter.getItem(i);
                // The position is looked up in vosList, not through the adapter item, to reach the
                // nested store info.
                PmsCheckDailyDto.PmsWxSalesmanDailyTimeRecordsVosBean bean = vosList.get(i);
                // Stays null when the record or its store info is missing; the intent then carries
                // a null storeCode.
                String storeCode = null;

                if (EmptyUtils.isNotEmpty(bean)) {
                    PmsCheckDailyDto.PmsWxSalesmanDailyTimeRecordsVosBean.PmsWxStoreInfoVoBean pmsWxStoreInfoVo = bean.getPmsWxStoreInfoVo();

                    if (EmptyUtils.isNotEmpty(pmsWxStoreInfoVo)) {
                        storeCode = pmsWxStoreInfoVo.getStoreCode();
                    }
                }

                // Unlike the boss handler, this intent sends no activitySatus extra.
                Intent intent = new Intent(getContext(), PmsAttendanceDetailsActivity.class);
                intent.putExtra("activityId", activityid);
                intent.putExtra("openId", openid);
                intent.putExtra("name", name);
                intent.putExtra("phone", phone);
                intent.putExtra("level", theLevel);
                intent.putExtra("storeCode", storeCode);
                intent.putExtra("arrangeDay", arrangeDay);

                startActivity(intent);

            }
        });

    }

    /**
     * Builds a vertical adapter for boss memorandum entries on dailyRcv; only the boss renderView
     * calls it, with a non-empty list.
     */
    private void initDailyAdapter(List<PmsCheckDailyBossDto.PmsSupervisorPatrolMemorandumVosBean> beans) {
        new ArrayList<>();
        DailyAdapter dailyAdapter = new DailyAdapter(getContext(), R.layout.item_daily_note, beans);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        dailyRcv.setLayoutManager(linearLayoutManager2);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        dailyRcv.setAdapter(dailyAdapter);
    }

    /**
     * Binds the salesperson picture strip horizontally to picturesList. The click handler passes
     * all valid picture strings plus the clicked one to CheckImageActivity.
     */
    private void initPictureAdapter() {
        daliyPictureAdapter = new DaliyPictureAdapter(getContext(), R.layout.layout_clock_picture, picturesList);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getContext());
        pictureRcv.setLayoutManager(linearLayoutManager3);
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        pictureRcv.setAdapter(daliyPictureAdapter);
        daliyPictureAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Skips null beans and empty picture strings, so "ids" can be shorter than the
                // adapter and its order is not tied to the click position.
                List<String> pictureUrls = new ArrayList<>();
                for (PmsCheckDailyDto.PmsSalesDailyPicturesBean info : picturesList) {
                    //一系列判断
                    if (EmptyUtils.isEmpty(info))
                        continue;
                    if (EmptyUtils.isEmpty(info.getPicture()))
                        continue;
                    if (EmptyUtils.isNotEmpty(info.getPicture()))
                        pictureUrls.add(info.getPicture());
                }

                // The clicked item is checked on its own; an invalid one gives a toast even if
                // other pictures are valid.
                if (!EmptyUtils.isNotEmpty(daliyPictureAdapter.getItem(i)))
                    ToastUtils.showShort("该图片不可用");
                else if (EmptyUtils.isNotEmpty(daliyPictureAdapter.getItem(i)) && EmptyUtils.isNotEmpty(daliyPictureAdapter.getItem(i).getPicture())) {
                    Intent intent = new Intent(getContext(), CheckImageActivity.class);
                    intent.putStringArrayListExtra("ids", (ArrayList<String>) pictureUrls);
                    intent.putExtra("attid", daliyPictureAdapter.getItem(i).getPicture());//点击位置对应的照片id
                    startActivity(intent);
                } else
                    ToastUtils.showShort("该图片不可用");
            }
        });
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_daily;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        // clear() disposes the pending requests, so no callback touches the views after they are
        // gone. It also keeps the container usable if the view is created again.
        disposables.clear();
        // A HUD left showing would stay attached to the activity after the view is destroyed.
        if (EmptyUtils.isNotEmpty(hud) && hud.isShowing()) {
            hud.dismiss();
        }
        super.onDestroyView();
    }


    /**
     * Dials the supervisor phone from mData. Nothing happens when mData is null, and an empty
     * number shows "无效号码".
     */
    @OnClick(R.id.phone_iv)
    public void onClick() {
        if (EmptyUtils.isNotEmpty(mData)) {
            String phone = mData.getPhone();
            if (EmptyUtils.isNotEmpty(phone)) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                // ACTION_DIAL only opens the dialer with the number filled in, so no call is
                // placed without the user.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                ToastUtils.showLong("无效号码");
            }
        }

    }
}
