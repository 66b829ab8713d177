/*
 * Lazily created shared instance that copies values from a UiBody into form widgets: titles, edit
 * text or hint, radio selection and product fields. Each method writes straight into the views it
 * is handed and keeps no state apart from the single instance.
 */
package com.braretia.android.ui.visit.form;

import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.ui.visit.bean.UiBody;

import java.util.ArrayList;

public class DefaultDataHelper {

    private static DefaultDataHelper mDefaultDataHelper;
    private DefaultDataHelper(){

    }

    public static DefaultDataHelper getmDefaultDataHelper(){
        if(mDefaultDataHelper==null){
            mDefaultDataHelper = new DefaultDataHelper();
        }
        return mDefaultDataHelper;
    }

    public void setTextEditTextData(TextView mTvTilte,EditText mEditText,UiBody body){
        mTvTilte.setText(body.getTitle());
        // Stored text takes priority, and the hint is applied only when that text is empty, so one
        // or the other shows.
        if(EmptyUtils.isNotEmpty(body.getEditextText())){
            mEditText.setText(body.getEditextText());
        }else {
            mEditText.setHint(body.getHint());
        }

    }

    public void setSingleCheckBoxDefault(TextView textView, RadioGroup singleCheckBoxGroup, UiBody uiBody){
            textView.setText(uiBody.getTitle());
            // -1 means no stored choice. Returning early leaves any current selection as it is,
            // whereas check(-1) would clear it.
            if (uiBody.getCheckIndex()==-1) {
                return;
            }
            // RadioGroup.check takes a view id, so the stored index must be a RadioButton id and
            // not a position.
            singleCheckBoxGroup.check(uiBody.getCheckIndex());
    }

    public void setProductInfo(UiBody uiBody,TextView productName,TextView productWeight,TextView productCount,TextView productYeb){
        productName.setText(uiBody.getProductName());
        // Count gets a 袋 suffix and weight a g suffix. Concatenation turns each value into a
        // String before setText.
        productCount.setText(uiBody.getProductCount()+"袋");
        productWeight.setText(uiBody.getWeight()+"g");
        productYeb.setText(uiBody.getProductNumber()+"");
    }

    public void setFormRadioGroup(RadioGroup radioGroup,UiBody uiBody){
        radioGroup.check(uiBody.getRadioGroupIndex());
    }


    public void setNineImagesData(UiBody uiBody,ImagePickerAdapter imagePickerAdapter,ArrayList<Bitmap> arrayList){

    }

}
