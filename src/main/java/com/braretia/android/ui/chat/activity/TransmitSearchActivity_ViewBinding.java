/*
 * Binds TransmitSearchActivity's search field and list to views found by id, routes cancel taps to
 * back(), and clears both on unbind.
 */
package com.braretia.android.ui.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

public class TransmitSearchActivity_ViewBinding implements Unbinder {
    private TransmitSearchActivity target;

    private View view2131296723;

    @UiThread
    public TransmitSearchActivity_ViewBinding(TransmitSearchActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransmitSearchActivity_ViewBinding(final TransmitSearchActivity target, View source) {
        this.target = target;

        View view;
        target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.de_sel_search_rl, "field 'mClearEditText'", ClearEditText.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.transmit_lv, "field 'listView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.cancle_tv, "method 'back'");
        view2131296723 = view;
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
        TransmitSearchActivity target = this.target;
        // Unbinding twice throws an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClearEditText = null;
        target.listView = null;

        // Detaching the listener drops the view's reference to the activity.
        view2131296723.setOnClickListener(null);
        view2131296723 = null;
    }
}
