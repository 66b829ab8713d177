// Replacement for com.jzxiang.pickerview.TimePickerDialog (not served): a DialogFragment with year/month(/day/hour/
// minute) wheels whose sure button hands the picked time in milliseconds to OnDateSetListener.
package com.jzxiang.pickerview;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] LABELS = {"年", "月", "日", "时", "分"};

    private Type mType;
    private String mTitle;
    private int mThemeColor;
    private long mCurrentMillseconds;
    private OnDateSetListener mCallBack;
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getActivity());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(mThemeColor);
        TextView cancel = newBarText("取消", pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView title = newBarText(mTitle, pad);
        title.setGravity(Gravity.CENTER);
        TextView sure = newBarText("确定", pad);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onDateSet(TimePickerDialog.this, getCurrentMillSeconds());
                }
                dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(getActivity());
        int count = mType == Type.ALL ? 5 : mType == Type.YEAR_MONTH_DAY ? 3 : 2;
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(mCurrentMillseconds);
        int[][] ranges = {{current.get(Calendar.YEAR) - 100, current.get(Calendar.YEAR) + 100},
                {1, 12}, {1, 31}, {0, 23}, {0, 59}};
        for (int i = 0; i < count; i++) {
            NumberPicker wheel = new NumberPicker(getActivity());
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            final String label = LABELS[i];
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + label;
                }
            });
            wheel.setValue(current.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            mWheels[i] = wheel;
        }
        root.addView(wheels);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    private TextView newBarText(String text, int pad) {
        TextView textView = new TextView(getActivity());
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(pad, pad, pad, pad);
        return textView;
    }

    /** The wheels' time; fields without a wheel take their start (first day of the month, midnight). */
    public long getCurrentMillSeconds() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(mWheels[0].getValue(), mWheels[1].getValue() - 1, 1);
        if (mWheels[2] != null) {
            picked.set(Calendar.DAY_OF_MONTH,
                    Math.min(mWheels[2].getValue(), picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (mWheels[3] != null) {
            picked.set(Calendar.HOUR_OF_DAY, mWheels[3].getValue());
            picked.set(Calendar.MINUTE, mWheels[4].getValue());
        }
        return picked.getTimeInMillis();
    }

    public static class Builder {

        private Type mType = Type.ALL;
        private String mTitle = "";
        private int mThemeColor = Color.parseColor("#e60012");
        private long mCurrentMillseconds = System.currentTimeMillis();
        private OnDateSetListener mCallBack;

        public Builder setType(Type type) {
            mType = type;
            return this;
        }

        public Builder setTitleStringId(String title) {
            mTitle = title;
            return this;
        }

        public Builder setThemeColor(int color) {
            mThemeColor = color;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            mCurrentMillseconds = millseconds;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            mCallBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mType = mType;
            dialog.mTitle = mTitle;
            dialog.mThemeColor = mThemeColor;
            dialog.mCurrentMillseconds = mCurrentMillseconds;
            dialog.mCallBack = mCallBack;
            return dialog;
        }
    }
}
