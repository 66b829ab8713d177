/*
 * Base for fragments that inflate a layout named by the subclass and bind its views with
 * ButterKnife. It then calls initView from onCreateView and initData from onActivityCreated, and
 * keeps the host activity and the last hidden flag in fields.
 */
package com.braretia.android.ui.chat.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.EmptyUtils;

public abstract class BaseFragment extends Fragment {
    private Unbinder mUnbinder;
    protected boolean hide;
    protected View contentView = null;
    protected FragmentActivity activity = null;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException unless the host is a FragmentActivity.
        this.activity = (FragmentActivity) activity;
    }

    @Override
    public void onHiddenChanged(boolean hide) {
        super.onHiddenChanged(hide);
        this.hide = hide;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(getMianLayout(), container, false);
        // Binding happens before initView, so subclasses can use both contentView and the bound
        // views there.
        mUnbinder = ButterKnife.bind(this, contentView);
        initView();
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mUnbinder is still null if onCreateView never ran.
        if (EmptyUtils.isNotEmpty(mUnbinder)) {
            mUnbinder.unbind();
        }
    }

    public abstract void initView();

    public abstract int getMianLayout();

    public abstract void initData();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initData runs before the superclass handler.
        initData();
        super.onActivityCreated(savedInstanceState);
    }
}
