/*
 * Binds each receipt record to a row built from item_recipt_list, showing a received or pending
 * status with its colour, the receipt number, the send date and up to three product slots.
 * BaseQuickAdapter calls convert for every row it shows and may pass a recycled view holder. For
 * that reason every branch below sets the visibility of all three product slots itself. Each slot
 * shows the sales name, the sales code parsed as an integer, and the quantity followed by its base
 * unit. Lists with more than three entries show only their first three.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.ReceiptListDto;
import com.braretia.android.ui.pms.bean.ReceiptListDto.PmsAppRecoverySalesVosBean;
import com.braretia.android.util.DateTimeUtil;

import java.util.List;

public class ReciptListAdapter extends BaseQuickAdapter<ReceiptListDto> {
    /**
     * Used only to look up the status text colours from resources.
     */
    private Context context;

    public ReciptListAdapter(Context context, List<ReceiptListDto> list) {
        // The base adapter keeps the list and inflates item_recipt_list for every row.
        super(R.layout.item_recipt_list, list);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptListDto item) {
        // Status 1 means received. Any other value, including 0 or a negative number, falls into
        // the pending branch.
        if (item.getStatus() != 1) {
            helper.setText(R.id.itme_receipt_status, "待收货")
                    .setTextColor(R.id.itme_receipt_status, context.getResources().getColor(R.color.over));
        } else {
            helper.setText(R.id.itme_receipt_status, "已收货")
                    .setTextColor(R.id.itme_receipt_status, context.getResources().getColor(R.color.doing));
        }
        long sendTimeSpan = item.getSendTime();
        // sendTime holds seconds, and multiplying by 1000 turns it into the milliseconds TimeUtils
        // expects. For example, 1,500,000,000 becomes 1,500,000,000,000. The product is a long, so
        // realistic values do not overflow.
        String time = TimeUtils.millis2String(sendTimeSpan * 1000, DateTimeUtil.DAY_DT_FORMAT);
        helper.setText(R.id.receipt_number, "收货单编号:" + item.getReceivingId()).setText(R.id.item_receipt_date, time);
        List<PmsAppRecoverySalesVosBean> list = item.getPmsAppRecoverySalesVos();
        // Sales codes that fail to parse are shown as 0
        int salesCodeId = 0;
        int salesCodeId1 = 0;
        int salesCodeId2 = 0;
        // A null or empty product list takes the else branch, which hides all three slots.
        if (EmptyUtils.isNotEmpty(list)) {
            int size = list.size();
            // The size chooses how many slots are filled: 1, 2 and 3 fill that many, and default
            // handles any larger list. Size 0 cannot reach this switch.
            switch (size) {
                case 1:
                    PmsAppRecoverySalesVosBean bean = list.get(0);
                    String salesCode0 = bean.getSalesCode();
                    // parseInt drops leading zeros and rejects non-digits. "0042" becomes 42,
                    // while "A12" or a null code throws, and the caught exception leaves the value
                    // at 0.
                    try {
                        salesCodeId = Integer.parseInt(salesCode0);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // The name view is hidden when the sales name is null or empty, so the slot
                    // shows no blank label.
                    helper.setVisible(R.id.nubmer1, !StringUtils.isEmpty(bean.getSalesName()));
                    // product_name receives the parsed sales code, not a name. The count joins
                    // quantity and unit with one space, so 12 and "box" show "12 box".
                    helper.setText(R.id.nubmer1, bean.getSalesName() )
                            .setText(R.id.product_name1, salesCodeId + "")//产品名称
                            .setText(R.id.product_count1, bean.getNum() + " " + bean.getBaseUnit());
                    // All three slots are set explicitly so that a recycled row that last showed
                    // three products now hides slots 2 and 3.
                    helper.setVisible(R.id.promotion_rl1, true)//产品1
                            .setVisible(R.id.promotion_rl2, false)//产品2
                            .setVisible(R.id.promotion_rl3, false);//产品3
                    break;
                case 2:
                    // bean and salesCode0 were declared in case 1, and the whole switch shares one
                    // scope. They are in scope here but unassigned, so this case must assign them
                    // before it reads them.
                    bean = list.get(0);
                    salesCode0 = bean.getSalesCode();
                    try {
                        salesCodeId = Integer.parseInt(salesCode0);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // The second entry goes through the same parse and display steps, using
                    // salesCodeId1 and the slot-2 views.
                    PmsAppRecoverySalesVosBean bean1 = list.get(1);
                    String salesCode1 = bean1.getSalesCode();
                    try {
                        salesCodeId1 = Integer.parseInt(salesCode1);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    helper.setVisible(R.id.nubmer1, !StringUtils.isEmpty(bean.getSalesName()));
                    helper.setText(R.id.nubmer1, bean.getSalesName() )
                            .setText(R.id.product_name1, salesCodeId + "")//产品名称
                            .setText(R.id.product_count1, bean.getNum() + " " + bean.getBaseUnit());

                    helper.setVisible(R.id.nubmer2, !StringUtils.isEmpty(bean1.getSalesName()));
                    helper.setText(R.id.nubmer2, bean1.getSalesName() )
                            .setText(R.id.product_name2, salesCodeId1 + "")//产品名称
                            .setText(R.id.product_count2, bean1.getNum() + " " + bean1.getBaseUnit());
                    // Slot 3 is hidden explicitly in case the holder last showed a three-product
                    // row.
                    helper.setVisible(R.id.promotion_rl1, true)//产品1
                            .setVisible(R.id.promotion_rl2, true)//产品2
                            .setVisible(R.id.promotion_rl3, false);//产品3
                    break;
                case 3:
                    bean = list.get(0);
                    bean1 = list.get(1);
                    // Declared here and reused by default, which assigns it again before use.
                    PmsAppRecoverySalesVosBean bean2 = list.get(2);
                    salesCode0 = bean.getSalesCode();
                    try {
                        salesCodeId = Integer.parseInt(salesCode0);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    salesCode1 = bean1.getSalesCode();
                    try {
                        salesCodeId1 = Integer.parseInt(salesCode1);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    String salesCode2 = bean2.getSalesCode();
                    try {
                        salesCodeId2 = Integer.parseInt(salesCode2);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    helper.setVisible(R.id.nubmer1, !StringUtils.isEmpty(bean.getSalesName()));
                    helper.setText(R.id.nubmer1, bean.getSalesName() )
                            .setText(R.id.product_name1, salesCodeId + "")//产品名称
                            .setText(R.id.product_count1, bean.getNum() + " " + bean.getBaseUnit());
                    helper.setVisible(R.id.nubmer2, !StringUtils.isEmpty(bean1.getSalesName()));
                    helper.setText(R.id.nubmer2, bean1.getSalesName() )
                            .setText(R.id.product_name2, salesCodeId1 + "")//产品名称
                            .setText(R.id.product_count2, bean1.getNum() + " " + bean1.getBaseUnit());
                    helper.setVisible(R.id.nubmer3, !StringUtils.isEmpty(bean2.getSalesName()));
                    helper.setText(R.id.nubmer3, bean2.getSalesName() )
                            .setText(R.id.product_name3, salesCodeId2 + "")//产品名称
                            .setText(R.id.product_count3, bean2.getNum() + " " + bean2.getBaseUnit());
                    helper.setVisible(R.id.promotion_rl1, true)//产品1
                            .setVisible(R.id.promotion_rl2, true)//产品2
                            .setVisible(R.id.promotion_rl3, true);//产品3
                    break;
                // Reached only for four or more entries. Only indexes 0 to 2 are read, so a
                // five-entry list shows its first three.
                default:
                    bean = list.get(0);
                    bean1 = list.get(1);
                    bean2 = list.get(2);
                    salesCode0 = bean.getSalesCode();
                    try {
                        salesCodeId = Integer.parseInt(salesCode0);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    salesCode1 = bean1.getSalesCode();
                    try {
                        salesCodeId1 = Integer.parseInt(salesCode1);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    salesCode2 = bean2.getSalesCode();
                    try {
                        salesCodeId2 = Integer.parseInt(salesCode2);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // Unlike the cases above, this branch does not set the visibility of the name
                    // views.
                    helper.setText(R.id.nubmer1, bean.getSalesName() )
                            .setText(R.id.product_name1, salesCodeId + "")//产品名称
                            .setText(R.id.product_count1, bean.getNum() + " " + bean.getBaseUnit());
                    helper.setText(R.id.nubmer2, bean1.getSalesName() )
                            .setText(R.id.product_name2, salesCodeId1 + "")//产品名称
                            .setText(R.id.product_count2, bean1.getNum() + " " + bean1.getBaseUnit());
                    helper.setText(R.id.nubmer3, bean2.getSalesName() )
                            .setText(R.id.product_name3, salesCodeId2 + "")//产品名称
                            .setText(R.id.product_count3, bean2.getNum() + " " + bean2.getBaseUnit());
                    helper.setVisible(R.id.promotion_rl1, true)//产品1
                            .setVisible(R.id.promotion_rl2, true)//产品2
                            .setVisible(R.id.promotion_rl3, true);//产品3
                    break;
            }
        } else {
            // Hiding the slots also clears any products a recycled holder was still showing.
            helper.setVisible(R.id.promotion_rl1, false)//产品1
                    .setVisible(R.id.promotion_rl2, false)//产品2
                    .setVisible(R.id.promotion_rl3, false);//产品3
        }

    }

}
