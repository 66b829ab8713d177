package com.braretia.android.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Confirms a clock-in: shows its result as the title, the time and the address, takes an optional
 * remark, and hands the remark to the yes listener.
 */
public class PunchDialog extends Dialog {
    private TextView titleTv;
    private TextView timeTv;
    private TextView addressTv;
    private EditText remarkEt;
    private Button yesBtn;
    private Button noBtn;

    private String titleStr;
    private String timeStr;
    private String addressStr;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public PunchDialog(Context context) {
        super(context);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(20), dp(16), dp(20), dp(12));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        titleTv = new TextView(context);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleTv.setTextColor(Color.parseColor("#333333"));
        titleTv.setGravity(Gravity.CENTER);
        root.addView(titleTv);
        timeTv = new TextView(context);
        timeTv.setTextColor(Color.parseColor("#666666"));
        timeTv.setPadding(0, dp(12), 0, 0);
        root.addView(timeTv);
        addressTv = new TextView(context);
        addressTv.setTextColor(Color.parseColor("#666666"));
        addressTv.setPadding(0, dp(6), 0, 0);
        root.addView(addressTv);
        remarkEt = new EditText(context);
        remarkEt.setHint("备注（选填）");
        root.addView(remarkEt);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        noBtn = new Button(context);
        noBtn.setText("取消");
        yesBtn = new Button(context);
        yesBtn.setText("确定");
        buttons.addView(noBtn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(yesBtn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);

        titleTv.setText(titleStr);
        timeTv.setText(timeStr);
        addressTv.setText(addressStr);
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick(remarkEt.getText().toString().trim());
                }
            }
        });
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    public void setTitle(String title) {
        titleStr = title;
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    public void setTime(String time) {
        timeStr = time;
        if (timeTv != null) {
            timeTv.setText(time);
        }
    }

    public void setAddress(String address) {
        addressStr = address;
        if (addressTv != null) {
            addressTv.setText(address);
        }
    }

    public void setYesButton(onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setNoButton(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick(String remark);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
