/*
 * Binds the views of an ApprovalDetailsActivity layout to the activity's fields and wires nine
 * clickable views to its handler methods, then undoes all of it in unbind. The constructor looks
 * up each id under a root view and casts the result to the field's declared type. It also keeps
 * its own reference to every view that received a click listener. unbind uses those kept
 * references to detach the listeners, and uses target to tell whether it already ran. It must be
 * called once, after construction, and a second call throws.
 */
package com.braretia.android.ui.workspace.approval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ApprovalDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set in the constructor and nulled by unbind, which treats the null as
     * its already-cleared marker.
     */
    private ApprovalDetailsActivity target;

    /**
     * Each of these nine fields keeps a view that got a click listener, so unbind can remove the
     * listener even for the two views (back and add) that have no matching field on the activity.
     */
    private View view2131296954;

    private View view2131296960;

    private View view2131296964;

    private View view2131296967;

    private View view2131296977;

    private View view2131296970;

    private View view2131296973;

    private View view2131296536;

    private View view2131297135;

    /**
     * Uses the window's decor view as the search root, so ids anywhere in the activity's content
     * can be found; the activity's layout must already be set when this runs or the required
     * lookups fail.
     */
    @UiThread
    public ApprovalDetailsActivity_ViewBinding(ApprovalDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view; every lookup below searches only its subtree.
     */
    @UiThread
    public ApprovalDetailsActivity_ViewBinding(final ApprovalDetailsActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a field and a listener, or a
        // listener alone.
        View view;
        // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
        // class; the quoted string only names the field in that error message and plays no part in
        // the lookup.
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.card_type_tv, "field 'typeTv'", TextView.class);
        target.readIv = Utils.findRequiredViewAsType(source, R.id.read_tv, "field 'readIv'", ImageView.class);
        target.userHeaderCiv = Utils.findRequiredViewAsType(source, R.id.user_civ, "field 'userHeaderCiv'", CircleImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userName'", TextView.class);
        target.approvalStatus = Utils.findRequiredViewAsType(source, R.id.card_status_tv, "field 'approvalStatus'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number'", TextView.class);
        target.userName2 = Utils.findRequiredViewAsType(source, R.id.user_name2_tv, "field 'userName2'", TextView.class);
        target.approvalerTv = Utils.findRequiredViewAsType(source, R.id.appravaler_tv, "field 'approvalerTv'", TextView.class);
        target.approvalerDescription = Utils.findRequiredViewAsType(source, R.id.card_description_tv, "field 'approvalerDescription'", TextView.class);
        target.approvalerDescription2 = Utils.findRequiredViewAsType(source, R.id.approval_card_tv, "field 'approvalerDescription2'", TextView.class);
        target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
        target.customerLl = Utils.findRequiredViewAsType(source, R.id.connect_client_ll, "field 'customerLl'", LinearLayout.class);
        target.projectLl = Utils.findRequiredViewAsType(source, R.id.connect_project_ll, "field 'projectLl'", LinearLayout.class);
        target.customerTv = Utils.findRequiredViewAsType(source, R.id.connect_client_tv, "field 'customerTv'", TextView.class);
        target.projectTv = Utils.findRequiredViewAsType(source, R.id.connect_project_tv, "field 'projectTv'", TextView.class);
        target.planTv = Utils.findRequiredViewAsType(source, R.id.plan_des_tv, "field 'planTv'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.outlineIv = Utils.findRequiredViewAsType(source, R.id.outline_iv, "field 'outlineIv'", ImageView.class);
        target.assIv1 = Utils.findRequiredViewAsType(source, R.id.ass_iv1, "field 'assIv1'", ImageView.class);
        target.assIv2 = Utils.findRequiredViewAsType(source, R.id.ass_iv2, "field 'assIv2'", ImageView.class);
        target.assTv1 = Utils.findRequiredViewAsType(source, R.id.ass_tv1, "field 'assTv1'", TextView.class);
        target.assTv2 = Utils.findRequiredViewAsType(source, R.id.ass_tv2, "field 'assTv2'", TextView.class);
        target.planLl = Utils.findRequiredViewAsType(source, R.id.approvla_plan_ll, "field 'planLl'", LinearLayout.class);
        // For a view that is both a field and a click target, the view is found once, cast for the
        // field, stored for unbind, then given a listener; the description names both bindings so
        // a missing view reports which ones failed.
        view = Utils.findRequiredView(source, R.id.details_cancel_ll, "field 'cancelLl' and method 'cancelApproval'");
        target.cancelLl = Utils.castView(view, R.id.details_cancel_ll, "field 'cancelLl'", LinearLayout.class);
        view2131296954 = view;
        // DebouncingOnClickListener drops further clicks until the main thread resets it after the
        // first, so a quick double tap on cancel calls cancelApproval once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler runs on the activity captured from the constructor; the clicked view
                // p0 is ignored.
                target.cancelApproval();
            }
        });
        // checklLl is bound as a field only and gets no listener, so it has no kept view of its
        // own.
        target.checklLl = Utils.findRequiredViewAsType(source, R.id.details_check_ll, "field 'checklLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.details_delete_ll, "field 'deleteLl' and method 'delete'");
        target.deleteLl = Utils.castView(view, R.id.details_delete_ll, "field 'deleteLl'", LinearLayout.class);
        view2131296960 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delete();
            }
        });
        view = Utils.findRequiredView(source, R.id.details_edit_ll, "field 'editLl' and method 'edit'");
        target.editLl = Utils.castView(view, R.id.details_edit_ll, "field 'editLl'", LinearLayout.class);
        view2131296964 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.edit();
            }
        });
        view = Utils.findRequiredView(source, R.id.details_refuse_ll, "field 'refuseLl' and method 'refuseApproval'");
        target.refuseLl = Utils.castView(view, R.id.details_refuse_ll, "field 'refuseLl'", LinearLayout.class);
        view2131296967 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refuseApproval();
            }
        });
        view = Utils.findRequiredView(source, R.id.details_up_ll, "field 'upLl' and method 'up'");
        target.upLl = Utils.castView(view, R.id.details_up_ll, "field 'upLl'", LinearLayout.class);
        view2131296977 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.up();
            }
        });
        view = Utils.findRequiredView(source, R.id.details_res_ll, "field 'resLl' and method 'reponseTab'");
        target.resLl = Utils.castView(view, R.id.details_res_ll, "field 'resLl'", LinearLayout.class);
        view2131296970 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reponseTab();
            }
        });
        view = Utils.findRequiredView(source, R.id.details_sub_ll, "field 'subLl' and method 'subApproval'");
        target.subLl = Utils.castView(view, R.id.details_sub_ll, "field 'subLl'", LinearLayout.class);
        view2131296973 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.subApproval();
            }
        });
        // These are bound as plain View with no cast, so any view type under these ids is
        // accepted.
        target.view1 = Utils.findRequiredView(source, R.id.bg_view1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.bg_view2, "field 'view2'");
        target.view3 = Utils.findRequiredView(source, R.id.bg_view3, "field 'view3'");
        target.view4 = Utils.findRequiredView(source, R.id.bg_view4, "field 'view4'");
        target.view5 = Utils.findRequiredView(source, R.id.bg_view5, "field 'view5'");
        target.view6 = Utils.findRequiredView(source, R.id.bg_view6, "field 'view6'");
        target.view7 = Utils.findRequiredView(source, R.id.bg_view7, "field 'view7'");
        // lineView reads R.id.view2, while the field view2 reads R.id.bg_view2; the similar names
        // point at different ids.
        target.lineView = Utils.findRequiredView(source, R.id.view2, "field 'lineView'");
        target.norTv1 = Utils.findRequiredViewAsType(source, R.id.nor_tv1, "field 'norTv1'", TextView.class);
        target.norTv2 = Utils.findRequiredViewAsType(source, R.id.nor_tv2, "field 'norTv2'", TextView.class);
        target.cardRl = Utils.findRequiredViewAsType(source, R.id.big_card_rl, "field 'cardRl'", LinearLayout.class);
        target.attchemntTv = Utils.findRequiredViewAsType(source, R.id.add_chat_iv, "field 'attchemntTv'", TextView.class);
        // Only the handler is bound here because the activity has no field for back_rl, so this
        // stored reference is the only one unbind can use.
        view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
        view2131296536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // Same pattern for the add handler: tapping fir_list_add_tv calls target.add().
        view = Utils.findRequiredView(source, R.id.fir_list_add_tv, "method 'add'");
        view2131297135 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null.
        ApprovalDetailsActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from keeping views after unbind.
        target.typeTv = null;
        target.readIv = null;
        target.userHeaderCiv = null;
        target.userName = null;
        target.approvalStatus = null;
        target.time = null;
        target.number = null;
        target.userName2 = null;
        target.approvalerTv = null;
        target.approvalerDescription = null;
        target.approvalerDescription2 = null;
        target.countTv = null;
        target.customerLl = null;
        target.projectLl = null;
        target.customerTv = null;
        target.projectTv = null;
        target.planTv = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.outlineIv = null;
        target.assIv1 = null;
        target.assIv2 = null;
        target.assTv1 = null;
        target.assTv2 = null;
        target.planLl = null;
        target.cancelLl = null;
        target.checklLl = null;
        target.deleteLl = null;
        target.editLl = null;
        target.refuseLl = null;
        target.upLl = null;
        target.resLl = null;
        target.subLl = null;
        target.view1 = null;
        target.view2 = null;
        target.view3 = null;
        target.view4 = null;
        target.view5 = null;
        target.view6 = null;
        target.view7 = null;
        target.lineView = null;
        target.norTv1 = null;
        target.norTv2 = null;
        target.cardRl = null;
        target.attchemntTv = null;

        // Listeners are removed because each anonymous listener captures target; a view that
        // outlived unbind would otherwise keep the activity reachable. The order among these nine
        // pairs does not matter.
        view2131296954.setOnClickListener(null);
        view2131296954 = null;
        view2131296960.setOnClickListener(null);
        view2131296960 = null;
        view2131296964.setOnClickListener(null);
        view2131296964 = null;
        view2131296967.setOnClickListener(null);
        view2131296967 = null;
        view2131296977.setOnClickListener(null);
        view2131296977 = null;
        view2131296970.setOnClickListener(null);
        view2131296970 = null;
        view2131296973.setOnClickListener(null);
        view2131296973 = null;
        view2131296536.setOnClickListener(null);
        view2131296536 = null;
        view2131297135.setOnClickListener(null);
        view2131297135 = null;
    }
}
