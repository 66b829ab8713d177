/*
 * Binding for FormCheckBoxAdapter.ViewHolder. The constructor finds the required checkbox in the
 * item view and stores it in the holder, and unbind clears that reference.
 */
package com.braretia.android.ui.visit.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class FormCheckBoxAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FormCheckBoxAdapter.ViewHolder target;

  @UiThread
  public FormCheckBoxAdapter$ViewHolder_ViewBinding(FormCheckBoxAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mFormRecycleviewCheckbox = Utils.findRequiredViewAsType(source, R.id.form_recycleview_checkbox, "field 'mFormRecycleviewCheckbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormCheckBoxAdapter.ViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind finds it null and throws, so
    // bindings can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFormRecycleviewCheckbox = null;
  }
}
