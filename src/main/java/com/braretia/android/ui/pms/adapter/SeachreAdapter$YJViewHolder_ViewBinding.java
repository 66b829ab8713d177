/*
 * Connects a SeachreAdapter.YJViewHolder to its item layout: the constructor looks up five views
 * in source, each required to exist with the stated type, and stores them on the holder; unbind
 * nulls the same fields.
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

public class SeachreAdapter$YJViewHolder_ViewBinding implements Unbinder {
  private SeachreAdapter.YJViewHolder target;

  @UiThread
  public SeachreAdapter$YJViewHolder_ViewBinding(SeachreAdapter.YJViewHolder target,
      View source) {
    this.target = target;

    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.banshichu = Utils.findRequiredViewAsType(source, R.id.banshichu, "field 'banshichu'", TextView.class);
    // As in the JXS holder, the time field reads the check_time view, which the adapter fills with
    // the creation time.
    target.time = Utils.findRequiredViewAsType(source, R.id.check_time, "field 'time'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachreAdapter.YJViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.name = null;
    target.banshichu = null;
    target.time = null;
    target.rl = null;
  }
}
