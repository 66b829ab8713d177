/*
 * Shows a searchable list of approval entries for the user to pick one, and returns the pick to
 * the calling screen as a JSON string. initGui reads the "type" extra, requests the entries for
 * that type from ProjectManageApi and, on the main thread, keeps a full copy in list while the
 * adapter shows them. Each keystroke in the filter box rebuilds the shown rows from list by
 * customer or project name. Tapping a row packs its id and code into the activity result and
 * closes the screen, while the back button closes it without setting a result here.
 */
package com.braretia.android.ui.workspace.approval.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.ProjectManageApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.packet.UserDto;
import com.braretia.android.packet.response.body.ApprovalChooseBody;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.common.utils.CharacterParser;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.approval.adapter.ApprovalListChooseAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ApprovalListChooseActivity extends BaseActivity {

    /**
     * Intent extra key under which the chosen entry is returned; the value is JSON of a one-key
     * map from "chooseApproval" to a UserDto holding the row's id and code.
     */
    public static final String EXTRA_RESULT = "select_project";
    public static final String TITLE_PARAM = "project_name";

    public static final String PROJECTID_PARAM = "project_id";
    /**
     * 消息id 获取项目信息
     */
    private static final int MSG_WHAT_LIST = 1;


    private ApprovalListChooseAdapter projectManageStatusAdapter;

    @Inject
    ProjectManageApi projectManageApi;
    @BindView(R.id.new_lv)
    ListView listView;

    @BindView(R.id.filter_edit)
    ClearEditText mClearEditText;
    /**
     * Full unfiltered copy of the last response; filterData searches it and restores it when the
     * filter text is cleared. It stays null until a response arrives, so filtering before that
     * does nothing.
     */
    private List<ApprovalChooseBody> list;
    private CharacterParser characterParser;
    /**
     * Adapter behind the list view; it is created only when a response holds at least one entry,
     * so it can stay null, and filterData only touches it once list is non-empty.
     */
    private ApprovalListChooseAdapter approvalListChooseAdapter;

    /**
     * Raw "type" extra from the starting intent, parsed into the numeric argument of the
     * approvalList request.
     */
    private String type;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectApprovalListChooseActivity(this);
    }

    @Override
    protected void initGui() {
        characterParser = CharacterParser.getInstance();
        type = getIntent().getStringExtra("type");
        // Request argument; stays 0 when the extra is missing or not a number, because parseInt
        // throws for null or non-numeric text and the exception is swallowed.
        int a = 0;
        try {
            a = Integer.parseInt(type);
        } catch (Exception e) {
        }

        // The request runs on an IO thread and its callbacks arrive on the main thread, which is
        // where onNext sets the adapter on the list view.
        projectManageApi.approvalList(a).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Observer<ApiResponse<List<ApprovalChooseBody>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<List<ApprovalChooseBody>> response) {
                        List<ApprovalChooseBody> roleList = null;
                        // A getData call that throws falls back to an empty list, which then shows
                        // nothing.
                        try {
                            roleList = response.getData();
                        } catch (Exception e) {
                            roleList = new ArrayList<>();
                        }

                        // The entries are copied into list apart from roleList given to the
                        // adapter, so filterData always searches this copy rather than whatever
                        // rows the adapter currently shows.
                        list = new ArrayList<>();
                        // A null or empty response leaves the adapter unset and the list view
                        // empty.
                        if (EmptyUtils.isNotEmpty(roleList) && roleList.size() != 0) {
                            for (ApprovalChooseBody ar : roleList) {
                                list.add(ar);
                            }
                            approvalListChooseAdapter = new ApprovalListChooseAdapter(roleList, ApprovalListChooseActivity.this);
                            listView.setAdapter(approvalListChooseAdapter);

                            Message msg = new Message();
                            msg.what = MSG_WHAT_LIST;
                            Bundle d = new Bundle();
                            d.putString("projectList", JSON.toJSONString(roleList));
                            msg.setData(d);
                            handle.sendMessage(msg);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }
        );

    }

    @Override
    protected void initData() {
        initListenner();
        initEdit();
    }

    private void initEdit() {
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filtering runs on every change, so deleting all the text restores the full list
                // through the empty-filter branch.
                filterData(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        mClearEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes the Enter key release so it is not passed on further; every other key
                // returns false and keeps its default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * 为ListView填充数据
     */
    private void filterData(String filterStr) {

        // Does nothing until a non-empty response has arrived, which also keeps a still-null
        // adapter untouched.
        if (EmptyUtils.isNotEmpty(list)) {
            if (EmptyUtils.isEmpty(filterStr)) {
                approvalListChooseAdapter.updateList(list);
            } else {
                // An entry matches when a name contains the text (case-sensitive) or when the
                // string characterParser.getSelling returns for that name starts with it.
                List<ApprovalChooseBody> filterDateList = new ArrayList<>();

                for (ApprovalChooseBody ar : list) {
                    if (EmptyUtils.isNotEmpty(ar.getCustomer()) && EmptyUtils.isNotEmpty(ar.getCustomer().getName())) {
                        String project_name = ar.getCustomer().getName();
                        // The continue after a customer match skips the project check, so an entry
                        // whose customer and project names both contain the text is added once,
                        // not twice.
                        if (project_name.contains(filterStr) || characterParser.getSelling(project_name).startsWith(filterStr)) {
                            filterDateList.add(ar);
                            continue;
                        }
                    }

                    // Entries with no customer, or a customer without a name, can still match by
                    // project name; an entry with neither name never appears while a filter is
                    // set.
                    if (EmptyUtils.isNotEmpty(ar.getProject()) && EmptyUtils.isNotEmpty(ar.getProject().getName())) {
                        String project_code = ar.getProject().getName();
                        if (project_code.contains(filterStr) || characterParser.getSelling(project_code).startsWith(filterStr)) {
                            filterDateList.add(ar);
                            continue;
                        }
                    }
                }
                approvalListChooseAdapter.updateList(filterDateList);
            }
        }
    }


    private void initListenner() {


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position indexes the adapter's current rows, so after filtering it picks from
                // the filtered list, not from list.
                ApprovalChooseBody approvalChooseBody = approvalListChooseAdapter.getItem(position);
                Intent intent = new Intent();

                UserDto userDto = new UserDto();
                userDto.setId(approvalChooseBody.getId());
                userDto.setCode(approvalChooseBody.getCode());

                // The caller receives JSON of the form {"chooseApproval":{...}}, where the inner
                // object carries the id and code copied above.
                Map result = new HashMap<String,UserDto>(1);
                result.put("chooseApproval",userDto);

                intent.putExtra(EXTRA_RESULT, JSON.toJSONString(result));
                setResult(Activity.RESULT_OK, intent);
                // The result is set before finish so it reaches the caller when this activity
                // closes.
                finish();

            }
        });
    }

    @OnClick(R.id.back)
    public void back() {
        this.finish();
    }

    @SuppressLint("HandlerLeak")
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };

    @Override
    protected int getContentLayout() {
        return R.layout.activity_approval_list_choose;
    }

}
