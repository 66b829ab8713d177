/*
 * Connects StarListActivity's annotated fields and back handler to views. The two-argument
 * constructor looks up emptyRl and mClearEditText by id and gives the back view a debounced click
 * listener that calls target.back(). unbind clears those fields and the listener. The one-argument
 * constructor binds against the activity window's decor view.
 */
package com.braretia.android.ui.star.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

public class StarListActivity_ViewBinding implements Unbinder {
  private StarListActivity target;

  private View backView;

  @UiThread
  public StarListActivity_ViewBinding(StarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarListActivity_ViewBinding(final StarListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or is of another type; the quoted text
    // names the field in that failure message.
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mClearEditText'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    // The back view is kept so unbind can remove its listener.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StarListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyRl = null;
    target.mClearEditText = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
