/*
 * Binds ApprovalDealPassActivity to its layout. The constructor assigns the add-view container,
 * the nested scroll view, the title and the edit field, and routes taps on two views to back() and
 * send(). unbind() clears those fields and both listeners. Every lookup is required, so the layout
 * must contain all six views.
 */
package com.braretia.android.ui.workspace.approval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.MyNestedScrollView;

public class ApprovalDealPassActivity_ViewBinding implements Unbinder {
  private ApprovalDealPassActivity target;

  private View view2131296536;

  /**
   * Holds the send view so unbind can detach its listener, just as view2131296536 does for the
   * back view.
   */
  private View view2131297135;

  @UiThread
  public ApprovalDealPassActivity_ViewBinding(ApprovalDealPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalDealPassActivity_ViewBinding(final ApprovalDealPassActivity target, View source) {
    this.target = target;

    View view;
    target.addLl = Utils.findRequiredViewAsType(source, R.id.add_view_ll, "field 'addLl'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyNestedScrollView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'title'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The local view is reused for the second click target. The first reference was already
    // stored, so both views can still be detached later.
    view = Utils.findRequiredView(source, R.id.fir_list_add_tv, "method 'send'");
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalDealPassActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addLl = null;
    target.scrollView = null;
    target.title = null;
    target.editText = null;

    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    // Both listeners are detached, so neither view still reaches the activity after unbind.
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
  }
}
