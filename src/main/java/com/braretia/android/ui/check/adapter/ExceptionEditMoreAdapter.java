/*
 * Turns a list of ExceptionListDto into RecyclerView rows, each a title plus an EditText, and
 * keeps what the user types in a SparseArray keyed by adapter position. onCreateViewHolder gives
 * every holder one TextWatcher that writes into that map. onBindViewHolder reads the map back into
 * the field, so typed text follows the position and not the recycled view.
 */
package com.braretia.android.ui.check.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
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
 * above an edit field whose text is kept per position here.
 */
public class ExceptionEditMoreAdapter extends RecyclerView.Adapter<ExceptionEditMoreAdapter.ViewHolder> {

    private    Context context;
    private List<ExceptionListDto> data;
    /**
     * Keys are adapter positions, not items, so an entry stays at its index if rows are inserted
     * or removed. Positions never typed into have no entry, and get() returns null for them.
     */
    private SparseArray<String> inputs = new SparseArray<>();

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

        final ViewHolder holder = new ViewHolder(view);
        holder.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // getAdapterPosition returns NO_POSITION while the holder is unbound or its
                // position is pending, and the check skips storing text then. The setText in
                // onBindViewHolder also runs this watcher, which writes the same text back under
                // the holder's current position.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    inputs.put(pos, s.toString());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ExceptionEditMoreAdapter.ViewHolder holder, int position) {

        // The EditText is refilled with the text kept for this position, so a recycled row does not
        // show text from an earlier position.
        holder.mTv.setText(data.get( position).getName());
        holder.editText.setText(inputs.get(position));
        Log.i("andkkkkkk11", "onBindViewHolder: "+position+data.get( position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return data == null ? 0 : data.size();
    }

}
