/*
 * Binds PmsCheckActivity's annotated fields to views found by id under a root view, and routes
 * clicks on back_rl and bottom_rl to onViewClicked. The constructors do all lookups and listener
 * wiring. unbind reverses them, nulling each bound field and detaching both listeners. A binding
 * can be unbound at most once, since a second unbind throws.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class PmsCheckActivity_ViewBinding implements Unbinder {
  private PmsCheckActivity target;

  /**
   * Kept only so unbind can detach the click listener set on back_rl; view2131296637 does the same
   * for bottom_rl.
   */
  private View view2131296536;

  private View view2131296637;

  @UiThread
  public PmsCheckActivity_ViewBinding(PmsCheckActivity target) {
    // With no root given, lookups start from the window's decor view, so every id in the
    // activity's window can be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PmsCheckActivity_ViewBinding(final PmsCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, naming the field in the message.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131296536 = view;
    // DebouncingOnClickListener drops further clicks until a re-enable it posts to the view has
    // run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.accountListRl = Utils.findRequiredViewAsType(source, R.id.account_list_rl, "field 'accountListRl'", RelativeLayout.class);
    target.avaterCiv = Utils.findRequiredViewAsType(source, R.id.avater_civ, "field 'avaterCiv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // bottom_rl has no field on the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.bottom_rl, "method 'onViewClicked'");
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PmsCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.backTv = null;
    target.backRl = null;
    target.titleTv = null;
    target.accountListRl = null;
    target.avaterCiv = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.view1 = null;
    target.tabLayout = null;
    target.viewPager = null;

    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
  }
}
