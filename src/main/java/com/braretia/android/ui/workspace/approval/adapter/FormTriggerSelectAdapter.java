/*
 * Lists data-source records for a trigger selection, where each record is a map from field names
 * to values. For every row, convert adds one label/value line for each column in tableList,
 * looking up the value by the column's field. It then ticks the row's checkbox when the record's
 * key field, whose name is held in value, equals that field in any preselected record in listIntl.
 * All three are set once in the constructor, and tableList must be non-null when convert runs.
 */
package com.braretia.android.ui.workspace.approval.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.workspace.approval.model.ApprovalDataSourceDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalTriggerDto;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FormTriggerSelectAdapter extends BaseQuickAdapter<Map<String, Object>> {
    private String value;
    private Context context;
    private List<Map<String, Object>> listIntl;
    private List<ApprovalTriggerDto> listContent;
    private List<ApprovalDataSourceDto.TableBean.TableColumnsBean> tableList;


    public FormTriggerSelectAdapter(@LayoutRes int layoutResId, @Nullable List<Map<String, Object>> data, Context context, List<ApprovalDataSourceDto.TableBean.TableColumnsBean> tableList, List<Map<String, Object>> listIntl, String valueName) {
        super(layoutResId, data);
        this.context = context;
        this.tableList = tableList;
        this.listIntl = listIntl;
        this.value = valueName;


    }

    @Override
    public Map<String, Object> getItem(int position) {

        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, Map<String, Object> item) {
        // The row is marked non-recyclable because convert appends newly inflated column lines to
        // add_ll. Reusing the holder would stack a second set of lines onto the first.
        helper.setIsRecyclable(false);
        Map<String, Object> map = item;

        LinearLayout layout = (LinearLayout) helper.getView(R.id.add_ll);

        for (int i = 0; i < tableList.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_trigger_add, null);

            TextView name = (TextView) view.findViewById(R.id.name_tv);
            TextView name2 = (TextView) view.findViewById(R.id.name2_tv);
            name.setText(tableList.get(i).getTitle());

            // Only fields present in the record are filled. String.valueOf turns a key mapped to
            // null into the text "null", which passes the non-empty check.
            if (map.containsKey(tableList.get(i).getField())) {
                String value = String.valueOf(map.get(tableList.get(i).getField()));
                if (EmptyUtils.isNotEmpty(value)) {
                    name2.setText(value);
                }


            }

            layout.addView(view);
        }


        CheckBox checkbox = (CheckBox) helper.getView(R.id.checkbox);

        // The record is stored as the checkbox tag, so it can be recovered from the checkbox
        // through getTag.
        checkbox.setTag(item);
        checkbox.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
        // With no preselected records, the row stops here and nothing is ticked.
        if (EmptyUtils.isEmpty(listIntl)) {
            return;
        }
        Iterator<Map<String, Object>> iterator = listIntl.iterator();
        while (iterator.hasNext()) {
            Map<String, Object> userMap = iterator.next();
            // Example: with value "id", the record {id:5} and listIntl [{id:3},{id:5}], the second
            // entry matches and the box is ticked. The loop keeps going after a match.
            if (EmptyUtils.isNotEmpty(map.get(value))) {
                if (map.get(value).equals(userMap.get(value))) {
                    checkbox.setChecked(true);
                }
            }


        }


    }


    class MyOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        private SortModel user;

        private int positon;

        public MyOnCheckedChangeListener(int position, SortModel user) {

            this.positon = position;
            this.user = user;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {




        }
    }


}
