/*
 * Binds HelpDefenseActivity's two bottom tabs and title view into its fields, and routes four
 * clickable views to the activity's map, list, back and add methods. A missing required id fails
 * here, during binding, rather than later. Each clickable view is kept so unbind can remove its
 * listener.
 */
package com.braretia.android.ui.check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class HelpDefenseActivity_ViewBinding implements Unbinder {
  private HelpDefenseActivity target;

  private View view2131297638;

  private View view2131297547;

  private View view2131296536;

  private View view2131297135;

  @UiThread
  public HelpDefenseActivity_ViewBinding(HelpDefenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpDefenseActivity_ViewBinding(final HelpDefenseActivity target, View source) {
    this.target = target;

    View view;
    // The tab is both stored as botRl1 and wired to map(), so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.map_bot_rl, "field 'botRl1' and method 'map'");
    target.botRl1 = Utils.castView(view, R.id.map_bot_rl, "field 'botRl1'", RelativeLayout.class);
    view2131297638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map();
      }
    });
    view = Utils.findRequiredView(source, R.id.list_bot_rl, "field 'botRl2' and method 'list'");
    target.botRl2 = Utils.castView(view, R.id.list_bot_rl, "field 'botRl2'", RelativeLayout.class);
    view2131297547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.list();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.check_title, "field 'titleTv'", TextView.class);
    // The back and add views are bound only for clicks and have no fields on the activity.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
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
    HelpDefenseActivity target = this.target;
    // Clearing target first makes any later unbind throw, so the listeners are detached only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.botRl1 = null;
    target.botRl2 = null;
    target.titleTv = null;

    // Removing listeners stops a click that comes after unbind from reaching an activity whose
    // view fields are now null.
    view2131297638.setOnClickListener(null);
    view2131297638 = null;
    view2131297547.setOnClickListener(null);
    view2131297547 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
  }
}
