/*
 * Binds stock rows from StorageResponse: product name with volume, optional brand and unit, count
 * with its base unit, a two-way purchase-type label, and the product picture loaded with Glide.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.responsebody.StorageResponse;

import java.util.List;

public class LocationPurchaseAdapter extends BaseQuickAdapter<StorageResponse> {

    private Context context;

    public LocationPurchaseAdapter(Context context, List<StorageResponse> data) {
        super(R.layout.item_location_purchase, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StorageResponse item) {
        ImageView imageView = helper.getView(R.id.item_product_image);
        String brand = item.getSalesDesc();
        // Brand and unit views are hidden when their text is null or empty; tv3 follows the unit's
        // visibility, so its companion label disappears with the unit.
        helper.setVisible(R.id.item_product_brand, !StringUtils.isEmpty(brand));
        String unit = item.getSpec();
        helper.setVisible(R.id.item_product_unit_count, !StringUtils.isEmpty(unit));
        helper.setVisible(R.id.tv3, !StringUtils.isEmpty(unit));
        helper.setText(R.id.item_product_name, item.getName() + " " + item.getVolume());
        helper.setText(R.id.item_product_brand, brand);
        helper.setText(R.id.item_product_unit_count, unit);
        helper.setText(R.id.item_product_count, item.getNum() + item.getBaseUnit());
        // Type 1 picks the first label; every other type value, including 0, picks the second.
        String status = item.getType()== 1 ? "地采":"统采";
        helper.setText(R.id.status,status);
        // If the picture fails to load, Glide shows the default attachment drawable instead.
        Glide.with(context)
                .load(item.getPicture())
                .error(R.drawable.qq_attachment_image_defalt)
                .into(imageView);
    }
}
