/*
 * Backs a contact picker list whose rows show an avatar, a name, a letter header and a checkbox,
 * and keeps the hosting WorkAppPlanChoiceActivity in step with what is ticked. At construction it
 * marks each contact already found in exitedMembers as checked and hands that contact to
 * activity.addHSV. After that, each checkbox change is reported through showCheckImage or
 * deleteImage. Rows are bound by position against list, exitedMembers decides which boxes appear
 * ticked, and the update methods can replace either list.
 */
package com.braretia.android.ui.workspace.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.ui.workspace.activity.WorkAppPlanChoiceActivity;
import com.braretia.android.util.ImageLoaderUtil;

import java.util.List;

public class WorkPlanAdapter extends BaseAdapter {
    private final LayoutInflater layoutInflater;
    private final WorkAppPlanChoiceActivity activity;
    private List<SortModel> list;
    /**
     * bitmaps and isCheckedArray are sized once from the constructor's list and are indexed by row
     * position.
     */
    private final Bitmap[] bitmaps;
    private final boolean[] isCheckedArray;
    private List<SortModel> exitedMembers;
    private View convertView;

    /**
     * Replaces only the selection, not the rows, and redraws so the ticks follow the new list.
     */
    public void updateList(List<SortModel> list) {
        this.exitedMembers= list;
        notifyDataSetChanged();
    }
    /**
     * Swaps the visible rows and the selection together, then redraws once.
     */
    public void updateFilterList(List<SortModel> filterdatas, List<SortModel> checkeds) {
        this.list= filterdatas;
        this.exitedMembers=checkeds;
        notifyDataSetChanged();
    }

    public WorkPlanAdapter(WorkAppPlanChoiceActivity activity, List<SortModel> list, List<SortModel> exitedMembers) {
        this.layoutInflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.list = list;
        bitmaps = new Bitmap[this.list.size()];
        isCheckedArray = new boolean[this.list.size()];
        this.exitedMembers =exitedMembers ;
        if (EmptyUtils.isNotEmpty(exitedMembers)) {
            for (int i = 0; i < list.size(); i++) {
                SortModel sortModel1 = list.get(i);
                boolean b = exitedMembers.contains(sortModel1);
                isCheckedArray[i] = b;
                // A ticked contact whose avatar is empty or null is passed to the activity with a
                // null URL, so both cases reach it the same way.
                if (b) {
                    String avater = sortModel1.getAvater();
                    if (EmptyUtils.isEmpty(avater)) {
                        activity.addHSV(null, sortModel1);
                    } else {
                        activity.addHSV(avater, sortModel1);
                    }
                }
            }
        }
    }

    private Bitmap getBitmap(int position) {
        return bitmaps[position];
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call and the recycled view argument is ignored, so no
        // checkbox state or listener carries over from an earlier row.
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
        // Rows without an avatar show the default header image and also store its decoded bitmap
        // at this position. Rows with an avatar load it from the URL built by
        // ImageMosaic.getAddUrl.
        if (EmptyUtils.isEmpty(avater)) {
            Bitmap bm = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_per_header);
            viewHolder.ivAvatar.setImageResource(R.drawable.d_per_header);
            bitmaps[position] = bm;
        } else {
            ImageLoaderUtil.loadImg(activity,viewHolder.ivAvatar,ImageMosaic.getAddUrl(avater));
        }
        // The letter header appears only where a new letter group starts. For letters A, A, B, row
        // 0 shows A, row 1 hides its header and row 2 shows B. A null letter after row 0 hides the
        // header, and so does an empty letter.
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
        // Every branch applies the same blue checkbox drawable. The only difference is that a
        // contact found in exitedMembers is also ticked.
        if (EmptyUtils.isNotEmpty(exitedMembers)) {
            if (exitedMembers.size() != 0) {
                if (exitedMembers.contains(user)) {
                    viewHolder.checkBox.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
                    viewHolder.checkBox.setChecked(true);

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
        // The listener is attached after the box is ticked, so the bind itself does not trigger
        // onCheckedChanged.
        viewHolder.checkBox.setOnCheckedChangeListener(new MyOnCheckedChangeListener(position, user));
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
            // The guards treat exitedMembers as the record of selection. Ticking a contact already
            // in it, or unticking one not in it, returns early, so the activity hears only of real
            // changes.
            if (isChecked) {
                if (exitedMembers.contains(user)) {
                    return;
                }
                activity.showCheckImage(user);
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

    @Override
    public int getCount() {
        // A null or empty list reports zero rows.
        if(EmptyUtils.isEmpty(list))
            return 0;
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
}
