package com.braretia.android.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class ConcerningActivity_ViewBinding implements Unbinder {
  private ConcerningActivity target;

  private View view7f090142;

  private View view7f09017b;

  private View view7f090181;

  private View view7f090186;

  private View view7f0904e8;

  private View view7f090504;

  @UiThread
  public ConcerningActivity_ViewBinding(ConcerningActivity target) {
    // With only the activity given, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConcerningActivity_ViewBinding(final ConcerningActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the id is missing or the view is not a TextView.
    target.version = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'version'", TextView.class);
    // Every lookup below fails if its id is absent from the layout, so the layout must contain all
    // six rows.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f090142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl5, "method 'copyRight'");
    view7f09017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl6, "method 'secret'");
    view7f090181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secret();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl8, "method 'service'");
    view7f090186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlregister, "method 'regeister'");
    view7f0904e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.regeister();
      }
    });
    view = Utils.findRequiredView(source, R.id.updateRl, "method 'checkUpdate'");
    view7f090504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because this.target is cleared before target.version is reset. A
    // second unbind throws.
    ConcerningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.version = null;

    // Removing each listener drops the rows' references to the activity before the fields are
    // cleared.
    view7f090142.setOnClickListener(null);
    view7f090142 = null;
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
    view7f090181.setOnClickListener(null);
    view7f090181 = null;
    view7f090186.setOnClickListener(null);
    view7f090186 = null;
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
    view7f090504.setOnClickListener(null);
    view7f090504 = null;
  }
}
