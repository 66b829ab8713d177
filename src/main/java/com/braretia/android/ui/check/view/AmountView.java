/*
 * Compound row of a minus button, a numeric field and a plus button that keeps an int amount under
 * the goods_storage cap. Clicks change the amount and write it into the field. The text watcher
 * parses each edit back into amount, snaps too-large or unparseable text to the cap, and notifies
 * the listener for values it accepts. Because each setText re-enters afterTextChanged, one click
 * can reach the listener from both the watcher and onClick.
 */
package com.braretia.android.ui.check.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.braretia.android.R;

/**
 * des:加减商品数量的view
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private static final String TAG = AmountView.class.getSimpleName();
    private Button btnDecrease;
    private Button btnIncrease;
    private EditText etAmount;

    private int amount = 0;
    /**
     * Upper bound that defaults to 0, so until setGoods_storage is called, increase does nothing
     * and any typed positive number is reset to 0.
     */
    private int goods_storage = 0;

    private OnAmountChangeListener mListener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        etAmount = findViewById(R.id.etAmount);
        btnDecrease = findViewById(R.id.btnDecrease);
        btnIncrease = findViewById(R.id.btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);
        // Attributes are read by index into R.styleable.AmountView: 0 is button text size, 1
        // button width, 2 field text size and 3 field width, which defaults to 80 pixels.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        int mButtonWidth = typedArray.getDimensionPixelSize(1, LayoutParams.WRAP_CONTENT);
        int mEtAmountWidth = typedArray.getDimensionPixelSize(3, 80);
        int mEtAmountTextSize = typedArray.getDimensionPixelSize(2, 0);
        int mButtonTextSize = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
        LayoutParams layoutParams = new LayoutParams(mButtonWidth, LayoutParams.MATCH_PARENT);
        btnDecrease.setLayoutParams(layoutParams);
        btnIncrease.setLayoutParams(layoutParams);
        // Zero means the attribute was not set, leaving the layout's own text size.
        if (mButtonTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, mButtonTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, mButtonTextSize);
        }
        etAmount.setHint("0");
        etAmount.setLayoutParams(new LayoutParams(mEtAmountWidth, LayoutParams.MATCH_PARENT));
        if (mEtAmountTextSize != 0) {
            // Like the buttons, this size is applied in pixels.
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, mEtAmountTextSize);
        }
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        mListener = onAmountChangeListener;
    }

    public void setGoods_storage(int goods_storage){
        this.goods_storage = goods_storage;
    }

    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.btnDecrease) {
            if (this.amount > 1) {
                this.amount--;
                etAmount.setText(amount + "");
            } else {
                // For an amount of 1 or less, this writes "0"; the watcher then parses it and sets
                // amount to 0 before the listener call below.
                etAmount.setText("0");
            }

        } else if (id == R.id.btnIncrease && amount<goods_storage) {
            // At the cap, for example 5 of 5, nothing changes, but the listener is still told 5.
            this.amount++;
            etAmount.setText(amount  + "");
        }
        etAmount.clearFocus();
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }


    public void setAmount(String amount) {
        etAmount.setText(amount);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void setAmountHint(String hint) {
        etAmount.setHint(hint);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if(s.toString().isEmpty()){
            return;
        }
        try {
            amount = Integer.valueOf(s.toString());
        } catch (NumberFormatException e) {
            // Unparseable text, such as a number beyond int range, is replaced by the cap; that
            // setText re-enters this method, which then parses and reports the cap.
            etAmount.setText(goods_storage + "");
            return;
        }
        // With a cap of 10, typing 12 briefly sets amount to 12 and then rewrites the field to 10,
        // so the nested call stores and reports 10.
        if(amount > goods_storage){
            etAmount.setText(goods_storage + "");
        } else {
            if (mListener != null) {
                mListener.onAmountChange(this, amount);
            }
        }

    }
}
