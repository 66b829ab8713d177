/*
 * Connects GroupAddMembersActivity to its layout in the ButterKnife manner. The constructor looks
 * up each required view by id, casts it and stores it in the matching activity field. It also
 * wires the tv_save view to save() and the add_new_fir_rl view to back(). unbind reverses all of
 * this and can be called only once.
 */
package com.braretia.android.ui.selector.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class GroupAddMembersActivity_ViewBinding implements Unbinder {
    private GroupAddMembersActivity target;

    private View view2131298756;
    private View view2131296424;

    @UiThread
    public GroupAddMembersActivity_ViewBinding(GroupAddMembersActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupAddMembersActivity_ViewBinding(final GroupAddMembersActivity target, View source) {
        this.target = target;

        View view;
        target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
        // The tv_save view is looked up once and serves both as the tv_checked field and as the
        // click target for save.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_checked' and method 'save'");
        target.tv_checked = Utils.castView(view, R.id.tv_save, "field 'tv_checked'", TextView.class);
        view2131298756 = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives while another one
        // is still being dispatched, so a quick double tap runs save only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
        target.menuLinerLayout = Utils.findRequiredViewAsType(source, R.id.linearLayoutMenu, "field 'menuLinerLayout'", LinearLayout.class);
        target._chooseUserHSV = Utils.findRequiredViewAsType(source, R.id.horizonMenu, "field '_chooseUserHSV'", HorizontalScrollView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.add_new_fir_rl, "method 'back'");
        view2131296424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupAddMembersActivity target = this.target;
        // A second unbind finds target cleared and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_search = null;
        target.tv_checked = null;
        target.menuLinerLayout = null;
        target._chooseUserHSV = null;
        target.listView = null;

        // Clearing the listeners means the views no longer hold the anonymous listeners that point
        // back to the activity.
        view2131298756.setOnClickListener(null);
        view2131298756 = null;
        view2131296424.setOnClickListener(null);
        view2131296424 = null;
    }
}
