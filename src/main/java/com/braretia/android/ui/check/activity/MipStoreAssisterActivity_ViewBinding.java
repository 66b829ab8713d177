/*
 * Connects MipStoreAssisterActivity's @BindView fields and @OnClick methods. The constructor fills
 * six view fields and sets two click listeners: back_rl forwards to onViewClicked and filter_rl
 * forwards to searchEd. Both clickable views are also kept here, so unbind can remove their
 * listeners after clearing the activity's fields.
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

public class MipStoreAssisterActivity_ViewBinding implements Unbinder {
  private MipStoreAssisterActivity target;

  private View view2131296536;

  private View view2131297128;

  @UiThread
  public MipStoreAssisterActivity_ViewBinding(MipStoreAssisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MipStoreAssisterActivity_ViewBinding(final MipStoreAssisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are called separately so the same view can fill backRl and
    // also receive the listener; a missing id or a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131296536 = view;
    // The debouncing listener drops a rapid repeat click, so a quick double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clickRl = Utils.findRequiredViewAsType(source, R.id.click_rl, "field 'clickRl'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.filter_rl, "field 'filterRl' and method 'searchEd'");
    target.filterRl = Utils.castView(view, R.id.filter_rl, "field 'filterRl'", RelativeLayout.class);
    view2131297128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchEd();
      }
    });
    target.checkRcv = Utils.findRequiredViewAsType(source, R.id.check_rcv, "field 'checkRcv'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyView'", RelativeLayout.class);
  }

  /**
   * Nulls every bound field and detaches both listeners, so the views no longer keep references to
   * the activity through them; a repeat call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    MipStoreAssisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.clickRl = null;
    target.filterRl = null;
    target.checkRcv = null;
    target.title = null;
    target.emptyView = null;

    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
  }
}
