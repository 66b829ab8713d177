/*
 * Builds a form of text inputs for a trigger-select field. The "content" extra is parsed into
 * ApprovalTestSecDto, its datasource string is parsed again into ApprovalDataSourceDto, and one
 * inflated row is added to add_view_ll for each table search item, labelled with the item's title.
 * If the extra, either parse result or the table is missing or empty, initGui returns early and
 * the container stays empty. The back, cancel and identify handlers each just finish the activity,
 * and nothing is injected.
 */
package com.braretia.android.ui.workspace.approval.activity;

import android.text.InputType;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.approval.model.ApprovalDataSourceDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalTestSecDto;
import com.braretia.android.ui.workspace.approval.model.TagBody;

import java.util.List;

public class ApprovalTriggerSearchActivity extends BaseActivity {
    @BindView(R.id.add_view_ll)
    LinearLayout addLl;

    /**
     * Left empty because this screen has no injected fields.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {


    }

    @Override
    protected void initGui() {
        String text = "{\n  \"datasource\": {\n    \"block\": \"\",\n    \"table\": {\n      \"name\": \"user_table\",\n      \"paging\": {\n        \"enable\": true,\n        \"pageSize\": 10\n      },\n      \"searchItems\": [\n        {\n          \"field\": \"username\",\n          \"title\": \"用户名称\"\n        },\n{\n          \"field\": \"username\",\n          \"title\": \"用户id\"\n        }\n,\n{\n          \"field\": \"username\",\n          \"title\": \"用户性别\"\n        }\n,\n{\n          \"field\": \"username\",\n          \"title\": \"用户地址\"\n        }\n      ],\n      \"tableColumns\": [\n        {\n          \"field\": \"username\",\n          \"title\": \"用户名称\"\n        },\n{\n          \"field\": \"username\",\n          \"title\": \"用户id\"\n        }\n,\n{\n          \"field\": \"username\",\n          \"title\": \"用户性别\"\n        }\n,\n{\n          \"field\": \"username\",\n          \"title\": \"用户地址\"\n        }\n      ]\n    },\n    \"type\": \"custum|table\"\n  },\n  \"displayField\": \"username\",\n  \"multiSelect\": true,\n  \"placeholder\": \"\",\n  \"required\": false,\n  \"title\": \"弹出选择\",\n  \"valueField\": \"userid\",\n  \"visible\": true,\n  \"widgetName\": \"_widget_name_1500863499235\",\n  \"xtype\": \"triggerselect\"\n}";
        ApprovalTestSecDto approvalWidgetDto = JSON.parseObject(text, ApprovalTestSecDto.class);

        // Without a "content" extra the screen opens with no input rows.
        String content = getIntent().getStringExtra("content");
        if (EmptyUtils.isEmpty(content))
            return;
        ApprovalTestSecDto approvalTestSecDto = JSON.parseObject(content, ApprovalTestSecDto.class);
        if (EmptyUtils.isEmpty(approvalTestSecDto))
            return;
        // The datasource is held as a JSON string and parsed on its own into the table
        // description.
        ApprovalDataSourceDto approvalDataSourceDto = JSON.parseObject(approvalTestSecDto.getDatasource(), ApprovalDataSourceDto.class);
        if (EmptyUtils.isEmpty(approvalDataSourceDto))
            return;
        if (EmptyUtils.isEmpty(approvalDataSourceDto.getTable()))
            return;
        List<ApprovalDataSourceDto.TableBean.SearchItemsBean> searchItems = approvalDataSourceDto.getTable().getSearchItems();
        addSearchView(searchItems);
    }

    private void addSearchView(List<ApprovalDataSourceDto.TableBean.SearchItemsBean> searchItems) {
        // Rows are added in list order, one per search item.
        for (ApprovalDataSourceDto.TableBean.SearchItemsBean searchItemsBean : searchItems) {
            // With a null parent the inflated root's own layout attributes are ignored, and
            // addView gives the row default layout params.
            LinearLayout inflate = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_work_textfiled, null);
            TextView nametv = inflate.findViewById(R.id.name_tv);
            nametv.setText(searchItemsBean.getTitle());
            ClearEditText chooseEt = inflate.findViewById(R.id.choose_et);
            // Each row takes plain single-line text.
            chooseEt.setInputType(InputType.TYPE_CLASS_TEXT);
            RelativeLayout scanRl = inflate.findViewById(R.id.scan_rl);
            // Every row gets its own new TagBody as its tag.
            inflate.setTag(new TagBody());
            TextView botTv = inflate.findViewById(R.id.bot_tv);
            RelativeLayout rl1 = inflate.findViewById(R.id.rl1);
            addLl.addView(inflate);
        }


    }


    @Override
    protected void initData() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_approval_trigger_search;
    }


    /**
     * back, cancel and identify all just close the screen without returning any result.
     */
    @OnClick(R.id.b_back)
    public void back() {
        finish();
    }

    @OnClick(2131296475)
    public void cancel() {
        finish();
    }

    @OnClick(2131296476)
    public void identify() {
        finish();
    }
}
