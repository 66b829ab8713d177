/*
 * Shows a list of attendance rows and opens a photo viewer when a row's photo is tapped. Each row
 * is built from a type-1 record, paired with the type-2 record on the same day. initGui starts a
 * background query on AttendanceRepository and then sets up the adapter with an empty list. When
 * the result arrives on the main thread it replaces the adapter's data. Photo taps go through
 * startImageView to CheckImageActivity, which receives a URL list and the chosen URL as extras.
 */
package com.braretia.android.ui.main.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.Attendance;
import com.braretia.android.db.repository.AttendanceRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.activity.CheckImageActivity;
import com.braretia.android.ui.main.adapter.AttendanceHistoryAdapter;
import com.braretia.android.ui.main.dto.AttendanceHistoryDto;
import com.braretia.android.util.DateTimeUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AttendanceHistoryActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.bot_view)
    View botView;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.attendance_history_rl)
    RelativeLayout attendanceHistoryRl;

    @BindView(R.id.to_out_ll)
    LinearLayout toOutLl;
    /**
     * Assigned further down in initGui, after the query is subscribed. The result callback that
     * uses it is posted to the main thread, so it runs only after initGui has returned.
     */
    private AttendanceHistoryAdapter historyAdapter;

    @BindView(R.id.attendance_rcv)
    RecyclerView recyclerView;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_attendance_histore;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        // This list is handed to the adapter below; the io thread fills a separate list, which
        // replaces it on the main thread once the result arrives.
        List<AttendanceHistoryDto> attendances = new ArrayList<>();

        final AttendanceRepository intance = AttendanceRepository.getIntance();
        // The subscriber captures intance, so the repository is looked up on the calling thread
        // while the queries run on the io thread.
        Observable.create(new ObservableOnSubscribe<List<AttendanceHistoryDto>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AttendanceHistoryDto>> emitter) throws Exception {
                // Both lists are loaded in full. Each type-1 record becomes one row, so a day that
                // has only a type-2 record produces no row.
                List<Attendance> toList = intance.findListByType(1);
                List<Attendance> outList = intance.findListByType(2);
                List<AttendanceHistoryDto> result = new ArrayList<>();
                for (Attendance to : toList) {
                    AttendanceHistoryDto history = new AttendanceHistoryDto();
                    history.setToAddress(to.getAddress());
                    history.setToUrl(to.getUrl());
                    // getDateline is scaled by 1000 to milliseconds; the long literal keeps the
                    // product in long arithmetic. For example, 1,700,000,000 seconds becomes
                    // 1,700,000,000,000 ms, which is far past the int maximum of 2,147,483,647.
                    String toTime = TimeUtils.millis2String(to.getDateline() * 1000L, DateTimeUtil.DETAIL_HOUR_MIN_SEC);
                    history.setToTime(toTime);
                    history.setInStatus(to.getUploadFlag());
                    Date date1 = to.getDay();
                    // A record with no day gets no year, month or day, and is never paired,
                    // because the match below also requires date1.
                    if (EmptyUtils.isNotEmpty(date1)) {
                        String yearStr = TimeUtils.date2String(date1, DateTimeUtil.YEAR_DT_FORMAT);
                        String monthStr = TimeUtils.date2String(date1, DateTimeUtil.MONTH_DT_FORMAT);
                        String dayStr = TimeUtils.date2String(date1, DateTimeUtil.ONEDAY_DT_FORMAT);
                        history.setYear(yearStr);
                        history.setMonth(monthStr);
                        history.setDay(dayStr);
                    }
                    // pair the check-in with the check-out recorded on the same day
                    for (Attendance out : outList) {
                        Date date2 = out.getDay();
                        // Days match only when their stored Date values are equal to the
                        // millisecond. If several type-2 records match, each one overwrites the
                        // fields, so the last match in outList wins.
                        if (EmptyUtils.isNotEmpty(date1) && EmptyUtils.isNotEmpty(date2) && date1.getTime() == date2.getTime()) {
                            history.setOutAddress(out.getAddress());
                            String outTime = TimeUtils.millis2String(out.getDateline() * 1000L, DateTimeUtil.DETAIL_HOUR_MIN_SEC);
                            history.setOutTime(outTime);
                            history.setOutStatus(out.getUploadFlag());
                            history.setOutUrl(out.getUrl());
                        }

                    }
                    result.add(history);
                }
                // A single list is emitted once both queries and the pairing are finished.
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AttendanceHistoryDto>>() {
                    @Override
                    public void accept(List<AttendanceHistoryDto> attendances) throws Exception {
                        // An empty result leaves the adapter and placeholder as they were set up,
                        // so with no rows the placeholder stays visible.
                        if (EmptyUtils.isNotEmpty(attendances)) {
                            historyAdapter.setNewData(attendances);
                            if (EmptyUtils.isEmpty(historyAdapter.getData())) {
                                emptyRl.setVisibility(View.VISIBLE);
                            } else {
                                emptyRl.setVisibility(View.GONE);
                            }
                        }
                    }
                });

        historyAdapter = new AttendanceHistoryAdapter(this, R.layout.item_attendance_history, attendances);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(historyAdapter);

        // The list given to the adapter starts empty, so at this point the placeholder is shown
        // until a non-empty result arrives.
        if (EmptyUtils.isEmpty(historyAdapter.getData())) {
            emptyRl.setVisibility(View.VISIBLE);
        } else {
            emptyRl.setVisibility(View.GONE);
        }

        historyAdapter.setOnItemClickListener(new AttendanceHistoryAdapter.OnItemClickListener() {
            @Override
            public void onToItemClick(View view, int position) {
                AttendanceHistoryDto history = historyAdapter.getItem(position);
                if (EmptyUtils.isEmpty(history)) {
                    return;
                }
                // A row with no photo URL shows a short toast instead of opening the viewer.
                if (EmptyUtils.isEmpty(history.getToUrl())) {
                    ToastUtils.showShort("暂无考勤照片");
                    return;
                }
                // The viewer receives a one-element list holding the same URL that is passed as
                // the selected one.
                ArrayList<String> mListdata = new ArrayList<>();
                mListdata.add(history.getToUrl());
                startImageView(mListdata, history.getToUrl(), AttendanceHistoryActivity.this);

            }

            @Override
            public void onOutItemClick(View view, int position) {
                AttendanceHistoryDto history = historyAdapter.getItem(position);
                if (EmptyUtils.isEmpty(history)) {
                    return;
                }
                if (EmptyUtils.isEmpty(history.getOutUrl())) {
                    ToastUtils.showShort("暂无考勤照片");
                    return;
                }
                ArrayList<String> mListdata = new ArrayList<>();
                mListdata.add(history.getOutUrl());
                startImageView(mListdata, history.getOutUrl(), AttendanceHistoryActivity.this);
            }
        });
    }


    /**
     * Puts the URL list under "ids" and the selected URL under "attid", then starts the viewer
     * from con. Both callers pass this activity as con.
     */
    public void startImageView(ArrayList<String> bitList, String idx, AttendanceHistoryActivity con) {
        Intent intent2 = new Intent(con, CheckImageActivity.class);
        intent2.putStringArrayListExtra("ids", bitList);
        intent2.putExtra("attid", idx);
        con.startActivity(intent2);
    }

    /**
     * Clicks on back_rl close the history screen.
     */
    @OnClick(R.id.back_rl)
    public void back() {
        finish();
    }

}
