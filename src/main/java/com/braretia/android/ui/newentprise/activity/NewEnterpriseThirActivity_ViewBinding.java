/*
 * Binds NewEnterpriseThirActivity's views. The constructor looks up each view by id in the source
 * view, assigns the seven view fields, and wires five clickable views to the activity's handlers
 * through debouncing listeners. unbind() reverses this by nulling the fields and removing the
 * listeners. It may run only once, because the first call clears the target.
 */
package com.braretia.android.ui.newentprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class NewEnterpriseThirActivity_ViewBinding implements Unbinder {
    private NewEnterpriseThirActivity target;

    /**
     * Each clicked view is kept here, named by its resource id, so unbind can remove its listener.
     */
    private View view2131296424;

    private View view2131297922;

    private View view2131297318;

    private View view2131298061;

    private View view2131297811;

    @UiThread
    public NewEnterpriseThirActivity_ViewBinding(NewEnterpriseThirActivity target) {
        // Binds against the window's decor view, so the content layout must already be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewEnterpriseThirActivity_ViewBinding(final NewEnterpriseThirActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is absent or the view is not of
        // the requested type.
        target.etEnterprise = Utils.findRequiredViewAsType(source, R.id.et_enterprise, "field 'etEnterprise'", EditText.class);
        target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPsw'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etUser = Utils.findRequiredViewAsType(source, R.id.et_usertel, "field 'etUser'", EditText.class);
        target.industryTv = Utils.findRequiredViewAsType(source, R.id.industry_tv, "field 'industryTv'", TextView.class);
        target.placeTv = Utils.findRequiredViewAsType(source, R.id.place_tv, "field 'placeTv'", TextView.class);
        // next_btn is both a field and a click target, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'enter'");
        target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
        view2131297811 = view;
        // The debouncing listener ignores further clicks on any bound view until its posted
        // re-enable runs on the main thread, which limits double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enter();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_new_fir_rl, "method 'back'");
        view2131296424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.normal_register_tv, "method 'seeRegister'");
        view2131297922 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.seeRegister();
            }
        });
        view = Utils.findRequiredView(source, R.id.industry_rl, "method 'choiceIndustry'");
        view2131297318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choiceIndustry();
            }
        });
        view = Utils.findRequiredView(source, R.id.place_rl, "method 'choicePlace'");
        view2131298061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choicePlace();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewEnterpriseThirActivity target = this.target;
        // A second call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etEnterprise = null;
        target.etPsw = null;
        target.etName = null;
        target.etUser = null;
        target.industryTv = null;
        target.placeTv = null;
        target.nextBtn = null;

        // Listeners are cleared before the references are dropped, so the views stop calling into
        // the activity.
        view2131297811.setOnClickListener(null);
        view2131297811 = null;
        view2131296424.setOnClickListener(null);
        view2131296424 = null;
        view2131297922.setOnClickListener(null);
        view2131297922 = null;
        view2131297318.setOnClickListener(null);
        view2131297318 = null;
        view2131298061.setOnClickListener(null);
        view2131298061 = null;
    }
}
