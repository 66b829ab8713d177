/*
 * Binds NewPromotionActivity's views by id and sends clicks on the back and submit views to
 * onViewClicked through debounced listeners. Those two views are also kept here so that unbind can
 * detach their listeners. unbind nulls the activity's bound fields and throws if it is called a
 * second time.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class NewPromotionActivity_ViewBinding implements Unbinder {
  private NewPromotionActivity target;

  private View view2131296536;

  private View view2131298540;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  @UiThread
  public NewPromotionActivity_ViewBinding(NewPromotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPromotionActivity_ViewBinding(final NewPromotionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing, and castView throws if the view has
    // another class; the field name appears in the message. Here back_rl must be a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display text are bound without listeners.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131298540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPromotionActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.name = null;
    target.time = null;
    target.title_tv = null;
    target.submit = null;
    target.recyclerView = null;

    // The listeners are detached because each one captures the activity.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131298540.setOnClickListener(null);
    view2131298540 = null;
  }
}
