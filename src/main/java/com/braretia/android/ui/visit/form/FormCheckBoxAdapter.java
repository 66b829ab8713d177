/*
 * RecyclerView adapter that shows one checkbox for each string in the list it is given, with the
 * string as the label. Each holder is inflated from a single item layout, and ButterKnife binds
 * its checkbox in the holder constructor. The list is kept by reference, so its size drives
 * getItemCount, and edits to it show only after the caller notifies the adapter.
 */
package com.braretia.android.ui.visit.form;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braretia.android.R;

import java.util.ArrayList;

public class FormCheckBoxAdapter extends RecyclerView.Adapter<FormCheckBoxAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private ArrayList<String> checkBoxList;
    private Context mContext;

    public FormCheckBoxAdapter(Context context, ArrayList<String> list) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.checkBoxList = list;
    }


    @NonNull
    @Override
    public FormCheckBoxAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the item XML's root layout params are not resolved
        // against parent.
        View convertView = mInflater.inflate(R.layout.form_item_recycleview_checkbox, null);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FormCheckBoxAdapter.ViewHolder holder, int position) {

        holder.mFormRecycleviewCheckbox.setText(checkBoxList.get(position));

    }

    @Override
    public int getItemCount() {
        return checkBoxList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.form_recycleview_checkbox)
        CheckBox mFormRecycleviewCheckbox;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
