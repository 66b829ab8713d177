/*
 * Connects FormActivity's annotated fields and its back-button click to views found under a given
 * root, and releases them again. The one-argument constructor uses the window's decor view as the
 * root. Each lookup must find a view of the expected type or it fails, naming the quoted field or
 * method in the message. unbind nulls the target, the four fields and the click listener, and
 * throws if it is called a second time.
 */
package com.braretia.android.ui.visit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class FormActivity_ViewBinding implements Unbinder {
  private FormActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back view.
   */
  private View view2131298887;

  @UiThread
  public FormActivity_ViewBinding(FormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormActivity_ViewBinding(final FormActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.mActivityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'mActivityTitle'", TextView.class);
    target.mScan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'mScan'", ImageView.class);
    target.mBottomDistribution = Utils.findRequiredViewAsType(source, R.id.bottom_distribution, "field 'mBottomDistribution'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.webView_back_rl, "method 'clickBack'");
    view2131298887 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so rapid
    // taps call clickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.mActivityTitle = null;
    target.mScan = null;
    target.mBottomDistribution = null;

    view2131298887.setOnClickListener(null);
    view2131298887 = null;
  }
}
