/*
 * Provides the fragment_project_new layout to BaseFragment and holds a ProjectManageApi filled in
 * by Dagger field injection; initView and initData have empty bodies.
 */
package com.braretia.android.ui.workspace.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.braretia.android.R;
import com.braretia.android.api.ProjectManageApi;
import com.braretia.android.ui.chat.fragment.BaseFragment;

import javax.inject.Inject;

public class ProjectNewFragment extends BaseFragment {

    private static ProjectNewFragment fragment;

    private ListView listView;

    /**
     * Package-private rather than private so the generated injector in this package can assign it.
     */
    @Inject
    ProjectManageApi projectManageApi;

    /**
     * Returns the static instance when it is set; otherwise builds a new fragment without storing
     * it.
     */
    public static ProjectNewFragment getInstance() {
        if (fragment == null) {
            return new ProjectNewFragment();
        }
        return fragment;
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_project_new;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    private void initListenner() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
    }
}
