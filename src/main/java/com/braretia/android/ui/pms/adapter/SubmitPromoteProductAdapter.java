/*
 * Binds SubmitPromoteProductDto entries to product rows that show stock details from their
 * StorageResponse and an editable requested count. convert fills the text and image, then replaces
 * the EditText's TextWatcher: the watcher from the previous binding is kept in the view's tag and
 * is removed before the count is written, and a new one tied to this item is added and stored in
 * the tag. Typed values are checked against the stock number and written back to the item.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.SubmitPromoteProductDto;
import com.braretia.android.ui.pms.responsebody.StorageResponse;

import java.util.List;

public class SubmitPromoteProductAdapter extends BaseQuickAdapter<SubmitPromoteProductDto> {
    private Context context;

    public SubmitPromoteProductAdapter(Context context, List<SubmitPromoteProductDto> dataList) {
        super(R.layout.item_submit_promote_product, dataList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SubmitPromoteProductDto item) {
        StorageResponse response = item.getResponse();
        ImageView imageView = helper.getView(R.id.item_product_image);

        String brand = response.getSalesDesc();
        // The brand row is hidden when its text is null or empty, and both spec views are hidden
        // on the same check of the spec.
        helper.setVisible(R.id.item_product_brand, !StringUtils.isEmpty(brand));

        String unit = response.getSpec();
        helper.setVisible(R.id.item_product_unit_count, !StringUtils.isEmpty(unit));
        helper.setVisible(R.id.tv3, !StringUtils.isEmpty(unit));

        // Stock number and base unit are joined with no separator; type 1 shows "地采" and any other
        // type "统采".
        helper.setText(R.id.item_product_name, response.getName()+" "+response.getVolume())
                .setText(R.id.item_product_brand, brand)
                .setText(R.id.item_product_unit_count, unit)
                .setText(R.id.item_product_count, response.getNum()+response.getBaseUnit())
                .setText(R.id.status, response.getType() == 1 ? "地采" : "统采");

        // Shows qq_attachment_image_defalt when the picture fails to load.
        Glide.with(context).load(response.getPicture()).error(R.drawable.qq_attachment_image_defalt).into(imageView);

        EditText et = helper.getView(R.id.item_promoter_product_count);
        // Removing the earlier watcher before setText keeps the recycled field's old listener from
        // writing this count into another item.
        if (et.getTag() instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) et.getTag());
        }
        helper.setText(R.id.item_promoter_product_count, ""+item.getCount());

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable etstring) {
                String string = etstring.toString();
                try{
                    Integer kc = Integer.valueOf(string);
                    int num = item.getResponse().getNum();
                    // Example: with stock 5, typing 3 stores 3, while typing 8 shows a toast and
                    // empties the field; the emptied text runs this watcher again, fails to parse
                    // and sets the count to 0.
                    if (kc > num) {
                        ToastUtils.showLong("数量不可超过库存数量");
                        helper.setText(R.id.item_promoter_product_count, "");
                        return;
                    }
                    item.setCount(kc);
                }catch (NumberFormatException e){
                    // Any text that is not an integer, an empty field included, resets the count
                    // to 0.
                    e.printStackTrace();
                    item.setCount(0);
                }
            }
        };
        et.addTextChangedListener(textWatcher);
        et.setTag(textWatcher);
    }

}
