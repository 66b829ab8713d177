/*
 * Connects the approval activity to its layout. It looks up the two bottom panels, the title text
 * and the back and add controls, stores the views the activity needs, and routes each control's
 * clicks to the matching activity method. unbind undoes all of this so the views no longer point
 * back at the activity.
 */
package com.braretia.android.ui.workspace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class ApprovalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. unbind uses it to reject a second call.
   */
  private ApprovalActivity target;

  private View view2131296475;

  private View view2131296476;

  private View view2131296536;

  private View view2131297135;

  @UiThread
  public ApprovalActivity_ViewBinding(ApprovalActivity target) {
    // Without an explicit root view, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalActivity_ViewBinding(final ApprovalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the id is absent
    // from the layout, so a layout edit that removes a control shows up at bind time.
    view = Utils.findRequiredView(source, R.id.approval_bot_rl1, "field 'botRl1' and method 'approval'");
    target.botRl1 = Utils.castView(view, R.id.approval_bot_rl1, "field 'botRl1'", RelativeLayout.class);
    view2131296475 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not switch fragments twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.approval();
      }
    });
    view = Utils.findRequiredView(source, R.id.approval_bot_rl2, "field 'botRl2' and method 'account'");
    target.botRl2 = Utils.castView(view, R.id.approval_bot_rl2, "field 'botRl2'", RelativeLayout.class);
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.account();
      }
    });
    // The title only needs the field set. It gets no click handling, so no view reference is kept
    // for unbinding.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.approval_title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.fir_list_add_tv, "method 'add'");
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.botRl1 = null;
    target.botRl2 = null;
    target.titleTv = null;

    // Clearing each listener drops the anonymous handlers that hold the activity, and the views
    // are then released.
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
  }
}
