package com.braretia.android.ui.workspace.approval.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.AccountApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.approval.adapter.FormTriggerSelectAdapter;
import com.braretia.android.ui.workspace.approval.model.ApprovalDataSourceDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalTestSecDto;
import com.braretia.android.ui.workspace.approval.model.TriggerEvent;
import com.braretia.android.ui.workspace.approval.model.TriggerSearchDto;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks rows of a trigger-select field's data source, page by page, with optional search
 * conditions. Extras: "content" the field (ApprovalTestSecDto JSON), "id" the process id, "list"
 * the rows chosen so far (JSON), "index" the field's index. The choice is posted as TriggerEvent.
 */
public class ApprovalTriggerSelectActivity extends BaseActivity {
    private static final int PAGE_SIZE = 20;

    @Inject
    AccountApi accountApi;

    LinearLayout addLl;
    TextView titleTv;
    RelativeLayout emptyRl;
    RelativeLayout closeRl;
    TextView closeTv;
    RecyclerView mRecyclerView;
    PtrClassicFrameLayout mPtrFrame;
    RelativeLayout rl1;
    RelativeLayout rl2;

    private ApprovalTestSecDto field;
    private ApprovalDataSourceDto.TableBean table;
    private String processId;
    private int index;
    private List<Map<String, Object>> selected = new ArrayList<>();
    private List<Map<String, Object>> rows = new ArrayList<>();
    private Map<String, Object> query = new HashMap<>();
    private Map<String, ClearEditText> searchEts = new HashMap<>();
    private int page = 1;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_approval_trigger_select;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectApprovalTriggerSelectActivity(this);
    }

    @Override
    protected void initGui() {
        field = JSON.parseObject(getIntent().getStringExtra("content"), ApprovalTestSecDto.class);
        processId = getIntent().getStringExtra("id");
        index = getIntent().getIntExtra("index", 0);
        String list = getIntent().getStringExtra("list");
        if (EmptyUtils.isNotEmpty(list)) {
            List<Map> chosen = JSON.parseArray(list, Map.class);
            if (chosen != null) {
                for (Map map : chosen) {
                    selected.add((Map<String, Object>) map);
                }
            }
        }
        if (EmptyUtils.isEmpty(field)) {
            finish();
            return;
        }
        titleTv.setText(field.getTitle());
        ApprovalDataSourceDto dataSource = JSON.parseObject(field.getDatasource(), ApprovalDataSourceDto.class);
        if (EmptyUtils.isNotEmpty(dataSource)) {
            table = dataSource.getTable();
        }
        addLl.setVisibility(View.GONE);
        rl2.setVisibility(View.GONE);
        closeRl.setVisibility(View.GONE);
        if (EmptyUtils.isNotEmpty(table) && EmptyUtils.isNotEmpty(table.getSearchItems())) {
            for (ApprovalDataSourceDto.TableBean.SearchItemsBean item : table.getSearchItems()) {
                LinearLayout row = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_work_textfiled, addLl, false);
                ((TextView) row.findViewById(R.id.name_tv)).setText(item.getTitle());
                ClearEditText editText = row.findViewById(R.id.choose_et);
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                searchEts.put(item.getField(), editText);
                addLl.addView(row);
            }
        }
    }

    @Override
    protected void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                load(false);
                frame.refreshComplete();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                load(true);
                frame.refreshComplete();
            }
        });
        load(true);
    }

    private void load(final boolean first) {
        if (EmptyUtils.isEmpty(table)) {
            emptyRl.setVisibility(View.VISIBLE);
            return;
        }
        if (first) {
            page = 1;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("processId", processId);
        body.put("widgetName", field.getWidgetName());
        body.put("table", table.getName());
        body.put("page", page);
        body.put("pageSize", PAGE_SIZE);
        body.put("query", query);
        accountApi.triggerselect(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TriggerSearchDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TriggerSearchDto dto) {
                        if (first) {
                            rows = new ArrayList<>();
                        }
                        if (EmptyUtils.isNotEmpty(dto) && EmptyUtils.isNotEmpty(dto.getData())) {
                            rows.addAll(dto.getData());
                            page = page + 1;
                        }
                        emptyRl.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                        setAdapter();
                    }

                    @Override
                    public void onError(Throwable e) {
                        emptyRl.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setAdapter() {
        final FormTriggerSelectAdapter adapter = new FormTriggerSelectAdapter(R.layout.item_trigger_select, rows, this,
                table.getTableColumns(), selected, field.getValueField());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Map<String, Object> row = adapter.getItem(position);
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
                boolean check = !isSelected(row);
                if (!field.isMultiSelect()) {
                    selected.clear();
                    for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                        CheckBox other = (CheckBox) mRecyclerView.getChildAt(i).findViewById(R.id.checkbox);
                        if (other != null) {
                            other.setChecked(false);
                        }
                    }
                } else {
                    removeSelected(row);
                }
                if (check) {
                    selected.add(row);
                }
                checkBox.setChecked(check);
            }
        });
    }

    private boolean isSelected(Map<String, Object> row) {
        Object value = row.get(field.getValueField());
        for (Map<String, Object> map : selected) {
            if (value != null && value.equals(map.get(field.getValueField()))) {
                return true;
            }
        }
        return false;
    }

    private void removeSelected(Map<String, Object> row) {
        Object value = row.get(field.getValueField());
        Iterator<Map<String, Object>> iterator = selected.iterator();
        while (iterator.hasNext()) {
            Map<String, Object> map = iterator.next();
            if (value != null && value.equals(map.get(field.getValueField()))) {
                iterator.remove();
            }
        }
    }

    public void back() {
        finish();
    }

    /**
     * Shows the search conditions in place of the list.
     */
    public void search() {
        addLl.setVisibility(View.VISIBLE);
        rl2.setVisibility(View.VISIBLE);
        rl1.setVisibility(View.GONE);
        mPtrFrame.setVisibility(View.GONE);
    }

    /**
     * Drops the search conditions and reloads.
     */
    public void close() {
        query = new HashMap<>();
        for (ClearEditText editText : searchEts.values()) {
            editText.setText("");
        }
        closeRl.setVisibility(View.GONE);
        load(true);
    }

    public void identify() {
        EventBus.getDefault().post(new TriggerEvent(index, field.getWidgetName(), selected));
        finish();
    }

    public void cancel() {
        finish();
    }

    public void searchIden() {
        query = new HashMap<>();
        StringBuilder conditions = new StringBuilder();
        for (Map.Entry<String, ClearEditText> entry : searchEts.entrySet()) {
            String text = entry.getValue().getText().toString().trim();
            if (EmptyUtils.isNotEmpty(text)) {
                query.put(entry.getKey(), text);
                conditions.append(text).append(" ");
            }
        }
        cancelIden();
        if (query.isEmpty()) {
            closeRl.setVisibility(View.GONE);
        } else {
            closeRl.setVisibility(View.VISIBLE);
            closeTv.setText("筛选条件:" + conditions.toString().trim());
        }
        load(true);
    }

    public void cancelIden() {
        addLl.setVisibility(View.GONE);
        rl2.setVisibility(View.GONE);
        rl1.setVisibility(View.VISIBLE);
        mPtrFrame.setVisibility(View.VISIBLE);
    }
}
