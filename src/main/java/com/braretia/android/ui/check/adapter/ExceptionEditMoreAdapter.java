package com.braretia.android.ui.check.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.ui.check.entity.ExceptionListDto;

import java.util.List;

/**
 * Binds a list of exception rows into item_product_exception; each row shows the entry's name
 * above an edit field that is never filled or read here.
 */
public class ExceptionEditMoreAdapter extends RecyclerView.Adapter<ExceptionEditMoreAdapter.ViewHolder> {

    private    Context context;
    private List<ExceptionListDto> data;

    public ExceptionEditMoreAdapter(Context context, List<ExceptionListDto> data) {
        this.context = context;
        this.data = data;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        EditText editText;
        TextView mTv;

        public ViewHolder(View view) {
            super(view);
            this.mTv = (TextView)view.findViewById(R.id.title_tv);
            editText=view.findViewById(R.id.edit_text);
        }

    }

    @Override
    public ExceptionEditMoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_exception, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExceptionEditMoreAdapter.ViewHolder holder, int position) {

        // Only the title is bound, so a recycled row keeps whatever text its EditText held for an
        // earlier position.
        holder.mTv.setText(data.get( position).getName());
        Log.i("andkkkkkk11", "onBindViewHolder: "+position+data.get( position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return data == null ? 0 : data.size();
    }

}
