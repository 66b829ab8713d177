/*
 * A ListView adapter for choosing an approval. Each row shows the approval's code, title, start
 * time, customer name and project name. getCount, getItem and getView all read the list given to
 * the constructor or to updateList. getView inflates a row only once and keeps its views in a
 * Holder stored as the view tag, so recycled rows skip the lookups. Missing values clear text or
 * hide views, so reused rows show no stale data.
 */
package com.braretia.android.ui.workspace.approval.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.packet.response.body.ApprovalChooseBody;
import com.braretia.android.util.DateTimeUtil;

import java.util.List;

public class ApprovalListChooseAdapter extends BaseAdapter {
    private List<ApprovalChooseBody> list;
    private Context context;

    public ApprovalListChooseAdapter(List<ApprovalChooseBody> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Swaps in the new list reference. notifyDataSetChanged then makes the ListView call getCount
     * and getView again. The list must not be null, because getCount reads its size.
     */
    public void updateList(List<ApprovalChooseBody> mlist){
        this.list = mlist;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ApprovalChooseBody getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id names a place in the list, not a particular
        // approval.
        return i;
    }
    /**
     * Holds the Holder of the row being bound. It is reassigned on every getView call, so it only
     * has meaning within one call.
     */
    Holder holder;
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            holder = new Holder();
            // No parent is passed, so the row comes back unattached and the ListView adds it
            // itself.
            view = LayoutInflater.from(context).inflate(R.layout.item_approval_choose, null);
            holder.imageView = view.findViewById(R.id.unread_civ);
            holder.name = view.findViewById(R.id.name_tv);
            holder.description = view.findViewById(R.id.description_tv);
            holder.time = view.findViewById(R.id.time_tv);
            holder.num = view.findViewById(R.id.num_tv);
            holder.title = view.findViewById(R.id.title_tv);
            // Storing the Holder as the tag lets the else branch get it back when the ListView
            // hands in a recycled row.
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        ApprovalChooseBody approvalChooseBody = list.get(i);
        // Code and title are cleared when empty, so a recycled row does not keep the previous
        // row's text.
        if(EmptyUtils.isNotEmpty(approvalChooseBody.getCode())){
            // A code of A12, for example, is shown as "No:A12".
            holder.num.setText("No:" + approvalChooseBody.getCode());
        }else {
            holder.num.setText("");
        }
        if(EmptyUtils.isNotEmpty(approvalChooseBody.getTitle())){
            holder.title.setText(approvalChooseBody.getTitle());
        }else {
            holder.title.setText("");
        }
        // The unread marker is hidden on every row of this list.
        holder.imageView.setVisibility(View.GONE);
        // startTime goes straight to DateTimeUtil.formatUnixTime, which decides its unit and
        // output format.
        String formatUnixTime = DateTimeUtil.formatUnixTime(approvalChooseBody.getStartTime());

        holder.time.setText(formatUnixTime);

        //拿客户名字和项目描述
        ApprovalChooseBody.CustomerBean customer = approvalChooseBody.getCustomer();
        // When the customer is missing, the name view is hidden.
        if(EmptyUtils.isNotEmpty(customer)){
            // A customer with an empty name is treated the same as no customer.
            if(EmptyUtils.isNotEmpty(customer.getName())){
                holder.name.setText(customer.getName());
                holder.name.setVisibility(View.VISIBLE);
            }else {
                holder.name.setVisibility(View.GONE);
            }
        }else {
            holder.name.setVisibility(View.GONE);
        }
        // Same rule as the customer: with no project, description is hidden.
        if(EmptyUtils.isNotEmpty(approvalChooseBody.getProject())){
            // A project with an empty name also hides the description, the same as a missing
            // project.
            if(EmptyUtils.isNotEmpty(approvalChooseBody.getProject().getName())){
                holder.description.setText(approvalChooseBody.getProject().getName());
                holder.description.setVisibility(View.VISIBLE);
            }else {
                holder.description.setVisibility(View.GONE);
            }

        }else {
            holder.description.setVisibility(View.GONE);
        }
        return view;
    }
    /**
     * Caches one row's views. Its fields are package-visible, so getView fills and reads them
     * directly.
     */
    class Holder{
        TextView description,name,time,title,num;
        ImageView imageView;
    }
}
