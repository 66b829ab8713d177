/*
 * Binds each product recovery record to a list row that shows its name, activity code, status,
 * start day, surplus and consumed quantities, and picture. The status value sets both the status
 * text and the action button label. Status 1 gets one pair of labels and every other value gets
 * the other pair. The adapter does not handle button taps itself. It forwards them as the row's
 * layout position to the listener set through setClickRecoverybtyListener, and does nothing if
 * none is set.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.responsebody.SalesSendBackResponse;

import java.util.List;

public class PromoterProductRecoveryAdapter extends BaseQuickAdapter<SalesSendBackResponse> {
    private Context context;
    /**
     * Receives action button taps, and stays null until setClickRecoverybtyListener is called.
     */
    private ClickRecoverybtyListener mListner;

    public PromoterProductRecoveryAdapter(Context context, List<SalesSendBackResponse> data) {
        super(R.layout.item_product_product_recovery, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SalesSendBackResponse salesSendBackResponse) {
        int status = salesSendBackResponse.getStatus();
        // The consumed quantity has an empty string appended so it is shown as text.
        baseViewHolder.setText(R.id.itme_product_name, salesSendBackResponse.getName())
                .setText(R.id.item_activity_code, salesSendBackResponse.getActivityId())
                .setText(R.id.status_tv, status == 1 ? "未退回" : "退回中")
                .setText(R.id.date, salesSendBackResponse.getStartDay())
                .setText(R.id.save_count, salesSendBackResponse.getSurplusNum())
                .setText(R.id.user_count, salesSendBackResponse.getQuantityConsumed() + "");
        // Uses the same test as the status text, so the button label always matches the status
        // shown.
        if (status == 1) {
            baseViewHolder.setText(R.id.force_recovery_btn, "强制回收");
        } else {
            baseViewHolder.setText(R.id.force_recovery_btn, "确认回收");
        }
        ImageView iv = baseViewHolder.getView(R.id.iv);
        Glide.with(context)
                .load(salesSendBackResponse.getPicture())
                .error(R.drawable.qq_attachment_image_defalt)
                .into(iv);
        baseViewHolder.setOnClickListener(R.id.force_recovery_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isNotEmpty(mListner)) {
                    // The position is read at click time rather than at bind time, so it reflects
                    // moves made since the row was bound.
                    mListner.submitRecoveryData(baseViewHolder.getLayoutPosition());
                }
            }
        });
    }

    public void setClickRecoverybtyListener(ClickRecoverybtyListener listner) {
        this.mListner = listner;

    }

    public interface ClickRecoverybtyListener {
        void submitRecoveryData(int pos);
    }
}
