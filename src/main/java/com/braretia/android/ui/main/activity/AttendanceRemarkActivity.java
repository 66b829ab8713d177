/*
 * Lets the user file an attendance remark by picking a start day, an end day and a reason, adding
 * optional text, and sending it to the server. When the screen opens, initGui loads the reason
 * types into two lists kept in the same order, one of DTOs and one of names. The date picker
 * stores its choices in startTime and endTime as seconds, and the option picker stores the chosen
 * DTO's id in type. Submitting checks all three values, asks for confirmation, then calls sunmit,
 * which posts the values and closes the screen on success.
 */
package com.braretia.android.ui.main.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.AttendApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.constants.Const;
import com.braretia.android.packet.request.AttendanceReportDto;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class AttendanceRemarkActivity extends BaseActivity {

    /**
     * Filled in through setupActivityComponent before initGui uses it to load reasons and submit.
     */
    @Inject
    AttendApi attendApi;

    @BindView(R.id.choose_tv_start)
    TextView chooseTvStart;
    @BindView(R.id.end_choose_tv)
    TextView endChooseTv;
    @BindView(R.id.reason_choose_tv)
    TextView reasonChooseTv;

    @BindView(R.id.choose_et_remark)
    ClearEditText chooseEtRemark;

    /**
     * Id of the chosen reason DTO; it stays 0 until a reason is picked, and submit treats 0 as no
     * reason chosen.
     */
    private long type;
    /**
     * The DTOs and their names share one order, so an index from the option picker finds the same
     * entry in both lists.
     */
    private List<AttendanceReportDto> reportDtoList = new ArrayList<>();
    private List<String> stringList = new ArrayList<>();

    /**
     * Both are in seconds and stay 0 until picked: startTime is local midnight of the chosen day,
     * and endTime is the last second of its day.
     */
    private long startTime, endTime;
    /**
     * One spinner field serves both the reason load and the submit; each new request replaces it
     * with a fresh spinner.
     */
    private KProgressHUD hud;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_attendance_remark;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectAttendanceRemarkActivity(this);
    }

    @Override
    protected void initGui() {

        // Shown before the request starts and dismissed in onNext or onError, whichever comes
        // first.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5)
                .setSize(110, 110)
                .show();

        attendApi.getReportType().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AttendanceReportDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AttendanceReportDto> reportDto) {
                        if (EmptyUtils.isNotEmpty(hud)){
                            hud.dismiss();
                        }
                        // A null or empty response leaves both lists empty, so tapping the reason
                        // row later does nothing.
                        if (EmptyUtils.isNotEmpty(reportDto)) {
                            reportDtoList = reportDto;
                            // Names are appended in response order, which keeps stringList
                            // index-aligned with reportDtoList.
                            for (AttendanceReportDto item : reportDto) {
                                stringList.add(item.getName());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the lists stay empty and no message is shown; only the
                        // spinner is removed.
                        if (EmptyUtils.isNotEmpty(hud)){
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @OnClick({R.id.back_rl, R.id.rl_start, R.id.rl_end, R.id.rl_reason, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.rl_start:
                //初始化日期选择起始时间
                initDateSelect(chooseTvStart, 0, 1);
                break;
            case R.id.rl_end:
                //初始化日期选择结束时间
                initDateSelect(endChooseTv, 0, 2);
                break;
            case R.id.rl_reason:
                // Returns without a picker while the reason names have not loaded or came back
                // empty.
                if (EmptyUtils.isEmpty(stringList)) {
                    return;
                }
                initOptionSelect(0, stringList, reasonChooseTv);
                break;
            case R.id.submit:
                // Checks run in order: start, end, then reason, and the first missing value shows
                // a toast and stops; the remark text is optional.
                if (startTime == 0) {
                    ToastUtils.showShort("请输入开始时间");
                    return;
                }
                if (endTime == 0) {
                    ToastUtils.showShort("请输入结束时间");
                    return;
                }
                if (type == 0) {
                    ToastUtils.showShort("请输入原因");
                    return;
                }
                // Only the confirm action calls sunmit; cancel just closes the dialog and keeps
                // the form as it is.
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle("确定要提交吗?")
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
                                sunmit();
                            }
                        })
                        .show();
                break;
        }
    }

    private void sunmit() {
        // The trimmed remark may be an empty string, and it is sent as is.
        String remark = chooseEtRemark.getText().toString().trim();

        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5)
                .setSize(110, 110)
                .show();

        // Sends both times in seconds and the reason id; nothing here checks that the end comes
        // after the start.
        attendApi.reportSubmit(startTime, endTime, type, remark).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {

                        if (EmptyUtils.isNotEmpty(hud)){
                            hud.dismiss();
                        }
                        ToastUtils.showShort("提交成功");
                        // Closes the screen after a success toast; on failure the screen stays
                        // open so the user can try again.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {

                     if (EmptyUtils.isNotEmpty(hud)){
                         hud.dismiss();
                     }
                        // The entered values stay in the fields, so pressing submit again resends
                        // them.
                        ToastUtils.showShort("提交失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //日期选择
    private void initDateSelect(final TextView textView, long time, final int type) {
        // Hides the remark field's soft keyboard so it does not cover the picker.
        KeyboardUtils.hideSoftInput(AttendanceRemarkActivity.this);

        Calendar startDate = Calendar.getInstance();
        // A time of 0 leaves the picker on the current moment; any other value is read as epoch
        // milliseconds.
        if (time != 0) {
            startDate.setTimeInMillis(time);
        }

        Calendar startrangeDate = Calendar.getInstance();
        Calendar endrangeDate = Calendar.getInstance();
        startrangeDate.set(2012, 1, 1);
        endrangeDate.set(2030, 12, 31);
        TimePickerView pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date dates, View v) {//选中事件回调

                // Display text only, in DAY_DT_FORMAT; the stored value comes from the Calendar
                // below.
                String time = TimeUtils.date2String(dates,
                        DateTimeUtil.DAY_DT_FORMAT);

                //以秒为单位
                Calendar day = Calendar.getInstance();
                day.setTime(dates);
                // Clears the time of day so the value is local midnight; dividing by 1000 turns
                // milliseconds into seconds, so 1,500,000,000,000 ms becomes 1,500,000,000.
                day.set(Calendar.HOUR_OF_DAY, 0);
                day.set(Calendar.MINUTE, 0);
                day.set(Calendar.SECOND, 0);
                day.set(Calendar.MILLISECOND, 0);
                long t = day.getTimeInMillis() / 1000;

                // This type is the int parameter, not the reason-id field of the same name: 1
                // writes startTime, and any other value writes endTime.
                if (type == 1) {
                    startTime = t;
                } else {
                    //结束时间取这一天的最后一秒
                    endTime = t + 86399;
                }
                // The label is changed, and turned dark, only when the formatted string is not
                // empty.
                if (EmptyUtils.isNotEmpty(time)) {
                    textView.setText(time);
                    textView.setTextColor(Color.parseColor("#333333"));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setContentSize(21)
                .setDate(startDate)
                .setRangDate(startrangeDate, endrangeDate)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null).build();
        pvCustomTime.show();


    }

    //选项选择
    private void initOptionSelect(int defaultPosition, final List<String> stringList, final TextView textView) {
        // Hides the keyboard for the same reason as the date picker.
        KeyboardUtils.hideSoftInput(AttendanceRemarkActivity.this);
        OptionsPickerView pvOptions;
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                textView.setTextColor(Const.COLOR_DARK_GRAY);
                // options1 indexes stringList, which reportDtoList matches position for position,
                // so the shown name and the saved id come from one entry.
                textView.setText(stringList.get(options1));

                AttendanceReportDto dto = reportDtoList.get(options1);
                // A null DTO leaves the earlier type as it was, and the label still shows the new
                // name.
                if (EmptyUtils.isNotEmpty(dto)) {
                    type = dto.getId();
                }

            }
        })
                .setTitleText("原因")
                .setContentTextSize(20)
                .setSelectOptions(defaultPosition)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(true)
                .build();

        // Only the first level of the picker is filled, so option2 and options3 in the callback
        // are not used.
        pvOptions.setPicker(stringList);
        pvOptions.show();
    }
}
