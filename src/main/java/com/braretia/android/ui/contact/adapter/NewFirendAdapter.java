/*
 * Lists incoming friend requests, showing each request's name and number plus a status label. Once
 * a request is accepted the label reads 已添加 in gray on an empty background; otherwise it reads 接受
 * in white on an accept shape. Rows are recycled through a ViewHodler that looks up its three
 * TextViews in its constructor. A click listener can be registered with setOnCityClickListener and
 * is kept in a field.
 */
package com.braretia.android.ui.contact.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.db.model.DBAcceptRequestList;

import java.util.List;

public class NewFirendAdapter extends BaseAdapter {
    private List<DBAcceptRequestList> list;
    private Context mContext;
    private OnCityClickListener onCityClickListener;

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public NewFirendAdapter(List<DBAcceptRequestList> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, giving zero rows.
        int count = 0;
        if (null != list) {
            count = list.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    class ViewHodler {
        public TextView description;
        public TextView textView;
        final TextView textView2;

        public ViewHodler(View view) {
            description = (TextView) view.findViewById(R.id.titleadd);
            textView = (TextView) view.findViewById(R.id.job_tvadd);
            textView2 = (TextView) view.findViewById(R.id.phone_ivadd);
        }
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHodler hodler = null;
        if (view == null) {
            // Inflates against the parent so that layout parameters come from it, while false
            // keeps the row unattached because the list attaches it itself.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_add_contact, viewGroup, false);
            hodler = new ViewHodler(view);
            view.setTag(hodler);
        } else {
            hodler = (ViewHodler) view.getTag();
        }
        hodler.description.setText(list.get(position).getName());
        hodler.textView.setText(list.get(position).getNumber());
        // The clicked flag is a string: parseBoolean returns true only for "true" in any letter
        // case, and false for null or any other text.
        if (Boolean.parseBoolean(list.get(position).getCliked())) {
            Log.i("andqq", "getView: " + list.get(position).getCliked() + position);
            hodler.textView2.setText("已添加");
            hodler.textView2.setTextColor(mContext.getResources().getColor(R.color.app_text_gray));
            // Both branches set text, color and background, so a recycled row never keeps the look
            // of the other state.
            hodler.textView2.setBackgroundResource(R.drawable.empty_background);
        } else {
            hodler.textView2.setText("接受");
            hodler.textView2.setBackgroundResource(R.drawable.accept_shape);
            hodler.textView2.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        }


        return view;
    }

    //新建内部签名接口，以便我们进行相关的事件监听和反馈
    public interface OnCityClickListener {

        /**
         * Callback that carries two ints, an index and a position, for a row click.
         */
        public void onCityClick(int index, int position);

    }
}
