/*
 * Binds editable dealer rows for a new promotion; each row shows a 1-based label, the dealer name
 * and a count field whose edits are written back into the row's bean. Tapping the label removes
 * the row, and in type 0 tapping the row opens SearcherActivity for that position. The host must
 * be a NewPromotionActivity, which supplies resources and starts the search.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.activity.NewPromotionActivity;
import com.braretia.android.ui.pms.activity.SearcherActivity;
import com.braretia.android.ui.pms.requestBody.NewPromotionRequestBody;

import java.util.List;

public class NewPromotionAdapter extends BaseQuickAdapter<NewPromotionRequestBody.NewPromotionRequestBodySubBean> {

    private NewPromotionActivity context;

    private int type;

    public NewPromotionAdapter(NewPromotionActivity context, List<NewPromotionRequestBody.NewPromotionRequestBodySubBean> promotionRequestBodySubBeans, int type) {
        super(R.layout.item_new_promotion, promotionRequestBodySubBeans);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewPromotionRequestBody.NewPromotionRequestBodySubBean item) {
      // Type 1 attaches the delete drawable to the position label; its bounds use the drawable's
      // intrinsic size.
      if (type == 1) {
          TextView tv = helper.getView(R.id.position);

          Resources resources = context.getResources();
          Drawable delDrawable = resources.getDrawable(R.drawable.pms_del_selector);
          delDrawable.setBounds(0, 0, delDrawable.getIntrinsicWidth(), delDrawable.getIntrinsicHeight());
          tv.setCompoundDrawables(delDrawable, null, null, null);
      }

        EditText et_count = helper.getView(R.id.count);
        // The watcher from the previous bind is kept in the EditText's tag and removed before
        // setText. Without that, setting this row's count would fire the old watcher and write the
        // value into the previous item, and watchers would pile up on recycled views.
        Object oldWatcher = et_count.getTag();
        if (oldWatcher instanceof TextWatcher) {
            TextWatcher watcher = (TextWatcher) oldWatcher;
            et_count.removeTextChangedListener(watcher);
        }

        // Labels count from 1, so the row at layout position 0 reads (1).
        helper
                .setText(R.id.position, "经销商(" + (helper.getLayoutPosition() + 1) + ")")
                .setText(R.id.jinxiaoshang, item.getName())
                .setText(R.id.count, item.getNum() + "");

        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that is empty, not a number or outside int range stores 0; for example "12"
                // stores 12 and "" stores 0.
                try {
                    int num = Integer.parseInt(s.toString());
                    item.setNum(num);
                } catch (NumberFormatException e) {
                    item.setNum(0);
                }
            }
        };
        et_count.addTextChangedListener(textWatcher);
        et_count.setTag(textWatcher);

        helper.setOnClickListener(R.id.position, view -> {
            // notifyDataSetChanged rebinds every row, so the remaining labels renumber after the
            // removal.
            getData().remove(helper.getLayoutPosition());
            notifyDataSetChanged();
        });

        helper.setOnClickListener(R.id.rl, view -> {
            if (type == 0) {
                SearcherActivity.startActiviy(context, 0, helper.getLayoutPosition());
            }
        });
    }
}
