/*
 * Backs a list of check boxes, one per StoreType, and keeps at most one of them ticked. The
 * constructor seeds a position-to-flag map with false for every item. On each bind, getView reads
 * that map to set the box. On a tap it records the box's state, tells the optional
 * CheckBoxListner, clears every other position and redraws the list. The map is keyed by position,
 * so it lines up with the list only at the size the list had at construction.
 */
package com.braretia.android.ui.check.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.braretia.android.R;
import com.braretia.android.ui.check.body.StoreType;

import java.util.HashMap;
import java.util.List;

public class SortAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private Context mContext;
    private List<StoreType> mStoreTypeList;

    /**
     * Per adapter, so building a new adapter leaves the selection of any existing one untouched.
     */
    private HashMap<Integer, Boolean> isSelectedMap;

    /**
     * Optional; when null, taps still update the selection but no one is told.
     */
    private CheckBoxListner listner;

    public interface CheckBoxListner {
        /**
         * Receives the tapped position and the adapter's live selection map, not a copy; at call
         * time the other positions have not yet been cleared.
         */
        void checkIdex(int id, HashMap<Integer, Boolean> isSelectedMap);
    }

    public void setCheckBoxListner(CheckBoxListner listner) {
        this.listner = listner;
    }


    public SortAdapter(Context mContext, List<StoreType> mStoreTypeList) {
        this.mStoreTypeList = mStoreTypeList;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        //记得要初始化了，否则不显示状态，或者不能点击对号
        isSelectedMap = new HashMap<Integer, Boolean>();
        // One entry per item, so getView can unbox the flag for any position that existed when the
        // adapter was built.
        for (int i = 0; i < mStoreTypeList.size(); i++) {
            isSelectedMap.put(i, false);
        }
    }

    @Override
    public int getCount() {
        return mStoreTypeList.size();
    }

    @Override
    public Object getItem(int i) {
        return mStoreTypeList.get(i);

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A fresh row is inflated once and its CheckBox cached in the view tag; recycled rows take
        // the holder back from the tag.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_single_check, viewGroup, false);
            holder = new ViewHolder(view);
            holder.mCheckBox = (CheckBox) view.findViewById(R.id.item_check);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mCheckBox.setText(mStoreTypeList.get(position).getName());
        //对checkbox赋值
        holder.mCheckBox.setChecked(isSelectedMap.get(position));

        //记得要给每个条目中对应的check控件加一个点击事件，否则无法保存点击状态，因为不是真正的listview控件，所以不要想不加短点击也会触发
        holder.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position is the one captured at this bind, which is why a new listener replaces
                // the old one on every bind of a recycled row.
                isSelectedMap.put(position, ((CheckBox) view).isChecked());

                if (listner != null) {
                    listner.checkIdex(position, isSelectedMap);
                }

                //因为我这里都不是多选的，所以单选的时候需要把别的点击的都清空，也就是只保留一个状态位


                for (Integer i : isSelectedMap.keySet()) {
                    if (i != position) {
                        isSelectedMap.put(i, false);
                    }
                }
                // Redraws the rows so the boxes cleared above lose their ticks.
                notifyDataSetChanged();

            }
        });


        return view;
    }

    static class ViewHolder {
        private View mView;
        public CheckBox mCheckBox;

        public ViewHolder(View view) {
            this.mView = view;
        }
    }

}
