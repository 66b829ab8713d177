/*
 * Connects the settings layout to SettingActivity. The constructor looks up every clickable row by
 * id, stores the JS SDK row in the activity's field, and attaches a debouncing click listener that
 * calls the matching handler method. Each looked-up view is kept in its own field so that unbind
 * can remove every listener and drop every reference. Unbind clears the target first, so a second
 * call throws.
 */
package com.braretia.android.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the marker that makes a repeated unbind fail.
   */
  private SettingActivity target;

  /**
   * Each of these fields holds one clicked row so that unbind can detach its listener later.
   */
  private View view2131297499;

  private View view2131298100;

  private View view2131298185;

  private View view2131298278;

  private View view2131298281;

  private View view2131298282;

  private View view2131296574;

  private View view2131298269;

  private View view2131296708;

  private View view2131298270;

  private View view2131298271;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so every id below must be inside the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, with the quoted text naming the field and
    // method in the message; this row is both stored in a field and given a click handler.
    view = Utils.findRequiredView(source, R.id.js_sdk_layout, "field 'jsSdkTestLayout' and method 'onClieckJsSDKTest'");
    target.jsSdkTestLayout = Utils.castView(view, R.id.js_sdk_layout, "field 'jsSdkTestLayout'", RelativeLayout.class);
    view2131297499 = view;
    // The debouncing listener drops a rapid repeat click, so a double tap does not start
    // WorkAppActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClieckJsSDKTest();
      }
    });
    view = Utils.findRequiredView(source, R.id.process_rl, "method 'process'");
    view2131298100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.process();
      }
    });
    view = Utils.findRequiredView(source, R.id.quit_back_rl, "method 'back'");
    view2131298185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl3, "method 'changeInfo'");
    view2131298278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl5, "method 'safe'");
    view2131298281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.safe();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl6, "method 'newInfo'");
    view2131298282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_rl, "method 'bind'");
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bind();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl10, "method 'reseponse'");
    view2131298269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reseponse();
      }
    });
    view = Utils.findRequiredView(source, R.id.cache_rl, "method 'clearCahce'");
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCahce();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl11, "method 'more'");
    view2131298270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more();
      }
    });
    // A quick repeat tap on the logout row is also dropped, so two bottom sheets do not open at
    // once.
    view = Utils.findRequiredView(source, R.id.rl12, "method 'quit'");
    view2131298271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Prevents a double unbind, which would otherwise call setOnClickListener on views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's field so it no longer points at the layout.
    target.jsSdkTestLayout = null;

    // The listener is removed before the field is cleared, because the listener holds a reference
    // to the activity.
    view2131297499.setOnClickListener(null);
    view2131297499 = null;
    view2131298100.setOnClickListener(null);
    view2131298100 = null;
    view2131298185.setOnClickListener(null);
    view2131298185 = null;
    view2131298278.setOnClickListener(null);
    view2131298278 = null;
    view2131298281.setOnClickListener(null);
    view2131298281 = null;
    view2131298282.setOnClickListener(null);
    view2131298282 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131298269.setOnClickListener(null);
    view2131298269 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131298270.setOnClickListener(null);
    view2131298270 = null;
    view2131298271.setOnClickListener(null);
    view2131298271 = null;
  }
}
