/*
 * Connects a SeachreAdapter.BSCViewHolder to its item layout: the constructor finds the name,
 * banshichu and rl views inside source and stores them on the holder, and unbind clears the same
 * fields.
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

public class SeachreAdapter$BSCViewHolder_ViewBinding implements Unbinder {
  private SeachreAdapter.BSCViewHolder target;

  @UiThread
  public SeachreAdapter$BSCViewHolder_ViewBinding(SeachreAdapter.BSCViewHolder target,
      View source) {
    this.target = target;

    // Throws if source lacks the id or holds a view of another type there.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.banshichu = Utils.findRequiredViewAsType(source, R.id.banshichu, "field 'banshichu'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachreAdapter.BSCViewHolder target = this.target;
    // Clearing target first makes a second unbind throw here, so each binding is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.banshichu = null;
    target.rl = null;
  }
}
