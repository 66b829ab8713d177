/*
 * Attaches listeners to generated widgets so that user input is copied into a UiRestultBody as it
 * changes. A radio group's checked button becomes an index, and an edit text's trimmed contents
 * are stored after each edit. The helper is created on the first getListenerHelper call and reused
 * after that.
 */
package com.braretia.android.ui.visit.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.braretia.android.R;
import com.braretia.android.ui.visit.bean.UiRestultBody;

/**
 * @desc: 对动态生成的组件设置监听
 */
public class UiListenerHelper {
    /**
     * The shared instance; it stays null until the first getListenerHelper call.
     */
    private static UiListenerHelper mListenerHelper;

    /**
     * Private, so the only way to get an instance is through getListenerHelper.
     */
    private UiListenerHelper() {

    }

    public static UiListenerHelper getListenerHelper() {
        if (null == mListenerHelper) {
            mListenerHelper = new UiListenerHelper();
        }
        return mListenerHelper;
    }

    /**
     * The yes button gives 0 and the no button gives 1; any other id gives -1, including the -1 a
     * RadioGroup reports when its check is cleared.
     */
    public void setSingleCheckBoxListener(RadioGroup radioGroup, final UiRestultBody uiRestultBody) {
        radioGroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int id) {
                        switch (id) {
                            case R.id.yes:
                                uiRestultBody.setRgCheckIndex(0);
                                break;
                            case R.id.no:
                                uiRestultBody.setRgCheckIndex(1);
                                break;
                            default:
                                uiRestultBody.setRgCheckIndex(-1);
                                break;
                        }
                    }
                });
    }

    /**
     * Copies the hint once at setup, so the EditText must have a hint, because a null hint makes
     * toString throw.
     */
    public void setTextEditTextListner(final EditText editText, final UiRestultBody uiRestultBody) {
        uiRestultBody.setEditTextHintString(editText.getHint().toString());
        editText.addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged does any work; the interface requires the other two callbacks.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the whole current text rather than the changed part; input that is only
                // whitespace is stored as an empty string.
                uiRestultBody.setEditTextString(editText.getText().toString().trim());
            }
        });
    }
}
