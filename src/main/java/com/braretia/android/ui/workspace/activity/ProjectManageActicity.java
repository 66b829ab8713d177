/*
 * Lets the user pick a project from a list that can be searched, and returns the choice to the
 * calling activity. initGui loads the project list on an IO thread and, back on the main thread,
 * keeps a copy in list and gives the adapter the loaded list. Each edit in the search box filters
 * that copy and pushes the matches to the adapter. Tapping a row finishes the activity with
 * RESULT_OK and a JSON result under EXTRA_RESULT.
 */
package com.braretia.android.ui.workspace.activity;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.ProjectManageApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.packet.UserDto;
import com.braretia.android.packet.response.body.ProjectManageProBody;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.common.utils.CharacterParser;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.adapter.ProjectManageStatusAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 项目管理
 *
 * @ClassName ProjectManageActicity
 */
public class ProjectManageActicity extends BaseActivity implements View.OnClickListener {
    /**
     * The message id sent to the handler after a list loads.
     */
    private static final int MSG_WHAT_LIST = 0x001;
    public static final String TITLE_PARAM="project_name";
    public static final String PROJECTID_PARAM="project_id";
    /**
     * Intent extra key for the JSON result: a single-entry map whose "project" key holds a UserDto
     * with the chosen project's name and id.
     */
    public static final String EXTRA_RESULT="select_project";
    @BindView(R.id.new_lv)
    ListView listView;
    @BindView(R.id.filter_edit)
    ClearEditText mClearEditText;

    /**
     * Full unfiltered copy of the loaded projects, used as the source for every search; it stays
     * null until a load succeeds.
     */
    private List<ProjectManageProBody> list;
    private CharacterParser characterParser;
    private ProjectManageStatusAdapter projectManageStatusAdapter;

    @Inject
    ProjectManageApi projectManageApi;

    /**
     * Receives the message posted after a successful load; its case does nothing with the bundled
     * JSON.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_WHAT_LIST:
                    break;
            }
        }
    };

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injection must happen before initGui, which calls projectManageApi straight away.
        appComponent.injectProjectManageActivity(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_project_manage_acticity;
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    protected void initData() {
        initListenner();
        initEdit();
    }

    @Override
    protected void initGui() {
        characterParser = CharacterParser.getInstance();
        // The request runs on the IO scheduler and its callbacks on the main thread, so the list
        // view can be updated inside onNext.
        projectManageApi.projectlist().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<List<ProjectManageProBody>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<List<ProjectManageProBody>> listApiResponse) {
                        List<ProjectManageProBody> projectList;
                        // A failure to read the response data is treated as an empty result, which
                        // leaves the adapter unset and shows nothing.
                        try {
                            projectList = listApiResponse.getData();
                        } catch (Exception e) {
                            projectList = new ArrayList<>();
                        }

                        // list is rebuilt on every response, so a later load replaces the earlier
                        // search source.
                        list = new ArrayList<>();
                        if (EmptyUtils.isNotEmpty(projectList)&&projectList.size()!=0){
                            for (ProjectManageProBody pro:projectList) {
                                list.add(pro);
                            }
                            // The adapter is created only when at least one project loaded;
                            // filterData relies on list being non-empty to know the adapter
                            // exists.
                            projectManageStatusAdapter=new ProjectManageStatusAdapter(projectList, JtecApplication.getContext());
                            listView.setAdapter(projectManageStatusAdapter);
                            // Posts the project list as a JSON string under "projectList" to the
                            // handler.
                            Message message = new Message();
                            message.what = MSG_WHAT_LIST;
                            Bundle bundle = new Bundle();
                            String jsonString = JSON.toJSONString(projectList);
                            bundle.putString("projectList",jsonString);
                            message.setData(bundle);
                            handle.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or server error only a toast is shown; list and the adapter
                        // keep their previous state.
                        Toast.makeText(JtecApplication.getContext(), "项目列表加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    private void initEdit() {
        mClearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Filters on every keystroke, using the full current text rather than just the
                // changed part.
                filterData(s.toString());
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mClearEditText.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter is consumed; the key-down and all other keys go on to
                // the edit box's default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });

    }

    private void filterData(String filterStr) {
        // Does nothing before the first successful load, because the adapter does not exist yet.
        if (EmptyUtils.isNotEmpty(list)){
            // An empty query puts the full list back.
            if (EmptyUtils.isEmpty(filterStr)) {
                projectManageStatusAdapter.updateList(list);
            }else {
                List<ProjectManageProBody> projectManageProBodys = new ArrayList<>();

                for (ProjectManageProBody pro:list) {
                    String name=pro.getName();
                    // A project matches if its name contains the query or if the string
                    // CharacterParser.getSelling returns for the name starts with it; for query
                    // "ab", a name containing "ab" matches either way.
                    if (name.contains(filterStr)
                            || characterParser.getSelling(name).startsWith(filterStr)) {
                        projectManageProBodys.add(pro);
                    }
                }
                projectManageStatusAdapter.updateList(projectManageProBodys);
            }
        }
    }


    private void initListenner() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the row from the adapter, which holds the currently shown (possibly
                // filtered) list, not from the full list.
                ProjectManageProBody item = projectManageStatusAdapter.getItem(position);
                Intent intent = new Intent();
                UserDto userDto=new UserDto();
                userDto.setName(item.getName());
                userDto.setId(item.getId());
                // Sized for its single "project" entry; it is serialized with fastjson into the
                // result extra.
                Map<String,Object> res=new HashMap<>(1);
                res.put("project", userDto);
                intent.putExtra(EXTRA_RESULT, JSON.toJSONString(res));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
