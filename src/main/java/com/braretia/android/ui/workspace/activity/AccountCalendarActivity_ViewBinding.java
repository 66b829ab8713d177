/*
 * Wires the back_rl view's clicks to AccountCalendarActivity.back() through ButterKnife's
 * debouncing listener, and removes that wiring again in unbind().
 */
package com.braretia.android.ui.workspace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class AccountCalendarActivity_ViewBinding implements Unbinder {

    private AccountCalendarActivity target;
    /**
     * Kept only so unbind can detach the listener from the same view.
     */
    private View view2131296536;

    @UiThread
    public AccountCalendarActivity_ViewBinding(AccountCalendarActivity target) {
        // Uses the window's decor view as the root when searching for bound views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountCalendarActivity_ViewBinding(final AccountCalendarActivity target,
                                               View source) {
        this.target = target;

        View view;
        // findRequiredView throws if back_rl is missing from the layout.
        view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
        view2131296536 = view;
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
        // unbind works only once; a second call throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        view2131296536.setOnClickListener(null);
        view2131296536 = null;
    }
}
