/*
 * Wires the views of BangdingActivity's layout into its fields and routes clicks on back, rl1 and
 * rl2 to onViewClicked. The constructor resolves every view from a root and fails if an id is
 * absent or has the wrong type. It keeps the three clickable views so that unbind can later detach
 * their listeners and clear every field.
 */
package com.braretia.android.ui.password.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class BangdingActivity_ViewBinding implements Unbinder {
  private BangdingActivity target;

  private View backView;

  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View rl1View;

  private View rl2View;

  @UiThread
  public BangdingActivity_ViewBinding(BangdingActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // inflated or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BangdingActivity_ViewBinding(final BangdingActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    // The description string is only used in the error message raised when the id cannot be found.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // Each listener debounces rapid repeat taps and forwards the clicked view, so onViewClicked
    // tells the three apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = Utils.castView(view, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.concerningRl = Utils.findRequiredViewAsType(source, R.id.concerning_rl, "field 'concerningRl'", RelativeLayout.class);
    target.checkMainRl = Utils.findRequiredViewAsType(source, R.id.check_main_rl, "field 'checkMainRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BangdingActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.backTv = null;
    target.back = null;
    target.tv1 = null;
    target.rl1 = null;
    target.tv2 = null;
    target.rl2 = null;
    target.concerningRl = null;
    target.checkMainRl = null;

    // Listeners are removed so the views no longer hold the anonymous listener that references the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
  }
}
