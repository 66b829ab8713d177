/*
 * Connects ProSaleFormActivity to its layout. The constructor looks up every view the activity
 * uses by resource id and stores it in the activity's fields. It also hooks click listeners on
 * eight views, and all of them go to the activity's single onViewClicked method, which has to tell
 * them apart by the clicked view's id. The clickable views are also kept in this object's own
 * fields so unbind can later detach their listeners. Binding needs the activity's layout to be in
 * place already. Unbind works only once; a second call throws.
 */
package com.braretia.android.ui.check.activity;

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
import com.braretia.android.ui.widget.contactview.ClearEditText;

public class ProSaleFormActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Unbind sets it to null, which also marks the binding as cleared, so a
   * second unbind call fails.
   */
  private ProSaleFormActivity target;

  /**
   * Each View field below keeps one view that got a click listener, so unbind can clear that
   * listener and drop the reference.
   */
  private View view2131297135;

  private View view2131296536;

  private View view2131297584;

  private View view2131298277;

  private View view2131298278;

  private View view2131298279;

  private View view2131298281;

  private View view2131298282;

  /**
   * Constructor for binding an activity. It uses the window's decor view as the root for every
   * lookup, so the activity's content must already be set.
   */
  @UiThread
  public ProSaleFormActivity_ViewBinding(ProSaleFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up views under source. Each findRequiredView call throws an IllegalStateException naming
   * the quoted field or method when the id is not found. The typed variants also fail when the
   * view has a different class. A layout change that removes or retypes one of these views
   * therefore breaks the screen at bind time instead of later.
   */
  @UiThread
  public ProSaleFormActivity_ViewBinding(final ProSaleFormActivity target, View source) {
    this.target = target;

    // Scratch holder, reused for each view that needs a click listener.
    View view;
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.chooseEt = Utils.findRequiredViewAsType(source, R.id.choose_et, "field 'chooseEt'", ClearEditText.class);
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.bottomView2 = Utils.findRequiredView(source, R.id.bottom_view2, "field 'bottomView2'");
    target.botTv2 = Utils.findRequiredViewAsType(source, R.id.bot_tv2, "field 'botTv2'", TextView.class);
    target.nameTv2 = Utils.findRequiredViewAsType(source, R.id.name_tv2, "field 'nameTv2'", TextView.class);
    target.chooseTv = Utils.findRequiredViewAsType(source, R.id.choose_tv, "field 'chooseTv'", TextView.class);
    target.bottomView3 = Utils.findRequiredView(source, R.id.bottom_view3, "field 'bottomView3'");
    target.botTv3 = Utils.findRequiredViewAsType(source, R.id.bot_tv3, "field 'botTv3'", TextView.class);
    target.nameTv3 = Utils.findRequiredViewAsType(source, R.id.name_tv3, "field 'nameTv3'", TextView.class);
    target.chooseTv3 = Utils.findRequiredViewAsType(source, R.id.choose_tv3, "field 'chooseTv3'", TextView.class);
    target.bottomView4 = Utils.findRequiredView(source, R.id.bottom_view4, "field 'bottomView4'");
    target.botTv4 = Utils.findRequiredViewAsType(source, R.id.bot_tv4, "field 'botTv4'", TextView.class);
    target.nameTv4 = Utils.findRequiredViewAsType(source, R.id.name_tv4, "field 'nameTv4'", TextView.class);
    target.chooseEt4 = Utils.findRequiredViewAsType(source, R.id.choose_et4, "field 'chooseEt4'", ClearEditText.class);
    target.bottomView5 = Utils.findRequiredView(source, R.id.bottom_view5, "field 'bottomView5'");
    target.botTv5 = Utils.findRequiredViewAsType(source, R.id.bot_tv5, "field 'botTv5'", TextView.class);
    target.nameTv5 = Utils.findRequiredViewAsType(source, R.id.name_tv5, "field 'nameTv5'", TextView.class);
    target.chooseTv5 = Utils.findRequiredViewAsType(source, R.id.choose_tv5, "field 'chooseTv5'", TextView.class);
    target.botTv6 = Utils.findRequiredViewAsType(source, R.id.bot_tv6, "field 'botTv6'", TextView.class);
    target.nameTv6 = Utils.findRequiredViewAsType(source, R.id.name_tv6, "field 'nameTv6'", TextView.class);
    target.pictureRcv = Utils.findRequiredViewAsType(source, R.id.picture_rcv, "field 'pictureRcv'", RecyclerView.class);
    target.bottomView7 = Utils.findRequiredView(source, R.id.bottom_view7, "field 'bottomView7'");
    target.approvalLl = Utils.findRequiredViewAsType(source, R.id.approval_ll, "field 'approvalLl'", LinearLayout.class);
    // locRl is both an activity field and a click source. It is found once as a plain View, then
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.loc_rl, "field 'locRl' and method 'onViewClicked'");
    target.locRl = Utils.castView(view, R.id.loc_rl, "field 'locRl'", RelativeLayout.class);
    view2131297584 = view;
    // The debouncing listener handles a burst of rapid taps only once. Every click on this screen
    // reaches onViewClicked with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.chooseEtCheckStatus = Utils.findRequiredViewAsType(source, R.id.choose_et_check_status, "field 'chooseEtCheckStatus'", ClearEditText.class);
    target.locTv = Utils.findRequiredViewAsType(source, R.id.bot_loc_tv, "field 'locTv'", TextView.class);
    // From here on the views are only click sources; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.fir_list_add_tv, "method 'onViewClicked'");
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl2, "method 'onViewClicked'");
    view2131298277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl3, "method 'onViewClicked'");
    view2131298278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl4, "method 'onViewClicked'");
    view2131298279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl5, "method 'onViewClicked'");
    view2131298281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl6, "method 'onViewClicked'");
    view2131298282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads the target into a local and nulls the field up front, so the check rejects any repeat
   * call. It then clears the activity's fields first and the listeners after.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProSaleFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.chooseEt = null;
    target.bottomView = null;
    target.bottomView2 = null;
    target.botTv2 = null;
    target.nameTv2 = null;
    target.chooseTv = null;
    target.bottomView3 = null;
    target.botTv3 = null;
    target.nameTv3 = null;
    target.chooseTv3 = null;
    target.bottomView4 = null;
    target.botTv4 = null;
    target.nameTv4 = null;
    target.chooseEt4 = null;
    target.bottomView5 = null;
    target.botTv5 = null;
    target.nameTv5 = null;
    target.chooseTv5 = null;
    target.botTv6 = null;
    target.nameTv6 = null;
    target.pictureRcv = null;
    target.bottomView7 = null;
    target.approvalLl = null;
    target.locRl = null;
    target.bottomLl = null;
    target.chooseEtCheckStatus = null;
    target.locTv = null;

    // Removing each listener drops the anonymous class, which holds a reference to the activity.
    view2131297584.setOnClickListener(null);
    view2131297584 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131298277.setOnClickListener(null);
    view2131298277 = null;
    view2131298278.setOnClickListener(null);
    view2131298278 = null;
    view2131298279.setOnClickListener(null);
    view2131298279 = null;
    view2131298281.setOnClickListener(null);
    view2131298281 = null;
    view2131298282.setOnClickListener(null);
    view2131298282 = null;
  }
}
