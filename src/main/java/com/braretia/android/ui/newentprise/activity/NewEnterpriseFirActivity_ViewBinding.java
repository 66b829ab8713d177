/*
 * Wires the first enterprise screen's views to its activity. The constructor looks up the edit
 * field and the back and next buttons in a root view, stores the field on the activity and
 * attaches debounced click listeners that call back() and next(). unbind() later undoes all of
 * that.
 */
package com.braretia.android.ui.newentprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class NewEnterpriseFirActivity_ViewBinding implements Unbinder {
    private NewEnterpriseFirActivity target;

    private View view2131296533;
    private View view2131297811;

    @UiThread
    public NewEnterpriseFirActivity_ViewBinding(NewEnterpriseFirActivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewEnterpriseFirActivity_ViewBinding(final NewEnterpriseFirActivity target, View source) {
        this.target = target;

        View view;
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'editText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        view2131296533 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.next_btn, "method 'next'");
        view2131297811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.next();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewEnterpriseFirActivity target = this.target;
        // unbind() may run only once. The first call clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;

        view2131296533.setOnClickListener(null);
        view2131296533 = null;
        view2131297811.setOnClickListener(null);
        view2131297811 = null;
    }
}
