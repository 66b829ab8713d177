/*
 * Binds ExceptionAddActivity's type row, text and edit fields, and photo list, using ButterKnife.
 * It sends clicks on four views to choseEx, photo, success and back through debounced listeners.
 * unbind releases all of these and throws if called a second time.
 */
package com.braretia.android.ui.check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class ExceptionAddActivity_ViewBinding implements Unbinder {
  private ExceptionAddActivity target;

  private View view7f0900d0;

  private View view7f09009a;

  private View view7f0900df;

  private View view7f090092;

  @UiThread
  public ExceptionAddActivity_ViewBinding(ExceptionAddActivity target) {
    // Searches the window's decor view, so each id must be present in the activity's set content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExceptionAddActivity_ViewBinding(final ExceptionAddActivity target, View source) {
    this.target = target;

    View view;
    // The type row is both a bound field and a click target, so a single lookup serves both roles.
    // castView then checks that the found view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.ex_type_rl, "field 'rl1' and method 'choseEx'");
    target.rl1 = Utils.castView(view, R.id.ex_type_rl, "field 'rl1'", RelativeLayout.class);
    view7f0900d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseEx();
      }
    });
    // Each required lookup throws an exception naming the field when the id is absent or the view
    // has the wrong type.
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv2, "field 'type_tv'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.ex_des, "field 'mEditText'", EditText.class);
    target.locTv = Utils.findRequiredViewAsType(source, R.id.bot_loc_tv, "field 'locTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.explain_photo_rcv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.photo_iv, "method 'photo'");
    view7f09009a = view;
    // The debouncing listener ignores rapid repeat taps, so photo() does not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo();
      }
    });
    view = Utils.findRequiredView(source, R.id.fir_list_add_tv, "method 'success'");
    view7f0900df = view;
    // A tap on this view runs success() on the activity, not an add method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.success();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
    view7f090092 = view;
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
    ExceptionAddActivity target = this.target;
    // The first unbind clears target, so calling it again throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl1 = null;
    target.type_tv = null;
    target.mEditText = null;
    target.locTv = null;
    target.mRecyclerView = null;

    // Detaching each stored view's listener drops its reference to the activity, and the view
    // fields are cleared with it.
    view7f0900d0.setOnClickListener(null);
    view7f0900d0 = null;
    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
  }
}
