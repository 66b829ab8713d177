/*
 * Binds ListDialog's title, list and two buttons to its fields and sends clicks on both buttons to
 * onViewClicked. unbind clears the fields and listeners once and throws on a second call.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class ListDialog_ViewBinding implements Unbinder {
  private ListDialog target;

  private View noClickView;

  private View yesClickView;

  @UiThread
  public ListDialog_ViewBinding(ListDialog target) {
    // The one-argument form searches the dialog window's decor view, so that window must already
    // hold the list_dialog content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListDialog_ViewBinding(final ListDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The lookup message names both the field and the method, since a missing id breaks both.
    view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onViewClicked'");
    target.no = Utils.castView(view, R.id.no, "field 'no'", Button.class);
    noClickView = view;
    // Debounced, so a double tap on a button runs the yes or no listener once per main-thread
    // pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onViewClicked'");
    target.yes = Utils.castView(view, R.id.yes, "field 'yes'", Button.class);
    yesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.no = null;
    target.yes = null;

    // The saved views are used here because target.no and target.yes are already null.
    noClickView.setOnClickListener(null);
    noClickView = null;
    yesClickView.setOnClickListener(null);
    yesClickView = null;
  }
}
