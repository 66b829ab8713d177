/*
 * A list adapter that always reports exactly one row, with no item object and a zero id for it;
 * each row view gets its title set to a fixed literal.
 */
package com.braretia.android.ui.selector.moreactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braretia.android.R;

public class SendVcAdapter extends BaseAdapter {


    private Context mContext;
    public SendVcAdapter(Context context){
        this.mContext = context;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so a fresh row is inflated on every call and is not attached to
        // parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item, null);

        TextView textView = (TextView) view.findViewById(R.id.title);
        textView.setText("小明");
        return view;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
