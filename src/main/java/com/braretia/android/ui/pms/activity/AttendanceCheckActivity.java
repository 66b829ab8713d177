/*
 * Loads the list of spot-check activities, shows each one as a row, and submits their activity IDs
 * for random attendance checks. initData fetches SpotCheckResponse items and converts each
 * non-null one into an AttendanceCheckDto in mData, which the adapter displays. Tapping the empty
 * view runs that load again. The button gathers the activity IDs of the non-null rows in mData and
 * posts them, and the screen closes when the reply status is 200. A progress HUD is shown while
 * either request runs and is dismissed when the request completes or fails.
 */
package com.braretia.android.ui.pms.activity;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.AttendaceCheckAdapter;
import com.braretia.android.ui.pms.bean.AttendanceCheckDto;
import com.braretia.android.ui.pms.responsebody.SpotCheckResponse;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AttendanceCheckActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout ivBack;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @Inject
    PmsApi pmsApi;
    @BindView(R.id.attendance_bt)
    Button attendanceBt;

    /**
     * Rows shown by the adapter, which receives this same list. Each load replaces its contents.
     */
    private List<AttendanceCheckDto> mData = new ArrayList<>();
    private KProgressHUD hud;
    private AttendaceCheckAdapter adapter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectAttendanceCheckActivity(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_attendance_check;
    }

    @Override
    protected void initGui() {
        initHUd();
        RelativeLayout emptyView = getEmptyView();// 空数据时显示的View
        // Tapping the empty view retries the load.
        emptyView.setOnClickListener((v) -> initData());
        adapter = new AttendaceCheckAdapter(this, mData); // 配置adapter
        adapter.setEmptyView(emptyView);
        recycleview.setAdapter(adapter);
        recycleview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recycleview.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initHUd() {
        // Built once and reused: it is shown at the start of each request and dismissed on
        // completion or error.
        hud = KProgressHUD.create(this)
                .setSize(120, 120)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中");
    }

    @Override
    protected void initData() {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        pmsApi.getspotCheckList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SpotCheckResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<SpotCheckResponse> value) {
                        // Old rows are cleared before new ones are added, so each load replaces
                        // the list rather than growing it.
                        mData.clear();
                        if (EmptyUtils.isNotEmpty(value)) {
                            for (int i = 0; i < value.size(); i++) {
                                SpotCheckResponse valueSpotCheckResponse = value.get(i);
                                // Null entries are skipped rather than converted.
                                if (EmptyUtils.isEmpty(valueSpotCheckResponse)) continue;
                                AttendanceCheckDto dto = new AttendanceCheckDto();
                                // Each row starts unselected. Store and promoter counts are stored
                                // as strings, so a store count of 12 becomes "12".
                                dto.setChoose(false);
                                dto.setActivityId(valueSpotCheckResponse.getActivityId());
                                dto.setEndTime(valueSpotCheckResponse.getEndDay());
                                dto.setStartTime(valueSpotCheckResponse.getStartDay());
                                dto.setNumber(valueSpotCheckResponse.getStoreCount() + "");
                                dto.setPromoters(valueSpotCheckResponse.getSalesmanCount() + "");
                                dto.setType(valueSpotCheckResponse.getType());
                                mData.add(dto);
                            }
                            adapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }
                });
    }

    @OnClick({R.id.back_rl, R.id.attendance_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.attendance_bt:
                submit();
                break;
        }
    }

    private void submit() {
        // With no rows loaded there is nothing to send, so the tap does nothing.
        if (EmptyUtils.isEmpty(mData)) return;
        List<String> list = new ArrayList<>();
        // Collects the activity ID of each non-null row in mData, in list order.
        for (AttendanceCheckDto dto : mData) {
            if (EmptyUtils.isEmpty(dto)) continue;
            list.add(dto.getActivityId());
        }
        // If every row was null, the ID list is empty and a toast asks the user to choose an
        // activity.
        if (EmptyUtils.isEmpty(list)) {
            ToastUtils.showLong("请选择随机考勤活动");
            return;
        }
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        pmsApi.submitAttendance(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubmitResponse value) {
                        // The server's message is shown for any status, but only status 200 closes
                        // the screen.
                        if (EmptyUtils.isNotEmpty(value)) {
                            int status = value.getStatus();
                            ToastUtils.showLong(value.getMsg());
                            if(status==200){
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the HUD is dismissed and the screen stays open, so the user
                        // can tap submit again.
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
