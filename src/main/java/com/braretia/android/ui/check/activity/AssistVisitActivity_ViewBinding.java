/*
 * Binds an AssistVisitActivity's view fields to the views in its layout and sends clicks on
 * fourteen of those views to the activity's handlers. The constructor finds each view by resource
 * id under a root view, casts it to the field's type, and stores it on the target. For each
 * clickable view it also keeps the view in one of its own fields and attaches a debouncing click
 * listener. Eleven listeners call onViewClicked with the clicked view, and three call chooseStore,
 * chooseAssist or storeChoose. unbind reverses all of this and may run only once per instance.
 */
package com.braretia.android.ui.check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.rey.material.widget.CheckBox;

/**
 * Holds its own references to the clickable views so that unbind can still reach them and remove
 * their listeners after the activity's fields have been set to null.
 */
public class AssistVisitActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and unbind uses that null to tell
   * whether it has already run.
   */
  private AssistVisitActivity target;

  /**
   * Each of the fourteen View fields below keeps one clickable view from the constructor until
   * unbind clears its listener. Nothing else reads these fields.
   */
  private View view2131297135;

  private View view2131296536;

  private View view2131297582;

  private View view2131298278;

  private View view2131298279;

  private View view2131298281;

  private View view2131298282;

  private View view2131298283;

  private View view2131296475;

  private View view2131296634;

  private View view2131298291;

  private View view2131298532;

  private View view2131296514;

  private View view2131298527;

  /**
   * Binds using the activity's own window as the root to search.
   */
  @UiThread
  public AssistVisitActivity_ViewBinding(AssistVisitActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set. If a required id is missing from that tree, the lookup throws and construction fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the lookups and listener wiring against the given root; the annotation marks it for the
   * UI thread, where views are touched. Every lookup is required, so one missing id or wrong view
   * class stops construction partway, leaving some target fields set and others untouched.
   */
  @UiThread
  public AssistVisitActivity_ViewBinding(final AssistVisitActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the found view until it is cast onto the target
    // and copied into this object's field.
    View view;
    // findRequiredView throws IllegalStateException if no view with this id is under source. The
    // quoted text names the field and method so that the error message points at the binding that
    // failed.
    view = Utils.findRequiredView(source, R.id.fir_list_add_tv, "field 'firListAddTv' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout. Any other class makes it throw
    // instead of storing a wrong type on the activity.
    target.firListAddTv = Utils.castView(view, R.id.fir_list_add_tv, "field 'firListAddTv'", RelativeLayout.class);
    // Kept here as well as on the target, because unbind nulls the target field before it removes
    // listeners.
    view2131297135 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
    // debounced click is still being handled, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, so the one onViewClicked method can tell the eleven views
        // that share it apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view class with this id is accepted.
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    // findRequiredViewAsType does the lookup and the cast in one call, for views that get no
    // listener and need no separate field here.
    target.botTv = Utils.findRequiredViewAsType(source, R.id.bot_tv, "field 'botTv'", TextView.class);
    target.botRl = Utils.findRequiredViewAsType(source, R.id.bot_rl, "field 'botRl'", RelativeLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.chooseTv = Utils.findRequiredViewAsType(source, R.id.choose_tv, "field 'chooseTv'", TextView.class);
    target.norIv = Utils.findRequiredViewAsType(source, R.id.nor_iv, "field 'norIv'", ImageView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.bottomView2 = Utils.findRequiredView(source, R.id.bottom_view2, "field 'bottomView2'");
    target.botTv2 = Utils.findRequiredViewAsType(source, R.id.bot_tv2, "field 'botTv2'", TextView.class);
    target.botRl2 = Utils.findRequiredViewAsType(source, R.id.bot_rl2, "field 'botRl2'", RelativeLayout.class);
    target.nameTv2 = Utils.findRequiredViewAsType(source, R.id.name_tv2, "field 'nameTv2'", TextView.class);
    // This field is an EditText, so the layout element with choose_et must be an EditText or a
    // subclass of it.
    target.chooseEt = Utils.findRequiredViewAsType(source, R.id.choose_et, "field 'chooseEt'", EditText.class);
    // Same pattern as the first clickable view: find, cast to RelativeLayout, keep a reference,
    // then attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.loc_iv, "field 'locIv' and method 'onViewClicked'");
    target.locIv = Utils.castView(view, R.id.loc_iv, "field 'locIv'", RelativeLayout.class);
    view2131297582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.bottomView3 = Utils.findRequiredView(source, R.id.bottom_view3, "field 'bottomView3'");
    target.botTv3 = Utils.findRequiredViewAsType(source, R.id.bot_tv3, "field 'botTv3'", TextView.class);
    target.botRl3 = Utils.findRequiredViewAsType(source, R.id.bot_rl3, "field 'botRl3'", RelativeLayout.class);
    target.nameTv3 = Utils.findRequiredViewAsType(source, R.id.name_tv3, "field 'nameTv3'", TextView.class);
    target.chooseTv3 = Utils.findRequiredViewAsType(source, R.id.choose_tv3, "field 'chooseTv3'", TextView.class);
    target.norIv3 = Utils.findRequiredViewAsType(source, R.id.nor_iv3, "field 'norIv3'", ImageView.class);
    // The rl3 to rl7 rows below each get a listener that calls onViewClicked, while their inner
    // text and image views are bound without listeners.
    view = Utils.findRequiredView(source, R.id.rl3, "field 'rl3' and method 'onViewClicked'");
    target.rl3 = Utils.castView(view, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    view2131298278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomView4 = Utils.findRequiredView(source, R.id.bottom_view4, "field 'bottomView4'");
    target.botTv4 = Utils.findRequiredViewAsType(source, R.id.bot_tv4, "field 'botTv4'", TextView.class);
    target.botRl4 = Utils.findRequiredViewAsType(source, R.id.bot_rl4, "field 'botRl4'", RelativeLayout.class);
    target.nameTv4 = Utils.findRequiredViewAsType(source, R.id.name_tv4, "field 'nameTv4'", TextView.class);
    target.chooseTv4 = Utils.findRequiredViewAsType(source, R.id.choose_tv4, "field 'chooseTv4'", TextView.class);
    target.norIv4 = Utils.findRequiredViewAsType(source, R.id.nor_iv4, "field 'norIv4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl4, "field 'rl4' and method 'onViewClicked'");
    target.rl4 = Utils.castView(view, R.id.rl4, "field 'rl4'", RelativeLayout.class);
    view2131298279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomView5 = Utils.findRequiredView(source, R.id.bottom_view5, "field 'bottomView5'");
    target.botTv5 = Utils.findRequiredViewAsType(source, R.id.bot_tv5, "field 'botTv5'", TextView.class);
    target.botRl5 = Utils.findRequiredViewAsType(source, R.id.bot_rl5, "field 'botRl5'", RelativeLayout.class);
    target.nameTv5 = Utils.findRequiredViewAsType(source, R.id.name_tv5, "field 'nameTv5'", TextView.class);
    target.chooseTv5 = Utils.findRequiredViewAsType(source, R.id.choose_tv5, "field 'chooseTv5'", TextView.class);
    target.norIv5 = Utils.findRequiredViewAsType(source, R.id.nor_iv5, "field 'norIv5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl5, "field 'rl5' and method 'onViewClicked'");
    target.rl5 = Utils.castView(view, R.id.rl5, "field 'rl5'", RelativeLayout.class);
    view2131298281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomView6 = Utils.findRequiredView(source, R.id.bottom_view6, "field 'bottomView6'");
    // The cast target is the CheckBox imported from com.rey.material.widget, not
    // android.widget.CheckBox, so the layout has to use that widget class.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.nameTv6 = Utils.findRequiredViewAsType(source, R.id.name_tv6, "field 'nameTv6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl6, "field 'rl6' and method 'onViewClicked'");
    target.rl6 = Utils.castView(view, R.id.rl6, "field 'rl6'", RelativeLayout.class);
    view2131298282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This group binds botTv7, botRl7, nameTv7 and norIv7 before rl7. bottomView7 itself is bound
    // a few lines later, after rl7.
    target.botTv7 = Utils.findRequiredViewAsType(source, R.id.bot_tv7, "field 'botTv7'", TextView.class);
    target.botRl7 = Utils.findRequiredViewAsType(source, R.id.bot_rl7, "field 'botRl7'", RelativeLayout.class);
    target.nameTv7 = Utils.findRequiredViewAsType(source, R.id.name_tv7, "field 'nameTv7'", TextView.class);
    target.norIv7 = Utils.findRequiredViewAsType(source, R.id.nor_iv7, "field 'norIv7'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl7, "field 'rl7' and method 'onViewClicked'");
    target.rl7 = Utils.castView(view, R.id.rl7, "field 'rl7'", RelativeLayout.class);
    view2131298283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A support-library RecyclerView. Only the reference is stored here; adapter and layout
    // manager setup is not done in this class.
    target.pictureRcv = Utils.findRequiredViewAsType(source, R.id.picture_rcv, "field 'pictureRcv'", RecyclerView.class);
    target.bottomView7 = Utils.findRequiredView(source, R.id.bottom_view7, "field 'bottomView7'");
    target.norView = Utils.findRequiredView(source, R.id.nor_view, "field 'norView'");
    // approvalBotRl1 and bottomLl below both route to onViewClicked as well. bottomLl is cast to
    // LinearLayout, not RelativeLayout.
    view = Utils.findRequiredView(source, R.id.approval_bot_rl1, "field 'approvalBotRl1' and method 'onViewClicked'");
    target.approvalBotRl1 = Utils.castView(view, R.id.approval_bot_rl1, "field 'approvalBotRl1'", RelativeLayout.class);
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_ll, "field 'bottomLl' and method 'onViewClicked'");
    target.bottomLl = Utils.castView(view, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomViewCity = Utils.findRequiredView(source, R.id.bottom_view_city, "field 'bottomViewCity'");
    target.botTvCity = Utils.findRequiredViewAsType(source, R.id.bot_tv_city, "field 'botTvCity'", TextView.class);
    target.botRlCity = Utils.findRequiredViewAsType(source, R.id.bot_rl_city, "field 'botRlCity'", RelativeLayout.class);
    target.nameTvCity = Utils.findRequiredViewAsType(source, R.id.name_tv_city, "field 'nameTvCity'", TextView.class);
    target.chooseTvCity = Utils.findRequiredViewAsType(source, R.id.choose_tv_city, "field 'chooseTvCity'", TextView.class);
    target.norIvCity = Utils.findRequiredViewAsType(source, R.id.nor_iv_city, "field 'norIvCity'", ImageView.class);
    // Unlike the eleven views that call onViewClicked, this listener calls chooseStore() with no
    // arguments, so that handler does not receive the clicked view.
    view = Utils.findRequiredView(source, R.id.rl_city, "field 'rlCity' and method 'chooseStore'");
    target.rlCity = Utils.castView(view, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
    view2131298291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseStore();
      }
    });
    target.bottomViewNum = Utils.findRequiredView(source, R.id.bottom_view_num, "field 'bottomViewNum'");
    target.botTvNum = Utils.findRequiredViewAsType(source, R.id.bot_tv_num, "field 'botTvNum'", TextView.class);
    target.botRlNum = Utils.findRequiredViewAsType(source, R.id.bot_rl_num, "field 'botRlNum'", RelativeLayout.class);
    target.nameTvNum = Utils.findRequiredViewAsType(source, R.id.name_tv_num, "field 'nameTvNum'", TextView.class);
    // ClearEditText is the project's own widget from ui.widget.contactview. The element with
    // store_et_num must be of that class.
    target.storeEtNum = Utils.findRequiredViewAsType(source, R.id.store_et_num, "field 'storeEtNum'", ClearEditText.class);
    target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
    // storeSelRl is the last view wired to onViewClicked. The last two clickable views after it
    // call their own handlers.
    view = Utils.findRequiredView(source, R.id.store_sel_rl, "field 'storeSelRl' and method 'onViewClicked'");
    target.storeSelRl = Utils.castView(view, R.id.store_sel_rl, "field 'storeSelRl'", RelativeLayout.class);
    view2131298532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addTv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'addTv'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.approvalRl = Utils.findRequiredViewAsType(source, R.id.approval_rl, "field 'approvalRl'", RelativeLayout.class);
    target.assistView = Utils.findRequiredView(source, R.id.assist_view, "field 'assistView'");
    target.assistBotTv = Utils.findRequiredViewAsType(source, R.id.assist_bot_tv, "field 'assistBotTv'", TextView.class);
    target.assistBotRl = Utils.findRequiredViewAsType(source, R.id.assist_bot_rl, "field 'assistBotRl'", RelativeLayout.class);
    target.assistNormTv = Utils.findRequiredViewAsType(source, R.id.assist_norm_tv, "field 'assistNormTv'", TextView.class);
    target.assistChooseTv = Utils.findRequiredViewAsType(source, R.id.assist_choose_tv, "field 'assistChooseTv'", TextView.class);
    target.norAssistIv = Utils.findRequiredViewAsType(source, R.id.nor_assist_iv, "field 'norAssistIv'", ImageView.class);
    // Clicks on assistRl call chooseAssist() with no arguments instead of going through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.assist_rl, "field 'assistRl' and method 'chooseAssist'");
    target.assistRl = Utils.castView(view, R.id.assist_rl, "field 'assistRl'", RelativeLayout.class);
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAssist();
      }
    });
    target.botRl6 = Utils.findRequiredViewAsType(source, R.id.bot_rl6, "field 'botRl6'", RelativeLayout.class);
    target.locBotIv = Utils.findRequiredViewAsType(source, R.id.loc_bot_iv, "field 'locBotIv'", ImageView.class);
    target.locRl = Utils.findRequiredViewAsType(source, R.id.loc_rl, "field 'locRl'", RelativeLayout.class);
    target.storeNameView = Utils.findRequiredView(source, R.id.store_name_view, "field 'storeNameView'");
    target.storeBotTv = Utils.findRequiredViewAsType(source, R.id.store_bot_tv, "field 'storeBotTv'", TextView.class);
    target.storeNameBotRl = Utils.findRequiredViewAsType(source, R.id.storeName_bot_rl, "field 'storeNameBotRl'", RelativeLayout.class);
    target.storeNormTv = Utils.findRequiredViewAsType(source, R.id.store_norm_tv, "field 'storeNormTv'", TextView.class);
    target.storeChooseTv = Utils.findRequiredViewAsType(source, R.id.store_choose_tv, "field 'storeChooseTv'", TextView.class);
    target.norStoreIv = Utils.findRequiredViewAsType(source, R.id.nor_store_iv, "field 'norStoreIv'", ImageView.class);
    // Clicks on storeNameRl call storeChoose() with no arguments. This is the third handler
    // besides onViewClicked and chooseAssist.
    view = Utils.findRequiredView(source, R.id.store_name_rl, "field 'storeNameRl' and method 'storeChoose'");
    target.storeNameRl = Utils.castView(view, R.id.store_name_rl, "field 'storeNameRl'", RelativeLayout.class);
    view2131298527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.storeChoose();
      }
    });
    // The field name and the layout id differ here: locTv is looked up by loc_bot_tv. The error
    // text quotes the field name, not the id.
    target.locTv = Utils.findRequiredViewAsType(source, R.id.loc_bot_tv, "field 'locTv'", TextView.class);
    // The last binding in the constructor. store_et must also be a ClearEditText, like
    // store_et_num above.
    target.storeEdit = Utils.findRequiredViewAsType(source, R.id.store_et, "field 'storeEdit'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the instance field can be cleared before the per-field work below.
    AssistVisitActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called at most once on
    // each instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the check above rather than clearing the
    // views a second time.
    this.target = null;

    // Sets every bound field on the activity to null so that the activity no longer holds the
    // views. Any activity code that reads one of these fields after unbind gets null.
    target.firListAddTv = null;
    target.backRl = null;
    target.bottomView = null;
    target.botTv = null;
    target.botRl = null;
    target.nameTv = null;
    target.chooseTv = null;
    target.norIv = null;
    target.rl1 = null;
    target.bottomView2 = null;
    target.botTv2 = null;
    target.botRl2 = null;
    target.nameTv2 = null;
    target.chooseEt = null;
    target.locIv = null;
    target.rl2 = null;
    target.bottomView3 = null;
    target.botTv3 = null;
    target.botRl3 = null;
    target.nameTv3 = null;
    target.chooseTv3 = null;
    target.norIv3 = null;
    target.rl3 = null;
    target.bottomView4 = null;
    target.botTv4 = null;
    target.botRl4 = null;
    target.nameTv4 = null;
    target.chooseTv4 = null;
    target.norIv4 = null;
    target.rl4 = null;
    target.bottomView5 = null;
    target.botTv5 = null;
    target.botRl5 = null;
    target.nameTv5 = null;
    target.chooseTv5 = null;
    target.norIv5 = null;
    target.rl5 = null;
    target.bottomView6 = null;
    target.checkBox = null;
    target.nameTv6 = null;
    target.rl6 = null;
    target.botTv7 = null;
    target.botRl7 = null;
    target.nameTv7 = null;
    target.norIv7 = null;
    target.rl7 = null;
    target.pictureRcv = null;
    target.bottomView7 = null;
    target.norView = null;
    target.approvalBotRl1 = null;
    target.bottomLl = null;
    target.bottomViewCity = null;
    target.botTvCity = null;
    target.botRlCity = null;
    target.nameTvCity = null;
    target.chooseTvCity = null;
    target.norIvCity = null;
    target.rlCity = null;
    target.bottomViewNum = null;
    target.botTvNum = null;
    target.botRlNum = null;
    target.nameTvNum = null;
    target.storeEtNum = null;
    target.rlNum = null;
    target.storeSelRl = null;
    target.addTv = null;
    target.backIv = null;
    target.backTv = null;
    target.titleTv = null;
    target.approvalRl = null;
    target.assistView = null;
    target.assistBotTv = null;
    target.assistBotRl = null;
    target.assistNormTv = null;
    target.assistChooseTv = null;
    target.norAssistIv = null;
    target.assistRl = null;
    target.botRl6 = null;
    target.locBotIv = null;
    target.locRl = null;
    target.storeNameView = null;
    target.storeBotTv = null;
    target.storeNameBotRl = null;
    target.storeNormTv = null;
    target.storeChooseTv = null;
    target.norStoreIv = null;
    target.storeNameRl = null;
    target.locTv = null;
    target.storeEdit = null;

    // Removes each click listener and then drops the stored view. Without this, a view that
    // outlives the unbind could still deliver clicks to the activity through the listener, which
    // captured target.
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131297582.setOnClickListener(null);
    view2131297582 = null;
    view2131298278.setOnClickListener(null);
    view2131298278 = null;
    view2131298279.setOnClickListener(null);
    view2131298279 = null;
    view2131298281.setOnClickListener(null);
    view2131298281 = null;
    view2131298282.setOnClickListener(null);
    view2131298282 = null;
    view2131298283.setOnClickListener(null);
    view2131298283 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    // The listeners on the rlCity, assistRl and storeNameRl views are removed the same way as the
    // onViewClicked ones.
    view2131298291.setOnClickListener(null);
    view2131298291 = null;
    view2131298532.setOnClickListener(null);
    view2131298532 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    // The last stored view. After this, the instance holds no views and no activity.
    view2131298527.setOnClickListener(null);
    view2131298527 = null;
  }
}
