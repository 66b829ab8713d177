/*
 * Binds AccountTypeActivity's title, list and empty views, and routes back_rl clicks to back()
 * through a debouncing listener. unbind() clears these references and detaches the listener. Each
 * lookup is a required one, so a missing view or one of the wrong type fails when binding is
 * built.
 */
package com.braretia.android.ui.workspace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class AccountTypeActivity_ViewBinding implements Unbinder {

    private AccountTypeActivity target;
    /**
     * Kept so unbind can remove the click listener from back_rl.
     */
    private View view2131296536;

    @UiThread
    public AccountTypeActivity_ViewBinding(AccountTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountTypeActivity_ViewBinding(final AccountTypeActivity target,
                                           View source) {
        this.target = target;

        View view;
        // Fails if title_tv is absent or is not a TextView; the other two lookups check
        // RecyclerView and RelativeLayout in the same way.
        target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
        target.accountRcv = Utils.findRequiredViewAsType(source, R.id.account_rcv, "field 'accountRcv'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyView'", RelativeLayout.class);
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
        // The target is copied locally because this.target is nulled first, which marks the
        // binding as used.
        AccountTypeActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The three view fields are cleared so the activity does not keep its views after unbind.
        target.title = null;
        target.accountRcv = null;
        target.emptyView = null;

        view2131296536.setOnClickListener(null);
        view2131296536 = null;
    }
}
