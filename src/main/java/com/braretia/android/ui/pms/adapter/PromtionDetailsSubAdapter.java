/*
 * Lists the allocation entries of one promotion item, each showing its name, allocation time and
 * allocated quantity. Tapping a row opens NewPromotionActivity with the promotion, the transfer
 * id, a mode value of 1 and that entry. The delete button only reports the row position to the
 * DelListener set through setDelListener, so the caller is responsible for removal.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.activity.NewPromotionActivity;
import com.braretia.android.ui.pms.responsebody.PromotionDto;
import com.braretia.android.ui.pms.responsebody.PromtionDetailsSub;
import com.braretia.android.util.DateTimeUtil;

import java.util.List;

public class PromtionDetailsSubAdapter extends BaseQuickAdapter<PromtionDetailsSub> {

    private Context context;
    private PromotionDto promotionDto;
    private String transferId;
    private DelListener listener;

    public PromtionDetailsSubAdapter(Context context, List<PromtionDetailsSub> data, String transferId, PromotionDto promotionDto) {
        super(R.layout.item_promotion_details_sub, data);
        this.context = context;
        this.transferId = transferId;
        this.promotionDto = promotionDto;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PromtionDetailsSub item) {
         // createTime is in seconds, so it is multiplied by 1000L to give the milliseconds that
         // millis2String expects.
         baseViewHolder.setText(R.id.name, item.getName())
                .setText(R.id.time, "分配时间：" + TimeUtils.millis2String(item.getCreateTime() * 1000L, DateTimeUtil.DAY_EIGHT_FORMAT))
                .setText(R.id.count, "分配数量：" + item.getNum());
        baseViewHolder.setOnClickListener(R.id.rl, v -> {
            NewPromotionActivity.startActivity(context, promotionDto, transferId,1,item);
        });
        baseViewHolder.setOnClickListener(R.id.del, v -> {
            if (EmptyUtils.isNotEmpty(listener)){
                 // The position is taken at click time, and nothing happens if no listener was
                 // set.
                 listener.del(baseViewHolder.getLayoutPosition());
            }
            
        });
    }

    public void setDelListener(DelListener listener){
         this.listener = listener;
    }

    public interface DelListener{
        void del(int pos);
    }
}
