/*
 * Binds a ThirdView's three TextViews, tv_01 to tv_03, to its fields and routes their clicks
 * through debouncing listeners to the target's single onClick. unbind undoes all of it and may run
 * only once.
 */
package com.braretia.android.ui.check.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class ThirdView_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which also marks the binding as cleared.
     */
    private ThirdView target;

    /**
     * Kept so unbind can detach the click listeners, which hold the target.
     */
    private View view2131298710;
    private View view2131298711;
    private View view2131298712;

    @UiThread
    public ThirdView_ViewBinding(final ThirdView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source, and the description text is
        // used in that error.
        view = Utils.findRequiredView(source, R.id.tv_01, "field 'tv01' and method 'onClick'");
        target.tv01 = Utils.castView(view, R.id.tv_01, "field 'tv01'", TextView.class);
        view2131298710 = view;
        // The debouncing listener ignores rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_02, "field 'tv02' and method 'onClick'");
        target.tv02 = Utils.castView(view, R.id.tv_02, "field 'tv02'", TextView.class);
        view2131298711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_03, "field 'tv03' and method 'onClick'");
        target.tv03 = Utils.castView(view, R.id.tv_03, "field 'tv03'", TextView.class);
        view2131298712 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ThirdView target = this.target;
        // A second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv01 = null;
        target.tv02 = null;
        target.tv03 = null;

        // Removing the listeners drops their references to target.
        view2131298710.setOnClickListener(null);
        view2131298710 = null;
        view2131298711.setOnClickListener(null);
        view2131298711 = null;
        view2131298712.setOnClickListener(null);
        view2131298712 = null;
    }
}
