/*
 * Connects StoreCheckListActivity to its layout. The constructor looks up each required view by
 * id, assigns the activity's fields and attaches debouncing click listeners that forward to map(),
 * list(), back() and add(). It keeps the clickable views so that unbind() can detach their
 * listeners and clear the fields, after which the binding cannot be used again.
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

public class StoreCheckListActivity_ViewBinding implements Unbinder {
  private StoreCheckListActivity target;

  /**
   * The four clickable views are held only so that unbind() can remove their listeners.
   */
  private View view2131297638;

  private View view2131297547;

  private View view2131296536;

  private View view2131297135;

  @UiThread
  public StoreCheckListActivity_ViewBinding(StoreCheckListActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreCheckListActivity_ViewBinding(final StoreCheckListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id raises an error whose message uses this description. One view serves both the
    // field and the click handler.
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
    // The title has no click handler, so its view is not kept.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.check_title, "field 'titleTv'", TextView.class);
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
    StoreCheckListActivity target = this.target;
    // The target is cleared before anything else, so a second call fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.botRl1 = null;
    target.botRl2 = null;
    target.titleTv = null;

    // Removing the listeners drops their references to the activity.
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
