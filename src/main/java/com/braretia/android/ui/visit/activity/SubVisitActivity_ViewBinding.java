/*
 * Binds a SubVisitActivity's views to its fields and wires its click handlers, then undoes all of
 * it in unbind. The constructor looks up each view by id under the source root and casts it into
 * the matching target field. It keeps the three clickable views in its own fields so that unbind
 * can detach their listeners. Clicks on the back row and the retry view go to target.onClick, and
 * clicks on the map row go to target.toMap, each through a debouncing listener. unbind works once;
 * a second call throws.
 */
package com.braretia.android.ui.visit.activity;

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

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SubVisitActivity_ViewBinding implements Unbinder {
  private SubVisitActivity target;

  /**
   * Held here only so unbind can clear the listener; the map row and retry view have no field on
   * the target at all.
   */
  private View webViewBackRlView;

  private View mapTopRlView;

  private View loadingAgainView;

  @UiThread
  public SubVisitActivity_ViewBinding(SubVisitActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubVisitActivity_ViewBinding(final SubVisitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted text names the field and method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.webView_back_rl, "field 'mWebViewBackRl' and method 'onClick'");
    target.mWebViewBackRl = Utils.castView(view, R.id.webView_back_rl, "field 'mWebViewBackRl'", RelativeLayout.class);
    webViewBackRlView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being dispatched, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mActivityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'mActivityTitle'", TextView.class);
    target.mSubIcon = Utils.findRequiredViewAsType(source, R.id.sub_visit_icon, "field 'mSubIcon'", CircleImageView.class);
    target.mSubname = Utils.findRequiredViewAsType(source, R.id.subname, "field 'mSubname'", TextView.class);
    target.mDepartment = Utils.findRequiredViewAsType(source, R.id.department, "field 'mDepartment'", TextView.class);
    target.mSubVisitcount = Utils.findRequiredViewAsType(source, R.id.sub_visitcount, "field 'mSubVisitcount'", TextView.class);
    target.mPlanCount = Utils.findRequiredViewAsType(source, R.id.plan_count, "field 'mPlanCount'", TextView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", RecyclerView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_ptr_frame, "field 'frameLayout'", PtrClassicFrameLayout.class);
    // Only the method is bound here, so the target keeps no reference to this view.
    view = Utils.findRequiredView(source, R.id.map_top_rl, "method 'toMap'");
    mapTopRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.loading_again, "method 'onClick'");
    loadingAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubVisitActivity target = this.target;
    // The target reference doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebViewBackRl = null;
    target.mActivityTitle = null;
    target.mSubIcon = null;
    target.mSubname = null;
    target.mDepartment = null;
    target.mSubVisitcount = null;
    target.mPlanCount = null;
    target.mListview = null;
    target.frameLayout = null;

    // Removing the listeners drops the anonymous classes that hold the final target, so the views
    // no longer keep the activity reachable.
    webViewBackRlView.setOnClickListener(null);
    webViewBackRlView = null;
    mapTopRlView.setOnClickListener(null);
    mapTopRlView = null;
    loadingAgainView.setOnClickListener(null);
    loadingAgainView = null;
  }
}
