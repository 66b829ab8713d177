/*
 * Connects a SeachreAdapter.JXSViewHolder to its item layout: the constructor finds four required
 * views in source and stores them on the holder's fields, and unbind nulls the same fields so the
 * holder no longer references those views.
 */
package com.braretia.android.ui.pms.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class SeachreAdapter$JXSViewHolder_ViewBinding implements Unbinder {
  private SeachreAdapter.JXSViewHolder target;

  @UiThread
  public SeachreAdapter$JXSViewHolder_ViewBinding(SeachreAdapter.JXSViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    // The field named time is bound to the check_time view, and the adapter writes the address
    // into it.
    target.time = Utils.findRequiredViewAsType(source, R.id.check_time, "field 'time'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachreAdapter.JXSViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.code = null;
    target.time = null;
    target.rl = null;
  }
}
