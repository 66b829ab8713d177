/*
 * Binds AccountExitEditActivity's seven view fields and six click handlers from its layout. It
 * then undoes every binding in unbind() so the activity no longer holds the views. Each click view
 * is stored in its own field so its listener can be removed later. Every lookup uses ButterKnife's
 * required variants, so a missing view or a view of the wrong type fails while the binding is
 * built.
 */
package com.braretia.android.ui.workspace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class AccountExitEditActivity_ViewBinding implements Unbinder {

    private AccountExitEditActivity target;
    /**
     * These six fields hold the clickable views in the order they were bound, so unbind can detach
     * each one.
     */
    private View view2131296536;
    private View view2131298047;
    private View view2131298779;
    private View view2131298124;
    private View view2131296475;
    private View view2131296476;

    @UiThread
    public AccountExitEditActivity_ViewBinding(AccountExitEditActivity target) {
        // Binds against the window's decor view, so the ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountExitEditActivity_ViewBinding(final AccountExitEditActivity target,
                                               View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType checks the view's class as well as its presence; for example, an
        // account_edit that is not an EditText makes binding throw.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.explain_photo_rcv, "field 'mRecyclerView'", RecyclerView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
        target.proTitle = Utils.findRequiredViewAsType(source, R.id.project_title, "field 'proTitle'", TextView.class);
        target.projectTv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'projectTv'", TextView.class);
        target.travalTv = Utils.findRequiredViewAsType(source, R.id.traval_type_tv, "field 'travalTv'", TextView.class);
        target.accountEdit = Utils.findRequiredViewAsType(source, R.id.account_edit, "field 'accountEdit'", EditText.class);
        target.detailsEdit = Utils.findRequiredViewAsType(source, R.id.details_edit, "field 'detailsEdit'", EditText.class);
        // From here each click view gets a DebouncingOnClickListener. It ignores further clicks on
        // any bound view until its re-enable runnable runs on the main thread, which guards
        // against double taps.
        view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
        view2131296536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_iv, "method 'photo'");
        view2131298047 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.photo();
            }
        });
        view = Utils.findRequiredView(source, R.id.type_rl, "method 'chooseType'");
        view2131298779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseType();
            }
        });
        view = Utils.findRequiredView(source, R.id.project_rl, "method 'chooseProject'");
        view2131298124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseProject();
            }
        });
        // The first bottom bar view calls reEdit().
        view = Utils.findRequiredView(source, R.id.approval_bot_rl1, "method 'reEdit'");
        view2131296475 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reEdit();
            }
        });
        // The second bottom bar view calls save().
        view = Utils.findRequiredView(source, R.id.approval_bot_rl2, "method 'save'");
        view2131296476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the fields of the target be cleared after this.target is nulled, which
        // marks the binding as used.
        AccountExitEditActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the view fields stops the activity from referencing the views once it is
        // unbound.
        target.mRecyclerView = null;
        target.typeTv = null;
        target.proTitle = null;
        target.projectTv = null;
        target.travalTv = null;
        target.accountEdit = null;
        target.detailsEdit = null;

        // Each listener is removed before its field is dropped, so the views no longer call back
        // into the activity.
        view2131296536.setOnClickListener(null);
        view2131296536 = null;
        view2131298047.setOnClickListener(null);
        view2131298047 = null;
        view2131298779.setOnClickListener(null);
        view2131298779 = null;
        view2131298124.setOnClickListener(null);
        view2131298124 = null;
        view2131296475.setOnClickListener(null);
        view2131296475 = null;
        view2131296476.setOnClickListener(null);
        view2131296476 = null;
    }
}
