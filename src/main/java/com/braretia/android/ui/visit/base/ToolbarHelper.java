/*
 * Wraps a Toolbar and a separate back-button layout supplied by the caller. setTitle writes into a
 * TextView with id toolbar_title inside the toolbar. showNavigationIconAndClick turns on
 * home-as-up and then clears the toolbar's own navigation icon, so back clicks are handled by
 * mBackBt. showNavigation builds on it with a default handler: it empties the fragment back stack
 * when it has entries, or else asks AppManager to finish the activity.
 */
package com.braretia.android.ui.visit.base;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.ui.manager.AppManager;

/**
 * 该类用来设置Toolbar
 */

public class ToolbarHelper {

    private Toolbar mToolbar;
    private LinearLayout mBackBt;

    public ToolbarHelper(Toolbar mToolbar, LinearLayout mBackBt) {
        this.mToolbar = mToolbar;
        this.mBackBt = mBackBt;

    }

    /**
     * 获取Toolbar对象
     *
     * @return
     */
    public Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * 设置标题
     *
     * @param titleOfToolbar 标题名称
     */
    public void setTitle(String titleOfToolbar) {
        // The view is looked up on every call, so the toolbar layout must contain
        // R.id.toolbar_title.
        TextView toolbar_title = (TextView) mToolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setText(titleOfToolbar);
    }

    /**
     * 显示navigation icon 与点击事件
     *
     * @param activity       必须继承自AppCompatActivity
     * @param clickListenter 点击事件
     */
    public void showNavigationIconAndClick(AppCompatActivity activity
            , View.OnClickListener clickListenter) {
        // Expects the activity to already have a support action bar, because the call is made
        // directly on the result of getSupportActionBar.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Clearing the icon right after enabling home-as-up leaves mBackBt as the only visible
        // back control. The listener goes on mBackBt, not on the toolbar's navigation button.
        mToolbar.setNavigationIcon(null);

        mBackBt.setOnClickListener(clickListenter);

    }

    /**
     * 显示navigation icon 与点击事件,有回退栈时弹出回退栈,否则finish该Activity
     *
     * @param activity 必须继承自AppCompatActivity
     */
    public void showNavigation(final AppCompatActivity activity) {

        showNavigationIconAndClick(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentManager fragmentManager = activity.getSupportFragmentManager();//获取Fragment管理器

                if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {

                    // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry at once. For
                    // example, with three entries all three are removed, not just the top one.
                    fragmentManager.popBackStack(null, fragmentManager.POP_BACK_STACK_INCLUSIVE);

                } else {

                    // Reached when the manager is null or has zero back stack entries.
                    AppManager.getInstance().finishActivity();
                }
            }
        });

    }


    /**
     * 设置Item的监听
     *
     * @param itemListener 点击事件
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener itemListener) {
        mToolbar.setOnMenuItemClickListener(itemListener);
    }

    /**
     * 隐藏navigation icon
     */
    public void hideNavigation() {
        // This only removes the icon; any listener already set on mBackBt stays attached.
        mToolbar.setNavigationIcon(null);
    }


}
