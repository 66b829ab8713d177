package com.braretia.android.ui.workspace.punch;

import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.AttendApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.packet.request.PunchTeamCountDto;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.widget.MyListView;
import com.braretia.android.ui.workspace.punch.adapter.PunchTeamCountAdapter;
import com.braretia.android.util.DateTimeUtil;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Punch statistics of the user's team for a month (extra "time", yyyy-MM-dd; this month when
 * absent): how many members were normal, outside, late, missing, early, absent, resting or not
 * scheduled, each also as a bar, and one row per department.
 */
public class PunchTeamCountActivity extends BaseActivity {
    @Inject
    AttendApi attendApi;

    MyListView listView;
    CircularProgressBar circularProgressBar;
    TextView num;
    TextView normals;
    TextView outsides;
    TextView tardys;
    TextView lacks;
    TextView letes;
    TextView absenteeisms;
    TextView restDays;
    TextView notSchedule;
    RoundCornerProgressBar progressBar1;
    RoundCornerProgressBar progressBar2;
    RoundCornerProgressBar progressBar3;
    RoundCornerProgressBar progressBar4;
    RoundCornerProgressBar progressBar5;
    RoundCornerProgressBar progressBar6;
    RoundCornerProgressBar progressBar8;
    RoundCornerProgressBar progressBar9;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_punch_team_count;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectPunchCountTeamActivity(this);
    }

    @Override
    protected void initGui() {

    }

    @Override
    protected void initData() {
        String time = getIntent().getStringExtra("time");
        if (EmptyUtils.isEmpty(time)) {
            time = TimeUtils.millis2String(TimeUtils.getNowMills(), DateTimeUtil.DAY_DT_FORMAT);
        }
        attendApi.team(time).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<PunchTeamCountDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<PunchTeamCountDto> response) {
                        if (response.getSuccess() && EmptyUtils.isNotEmpty(response.getData())) {
                            render(response.getData());
                        } else {
                            ToastUtils.showShort(R.string.noPunchInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(R.string.noPunchInfo);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void render(PunchTeamCountDto dto) {
        int users = dto.getUsers();
        num.setText(String.valueOf(users));
        // attendances: how many members punched, sent as text
        float attendances = 0;
        if (EmptyUtils.isNotEmpty(dto.getAttendances())) {
            try {
                attendances = Float.parseFloat(dto.getAttendances());
            } catch (NumberFormatException e) {
                attendances = 0;
            }
        }
        circularProgressBar.setProgress(users == 0 ? 0 : attendances * 100f / users);
        show(normals, progressBar1, dto.getNormals(), users);
        show(outsides, progressBar2, dto.getOutsides(), users);
        show(tardys, progressBar3, dto.getTardys(), users);
        show(lacks, progressBar4, dto.getLacks(), users);
        show(letes, progressBar5, dto.getLetes(), users);
        show(absenteeisms, progressBar6, dto.getAbsenteeisms(), users);
        show(restDays, progressBar8, dto.getRestDays(), users);
        show(notSchedule, progressBar9, dto.getNotSchedule(), users);
        listView.setAdapter(new PunchTeamCountAdapter(this, dto.getDepts()));
    }

    private void show(TextView textView, RoundCornerProgressBar bar, int count, int users) {
        textView.setText(count + getString(R.string.people));
        bar.setMax(users == 0 ? 1 : users);
        bar.setProgress(count);
    }

    public void back() {
        finish();
    }
}
