/*
 * RecyclerView adapter that renders each PlanInfo in the given list as one row of four text views:
 * auto label, plan count, plan text and time. Rows are inflated from one layout, and ButterKnife
 * binds their views in the holder constructor. The list is kept by reference, so its size drives
 * getItemCount, and edits show only after the caller notifies the adapter.
 */
package com.braretia.android.ui.visit.form;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braretia.android.R;

import java.util.ArrayList;

public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.ViewHolder>{

    private ArrayList<PlanInfo> mShowList;
    private Context mContext;
    private final LayoutInflater mInflater;
    public PlanAdapter(Context context,ArrayList<PlanInfo> list){
        this.mContext = context;
        this.mShowList = list;
        mInflater = LayoutInflater.from(mContext);

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.plan_time)
        TextView mPlanTime;
        @BindView(R.id.plan_count)
        TextView mPlanCount;
        @BindView(R.id.plan_info)
        TextView mPlanInfo;
        @BindView(R.id.plan_auto)
    TextView mPlanAuto;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public PlanAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View convertView = mInflater.inflate(R.layout.form_item_planinfo, null);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PlanAdapter.ViewHolder holder, int position) {
            holder.mPlanAuto.setText(mShowList.get(position).getAuto());
            // planCount is an int. Concatenating it with "" makes it a String, since setText with
            // a bare int would treat it as a string resource id.
            holder.mPlanCount.setText(mShowList.get(position).getPlanCount()+"");
            holder.mPlanInfo.setText(mShowList.get(position).getPlan());
            holder.mPlanTime.setText(mShowList.get(position).getTime());
    }

    @Override
    public int getItemCount() {
        return mShowList.size();
    }
}
