/*
 * Backs a checkbox person list for a ProjectManagePersonActivity; each row shows a SortModel's
 * name, its position text, an alphabet header and a checkbox. During construction, every row
 * already in exitedMembers is marked checked and handed to the activity's addHSV. Later checkbox
 * changes reach the activity through MyOnCheckedChangeListener, via showCheckImage or deleteImage.
 * updateList swaps in a new list and redraws.
 */
package com.braretia.android.ui.workspace.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.ui.workspace.activity.ProjectManagePersonActivity;

import java.util.List;

public class ProjectManagePersonAdapter extends BaseAdapter{
    private List<SortModel> list;
    private final ProjectManagePersonActivity activity;
    private final LayoutInflater layoutInflater;
    private final boolean[] isCheckedArray;
    /**
     * Holds the row most recently inflated by getView; each call overwrites it before returning
     * it.
     */
    private View convertView;
    private List<SortModel> exitedMembers;
    private final Bitmap[] bitmaps;

    public ProjectManagePersonAdapter(ProjectManagePersonActivity activity, List<SortModel> list,List<SortModel> exitedMembers) {
        layoutInflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.list = list;
        this.bitmaps = new Bitmap[this.list.size()];
        // Sized from the constructor's list and indexed by row position; the loop below seeds it
        // from exitedMembers.
        this.isCheckedArray = new boolean[this.list.size()];
        this.exitedMembers = exitedMembers;

        if (EmptyUtils.isNotEmpty(exitedMembers) ) {
            for (int i = 0; i < list.size(); i++) {
                SortModel sortModel = list.get(i);
                boolean isCheck = exitedMembers.contains(sortModel);
                isCheckedArray[i] = isCheck;
                // Each pre-selected member is passed to the activity with its avatar, or with null
                // when the avatar is null or empty. The activity therefore gets one addHSV call
                // per matching row, in list order.
                if (isCheck){
                    String avater = sortModel.getAvater();
                    if (EmptyUtils.isEmpty(avater)){
                        activity.addHSV(null, sortModel);
                    }else{
                        activity.addHSV(avater, sortModel);
                    }
                }
            }
        }
    }

    /**
     * Replaces the backing list and asks the ListView to rebind; from then on getCount, getItem
     * and getView read the new list.
     */
    public void updateList(List<SortModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ProjectManagePersonAdapter.ViewHolder viewHodler = new ProjectManagePersonAdapter.ViewHolder();
        // A fresh row and holder are made on every call; the recycled view passed in is not used.
        convertView = layoutInflater.inflate(R.layout.item_project_choice_person, parent, false);
        viewHodler.ivAvatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
        viewHodler.tvNick = (TextView) convertView.findViewById(R.id.tv_name);
        viewHodler.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
        viewHodler.tvHeader = (TextView) convertView.findViewById(R.id.header);
        viewHodler.companyName = convertView.findViewById(R.id.company_tv);
        SortModel user = list.get(position);
        String avatar = user.getAvater();
        String currentLetter = user.getSortLetters();
        final String name = user.getName();
        viewHodler.tvNick.setText(name);
        // The second text line shows the model's getPosition value.
        viewHodler.companyName.setText(user.getPosition());

        // The header appears only on the first row of each letter group, so letters B, C, C show
        // it at positions 0 and 1. A null letter after the first row, or an empty letter, hides
        // it.
        if (position != 0 && (currentLetter == null ||
                currentLetter.equals(getItem(position - 1).getSortLetters()))) {
            viewHodler.tvHeader.setVisibility(View.GONE);
        } else {
            if ("".equals(currentLetter)) {
                viewHodler.tvHeader.setVisibility(View.GONE);
            } else {
                viewHodler.tvHeader.setVisibility(View.VISIBLE);
                viewHodler.tvHeader.setText(currentLetter);
            }
        }

        viewHodler.checkBox.setTag(position);


        // Only rows whose user is in exitedMembers start checked, and every branch uses the same
        // checkbox drawable.
        if(EmptyUtils.isNotEmpty(exitedMembers)){
            if(exitedMembers.contains(user)){
                viewHodler.checkBox.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
                viewHodler.checkBox.setChecked(true);
            }else{
                viewHodler.checkBox.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
            }
        }else{
            viewHodler.checkBox.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
        }


        // Attached after the initial setChecked call, so pre-checking does not call back into the
        // activity.
        viewHodler.checkBox.setOnCheckedChangeListener(new MyOnCheckedChangeListener(position, user));
        return convertView;
    }

    private class MyOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private int positon;
        private SortModel user;

        MyOnCheckedChangeListener(int positon, SortModel user) {
            this.positon = positon;
            this.user = user;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checking a user who is already in exitedMembers returns early; otherwise the
            // activity shows the user and the flag is set.
            if (isChecked){
                if(exitedMembers.contains(user)){
                    return;
                }
                activity.showCheckImage(user);
                isCheckedArray[positon] = true;
            }else{
                if(!exitedMembers.contains(user)){
                    return;
                }
                activity.deleteImage(user);
                isCheckedArray[positon] = false;
            }
        }
    }

    private static class ViewHolder {
        /**
         * 头像
         */
        private ImageView ivAvatar;
        /**
         * 昵称
         */
        private TextView tvNick;
        /**
         * checkbox
         */
        private CheckBox checkBox;
        /**
         * 字母分组标题
         */
        private TextView tvHeader;

        private TextView companyName;

    }

    @Override
    public int getCount() {
        // Treats a null or empty list as zero rows.
        if(EmptyUtils.isEmpty(list)){
            return 0;
        }
        return list.size();
    }

    @Override
    public SortModel getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


}
