// Replacement for com.bigkoo.pickerview.OptionsPickerView (3.x builder API, not served): up to three linked wheels
// of options; submit (or returnData()) hands the picked positions to OnOptionsSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener optionsSelectListener;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private int option1;
    private int option2;
    private int option3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    private OptionsPickerView(Builder builder) {
        super(builder.context);
        optionsSelectListener = builder.optionsSelectListener;
        option1 = builder.option1;
        titleText = builder.titleText;
        submitColor = builder.submitColor != 0 ? builder.submitColor : submitColor;
        cancelColor = builder.cancelColor != 0 ? builder.cancelColor : cancelColor;
        textColorCenter = builder.textColorCenter != 0 ? builder.textColorCenter : textColorCenter;
        contentSize = builder.contentTextSize != 0 ? builder.contentTextSize : contentSize;
        backgroundId = builder.backgroundId;
        outSideCancelable = builder.outSideCancelable;
        layoutRes = builder.layoutRes;
        customListener = builder.customListener;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        if (wheel1 != null) {
            wheelsLayout.removeAllViews();
            buildWheels();
        }
    }

    @Override
    protected void buildWheels() {
        wheel1 = newWheel();
        wheel2 = options2Items != null ? newWheel() : null;
        wheel3 = options3Items != null ? newWheel() : null;
        option1 = fill(wheel1, options1Items, option1);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                option1 = newVal;
                option2 = 0;
                option3 = 0;
                fillLinked();
            }
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    option2 = newVal;
                    option3 = 0;
                    fillLinked();
                }
            });
        }
        if (wheel3 != null) {
            wheel3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    option3 = newVal;
                }
            });
        }
        fillLinked();
    }

    private void fillLinked() {
        if (wheel2 != null) {
            option2 = fill(wheel2, itemAt(options2Items, option1), option2);
        }
        if (wheel3 != null) {
            option3 = fill(wheel3, itemAt(itemAt(options3Items, option1), option2), option3);
        }
    }

    private static <E> E itemAt(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** Shows the items on the wheel and selects the given position (kept in range); returns that position. */
    private static int fill(NumberPicker wheel, List<?> items, int selected) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(size, 1)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        int position = Math.max(0, Math.min(selected, texts.length - 1));
        wheel.setValue(position);
        return position;
    }

    @Override
    public void returnData() {
        if (optionsSelectListener != null) {
            optionsSelectListener.onOptionsSelect(option1, option2, option3, getClickView());
        }
    }

    public static class Builder {

        private final Context context;
        private final OnOptionsSelectListener optionsSelectListener;
        private String titleText;
        private int option1;
        private int submitColor;
        private int cancelColor;
        private int textColorCenter;
        private int contentTextSize;
        private int backgroundId = 0x00FFFFFF;
        private boolean outSideCancelable = true;
        private int layoutRes;
        private CustomListener customListener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setSelectOptions(int option1) {
            this.option1 = option1;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setBackgroundId(int backgroundId) {
            this.backgroundId = backgroundId;
            return this;
        }

        /** Labels are not drawn beside the option wheels. */
        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        /** The picker always shows in its own dialog window. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        /** NumberPicker wheels draw their own dividers. */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        /** The picker always shows in its own dialog window. */
        public Builder isDialog(boolean isDialog) {
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        /** The custom layout takes the place of the title bar; its views call returnData() and dismiss(). */
        public Builder setLayoutRes(int layoutRes, CustomListener listener) {
            this.layoutRes = layoutRes;
            this.customListener = listener;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
