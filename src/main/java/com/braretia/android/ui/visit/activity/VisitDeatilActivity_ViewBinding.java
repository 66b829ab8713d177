/*
 * Looks up every required view of a VisitDeatilActivity layout under a root view and stores it in
 * the activity's fields. It also connects two of those views to the activity's click methods. Each
 * lookup throws if the id is absent or the view has the wrong type, so a layout missing any of
 * these ids fails when binding starts, not later. unbind() reverses this: it clears the fields,
 * detaches both listeners, and may run only once per binding.
 */
package com.braretia.android.ui.visit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class VisitDeatilActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a null value here is how a second unbind() call is detected.
     */
    private VisitDeatilActivity target;

    /**
     * Kept only so unbind() can remove the back view's click listener.
     */
    private View view2131298887;

    private View view2131297590;

    @UiThread
    public VisitDeatilActivity_ViewBinding(VisitDeatilActivity target) {
        // The window's decor view is used as the search root, so a view anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VisitDeatilActivity_ViewBinding(final VisitDeatilActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the id is missing; it
        // names both the field and the click method.
        view = Utils.findRequiredView(source, R.id.webView_back_rl, "field 'webViewBackRl' and method 'onViewClicked'");
        target.webViewBackRl = Utils.castView(view, R.id.webView_back_rl, "field 'webViewBackRl'", RelativeLayout.class);
        // The reference is kept after the cast so unbind() can reach the same view even after the
        // activity's field has been cleared.
        view2131298887 = view;
        // DebouncingOnClickListener ignores a click that follows too closely on a previous one, so
        // a fast double tap calls onViewClicked() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.marketPhoto = Utils.findRequiredViewAsType(source, R.id.market_photo, "field 'marketPhoto'", ImageView.class);
        target.marketName = Utils.findRequiredViewAsType(source, R.id.market_name, "field 'marketName'", TextView.class);
        target.visitDetailLocation = Utils.findRequiredViewAsType(source, R.id.visit_detail_location, "field 'visitDetailLocation'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.visitPersonName = Utils.findRequiredViewAsType(source, R.id.visit_person_name, "field 'visitPersonName'", TextView.class);
        target.visitDate = Utils.findRequiredViewAsType(source, R.id.visit_date, "field 'visitDate'", TextView.class);
        target.visitInstoreTime = Utils.findRequiredViewAsType(source, R.id.visit_instore_time, "field 'visitInstoreTime'", TextView.class);
        target.visitOutstoreTime = Utils.findRequiredViewAsType(source, R.id.visit_outstore_time, "field 'visitOutstoreTime'", TextView.class);
        target.vistUseTime = Utils.findRequiredViewAsType(source, R.id.vist_use_time, "field 'vistUseTime'", TextView.class);
        target.locationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTv'", TextView.class);
        // This view both fills a field and triggers clickLocation(), so it is found once, then
        // cast and stored in two places.
        view = Utils.findRequiredView(source, R.id.location_ll, "field 'locationLl' and method 'clickLocation'");
        target.locationLl = Utils.castView(view, R.id.location_ll, "field 'locationLl'", LinearLayout.class);
        view2131297590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLocation();
            }
        });
        target.arrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'arrowIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitDeatilActivity target = this.target;
        // A second call fails fast instead of clearing fields of an activity that may already be
        // in use by another binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so even if a later step throws, the
        // binding counts as unbound.
        this.target = null;

        target.webViewBackRl = null;
        target.marketPhoto = null;
        target.marketName = null;
        target.visitDetailLocation = null;
        target.status = null;
        target.visitPersonName = null;
        target.visitDate = null;
        target.visitInstoreTime = null;
        target.visitOutstoreTime = null;
        target.vistUseTime = null;
        target.locationTv = null;
        target.locationLl = null;
        target.arrowIv = null;

        // Removing the listener drops the anonymous class's captured reference to the activity,
        // which would otherwise outlive unbind().
        view2131298887.setOnClickListener(null);
        view2131298887 = null;
        view2131297590.setOnClickListener(null);
        view2131297590 = null;
    }
}
