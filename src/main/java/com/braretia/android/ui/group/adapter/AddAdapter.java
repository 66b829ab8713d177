package com.braretia.android.ui.group.adapter;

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
import com.braretia.android.ui.group.activity.AddActivity;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;

import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.util.ImageLoaderUtil;

import java.util.List;

/**
 * Checkbox list of contacts grouped by sort letter. Checking a row reports it to the activity,
 * unchecking removes it; members already fixed (addList) show the plain box and cannot change.
 */
public class AddAdapter extends BaseAdapter {
    private List<SortModel> list;
    private final AddActivity activity;
    private final LayoutInflater layoutInflater;
    private List<SortModel> exitingMembers;
    private List<SortModel> addList;

    public AddAdapter(AddActivity activity, List<SortModel> list, List<SortModel> exitingMembers, List<SortModel> addList) {
        this.layoutInflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.list = list;
        this.exitingMembers = exitingMembers;
        this.addList = addList;
    }

    /**
     * Shows a new (e.g. filtered) list in place of the current one.
     */
    public void updateListView(List<SortModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (EmptyUtils.isEmpty(list)) {
            return 0;
        }
        return list.size();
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
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        TextView tvHeader = (TextView) view.findViewById(R.id.header);
        RelativeLayout membersRl = (RelativeLayout) view.findViewById(R.id.add_members_rl);
        final SortModel user = list.get(position);
        if (user == null) {
            return view;
        }
        tvNick.setText(user.getName());
        ImageLoaderUtil.loadImg(activity, ivAvatar, ImageMosaic.getAddUrl(user.getAvater()));
        String currentLetter = user.getSortLetters();
        if (position != 0 && (currentLetter == null || getItem(position - 1) == null
                || currentLetter.equals(getItem(position - 1).getSortLetters()))) {
            tvHeader.setVisibility(View.GONE);
        } else if ("".equals(currentLetter) || currentLetter == null) {
            tvHeader.setVisibility(View.GONE);
        } else {
            tvHeader.setVisibility(View.VISIBLE);
            tvHeader.setText(currentLetter);
        }
        if (addList != null && addList.contains(user)) {
            checkBox.setButtonDrawable(R.drawable.fx_bg_checkbox);
            checkBox.setChecked(true);
            checkBox.setClickable(false);
            checkBox.setEnabled(false);
            return view;
        }
        checkBox.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
        checkBox.setChecked(exitingMembers != null && exitingMembers.contains(user));
        membersRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (!exitingMembers.contains(user)) {
                        activity.showCheckImage(user.getAvater(), user);
                        activity.addHSV(user.getAvater(), user);
                    }
                } else {
                    activity.deleteImage(user);
                }
            }
        });
        return view;
    }
}
