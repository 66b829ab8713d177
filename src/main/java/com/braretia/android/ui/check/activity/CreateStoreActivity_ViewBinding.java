/*
 * Attaches CreateStoreActivity's layout views to its fields with ButterKnife and routes three
 * clickable areas to the activity's next, submit and back methods. The constructor finds each id
 * under a root view and casts the view to the field's type. unbind later clears those eight fields
 * and removes the three listeners, and it may run only once per binding.
 */
package com.braretia.android.ui.check.activity;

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

public class CreateStoreActivity_ViewBinding implements Unbinder {
  private CreateStoreActivity target;

  /**
   * Held only so unbind can remove the listeners; backRlView has no activity field.
   */
  private View firListAddTvView;
  private View approvalBotRl1View;
  private View backRlView;

  @UiThread
  public CreateStoreActivity_ViewBinding(CreateStoreActivity target) {
    // Binds against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateStoreActivity_ViewBinding(final CreateStoreActivity target, View source) {
    this.target = target;

    View view;
    target.addLl = Utils.findRequiredViewAsType(source, R.id.add_view_ll, "field 'addLl'", LinearLayout.class);
    // The fir_list_add_tv id is stored as nextRl and cast to RelativeLayout; a view of any other
    // type there makes castView throw.
    view = Utils.findRequiredView(source, R.id.fir_list_add_tv, "field 'nextRl' and method 'next'");
    target.nextRl = Utils.castView(view, R.id.fir_list_add_tv, "field 'nextRl'", RelativeLayout.class);
    firListAddTvView = view;
    // Debounced listener that calls next() without passing the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.addTv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'addTv'", TextView.class);
    target.locBotRl = Utils.findRequiredViewAsType(source, R.id.loc_rl, "field 'locBotRl'", RelativeLayout.class);
    // The approval_bot_rl1 id doubles as the subRl field and the submit() trigger.
    view = Utils.findRequiredView(source, R.id.approval_bot_rl1, "field 'subRl' and method 'submit'");
    target.subRl = Utils.castView(view, R.id.approval_bot_rl1, "field 'subRl'", RelativeLayout.class);
    approvalBotRl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyNestedScrollView.class);
    target.approvalLl = Utils.findRequiredViewAsType(source, R.id.approval_ll, "field 'approvalLl'", LinearLayout.class);
    // back_rl gets a handler but no field, so backRlView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateStoreActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addLl = null;
    target.nextRl = null;
    target.addTv = null;
    target.locBotRl = null;
    target.subRl = null;
    target.titleTv = null;
    target.scrollView = null;
    target.approvalLl = null;

    // The listeners capture the activity, so removing them stops the views from holding on to it.
    firListAddTvView.setOnClickListener(null);
    firListAddTvView = null;
    approvalBotRl1View.setOnClickListener(null);
    approvalBotRl1View = null;
    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}
