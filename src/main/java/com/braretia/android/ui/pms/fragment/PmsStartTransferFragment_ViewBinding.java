/*
 * Binds the fragment's view fields to views in its inflated layout, and sends clicks on the submit
 * button and the radio group to the fragment's onClick. The constructor looks up each id in source
 * and throws if a view is missing or has the wrong type. It keeps the two clickable views so
 * unbind can detach their listeners. unbind nulls every bound field on the fragment, clears both
 * listeners, and may run only once for each binding.
 */
package com.braretia.android.ui.pms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

public class PmsStartTransferFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  private PmsStartTransferFragment target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View radioGroup2View;

  private View submitBtView;

  @UiThread
  public PmsStartTransferFragment_ViewBinding(final PmsStartTransferFragment target, View source) {
    this.target = target;

    View view;
    target.pmNumberTv = Utils.findRequiredViewAsType(source, R.id.pm_number_tv, "field 'pmNumberTv'", TextView.class);
    target.pmNumberEt = Utils.findRequiredViewAsType(source, R.id.pm_number_et, "field 'pmNumberEt'", ClearEditText.class);
    target.pmNumberRl = Utils.findRequiredViewAsType(source, R.id.pm_number_rl, "field 'pmNumberRl'", RelativeLayout.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.normalRbn = Utils.findRequiredViewAsType(source, R.id.normal_rbn, "field 'normalRbn'", RadioButton.class);
    target.coldRbn = Utils.findRequiredViewAsType(source, R.id.cold_rbn, "field 'coldRbn'", RadioButton.class);
    target.cancleRbn = Utils.findRequiredViewAsType(source, R.id.cancle_rbn, "field 'cancleRbn'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.radioGroup2, "field 'radioGroup2' and method 'onClick'");
    target.radioGroup2 = Utils.castView(view, R.id.radioGroup2, "field 'radioGroup2'", RadioGroup.class);
    radioGroup2View = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.typeRl = Utils.findRequiredViewAsType(source, R.id.type_rl, "field 'typeRl'", RelativeLayout.class);
    target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", TextView.class);
    target.remarksEt = Utils.findRequiredViewAsType(source, R.id.remarks_et, "field 'remarksEt'", ClearEditText.class);
    target.remarksRl = Utils.findRequiredViewAsType(source, R.id.remarks_rl, "field 'remarksRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onClick'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", Button.class);
    submitBtView = view;
    // Same routing as the radio group: submit clicks go to onClick, which dispatches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PmsStartTransferFragment target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pmNumberTv = null;
    target.pmNumberEt = null;
    target.pmNumberRl = null;
    target.statusTv = null;
    target.normalRbn = null;
    target.coldRbn = null;
    target.cancleRbn = null;
    target.radioGroup2 = null;
    target.typeRl = null;
    target.remarksTv = null;
    target.remarksEt = null;
    target.remarksRl = null;
    target.submitBt = null;
    target.bottomRl = null;

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // listener classes.
    radioGroup2View.setOnClickListener(null);
    radioGroup2View = null;
    submitBtView.setOnClickListener(null);
    submitBtView = null;
  }
}
