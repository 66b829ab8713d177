/*
 * Backs the department member picker with the same row layout as the plan contact list: avatar,
 * name, letter header and checkbox. The constructor records which members are already in
 * exitedMembers, both in isCheckedArray and by calling activity.addHSV. getView restores each box
 * from that array. Checkbox changes go to WorkAppChoiceDepartmentActivity, which gets the member's
 * avatar URL on selection and the member alone on removal.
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
import com.bumptech.glide.Glide;
import com.braretia.android.R;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.ui.selector.groupdto.GroupDto;
import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.ui.workspace.activity.WorkAppChoiceDepartmentActivity;

import java.util.List;

public class WorkPlanDepartmentAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private WorkAppChoiceDepartmentActivity activity;
    private List<SortModel> list;
    /**
     * Both arrays are sized once from the constructor's list and are indexed by row position.
     */
    private Bitmap[] bitmaps;
    private boolean[] isCheckedArray;
    private List<SortModel> exitedMembers;
    private View convertView;
    private List<GroupDto.MembersBean> addList;

    /**
     * Replaces only the rows; the ticks are held per position in isCheckedArray, which this method
     * leaves as it was.
     */
    public void updateListView(List<SortModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public WorkPlanDepartmentAdapter(WorkAppChoiceDepartmentActivity activity, List<SortModel> list, List<SortModel> exitedMembers, List<GroupDto.MembersBean> addList) {
        this.layoutInflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.list = list;
        this.addList = addList;
        bitmaps = new Bitmap[this.list.size()];
        isCheckedArray = new boolean[this.list.size()];
        this.exitedMembers = exitedMembers;
        // Both checks must pass before any row is marked, so a null or empty selection leaves
        // every entry of isCheckedArray false.
        if (EmptyUtils.isNotEmpty(exitedMembers) && exitedMembers.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                SortModel user = list.get(i);
                boolean contains = exitedMembers.contains(user);
                isCheckedArray[i] = contains;
                if (contains) {
                    String avater = user.getAvater();
                    if (EmptyUtils.isEmpty(avater)) {
                        activity.addHSV(null, user);
                    } else {
                        activity.addHSV(avater, user);
                    }
                }
            }
        }
    }

    /**
     * Returns the row's avatar URL string, not an image, and this string is what showCheckImage
     * receives on selection.
     */
    public String getBitmap(int position) {
        return list.get(position).getAvater();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Inflates a new row on every call and ignores the recycled view, so the checkbox starts
        // with no listener attached.
        ViewHolder viewHolder = new ViewHolder();
        convertView = layoutInflater.inflate(R.layout.fx_item_contact_checkbox, viewGroup, false);
        viewHolder.ivAvatar = convertView.findViewById(R.id.iv_avatar);
        viewHolder.tvNick = convertView.findViewById(R.id.tv_name);
        viewHolder.checkBox = convertView.findViewById(R.id.checkbox);
        viewHolder.tvHeader = convertView.findViewById(R.id.header);
        SortModel user = list.get(position);
        String avater = user.getAvater();
        String currentStr = user.getSortLetters();
        String nick = user.getName();
        viewHolder.tvNick.setText(nick);
        // Rows with no avatar get the default header image directly. Otherwise Glide loads the
        // built URL and falls back to the same default if the load fails.
        if (EmptyUtils.isEmpty(avater)) {
            viewHolder.ivAvatar.setImageResource(R.drawable.d_per_header);
        } else {
            Glide.with(activity).load(ImageMosaic.getAddUrl(avater))
                    .error(R.drawable.d_per_header)

                    .into(viewHolder.ivAvatar);
        }
        // A header shows only where the letter changes. For letters B, C, C, rows 0 and 1 show B
        // and C and row 2 hides its header. A null letter after row 0 or an empty letter hides it.
        if (position != 0 && (currentStr == null
                || currentStr.equals(getItem(position - 1).getSortLetters()))) {
            viewHolder.tvHeader.setVisibility(View.GONE);
        } else {
            if ("".equals(currentStr)) {
                viewHolder.tvHeader.setVisibility(View.GONE);
            } else {
                viewHolder.tvHeader.setVisibility(View.VISIBLE);
                viewHolder.tvHeader.setText(currentStr);

            }
        }
        viewHolder.checkBox.setTag(position);
        // All branches set the same drawable; whether the box is ticked comes from isCheckedArray
        // below, not from exitedMembers.
        if (EmptyUtils.isNotEmpty(exitedMembers)) {
            if (exitedMembers.size() != 0) {
                if (exitedMembers.contains(user)) {
                    viewHolder.checkBox.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);

                }
                else {
                    viewHolder.checkBox.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
                }
            } else {
                viewHolder.checkBox.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
            }
        } else {
            viewHolder.checkBox.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);

        }
        // Restoring the tick before attaching the listener keeps the bind from firing
        // onCheckedChanged and reporting a change the user never made.
        viewHolder.checkBox.setChecked(isCheckedArray[position]);
        viewHolder.checkBox.setOnCheckedChangeListener(new MyOnCheckedChangeListener(position, user));
        return convertView;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SortModel getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    private static class ViewHolder {
        private ImageView ivAvatar;
        private TextView tvNick;
        private TextView tvHeader;
        private CheckBox checkBox;
    }

    class MyOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private int positon;
        private SortModel user;

        public MyOnCheckedChangeListener(int positon, SortModel user) {
            this.positon = positon;
            this.user = user;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Ticking a member already in exitedMembers, or unticking one absent from it, returns
            // early, so the activity and isCheckedArray change only for real changes in selection.
            if (isChecked) {
                if (exitedMembers.contains(user)) {
                    return;
                }
                activity.showCheckImage(getBitmap(positon), user);
                isCheckedArray[positon] = true;
            } else {
                if (!exitedMembers.contains(user)) {
                    return;
                }
                activity.deleteImage(user);
                isCheckedArray[positon] = false;
            }
        }
    }
}
