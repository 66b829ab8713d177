package com.braretia.android.ui.workspace.approval.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.AccountApi;
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.approval.adapter.ChooseProjectAdapter;
import com.braretia.android.ui.workspace.approval.model.AccountProjectChooseEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalProjectListDto;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists projects, filtered by the typed name; tapping one posts AccountProjectChooseEvent and
 * closes the screen.
 */
public class ChooseProjectActivity extends BaseActivity {

    @Inject
    ApprovalApi approvalApi;

    @Inject
    AccountApi accountApi;

    private RecyclerView mRecyclerView;
    private RelativeLayout emptyRl;
    private ClearEditText mClearEditText;
    private KProgressHUD hud;
    private Disposable refreshDisposable;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_choose_project;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectChooseProjectActivity(this);
    }

    @Override
    protected void initGui() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        emptyRl = (RelativeLayout) findViewById(R.id.empty_rl);
        mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refresh(s.toString().trim());
            }
        });
    }

    @Override
    protected void initData() {
        refresh("");
    }

    private void refresh(String name) {
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中")
                .setSize(110, 110)
                .show();
        approvalApi.approvalProject("", "", name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ApprovalProjectListDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        refreshDisposable = d;

                    }

                    @Override
                    public void onNext(List<ApprovalProjectListDto> list) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        List<ApprovalProjectListDto> projects = new ArrayList<>();
                        if (EmptyUtils.isNotEmpty(list)) {
                            for (ApprovalProjectListDto dto : list) {
                                if (EmptyUtils.isNotEmpty(dto)) {
                                    projects.add(dto);
                                }
                            }
                        }
                        emptyRl.setVisibility(projects.isEmpty() ? View.VISIBLE : View.GONE);
                        setAdapter(projects);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        emptyRl.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setAdapter(List<ApprovalProjectListDto> projects) {
        final ChooseProjectAdapter adapter = new ChooseProjectAdapter(this, R.layout.item_choose_project, projects);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                EventBus.getDefault().post(new AccountProjectChooseEvent(adapter.getItem(i)));
                finish();
            }
        });
    }
}
