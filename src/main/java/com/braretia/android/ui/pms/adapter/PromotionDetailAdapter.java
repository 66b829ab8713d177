/*
 * Shows promotion items in a mode picked by the constructor's type. In mode 0 the secondary line
 * shows the allocated quantity, and in other non-2 modes it shows the item size. Mode 2 makes rows
 * editable, with an entry field and a delete button. In mode 2 the number typed in a row is parsed
 * and written back into that item's move count, capped by its total number, so the bound items
 * carry the form's state. Deleting removes the entry from the list held in mDatas and redraws all
 * rows.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.responsebody.PromotionDto;

import java.util.List;

public class PromotionDetailAdapter extends BaseQuickAdapter<PromotionDto> {

    private Context context;
    /**
     * Display mode. Only the value 2 enables editing and deletion.
     */
    private int type;
    /**
     * The list reference handed to the base adapter, used by the delete button to remove entries.
     */
    private List<PromotionDto> mDatas;

    public PromotionDetailAdapter(Context context, List<PromotionDto> data, int type) {
        super(R.layout.item_promotion_dis, data);
        this.context = context;
        this.type = type;
        this.mDatas = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PromotionDto item) {
        TextView count = baseViewHolder.getView(R.id.count);
        if (type == 2) {
            count.setTypeface(count.getTypeface(), Typeface.BOLD_ITALIC);
        }
        ImageView iv = baseViewHolder.getView(R.id.item_product_image);
        // In mode 2 the count is the total followed by the base unit. Otherwise it is prefixed
        // with a label.
        baseViewHolder.setVisible(R.id.arrow, type != 2)
                .setVisible(R.id.del, type == 2)
                .setVisible(R.id.usercount, type != 2)
                .setVisible(R.id.inputcount, type == 2)
                .setText(R.id.name, item.getName())
                .setText(R.id.type, item.getType() == 1 ? "地采" : "统采")
                .setText(R.id.count, type == 2 ? item.getTotalNum() + item.getBaseUnit() : "数量：" + item.getTotalNum())
                .setText(R.id.usercount, type == 0 ? "已分配数量：" + item.getNum() : "尺寸：" + item.getLwh());
        Glide.with(context)
                .load(item.getUrl())
                .error(R.drawable.qq_attachment_image_defalt)
                .into(iv);

        EditText editText = baseViewHolder.getView(R.id.inputcount);
        editText.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        // Rows are recycled, so a watcher added by a previous bind is still attached. Removing it
        // before the text is reset keeps the old item's move count from being overwritten with
        // this item's value. The tag is null on the first bind, so nothing is removed then.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // Shows the stored move count, which is 0 for an untouched item.
        baseViewHolder.setText(R.id.inputcount, String.valueOf(item.getMoveCount()));

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String strCount = s.toString(); //录入的数量
                try {
                    int count = Integer.parseInt(strCount);
                    // Entering more than the total, for example 12 when the total is 10, shows a
                    // toast and clears the field. Clearing fires this watcher again, the empty
                    // string fails to parse, and the move count becomes 0.
                    if (count > item.getTotalNum()) {
                        ToastUtils.showLong("数量不可超过库存数量");
                        baseViewHolder.setText(R.id.inputcount, "");
                    } else {
                        item.setMoveCount(count);
                    }
                } catch (NumberFormatException e) {
                    // Empty or non-numeric input resets the move count to 0 rather than keeping
                    // the last valid value.
                    e.printStackTrace();
                    item.setMoveCount(0);
                }
            }
        };
        editText.addTextChangedListener(textWatcher);
        // The watcher is stored on the view so the next bind of this recycled view can detach it.
        editText.setTag(textWatcher);

        baseViewHolder.setOnClickListener(R.id.del, v -> {
            // Uses the layout position at click time. The full refresh then rebinds every row.
            mDatas.remove(baseViewHolder.getLayoutPosition());
            notifyDataSetChanged();
        });
    }
}
