/*
 * Looks up an ExceptionEditActivity's views by id under a source view, by default the window's
 * decor view, and stores them in the activity's fields. Clicks on the back and save containers go
 * to the activity's onViewClicked with the clicked view. The constructor must run before unbind,
 * which can run only once; it clears the fields and detaches the two click listeners.
 */
package com.braretia.android.ui.check.activity;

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

public class ExceptionEditActivity_ViewBinding implements Unbinder {
  private ExceptionEditActivity target;

  private View view2131296536;

  private View view2131298357;

  @UiThread
  public ExceptionEditActivity_ViewBinding(ExceptionEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExceptionEditActivity_ViewBinding(final ExceptionEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131296536 = view;
    // The debouncing listener ignores a repeat tap that comes before the previous click has been
    // handled, so onViewClicked sees one click per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkRcv = Utils.findRequiredViewAsType(source, R.id.check_rcv, "field 'checkRcv'", RecyclerView.class);
    target.locBotTv = Utils.findRequiredViewAsType(source, R.id.loc_bot_tv, "field 'locBotTv'", TextView.class);
    target.topTv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'topTv'", TextView.class);
    // The save container has no field on the activity, so it is kept only here so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.save_rl, "method 'onViewClicked'");
    view2131298357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionEditActivity target = this.target;
    // A second unbind finds target already null and throws instead of detaching the listeners
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.checkRcv = null;
    target.locBotTv = null;
    target.topTv = null;

    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131298357.setOnClickListener(null);
    view2131298357 = null;
  }
}
