/*
 * Provides the fragment_project_run layout to BaseFragment and holds a ProjectManageApi set by
 * Dagger field injection; initView and initData have empty bodies.
 */
package com.braretia.android.ui.workspace.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.braretia.android.R;
import com.braretia.android.api.ProjectManageApi;
import com.braretia.android.ui.chat.adapter.UnreadAdapter;
import com.braretia.android.ui.chat.fragment.BaseFragment;

import javax.inject.Inject;

public class ProjectRunningFragment extends  BaseFragment {

    private  static  ProjectRunningFragment fragment;

    private ListView listView;
    private UnreadAdapter unreadAdapter;

    /**
     * Package-private so the generated injector in this package can assign it.
     */
    @Inject
    ProjectManageApi projectManageApi;

    /**
     * Returns the static instance if it is set; otherwise a new fragment is created and not
     * stored, so each such call yields a separate fragment.
     */
    public static ProjectRunningFragment getInstance() {
        if (fragment == null) {
            return new ProjectRunningFragment();
        }
        return fragment;
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_project_run;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    private void initLisenner() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
    }
}
