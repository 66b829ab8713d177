/*
 * Connects the activity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each required view by id, stores it in the matching activity field, and
 * attaches debounced click listeners that call save and back. unbind reverses this: it nulls the
 * fields and detaches both listeners. The binding can be cleared only once.
 */
package com.braretia.android.ui.workspace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class WorkAppPlanChoiceActivity_ViewBinding implements Unbinder {
  private WorkAppPlanChoiceActivity target;

  private View view2131298756;

  private View view2131296533;

  @UiThread
  public WorkAppPlanChoiceActivity_ViewBinding(WorkAppPlanChoiceActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkAppPlanChoiceActivity_ViewBinding(final WorkAppPlanChoiceActivity target, View source) {
    this.target = target;

    View view;
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    // The tv_save view is both stored as tv_checked and used as the save button, so it is looked
    // up once and cast.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_checked' and method 'save'");
    target.tv_checked = Utils.castView(view, R.id.tv_save, "field 'tv_checked'", TextView.class);
    view2131298756 = view;
    // The debouncing listener ignores rapid repeat taps, so save is not run twice for a double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.choice_user_title, "field 'tv_title'", TextView.class);
    target.menuLinerLayout = Utils.findRequiredViewAsType(source, R.id.linearLayoutMenu, "field 'menuLinerLayout'", LinearLayout.class);
    target._chooseUserHSV = Utils.findRequiredViewAsType(source, R.id.horizonMenu, "field '_chooseUserHSV'", HorizontalScrollView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.plan_lv, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296533 = view;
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
    WorkAppPlanChoiceActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_search = null;
    target.tv_checked = null;
    target.tv_title = null;
    target.menuLinerLayout = null;
    target._chooseUserHSV = null;
    target.listView = null;

    // The stored views are kept only so their listeners can be removed here.
    view2131298756.setOnClickListener(null);
    view2131298756 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
  }
}
