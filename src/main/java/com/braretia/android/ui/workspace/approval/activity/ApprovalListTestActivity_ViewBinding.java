/*
 * Links ApprovalListTestActivity's views and click handlers to its layout. The two-argument
 * constructor finds seven views as typed fields and attaches debouncing click listeners to five
 * views. The three bottom bars call submit, draft and more, the back bar calls back, and the add
 * text calls addPic. Each clicked view is kept in its own field so unbind can detach its listener
 * later; unbind may run only once, clearing the seven fields, removing the five listeners and
 * dropping the target.
 */
package com.braretia.android.ui.workspace.approval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.MyNestedScrollView;

public class ApprovalListTestActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ApprovalListTestActivity target;

  /**
   * Each of the five View fields holds one clicked view, in the order the constructor binds them:
   * submit, draft, more, back, addPic.
   */
  private View view2131296475;

  private View view2131296476;

  private View view2131296477;

  private View view2131296536;

  private View view2131297135;

  @UiThread
  public ApprovalListTestActivity_ViewBinding(ApprovalListTestActivity target) {
    // Binds against the activity's decor view, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalListTestActivity_ViewBinding(final ApprovalListTestActivity target,
      View source) {
    this.target = target;

    View view;
    target.addLl = Utils.findRequiredViewAsType(source, R.id.add_view_ll, "field 'addLl'", LinearLayout.class);
    // One view serves as both the subRl field and the submit button: it is found once, cast to
    // RelativeLayout, and then given the listener. The description string names both uses, so a
    // missing id reports them together.
    view = Utils.findRequiredView(source, R.id.approval_bot_rl1, "field 'subRl' and method 'submit'");
    target.subRl = Utils.castView(view, R.id.approval_bot_rl1, "field 'subRl'", RelativeLayout.class);
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // Same pattern for draft; a lookup fails at once with an exception if the id is absent.
    view = Utils.findRequiredView(source, R.id.approval_bot_rl2, "field 'saveRl' and method 'draft'");
    target.saveRl = Utils.castView(view, R.id.approval_bot_rl2, "field 'saveRl'", RelativeLayout.class);
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.draft();
      }
    });
    view = Utils.findRequiredView(source, R.id.approval_bot_rl3, "field 'moreRl' and method 'more'");
    target.moreRl = Utils.castView(view, R.id.approval_bot_rl3, "field 'moreRl'", RelativeLayout.class);
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyNestedScrollView.class);
    target.approvalLl = Utils.findRequiredViewAsType(source, R.id.approval_ll, "field 'approvalLl'", LinearLayout.class);
    // back_rl and fir_list_add_tv are bound only for clicks, so the activity gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.fir_list_add_tv, "method 'addPic'");
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPic();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalListTestActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addLl = null;
    target.subRl = null;
    target.saveRl = null;
    target.moreRl = null;
    target.titleTv = null;
    target.scrollView = null;
    target.approvalLl = null;

    // Listeners are removed before the references are dropped, so the views no longer point at the
    // activity through them.
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
  }
}
