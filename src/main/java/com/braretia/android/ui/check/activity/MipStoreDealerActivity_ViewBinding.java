/*
 * Attaches MipStoreDealerActivity's view fields and click handlers. Six views are looked up by id
 * into the activity. back_rl forwards clicks to onViewClicked, and filter_rl forwards to both
 * onViewClicked and searchEd. The two clickable views are held here so unbind can detach their
 * listeners.
 */
package com.braretia.android.ui.check.activity;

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
import com.braretia.android.ui.widget.contactview.ClearEditText;

public class MipStoreDealerActivity_ViewBinding implements Unbinder {
  private MipStoreDealerActivity target;

  private View view2131296536;

  private View view2131297128;

  @UiThread
  public MipStoreDealerActivity_ViewBinding(MipStoreDealerActivity target) {
    // Binds against the decor view, which covers the whole inflated content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MipStoreDealerActivity_ViewBinding(final MipStoreDealerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clickRl must be a ClearEditText, or the type check throws.
    target.clickRl = Utils.findRequiredViewAsType(source, R.id.click_rl, "field 'clickRl'", ClearEditText.class);
    // filter_rl is declared as a target of both onViewClicked and searchEd, so one listener calls
    // both, in that order.
    view = Utils.findRequiredView(source, R.id.filter_rl, "field 'filterRl', method 'onViewClicked', and method 'searchEd'");
    target.filterRl = Utils.castView(view, R.id.filter_rl, "field 'filterRl'", RelativeLayout.class);
    view2131297128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.searchEd();
      }
    });
    target.checkRcv = Utils.findRequiredViewAsType(source, R.id.check_rcv, "field 'checkRcv'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MipStoreDealerActivity target = this.target;
    // Throws on a second call, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.clickRl = null;
    target.filterRl = null;
    target.checkRcv = null;
    target.title = null;
    target.emptyView = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
  }
}
