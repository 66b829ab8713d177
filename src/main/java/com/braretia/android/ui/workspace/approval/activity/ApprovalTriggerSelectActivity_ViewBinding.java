/*
 * Connects ApprovalTriggerSelectActivity to its layout. The constructor looks up nine views into
 * the activity's fields and attaches click listeners that call seven of its methods, keeping each
 * clicked view in a field. unbind() later clears those fields and listeners. It may run only once
 * per binding, because the target reference is its guard.
 */
package com.braretia.android.ui.workspace.approval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ApprovalTriggerSelectActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it becomes null after unbind(), which is how a second unbind() is detected.
   */
  private ApprovalTriggerSelectActivity target;

  /**
   * Views whose listeners are set in the constructor, held only so unbind() can remove those
   * listeners; each stays non-null from construction until unbind().
   */
  private View view2131296533;

  private View view2131297128;

  private View view2131296823;

  private View view2131296476;

  private View view2131296475;

  private View view2131296474;

  private View view2131296473;

  @UiThread
  public ApprovalTriggerSelectActivity_ViewBinding(ApprovalTriggerSelectActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalTriggerSelectActivity_ViewBinding(final ApprovalTriggerSelectActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested class; the
    // quoted text names the field in that error.
    target.addLl = Utils.findRequiredViewAsType(source, R.id.add_view_ll, "field 'addLl'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.choice_user_title, "field 'titleTv'", TextView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
    target.closeRl = Utils.findRequiredViewAsType(source, R.id.close_rl, "field 'closeRl'", RelativeLayout.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.choose_rcv, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.show_rl1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.show_rl2, "field 'rl2'", RelativeLayout.class);
    // The same local variable is reused for every click target, so each view is copied into its
    // own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296533 = view;
    // The debouncing listener drops taps that arrive before the main thread's next pass, so a
    // quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_rl, "method 'search'");
    view2131297128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'close'");
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // The approval_bot rows map rl2 to identify() and rl1 to cancel(); the approval_bot2 rows
    // below map rl2 to searchIden() and rl1 to cancelIden().
    view = Utils.findRequiredView(source, R.id.approval_bot_rl2, "method 'identify'");
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.identify();
      }
    });
    view = Utils.findRequiredView(source, R.id.approval_bot_rl1, "method 'cancel'");
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.approval_bot2_rl2, "method 'searchIden'");
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchIden();
      }
    });
    view = Utils.findRequiredView(source, R.id.approval_bot2_rl1, "method 'cancelIden'");
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelIden();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalTriggerSelectActivity target = this.target;
    // Reading the target first and checking it makes a repeated unbind() fail fast instead of
    // dereferencing the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the layout.
    target.addLl = null;
    target.titleTv = null;
    target.emptyRl = null;
    target.closeRl = null;
    target.closeTv = null;
    target.mRecyclerView = null;
    target.mPtrFrame = null;
    target.rl1 = null;
    target.rl2 = null;

    // Each listener is removed before its field is nulled, because the field is the only handle on
    // that view here.
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
  }
}
