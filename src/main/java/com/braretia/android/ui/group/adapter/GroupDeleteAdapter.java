package com.braretia.android.ui.group.adapter;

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
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.ui.group.activity.GroupDeleteActivity;
import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.util.ImageLoaderUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Group members with a checkbox each for removal; the logged-in user (the owner) cannot be
 * picked. Checking reports the member to the activity, unchecking takes it back.
 */
public class GroupDeleteAdapter extends BaseAdapter {
    private List<SortModel> list;
    private final GroupDeleteActivity activity;
    private final LayoutInflater layoutInflater;
    private List<String> exitingMembers;
    private final Set<SortModel> checkedUsers = new HashSet<>();

    public GroupDeleteAdapter(GroupDeleteActivity activity, List<SortModel> list, List<String> exitingMembers) {
        this.activity = activity;
        this.layoutInflater = LayoutInflater.from(activity);
        this.list = list;
        this.exitingMembers = exitingMembers;
    }

    @Override
    public int getCount() {
        return EmptyUtils.isEmpty(list) ? 0 : list.size();
    }

    @Override
    public SortModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.fx_item_contact_checkbox, parent, false);
        ImageView ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);
        TextView tvNick = (TextView) view.findViewById(R.id.tv_name);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        TextView tvHeader = (TextView) view.findViewById(R.id.header);
        final SortModel user = list.get(position);
        tvNick.setText(user.getName());
        ImageLoaderUtil.loadImg(activity, ivAvatar, ImageMosaic.getAddUrl(user.getAvater()));
        String currentLetter = user.getSortLetters();
        if (position != 0 && (currentLetter == null || currentLetter.equals(getItem(position - 1).getSortLetters()))) {
            tvHeader.setVisibility(View.GONE);
        } else if (currentLetter == null || "".equals(currentLetter)) {
            tvHeader.setVisibility(View.GONE);
        } else {
            tvHeader.setVisibility(View.VISIBLE);
            tvHeader.setText(currentLetter);
        }
        if (user.getUserId() != null && user.getUserId() == JtecApplication.getInstance().getLoginUserId()) {
            checkBox.setButtonDrawable(R.drawable.fx_bg_checkbox);
            checkBox.setEnabled(false);
            return view;
        }
        checkBox.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
        checkBox.setChecked(checkedUsers.contains(user));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkedUsers.add(user);
                    activity.showCheckImage(user.getAvater(), user);
                } else {
                    checkedUsers.remove(user);
                    activity.deleteImage(user);
                }
            }
        });
        return view;
    }
}
