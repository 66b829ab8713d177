/*
 * Shows a mixed list of SeachreDto results in a RecyclerView, picking one of three row layouts per
 * item. getItemViewType passes on each item's own type number, onCreateViewHolder inflates the
 * matching layout and wraps it in a holder that ButterKnife binds, and onBindViewHolder recognises
 * the holder by its class and fills its views. Row taps go to the ItemClickListner set through
 * setItemClickListner. The list given to the constructor is read directly on every call, so
 * changes to it appear once the adapter is notified.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.SeachreDto;

import java.util.List;

public class SeachreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    /**
     * Kept as given; getItemCount, getItemViewType and every bind read it at call time.
     */
    private List<SeachreDto> showList;
    /**
     * Null until setItemClickListner is called; taps are ignored while it is null.
     */
    private ItemClickListner listner;
    public SeachreAdapter(Context context, List<SeachreDto> showList) {
        this.context = context;
        this.showList = showList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gives the JXS layout, 1 the YJ layout, and every other value, negatives included,
        // the BSC layout.
        if (viewType == 0) {
            View itemView = View.inflate(context, R.layout.item_jxs, null);
            return new JXSViewHolder(itemView);
        }
        if (viewType == 1) {
            View itemView = View.inflate(context, R.layout.item_yj, null);
            return new YJViewHolder(itemView);
        }
        View itemView = View.inflate(context, R.layout.item_bsc, null);
        return new BSCViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The holder was created for this same item's getItemType, so the class checks below match
        // the item's kind as long as the list did not change in between.
        SeachreDto dto = showList.get(position);

        if (holder instanceof JXSViewHolder) {
            JXSViewHolder jxsViewHolder = (JXSViewHolder) holder;
            jxsViewHolder.name.setText(dto.getName());
            jxsViewHolder.time.setText("地址："+dto.getAddress());
            jxsViewHolder.code.setText(dto.getCode());
            // The lambda captures position at bind time, so the listener receives the position the
            // row had when it was last bound.
            jxsViewHolder.rl.setOnClickListener(v -> {
                if (EmptyUtils.isNotEmpty(listner)){
                    listner.clickItem(position);
                }
            });
        } else if (holder instanceof YJViewHolder) {
            String status;
            int statusColor;

            // Status 1, 2 and 3 have their own label and color; any other value, such as 0 or 4,
            // shows "已撤回" in gray9.
            if (dto.getStatus() == 1) {
                status = "待接收";
                statusColor = R.color.no_start;
            } else if (dto.getStatus() == 2) {
                status = "已接收";
                statusColor = R.color.visit_green;
            } else if (dto.getStatus() == 3) {
                status = "已拒绝";
                statusColor = R.color.red;
            } else {
                status = "已撤回";
                statusColor = R.color.gray9;
            }
            YJViewHolder yjViewHolder = (YJViewHolder) holder;
            yjViewHolder.status.setText(status);
            yjViewHolder.status.setTextColor(context.getResources().getColor(statusColor));
            yjViewHolder.name.setText("接收人："+dto.getName());
            // getCreateTime is treated as seconds and scaled to milliseconds for TimeUtils; the
            // long literal keeps the product in long arithmetic, e.g. 1,600,000,000 s becomes
            // 1,600,000,000,000 ms, which is beyond the int range.
            yjViewHolder.time.setText("发起时间："+TimeUtils.millis2String(dto.getCreateTime() * 1000L));
            yjViewHolder.banshichu.setText(dto.getOrgName());
            yjViewHolder.rl.setOnClickListener(v -> {
                if (EmptyUtils.isNotEmpty(listner)){
                    listner.clickItem(position);
                }
            });
        } else {
            BSCViewHolder bscViewHolder = (BSCViewHolder) holder;
            // Shows the name with the uid in parentheses, e.g. name A and uid 7 give "A(7)".
            bscViewHolder.name.setText(dto.getName()+"("+dto.getUid()+")");
            bscViewHolder.banshichu.setText(dto.getOrgName());
            bscViewHolder.rl.setOnClickListener(v -> {
                if (EmptyUtils.isNotEmpty(listner)){
                    listner.clickItem(position);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's type number unchanged, and onCreateViewHolder maps it to a layout.
        return showList.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return showList.size();
    }


    public void setItemClickListner(ItemClickListner listner){
        this.listner = listner;
    }
    /**
     * Receives the adapter position of the tapped row.
     */
    public interface ItemClickListner{
        void clickItem(int position);
    }

    /**
     * Holder for type 1 rows; ButterKnife fills the annotated fields from itemView in the
     * constructor, so they are usable once construction returns.
     */
    static class YJViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.rl)
        RelativeLayout rl;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.check_time)
        TextView time;
        @BindView(R.id.banshichu)
        TextView banshichu;

        public YJViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class JXSViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.rl)
        RelativeLayout rl;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.check_time)
        TextView time;
        @BindView(R.id.code)
        TextView code;


        public JXSViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    static  class BSCViewHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.rl)
        RelativeLayout rl;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.banshichu)
        TextView banshichu;

        public BSCViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
