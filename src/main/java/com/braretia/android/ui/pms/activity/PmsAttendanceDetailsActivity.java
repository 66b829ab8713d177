package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.PmsAttendanceAdapter;
import com.braretia.android.ui.pms.bean.PmsAttendanceDetailsDto;
import com.braretia.android.ui.pms.bean.PmsAttendanceInfoDto;
import com.braretia.android.ui.pms.responsebody.PmsAttendanceStatusRequestBody;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Punches of one promoter on one day in one store; a punch is selected by tapping it and can be
 * marked normal (1), abnormal (2) or doubtful (3).
 */
public class PmsAttendanceDetailsActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.store_tv)
    TextView storeTv;
    @BindView(R.id.attendance_rcv)
    RecyclerView attendanceRcv;

    @Inject
    PmsApi pmsApi;

    private List<PmsAttendanceInfoDto> mDatas = new ArrayList<>();
    private PmsAttendanceAdapter adapter;
    private String activityId;
    private String openId;
    private String storeCode;
    private String arrangeDay;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_pms_attendance_details;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectPmsAttendanceDetailsActivity(this);
    }

    @Override
    protected void initGui() {
        Intent intent = getIntent();
        activityId = intent.getStringExtra("activityId");
        openId = intent.getStringExtra("openId");
        storeCode = intent.getStringExtra("storeCode");
        arrangeDay = intent.getStringExtra("arrangeDay");
        nameTv.setText(intent.getStringExtra("name") + " " + intent.getStringExtra("phone"));
        storeTv.setText(storeCode);
        adapter = new PmsAttendanceAdapter(this, mDatas);
        adapter.setOnRecyclerViewItemClickListener((view, i) -> {
            for (int j = 0; j < mDatas.size(); j++) {
                mDatas.get(j).setChecked(j == i);
            }
            adapter.notifyDataSetChanged();
        });
        attendanceRcv.setLayoutManager(new GridLayoutManager(this, 4));
        attendanceRcv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        pmsApi.getPmsAppAttendanceDetails(activityId, openId, arrangeDay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PmsAttendanceDetailsDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<PmsAttendanceDetailsDto> list) {
                        mDatas.clear();
                        if (EmptyUtils.isNotEmpty(list)) {
                            for (PmsAttendanceDetailsDto dto : list) {
                                if (EmptyUtils.isEmpty(dto) || EmptyUtils.isEmpty(dto.getPmsAttendanceRecordDetailsList())) continue;
                                if (EmptyUtils.isNotEmpty(storeCode) && !storeCode.equals(dto.getStoreCode())) continue;
                                for (PmsAttendanceDetailsDto.PmsAttendanceRecordDetailsListBean bean : dto.getPmsAttendanceRecordDetailsList()) {
                                    PmsAttendanceInfoDto info = new PmsAttendanceInfoDto();
                                    info.setBean(bean);
                                    mDatas.add(info);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void updateStatus(int status) {
        PmsAttendanceInfoDto selected = null;
        for (PmsAttendanceInfoDto dto : mDatas) {
            if (dto.isChecked()) selected = dto;
        }
        if (EmptyUtils.isEmpty(selected)) {
            ToastUtils.showLong("请选择考勤记录");
            return;
        }
        PmsAttendanceStatusRequestBody body = new PmsAttendanceStatusRequestBody();
        body.setId(selected.getBean().getId());
        body.setStatus(status);
        pmsApi.updateAttendanceStatus(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubmitResponse response) {
                        if (EmptyUtils.isNotEmpty(response)) {
                            ToastUtils.showLong(response.getMsg());
                            if (response.getStatus() == 200) {
                                initData();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong("操作失败，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick({R.id.back_rl, R.id.normal_tv, R.id.abnormal_tv, R.id.doubt_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.normal_tv:
                updateStatus(1);
                break;
            case R.id.abnormal_tv:
                updateStatus(2);
                break;
            case R.id.doubt_tv:
                updateStatus(3);
                break;
        }
    }
}
