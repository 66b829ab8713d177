/*
 * Assigns the views of PmsTransferActivity by id from a root view and sends back_rl clicks to
 * onViewClicked; unbind clears them all and can run only once.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class PmsTransferActivity_ViewBinding implements Unbinder {
  private PmsTransferActivity target;

  private View view2131296536;

  @UiThread
  public PmsTransferActivity_ViewBinding(PmsTransferActivity target) {
    // The window's decor view serves as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PmsTransferActivity_ViewBinding(final PmsTransferActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    // Missing ids throw, naming the field; the back row is also kept so its listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131296536 = view;
    // Quick repeat taps are filtered, so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.transferTopRl = Utils.findRequiredViewAsType(source, R.id.transfer_top_rl, "field 'transferTopRl'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // normal_view is bound as a plain View, so no type check is made on it.
    target.normalView = Utils.findRequiredView(source, R.id.normal_view, "field 'normalView'");
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PmsTransferActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.backTv = null;
    target.backRl = null;
    target.titleTv = null;
    target.transferTopRl = null;
    target.tabLayout = null;
    target.normalView = null;
    target.pager = null;

    // Detaching the listener drops its reference to target.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
  }
}
