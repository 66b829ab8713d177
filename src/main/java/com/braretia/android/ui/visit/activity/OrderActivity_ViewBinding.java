/*
 * Connects an OrderActivity's view fields and click handling to the views of its layout. The
 * constructor looks up eight views by resource id and stores each in a field of the activity. It
 * then attaches a debouncing click listener to four more views, and every one of them forwards to
 * the activity's single onViewClicked(View). Those four clickable views are kept in fields so
 * unbind can detach their listeners. unbind must follow the constructor and may run only once.
 */
package com.braretia.android.ui.visit.activity;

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
import com.braretia.android.ui.widget.contactview.ClearEditText;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private OrderActivity target;

  private View view2131296536;

  private View view2131298357;

  private View view2131296421;

  private View view2131298298;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // The window's decor view is the search root, so every id looked up below must be somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted string only names the field in that error message.
    target.addViewLl = Utils.findRequiredViewAsType(source, R.id.add_view_ll, "field 'addViewLl'", LinearLayout.class);
    target.senderTimeEt = Utils.findRequiredViewAsType(source, R.id.sender_time_et, "field 'senderTimeEt'", TextView.class);
    target.senderNameTv = Utils.findRequiredViewAsType(source, R.id.sender_name_tv, "field 'senderNameTv'", ClearEditText.class);
    // The phone field is bound to the choose_et3 id, not to an id named after a phone.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.choose_et3, "field 'phoneEt'", ClearEditText.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
    target.approvalLl = Utils.findRequiredViewAsType(source, R.id.approval_ll, "field 'approvalLl'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyNestedScrollView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    // All four click bindings reach the same onViewClicked, so the activity must branch on the
    // clicked view's id to tell them apart.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_rl, "method 'onViewClicked'");
    view2131298357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_more_rl, "method 'onViewClicked'");
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sender_time, "method 'onViewClicked'");
    view2131298298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the views' references to the activity, so it can be
    // collected after it is destroyed.
    target.addViewLl = null;
    target.senderTimeEt = null;
    target.senderNameTv = null;
    target.phoneEt = null;
    target.remarkEt = null;
    target.approvalLl = null;
    target.scrollView = null;
    target.storeName = null;

    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131298357.setOnClickListener(null);
    view2131298357 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131298298.setOnClickListener(null);
    view2131298298 = null;
  }
}
