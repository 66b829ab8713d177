/*
 * Binds the activity's layout views into its fields by resource id and routes clicks on the back
 * view to back(). unbind reverses this: it nulls every bound field, detaches the click listener,
 * and refuses a second call.
 */
package com.braretia.android.ui.workspace.activity;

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
import com.braretia.android.ui.widget.contactview.ClearEditText;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ProjectManagePersonActivity_ViewBinding implements Unbinder {
    private ProjectManagePersonActivity target;

    private View backView;

    @UiThread
    public ProjectManagePersonActivity_ViewBinding(ProjectManagePersonActivity target) {
        // Binds against the window's decor view, so every id is searched in the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectManagePersonActivity_ViewBinding(final ProjectManagePersonActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted string names the field in that error message.
        target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
        target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
        target.tv_checked = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_checked'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.choice_user_title, "field 'tv_title'", TextView.class);
        target.personName = Utils.findRequiredViewAsType(source, R.id.manage_person_name, "field 'personName'", TextView.class);
        target.menuLinerLayout = Utils.findRequiredViewAsType(source, R.id.linearLayoutMenu, "field 'menuLinerLayout'", LinearLayout.class);
        target._chooseUserHSV = Utils.findRequiredViewAsType(source, R.id.horizonMenu, "field '_chooseUserHSV'", HorizontalScrollView.class);
        target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mClearEditText'", ClearEditText.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.plan_lv, "field 'listView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap calls back() only
        // once.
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
        ProjectManagePersonActivity target = this.target;
        // A second unbind throws because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPtrFrame = null;
        target.iv_search = null;
        target.tv_checked = null;
        target.tv_title = null;
        target.personName = null;
        target.menuLinerLayout = null;
        target._chooseUserHSV = null;
        target.mClearEditText = null;
        target.listView = null;

        // The listener is removed so the back view no longer holds a reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
