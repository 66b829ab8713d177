/*
 * Connects an AccountDetailActivity to its layout. The constructor finds each required view by id
 * under a root view, casts it to the field's declared type and stores it on the activity. Three of
 * those views also get click handlers, and each handler forwards the clicked view to the
 * activity's onViewClicked. unbind reverses all of this by nulling every bound field and detaching
 * the three listeners. It can run only once per binding. A view that is missing, or that has the
 * wrong type, makes the lookup throw, and the quoted field description names what was expected.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class AccountDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AccountDetailActivity target;

  /**
   * The three views below are kept only so unbind can remove the click listeners it attached to
   * them.
   */
  private View view2131296536;

  private View view2131298506;

  private View view2131296496;

  /**
   * Binds against the activity's window decor view, so every id must exist somewhere in that
   * window's view tree.
   */
  @UiThread
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountDetailActivity_ViewBinding(final AccountDetailActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    // Views that are both a field and a click target are found once as a plain View, then cast for
    // the field, and the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131296536 = view;
    // The debouncing listener drops a click that arrives while another click is still being
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.accountListRl = Utils.findRequiredViewAsType(source, R.id.account_list_rl, "field 'accountListRl'", RelativeLayout.class);
    target.normalClock = Utils.findRequiredViewAsType(source, R.id.normal_clock, "field 'normalClock'", ImageView.class);
    target.approvalStatusTv = Utils.findRequiredViewAsType(source, R.id.approval_status_tv, "field 'approvalStatusTv'", TextView.class);
    // These three are stored as plain View with no cast, so any view type under these ids is
    // accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.normalDate = Utils.findRequiredViewAsType(source, R.id.normal_date, "field 'normalDate'", TextView.class);
    target.normalPersonCount = Utils.findRequiredViewAsType(source, R.id.normal_person_count, "field 'normalPersonCount'", TextView.class);
    target.normalActivityPlan = Utils.findRequiredViewAsType(source, R.id.normal_activity_plan, "field 'normalActivityPlan'", TextView.class);
    target.normalApply = Utils.findRequiredViewAsType(source, R.id.normal_apply, "field 'normalApply'", TextView.class);
    target.normalDoc = Utils.findRequiredViewAsType(source, R.id.normal_doc, "field 'normalDoc'", TextView.class);
    target.normalAllCount = Utils.findRequiredViewAsType(source, R.id.normal_all_count, "field 'normalAllCount'", TextView.class);
    target.listRcv = Utils.findRequiredViewAsType(source, R.id.list_rcv, "field 'listRcv'", RecyclerView.class);
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detailTv'", TextView.class);
    // Second click target; the activity tells the three targets apart through the id of the view
    // passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.stop_rl, "field 'stopRl' and method 'onViewClicked'");
    target.stopRl = Utils.castView(view, R.id.stop_rl, "field 'stopRl'", RelativeLayout.class);
    view2131298506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dealDateTv = Utils.findRequiredViewAsType(source, R.id.deal_date_tv, "field 'dealDateTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.activityIdTv = Utils.findRequiredViewAsType(source, R.id.activityId_tv, "field 'activityIdTv'", TextView.class);
    target.activityDateTv = Utils.findRequiredViewAsType(source, R.id.activity_date_tv, "field 'activityDateTv'", TextView.class);
    target.activityPersonTv = Utils.findRequiredViewAsType(source, R.id.activity_person_tv, "field 'activityPersonTv'", TextView.class);
    target.activityDescriptionTv = Utils.findRequiredViewAsType(source, R.id.activity_description_tv, "field 'activityDescriptionTv'", TextView.class);
    target.applyTv = Utils.findRequiredViewAsType(source, R.id.apply_tv, "field 'applyTv'", TextView.class);
    target.billDateTv = Utils.findRequiredViewAsType(source, R.id.bill_date_tv, "field 'billDateTv'", TextView.class);
    target.allCountTv = Utils.findRequiredViewAsType(source, R.id.all_count_tv, "field 'allCountTv'", TextView.class);
    // The field name dubgeTV and its id are spelled as they appear here, and renaming either on
    // one side only breaks the lookup.
    target.dubgeTV = Utils.findRequiredViewAsType(source, R.id.dubge_tv, "field 'dubgeTV'", TextView.class);
    // Third click target, bound as a TextView rather than a layout.
    view = Utils.findRequiredView(source, R.id.approval_tv, "field 'approvalTv' and method 'onViewClicked'");
    target.approvalTv = Utils.castView(view, R.id.approval_tv, "field 'approvalTv'", TextView.class);
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pictureRcv = Utils.findRequiredViewAsType(source, R.id.picture_rcv, "field 'pictureRcv'", RecyclerView.class);
  }

  /**
   * Callers must be on the UI thread, and a subclass that overrides this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccountDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the target reference is
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the state check above sees the binding as cleared
    // even if a later step fails.
    this.target = null;

    target.backIv = null;
    target.backTv = null;
    target.backRl = null;
    target.titleTv = null;
    target.accountListRl = null;
    target.normalClock = null;
    target.approvalStatusTv = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.normalDate = null;
    target.normalPersonCount = null;
    target.normalActivityPlan = null;
    target.normalApply = null;
    target.normalDoc = null;
    target.normalAllCount = null;
    target.listRcv = null;
    target.moreLl = null;
    target.detailTv = null;
    target.stopRl = null;
    target.dealDateTv = null;
    target.cityTv = null;
    target.activityIdTv = null;
    target.activityDateTv = null;
    target.activityPersonTv = null;
    target.activityDescriptionTv = null;
    target.applyTv = null;
    target.billDateTv = null;
    target.allCountTv = null;
    target.dubgeTV = null;
    target.approvalTv = null;
    target.pictureRcv = null;

    // Listeners are detached so the views stop holding handlers that capture the activity after
    // unbinding.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131298506.setOnClickListener(null);
    view2131298506 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
  }
}
