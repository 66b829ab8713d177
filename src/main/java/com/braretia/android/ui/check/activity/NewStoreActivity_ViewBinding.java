/*
 * Binds the views of a store form screen to fields of a NewStoreActivity and routes taps on
 * thirteen of those views to that activity's handlers. Each view is looked up by resource id under
 * a root view, checked against the declared type, and stored straight into a field of the
 * activity. Ten clickable views share the single onViewClicked(View) handler, and the dealer row,
 * the rl11 row and the delete label each call their own method. unbind() reverses the binding: it
 * nulls every activity field, then detaches each click listener, and it may run only once per
 * binding.
 */
package com.braretia.android.ui.check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class NewStoreActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind() sets it to null and uses that null to reject
   * a second unbind.
   */
  private NewStoreActivity target;

  /**
   * Each ...ClickView field keeps the untyped view that got a click listener, so unbind() can
   * detach the listener even after the matching activity field has been nulled.
   */
  private View backRlClickView;

  private View rl1ClickView;

  private View cancelAddressIvClickView;

  private View rl5ClickView;

  private View rl6ClickView;

  private View rl10ClickView;

  private View dealerRlClickView;

  private View rl11ClickView;

  private View submitClickView;

  private View saveLocalClickView;

  private View deleteTvClickView;

  private View employeeRlClickView;

  private View rl12ClickView;

  /**
   * Binds against the whole window, so the activity's content view must be set before this runs,
   * or the required lookups fail.
   */
  @UiThread
  public NewStoreActivity_ViewBinding(NewStoreActivity target) {
    // The decor view is the top of the window's view tree, so every id in the content layout can
    // be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller pick the root view to search; all lookups and listeners below run on the UI
   * thread, as the annotation requires.
   */
  @UiThread
  public NewStoreActivity_ViewBinding(final NewStoreActivity target, View source) {
    this.target = target;

    // Reused scratch slot for each view that also gets a click listener, so the listener is
    // attached to the view that was found, not to a cast copy.
    View view;
    // The quoted text names the field for the error that ButterKnife's Utils throws when the id is
    // missing from the layout or the view is of another type.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    // A view that gets both a field and a handler is fetched untyped first, then cast for the
    // field, and the untyped view is kept for the listener and for unbind().
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlClickView = view;
    // ButterKnife's debouncing listener drops further taps until the main thread re-enables
    // clicks, so a quick double tap on any bound view reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, so onViewClicked has to tell the ten views that share it
        // apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    // The views from here to the next click binding get fields only; any listener on them has to
    // be set by the activity itself.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.approvalRl = Utils.findRequiredViewAsType(source, R.id.approval_rl, "field 'approvalRl'", RelativeLayout.class);
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.botTv = Utils.findRequiredViewAsType(source, R.id.bot_tv, "field 'botTv'", TextView.class);
    target.botRl = Utils.findRequiredViewAsType(source, R.id.bot_rl, "field 'botRl'", RelativeLayout.class);
    target.homeIv = Utils.findRequiredViewAsType(source, R.id.home_iv, "field 'homeIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // The normalIv field is bound as a RelativeLayout, so the layout must declare that id with
    // that type or the cast throws.
    target.normalIv = Utils.findRequiredViewAsType(source, R.id.normal_iv, "field 'normalIv'", RelativeLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.norIv = Utils.findRequiredViewAsType(source, R.id.nor_iv, "field 'norIv'", ImageView.class);
    // rl1 is the second of the rows that report through onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    rl1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomView2 = Utils.findRequiredView(source, R.id.bottom_view2, "field 'bottomView2'");
    target.botTv2 = Utils.findRequiredViewAsType(source, R.id.bot_tv2, "field 'botTv2'", TextView.class);
    target.botRl2 = Utils.findRequiredViewAsType(source, R.id.bot_rl2, "field 'botRl2'", RelativeLayout.class);
    target.nameTv2 = Utils.findRequiredViewAsType(source, R.id.name_tv2, "field 'nameTv2'", TextView.class);
    // chooseEt is bound as the project's ClearEditText widget, so the view declared under
    // choose_et has to be of that type.
    target.chooseEt = Utils.findRequiredViewAsType(source, R.id.choose_et, "field 'chooseEt'", ClearEditText.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.bottomView3 = Utils.findRequiredView(source, R.id.bottom_view3, "field 'bottomView3'");
    target.botTv3 = Utils.findRequiredViewAsType(source, R.id.bot_tv3, "field 'botTv3'", TextView.class);
    target.botRl3 = Utils.findRequiredViewAsType(source, R.id.bot_rl3, "field 'botRl3'", RelativeLayout.class);
    target.nameTv3 = Utils.findRequiredViewAsType(source, R.id.name_tv3, "field 'nameTv3'", TextView.class);
    target.chooseEt3 = Utils.findRequiredViewAsType(source, R.id.choose_et3, "field 'chooseEt3'", ClearEditText.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    target.bottomView5 = Utils.findRequiredView(source, R.id.bottom_view5, "field 'bottomView5'");
    target.botTv5 = Utils.findRequiredViewAsType(source, R.id.bot_tv5, "field 'botTv5'", TextView.class);
    target.botRl5 = Utils.findRequiredViewAsType(source, R.id.bot_rl5, "field 'botRl5'", RelativeLayout.class);
    target.normalIv5 = Utils.findRequiredViewAsType(source, R.id.normal_iv5, "field 'normalIv5'", RelativeLayout.class);
    // chooseTv5 is bound as an EditText even though its name ends in Tv, unlike chooseTv6, which
    // is a TextView.
    target.chooseTv5 = Utils.findRequiredViewAsType(source, R.id.choose_tv5, "field 'chooseTv5'", EditText.class);
    // The cancel_address_iv image shares onViewClicked with the rows, so that handler also has to
    // recognise this id.
    view = Utils.findRequiredView(source, R.id.cancel_address_iv, "field 'cancelAddressIv' and method 'onViewClicked'");
    target.cancelAddressIv = Utils.castView(view, R.id.cancel_address_iv, "field 'cancelAddressIv'", ImageView.class);
    cancelAddressIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl5 is bound only after the views inside it, which has no effect on the outcome because each
    // lookup searches from the same root.
    view = Utils.findRequiredView(source, R.id.rl5, "field 'rl5' and method 'onViewClicked'");
    target.rl5 = Utils.castView(view, R.id.rl5, "field 'rl5'", RelativeLayout.class);
    rl5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomView6 = Utils.findRequiredView(source, R.id.bottom_view6, "field 'bottomView6'");
    target.botTv6 = Utils.findRequiredViewAsType(source, R.id.bot_tv6, "field 'botTv6'", TextView.class);
    target.botRl6 = Utils.findRequiredViewAsType(source, R.id.bot_rl6, "field 'botRl6'", RelativeLayout.class);
    target.nameTv6 = Utils.findRequiredViewAsType(source, R.id.name_tv6, "field 'nameTv6'", TextView.class);
    target.chooseTv6 = Utils.findRequiredViewAsType(source, R.id.choose_tv6, "field 'chooseTv6'", TextView.class);
    target.norIv6 = Utils.findRequiredViewAsType(source, R.id.nor_iv6, "field 'norIv6'", ImageView.class);
    // rl6 joins the rows whose taps go through onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl6, "field 'rl6' and method 'onViewClicked'");
    target.rl6 = Utils.castView(view, R.id.rl6, "field 'rl6'", RelativeLayout.class);
    rl6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomView7 = Utils.findRequiredView(source, R.id.bottom_view7, "field 'bottomView7'");
    target.botTv7 = Utils.findRequiredViewAsType(source, R.id.bot_tv7, "field 'botTv7'", TextView.class);
    target.botRl7 = Utils.findRequiredViewAsType(source, R.id.bot_rl7, "field 'botRl7'", RelativeLayout.class);
    target.nameTv7 = Utils.findRequiredViewAsType(source, R.id.name_tv7, "field 'nameTv7'", TextView.class);
    target.chooseEt7 = Utils.findRequiredViewAsType(source, R.id.choose_et7, "field 'chooseEt7'", ClearEditText.class);
    target.rl7 = Utils.findRequiredViewAsType(source, R.id.rl7, "field 'rl7'", RelativeLayout.class);
    target.bottomView8 = Utils.findRequiredView(source, R.id.bottom_view8, "field 'bottomView8'");
    target.botTv8 = Utils.findRequiredViewAsType(source, R.id.bot_tv8, "field 'botTv8'", TextView.class);
    target.botRl8 = Utils.findRequiredViewAsType(source, R.id.bot_rl8, "field 'botRl8'", RelativeLayout.class);
    target.nameTv8 = Utils.findRequiredViewAsType(source, R.id.name_tv8, "field 'nameTv8'", TextView.class);
    target.chooseEt8 = Utils.findRequiredViewAsType(source, R.id.choose_et8, "field 'chooseEt8'", ClearEditText.class);
    target.rl8 = Utils.findRequiredViewAsType(source, R.id.rl8, "field 'rl8'", RelativeLayout.class);
    target.bottomView9 = Utils.findRequiredView(source, R.id.bottom_view9, "field 'bottomView9'");
    target.botTv9 = Utils.findRequiredViewAsType(source, R.id.bot_tv9, "field 'botTv9'", TextView.class);
    target.botRl9 = Utils.findRequiredViewAsType(source, R.id.bot_rl9, "field 'botRl9'", RelativeLayout.class);
    target.nameTv9 = Utils.findRequiredViewAsType(source, R.id.name_tv9, "field 'nameTv9'", TextView.class);
    target.chooseEt9 = Utils.findRequiredViewAsType(source, R.id.choose_et9, "field 'chooseEt9'", ClearEditText.class);
    target.rl9 = Utils.findRequiredViewAsType(source, R.id.rl9, "field 'rl9'", RelativeLayout.class);
    target.botTv10 = Utils.findRequiredViewAsType(source, R.id.bot_tv10, "field 'botTv10'", TextView.class);
    target.botRl10 = Utils.findRequiredViewAsType(source, R.id.bot_rl10, "field 'botRl10'", RelativeLayout.class);
    target.nameTv10 = Utils.findRequiredViewAsType(source, R.id.name_tv10, "field 'nameTv10'", TextView.class);
    target.norIv7 = Utils.findRequiredViewAsType(source, R.id.nor_iv7, "field 'norIv7'", ImageView.class);
    // rl10 is bound to onViewClicked after the views it contains, among them norIv7, whose number
    // does not match the row's.
    view = Utils.findRequiredView(source, R.id.rl10, "field 'rl10' and method 'onViewClicked'");
    target.rl10 = Utils.castView(view, R.id.rl10, "field 'rl10'", RelativeLayout.class);
    rl10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pictureRcv is the only RecyclerView bound here; its adapter and layout manager are not set
    // in this class.
    target.pictureRcv = Utils.findRequiredViewAsType(source, R.id.picture_rcv, "field 'pictureRcv'", RecyclerView.class);
    target.bottomView10 = Utils.findRequiredView(source, R.id.bottom_view10, "field 'bottomView10'");
    target.norView = Utils.findRequiredView(source, R.id.nor_view, "field 'norView'");
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.dealerBottomView = Utils.findRequiredView(source, R.id.dealer_bottom_view, "field 'dealerBottomView'");
    target.dealerBotTv = Utils.findRequiredViewAsType(source, R.id.dealer_bot_tv, "field 'dealerBotTv'", TextView.class);
    target.dealerBotRl = Utils.findRequiredViewAsType(source, R.id.dealer_bot_rl, "field 'dealerBotRl'", RelativeLayout.class);
    target.dealerNameTv = Utils.findRequiredViewAsType(source, R.id.dealer_name_tv, "field 'dealerNameTv'", TextView.class);
    target.dealerChooseTv = Utils.findRequiredViewAsType(source, R.id.dealer_choose_tv, "field 'dealerChooseTv'", TextView.class);
    // The dealer row calls selectDealer() with no arguments, so the tapped view is not passed on.
    view = Utils.findRequiredView(source, R.id.dealer_rl, "field 'dealerRl' and method 'selectDealer'");
    target.dealerRl = Utils.castView(view, R.id.dealer_rl, "field 'dealerRl'", RelativeLayout.class);
    dealerRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDealer();
      }
    });
    // rl11 goes to showPick(), again without the view, unlike the rows that use onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl11, "field 'rl11' and method 'showPick'");
    target.rl11 = Utils.castView(view, R.id.rl11, "field 'rl11'", RelativeLayout.class);
    rl11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPick();
      }
    });
    // The field name delMipStore does not match the spelling of its id, del_mipstore, so a search
    // for one will not find the other.
    target.delMipStore = Utils.findRequiredViewAsType(source, R.id.del_mipstore, "field 'delMipStore'", TextView.class);
    target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", TextView.class);
    target.firListAddTv = Utils.findRequiredViewAsType(source, R.id.fir_list_add_tv, "field 'firListAddTv'", RelativeLayout.class);
    target.dealerNorIv = Utils.findRequiredViewAsType(source, R.id.dealer_nor_iv, "field 'dealerNorIv'", ImageView.class);
    target.bottomView11 = Utils.findRequiredView(source, R.id.bottom_view11, "field 'bottomView11'");
    target.botTv11 = Utils.findRequiredViewAsType(source, R.id.bot_tv11, "field 'botTv11'", TextView.class);
    target.botRl11 = Utils.findRequiredViewAsType(source, R.id.bot_rl11, "field 'botRl11'", RelativeLayout.class);
    target.addressCode = Utils.findRequiredViewAsType(source, R.id.address_code, "field 'addressCode'", TextView.class);
    // The submit and save_local labels both go to onViewClicked, which therefore decides between
    // submitting and saving from the tapped view.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // saveLocal is bound the same way as submit: untyped view kept, cast to TextView for the
    // field, listener on the untyped view.
    view = Utils.findRequiredView(source, R.id.save_local, "field 'saveLocal' and method 'onViewClicked'");
    target.saveLocal = Utils.castView(view, R.id.save_local, "field 'saveLocal'", TextView.class);
    saveLocalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id big_delete_tv feeds the deleteTv field and calls delete(), so renaming the layout id
    // means changing both this lookup and its error text.
    view = Utils.findRequiredView(source, R.id.big_delete_tv, "field 'deleteTv' and method 'delete'");
    target.deleteTv = Utils.castView(view, R.id.big_delete_tv, "field 'deleteTv'", TextView.class);
    deleteTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    target.normLocTv = Utils.findRequiredViewAsType(source, R.id.norm_loc_tv, "field 'normLocTv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // jcName is bound from the id jcNameTv, yet it is a ClearEditText and not a TextView.
    target.jcName = Utils.findRequiredViewAsType(source, R.id.jcNameTv, "field 'jcName'", ClearEditText.class);
    // employeeRl is one more view that goes to the shared onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.employee_rl, "field 'employeeRl' and method 'onViewClicked'");
    target.employeeRl = Utils.castView(view, R.id.employee_rl, "field 'employeeRl'", RelativeLayout.class);
    employeeRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.employeeTv = Utils.findRequiredViewAsType(source, R.id.employeeTv, "field 'employeeTv'", TextView.class);
    // The field SalesTypeTv starts with a capital letter and its id is Sales_type; both are used
    // here exactly as they stand.
    target.SalesTypeTv = Utils.findRequiredViewAsType(source, R.id.Sales_type, "field 'SalesTypeTv'", TextView.class);
    // rl12 is the last click binding, and it is undone last in unbind().
    view = Utils.findRequiredView(source, R.id.rl12, "field 'rl12' and method 'onViewClicked'");
    target.rl12 = Utils.castView(view, R.id.rl12, "field 'rl12'", RelativeLayout.class);
    rl12ClickView = view;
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
    NewStoreActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other work means that if any later step throws, a retry still
    // fails this check rather than running the work twice.
    this.target = null;

    // Setting every bound field back to null stops the activity from keeping views alive after the
    // binding ends, and any later use of these fields throws a NullPointerException.
    target.backIv = null;
    target.backTv = null;
    target.backRl = null;
    target.titleTv = null;
    target.approvalRl = null;
    target.bottomView = null;
    target.botTv = null;
    target.botRl = null;
    target.homeIv = null;
    target.nameTv = null;
    target.normalIv = null;
    target.address = null;
    target.norIv = null;
    target.rl1 = null;
    target.bottomView2 = null;
    target.botTv2 = null;
    target.botRl2 = null;
    target.nameTv2 = null;
    target.chooseEt = null;
    target.rl2 = null;
    target.bottomView3 = null;
    target.botTv3 = null;
    target.botRl3 = null;
    target.nameTv3 = null;
    target.chooseEt3 = null;
    target.rl3 = null;
    target.bottomView5 = null;
    target.botTv5 = null;
    target.botRl5 = null;
    target.normalIv5 = null;
    target.chooseTv5 = null;
    target.cancelAddressIv = null;
    target.rl5 = null;
    target.bottomView6 = null;
    target.botTv6 = null;
    target.botRl6 = null;
    target.nameTv6 = null;
    target.chooseTv6 = null;
    target.norIv6 = null;
    target.rl6 = null;
    target.bottomView7 = null;
    target.botTv7 = null;
    target.botRl7 = null;
    target.nameTv7 = null;
    target.chooseEt7 = null;
    target.rl7 = null;
    target.bottomView8 = null;
    target.botTv8 = null;
    target.botRl8 = null;
    target.nameTv8 = null;
    target.chooseEt8 = null;
    target.rl8 = null;
    target.bottomView9 = null;
    target.botTv9 = null;
    target.botRl9 = null;
    target.nameTv9 = null;
    target.chooseEt9 = null;
    target.rl9 = null;
    target.botTv10 = null;
    target.botRl10 = null;
    target.nameTv10 = null;
    target.norIv7 = null;
    target.rl10 = null;
    target.pictureRcv = null;
    target.bottomView10 = null;
    target.norView = null;
    target.bottomLl = null;
    target.dealerBottomView = null;
    target.dealerBotTv = null;
    target.dealerBotRl = null;
    target.dealerNameTv = null;
    target.dealerChooseTv = null;
    target.dealerRl = null;
    target.rl11 = null;
    target.delMipStore = null;
    target.province = null;
    target.firListAddTv = null;
    target.dealerNorIv = null;
    target.bottomView11 = null;
    target.botTv11 = null;
    target.botRl11 = null;
    target.addressCode = null;
    target.submit = null;
    target.saveLocal = null;
    target.deleteTv = null;
    target.normLocTv = null;
    target.scrollView = null;
    target.jcName = null;
    target.employeeRl = null;
    target.employeeTv = null;
    target.SalesTypeTv = null;
    target.rl12 = null;

    // The listeners are anonymous classes that captured the activity, so they are removed from the
    // views and the saved views are dropped, breaking the reference from each view back to the
    // activity.
    backRlClickView.setOnClickListener(null);
    backRlClickView = null;
    rl1ClickView.setOnClickListener(null);
    rl1ClickView = null;
    cancelAddressIvClickView.setOnClickListener(null);
    cancelAddressIvClickView = null;
    rl5ClickView.setOnClickListener(null);
    rl5ClickView = null;
    rl6ClickView.setOnClickListener(null);
    rl6ClickView = null;
    rl10ClickView.setOnClickListener(null);
    rl10ClickView = null;
    dealerRlClickView.setOnClickListener(null);
    dealerRlClickView = null;
    rl11ClickView.setOnClickListener(null);
    rl11ClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    saveLocalClickView.setOnClickListener(null);
    saveLocalClickView = null;
    deleteTvClickView.setOnClickListener(null);
    deleteTvClickView = null;
    employeeRlClickView.setOnClickListener(null);
    employeeRlClickView = null;
    // These thirteen pairs match the thirteen listeners set in the two-argument constructor, and
    // each saved view is non-null here because every one of those lookups was required.
    rl12ClickView.setOnClickListener(null);
    rl12ClickView = null;
  }
}
