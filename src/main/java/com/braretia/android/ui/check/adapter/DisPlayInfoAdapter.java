/*
 * Binds each DisplayListDto to a row with its name and two editable fields, one for the counter
 * value and one for the getCom value. Whatever the user types is written straight back into the
 * item. Each field keeps its current TextWatcher in its view tag, so the next bind can detach it
 * before refilling the text. When the user leaves the counter field, the item and the field are
 * reported to the listener, which must be set first. The sku, add and focus markers are shown
 * according to the item's flags.
 */
package com.braretia.android.ui.check.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.check.entity.DisplayListDto;

import java.util.List;

public class DisPlayInfoAdapter extends BaseQuickAdapter<DisplayListDto> {
    private Context mContext;

    public DisPlayInfoAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<DisplayListDto> data) {
        super(R.layout.item_display_info, data);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DisplayListDto item) {
        helper.setText(R.id.name_tv, item.getName());
        final EditText editText = helper.getView(R.id.m_et);
        final EditText editText2 = helper.getView(R.id.o_et);

        final TextView textView = helper.getView(R.id.sku_tv);
        // Visibility is set in both branches because the row may be reused from an item with the
        // opposite flag.
        if (!item.isSku()) {
            textView.setVisibility(View.GONE);
        } else textView.setVisibility(View.VISIBLE);
        editCountDeal(item, editText, false);
        editDeal(item, editText2);

        final View foucsTv = helper.getView(R.id.foucus_tv);
        final View addTv = helper.getView(R.id.add_tv);
        // Only the value 1 shows each marker; any other int, such as 0 or 2, hides it.
        int isPlus = item.isPlus();
        int isFoucus = item.isFocus();
        if (isPlus == 1) {
            addTv.setVisibility(View.VISIBLE);
        } else addTv.setVisibility(View.GONE);
        if (isFoucus == 1) {
            foucsTv.setVisibility(View.VISIBLE);
        } else foucsTv.setVisibility(View.GONE);

    }

    private void editDeal(DisplayListDto item, EditText editText) {
        // The old watcher is detached before setText. Otherwise, filling the field for the new
        // item would fire it and write this text into the item the row showed before.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // A stored "0" is shown as an empty field, so the user types into a blank field rather
        // than over a zero. Emptying the field writes back "" and not "0".
        if (EmptyUtils.isNotEmpty(item.getCom())) {
            if (!item.getCom().equals("0"))
                editText.setText(item.getCom() + "");
            else
                editText.setText("");
        } else editText.setText("");
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including deleting all the text, updates the item at once, so the
                // data stays current even if the row scrolls away before focus moves.
                item.setCom(editable.length() > 0 ? editable.toString() : "");
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);

    }

    /**
     * Fills the counter field the same way editDeal fills its field. Its watcher also marks the
     * item as edited, and it replaces the single focus listener so that focus loss reports this
     * row's current item.
     */
    private void editCountDeal(final DisplayListDto item, final EditText editText, boolean b) {
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }

        if (EmptyUtils.isNotEmpty(item.getCounter())) {
            if (!item.getCounter().equals("0"))
                editText.setText(item.getCounter() + "");
            else editText.setText("");
        } else editText.setText("");

        // Focus is cleared before the focus listener is replaced: the bind runs inside the list's
        // layout, where the old listener reports nothing (see below).
        editText.clearFocus();
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.setCounter(editable.length() > 0 ? editable.toString() : "");
                // setEdit(true) follows any change, even one that types the original value back
                // in.
                item.setEdit(true);
            }
        };
        // A user leaving the field reports the item to the listener. Losing focus inside the list's
        // layout (its row taken away or bound anew) reports nothing: each report lays the list out
        // again, so reporting there would never end.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && !v.isInLayout()) {
                    mOnItemClickListener.onItemClick(item, editText);
                }
            }
        });

        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);

    }


    public interface OnItemClickListener {
        void onItemClick(DisplayListDto dto, EditText editText);
    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
