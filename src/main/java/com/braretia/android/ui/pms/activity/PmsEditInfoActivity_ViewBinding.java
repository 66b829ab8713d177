/*
 * Connects each annotated view field of PmsEditInfoActivity to the view with the matching id, and
 * sends clicks on back_rl and bottom_rl to onViewClicked. The constructor performs every lookup,
 * and unbind later clears both the fields and the two listeners. A binding is usable once: after
 * unbind it refuses a second call.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

public class PmsEditInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a second unbind call sees null here and throws.
   */
  private PmsEditInfoActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View backRlView;

  private View bottomRlView;

  @UiThread
  public PmsEditInfoActivity_ViewBinding(PmsEditInfoActivity target) {
    // Uses the window's decor view as the search root, which requires the content layout to be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PmsEditInfoActivity_ViewBinding(final PmsEditInfoActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException, with the quoted field name in the message, if the layout lacks
    // the id or the view has another type.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    View view;
    // Looked up as a plain View first, so the same object can be cast for the field and also get
    // the click listener.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    // The debouncing listener drops a click that comes right after another one, so the submit
    // button is harder to trigger twice by fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.salerListRl = Utils.findRequiredViewAsType(source, R.id.saler_list_rl, "field 'salerListRl'", RelativeLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.chooseNameEt = Utils.findRequiredViewAsType(source, R.id.choose_name_et, "field 'chooseNameEt'", ClearEditText.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    target.btnMan = Utils.findRequiredViewAsType(source, R.id.btnMan, "field 'btnMan'", TextView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.cardTv = Utils.findRequiredViewAsType(source, R.id.card_tv, "field 'cardTv'", TextView.class);
    target.chooseCardEt = Utils.findRequiredViewAsType(source, R.id.choose_card_et, "field 'chooseCardEt'", ClearEditText.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.choosePhoneEt = Utils.findRequiredViewAsType(source, R.id.choose_phone_et, "field 'choosePhoneEt'", ClearEditText.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'rl4'", RelativeLayout.class);
    target.bankTv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bankTv'", TextView.class);
    target.chooseBankEt = Utils.findRequiredViewAsType(source, R.id.choose_bank_et, "field 'chooseBankEt'", ClearEditText.class);
    target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl5, "field 'rl5'", RelativeLayout.class);
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
    target.chooseAccountEt = Utils.findRequiredViewAsType(source, R.id.choose_account_et, "field 'chooseAccountEt'", ClearEditText.class);
    target.rl6 = Utils.findRequiredViewAsType(source, R.id.rl6, "field 'rl6'", RelativeLayout.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.normalRbn = Utils.findRequiredViewAsType(source, R.id.normal_rbn, "field 'normalRbn'", RadioButton.class);
    target.coldRbn = Utils.findRequiredViewAsType(source, R.id.cold_rbn, "field 'coldRbn'", RadioButton.class);
    target.cancleRbn = Utils.findRequiredViewAsType(source, R.id.cancle_rbn, "field 'cancleRbn'", RadioButton.class);
    target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radioGroup2, "field 'radioGroup2'", RadioGroup.class);
    target.rl7 = Utils.findRequiredViewAsType(source, R.id.rl7, "field 'rl7'", RelativeLayout.class);
    target.dailyTv = Utils.findRequiredViewAsType(source, R.id.daily_tv, "field 'dailyTv'", TextView.class);
    target.chooseDailyEt = Utils.findRequiredViewAsType(source, R.id.choose_daily_et, "field 'chooseDailyEt'", ClearEditText.class);
    target.rl8 = Utils.findRequiredViewAsType(source, R.id.rl8, "field 'rl8'", RelativeLayout.class);
    target.approvalBotRl1 = Utils.findRequiredViewAsType(source, R.id.approval_bot_rl1, "field 'approvalBotRl1'", RelativeLayout.class);
    // The submit button gets the same binding steps as back_rl: a required lookup, a cast, a
    // stored reference, and a click listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.bottom_rl, "field 'bottomRl' and method 'onViewClicked'");
    target.bottomRl = Utils.castView(view, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    bottomRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'positionTv'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MaterialSpinner.class);
    target.rl9 = Utils.findRequiredViewAsType(source, R.id.rl9, "field 'rl9'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PmsEditInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so an exception further down still leaves the binding marked as unbound.
    this.target = null;

    // Nulls every bound field so the activity keeps no view references after unbinding.
    target.backIv = null;
    target.backTv = null;
    target.backRl = null;
    target.titleTv = null;
    target.salerListRl = null;
    target.nameTv = null;
    target.chooseNameEt = null;
    target.rl1 = null;
    target.sexTv = null;
    target.btnMan = null;
    target.rl2 = null;
    target.cardTv = null;
    target.chooseCardEt = null;
    target.rl3 = null;
    target.phoneTv = null;
    target.choosePhoneEt = null;
    target.rl4 = null;
    target.bankTv = null;
    target.chooseBankEt = null;
    target.rl5 = null;
    target.accountTv = null;
    target.chooseAccountEt = null;
    target.rl6 = null;
    target.statusTv = null;
    target.normalRbn = null;
    target.coldRbn = null;
    target.cancleRbn = null;
    target.radioGroup2 = null;
    target.rl7 = null;
    target.dailyTv = null;
    target.chooseDailyEt = null;
    target.rl8 = null;
    target.approvalBotRl1 = null;
    target.bottomRl = null;
    target.positionTv = null;
    target.spinner = null;
    target.rl9 = null;

    // Detaching the listeners drops their references to the activity from views that may outlive
    // it.
    backRlView.setOnClickListener(null);
    backRlView = null;
    bottomRlView.setOnClickListener(null);
    bottomRlView = null;
  }
}
