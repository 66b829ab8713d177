/*
 * Binds each product in a promotion product picker to a list row: name with volume, optional sales
 * description and spec, stock count with its base unit, a purchase-type label, an image loaded
 * with Glide, and a checkbox. The checkbox writes its state straight back into the bound item, so
 * the list data itself records which products are selected.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.ChoosePromoteProductDto;
import com.braretia.android.ui.pms.responsebody.StorageResponse;

import java.util.List;

public class ChoosePromoteProductAdapter extends BaseQuickAdapter<ChoosePromoteProductDto> {
    private Context context;

    public ChoosePromoteProductAdapter(Context context, List<ChoosePromoteProductDto> data) {
        super(R.layout.item_choose_promote_product, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ChoosePromoteProductDto item) {
        StorageResponse response = item.getResponse();
        ImageView productImage = helper.getView(R.id.item_product_image);
        String brand = response.getSalesDesc();
        // Sales description and spec views are hidden when empty, so a missing value leaves no
        // blank line; the spec value and its tv3 label share one condition and show or hide
        // together.
        helper.setVisible(R.id.item_product_brand, !StringUtils.isEmpty(brand));
        String spec = response.getSpec();
        helper.setVisible(R.id.item_product_unit_count, !StringUtils.isEmpty(spec));
        helper.setVisible(R.id.tv3, !StringUtils.isEmpty(spec));
        // Type 1 gets one purchase-type label, and every other value, including 0, gets the other.
        helper.setText(R.id.item_product_name, response.getName() + " " + response.getVolume())
                .setText(R.id.item_product_brand, brand)
                .setText(R.id.item_product_unit_count, spec)
                .setText(R.id.item_product_count, response.getNum() + response.getBaseUnit())
                .setText(R.id.status, response.getType() == 1 ? "地采" : "统采");
        // If the picture fails to load, the default attachment image is shown instead.
        Glide.with(context).load(response.getPicture()).error(R.drawable.qq_attachment_image_defalt).into(productImage);

        CheckBox checkBox = helper.getView(R.id.item_promoter_product_checkbox);
        // The old listener must be cleared before setChecked; otherwise a recycled row would push
        // this item's checked state into the item it showed before.
        checkBox.setOnCheckedChangeListener(null); // 删除之前的监听器
        checkBox.setChecked(item.isSelected());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setSelected(isChecked);
            }
        });


    }
}
