/*
 * Binds the activity's views from a root view and sends clicks on two of them to the activity's
 * onClick. The constructor looks up each id and fails if a view is missing or has the wrong type.
 * It keeps the two clickable views so that unbind can detach their listeners. unbind clears every
 * bound field and can run only once.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class AllocationSubmitPromoterActivity_ViewBinding implements Unbinder {
  private AllocationSubmitPromoterActivity target;

  private View backRlView;

  private View approvalBotRl1View;

  @UiThread
  public AllocationSubmitPromoterActivity_ViewBinding(AllocationSubmitPromoterActivity target) {
    // With no source view given, lookups run against the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllocationSubmitPromoterActivity_ViewBinding(final AllocationSubmitPromoterActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    // DebouncingOnClickListener ignores taps that follow another too quickly before passing the
    // click to onClick. Without it, a double tap on the submit button could start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.salary_recycleview, "field 'listview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.approval_bot_rl1, "field 'approvalBotRl1' and method 'onClick'");
    target.approvalBotRl1 = Utils.castView(view, R.id.approval_bot_rl1, "field 'approvalBotRl1'", RelativeLayout.class);
    approvalBotRl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllocationSubmitPromoterActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.listview = null;
    target.approvalBotRl1 = null;
    target.title = null;

    // The listeners are cleared so that these views no longer reach the activity through the
    // anonymous listener classes.
    backRlView.setOnClickListener(null);
    backRlView = null;
    approvalBotRl1View.setOnClickListener(null);
    approvalBotRl1View = null;
  }
}
