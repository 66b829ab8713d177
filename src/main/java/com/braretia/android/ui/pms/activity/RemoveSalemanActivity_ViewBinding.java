/*
 * Binds back_rl, recyclerview and bottom_rl of a RemoveSalemanActivity into its fields. Clicks on
 * back_rl and bottom_rl go to the activity's onClick through debouncing listeners. unbind nulls
 * those fields, removes both listeners, and throws IllegalStateException if it is called again.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class RemoveSalemanActivity_ViewBinding implements Unbinder {
  private RemoveSalemanActivity target;

  private View backRlView;

  private View bottomRlView;

  @UiThread
  public RemoveSalemanActivity_ViewBinding(RemoveSalemanActivity target) {
    // Searches from the window's decor view, which holds the ids only once the activity's layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemoveSalemanActivity_ViewBinding(final RemoveSalemanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // bottom_rl is both a field and the submit click target. Its view is kept separately so unbind
    // can remove its listener after the activity field is nulled.
    view = Utils.findRequiredView(source, R.id.bottom_rl, "field 'bottomRl' and method 'onClick'");
    target.bottomRl = Utils.castView(view, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    bottomRlView = view;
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
    RemoveSalemanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest means a repeated unbind fails at the check above.
    this.target = null;

    target.backRl = null;
    target.recyclerview = null;
    target.bottomRl = null;

    backRlView.setOnClickListener(null);
    backRlView = null;
    bottomRlView.setOnClickListener(null);
    bottomRlView = null;
  }
}
