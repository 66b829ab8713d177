/*
 * Backs a checkbox contact list for picking group members. Each row shows a SortModel's avatar,
 * name and alphabet header, and its checkbox reports changes back to the GroupAddMembersActivity.
 * The constructor takes the rows plus two optional lists: exitedMembers decides which rows start
 * checked, and addList marks rows that are locked against toggling. Checkbox changes go through
 * MyOnCheckedChangeListener, which calls the activity's showCheckImage or deleteImage and records
 * the state in isCheckedArray by row position.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.ui.selector.activity.GroupAddMembersActivity;
import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.util.ImageLoaderUtil;

import java.util.List;

public class GroupSelectMembersAdapter extends BaseAdapter {
    private List<SortModel> list;
    private final GroupAddMembersActivity activity;
    private final LayoutInflater layoutInflater;
    /**
     * One flag per row, sized from the list at construction and indexed by adapter position. The
     * constructor seeds it from exitedMembers, so rows [a, b, c] with exitedMembers [b] give
     * [false, true, false].
     */
    private final boolean[] isCheckedArray;
    private List<SortModel> exitedMembers;
    private final Bitmap[] bitmaps;
    private List<SortModel> addList;

    public GroupSelectMembersAdapter(GroupAddMembersActivity activity, List<SortModel> list, List<SortModel> exitedMembers, List<SortModel> addList) {
        layoutInflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.list = list;
        this.bitmaps = new Bitmap[this.list.size()];
        this.isCheckedArray = new boolean[this.list.size()];
        this.addList = addList;
        this.exitedMembers = exitedMembers;
        // When exitedMembers is null or empty, every flag keeps Java's default of false.
        if (EmptyUtils.isNotEmpty(exitedMembers) ) {
            for (int i = 0; i < list.size(); i++) {
                isCheckedArray[i] = exitedMembers.contains(list.get(i));
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row and holder on every call instead of reusing convertView, so each
        // row gets its own listeners and no state carries over from another position.
        ViewHolder viewHodler = new ViewHolder();
        View view = layoutInflater.inflate(R.layout.fx_item_contact_checkbox, parent, false);
        viewHodler.ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);
        viewHodler.tvNick = (TextView) view.findViewById(R.id.tv_name);
        viewHodler.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        viewHodler.tvHeader = (TextView) view.findViewById(R.id.header);
        viewHodler.membersRl = (RelativeLayout) view.findViewById(R.id.add_members_rl);
        SortModel user = list.get(position);

        String avatar = user.getAvater();
        String currentLetter = user.getSortLetters();
        final String name = user.getName();
        viewHodler.tvNick.setText(name);
        ImageLoaderUtil.loadImg(activity, viewHodler.ivAvatar, ImageMosaic.getAddUrl(avatar));
        // Shows the letter header only on the first row of each letter group, so letters A, A, B
        // put headers at positions 0 and 2. A later row with a null letter, or any row whose
        // letter is the empty string, gets no header.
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


        // Only setChecked(true) has a lasting effect here, because the addList branch below sets
        // the button drawable again.
        if(EmptyUtils.isNotEmpty(exitedMembers) && exitedMembers.size() != 0){
            if(exitedMembers.contains(user)){
                viewHodler.checkBox.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
                viewHodler.checkBox.setChecked(true);
            }else{
                viewHodler.checkBox.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
            }
        }else{
            viewHodler.checkBox.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
        }


        // Rows whose user is in addList use the other checkbox drawable, and both their checkbox
        // and row are made non-clickable so touch cannot toggle them. All other rows toggle their
        // checkbox when the row itself is tapped.
        if (addList != null && addList.contains(user)) {
            viewHodler.checkBox.setButtonDrawable(R.drawable.fx_bg_checkbox);
            viewHodler.checkBox.setClickable(false);
            viewHodler.membersRl.setClickable(false);
        } else {
            viewHodler.checkBox.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
            viewHodler.membersRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewHodler.checkBox.isChecked()) {
                        viewHodler.checkBox.setChecked(false);
                    } else {
                        viewHodler.checkBox.setChecked(true);
                    }
                }
            });
        }
        // The listener is attached after the initial setChecked call, so pre-checking an existing
        // member does not reach the activity.
        viewHodler.checkBox.setOnCheckedChangeListener(new MyOnCheckedChangeListener(position, user));

        return view;
    }

    /**
     * Captures the row's position and user at bind time, so the callback knows which flag and
     * which user to report.
     */
    private class MyOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private int positon;
        private SortModel user;

        MyOnCheckedChangeListener(int positon, SortModel user) {
            this.positon = positon;
            this.user = user;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checking a user who is already in exitedMembers returns without notifying the
            // activity; otherwise the activity is told to show the user and the flag is set.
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

        /**
         * 条目布局
         */
        private RelativeLayout membersRl;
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
