package com.braretia.android.ui.check.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braretia.android.R;

/**
 * A row of three choices; the one tapped is shown selected.
 */
public class ThirdView extends LinearLayout {

    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.tv_03)
    TextView tv03;

    public ThirdView(Context context) {
        this(context, null);
    }

    public ThirdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_third, this, true);
        ButterKnife.bind(this, this);
    }

    @OnClick({R.id.tv_01, R.id.tv_02, R.id.tv_03})
    public void onClick(View view) {
        tv01.setSelected(view == tv01);
        tv02.setSelected(view == tv02);
        tv03.setSelected(view == tv03);
    }
}
