/*
 * Connects SettingBangdingActivity's nine view fields and three click handlers through
 * ButterKnife, looking each view up in the given root. All three clickable views, back, rl1 and
 * rl2, call the same onViewClicked with the clicked view. This is why that method can switch on
 * getId(), and why a new clickable view needs its own case there. Each required view must exist in
 * the layout, or binding throws before the activity becomes usable. unbind undoes everything once:
 * it nulls the fields, clears the three listeners and drops the stored views, and a second call
 * throws.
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

public class SettingBangdingActivity_ViewBinding implements Unbinder {
  private SettingBangdingActivity target;

  private View backClickable;
  private View rl1Clickable;
  private View rl2Clickable;

  @UiThread
  public SettingBangdingActivity_ViewBinding(SettingBangdingActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingBangdingActivity_ViewBinding(final SettingBangdingActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backClickable = view;
    // The debouncing listener ignores a second click before the next main-loop pass, so rapid taps
    // on back or a tab run onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    rl1Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = Utils.castView(view, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    rl2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.concerningRl = Utils.findRequiredViewAsType(source, R.id.concerning_rl, "field 'concerningRl'", RelativeLayout.class);
    target.checkMainRl = Utils.findRequiredViewAsType(source, R.id.check_main_rl, "field 'checkMainRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingBangdingActivity target = this.target;
    // target is cleared first, so any later unbind fails with IllegalStateException instead of
    // touching released views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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

    // Removing the listeners breaks the views' references back to the activity through the
    // anonymous listener classes.
    backClickable.setOnClickListener(null);
    backClickable = null;
    rl1Clickable.setOnClickListener(null);
    rl1Clickable = null;
    rl2Clickable.setOnClickListener(null);
    rl2Clickable = null;
  }
}
