/*
 * Wires an InStoreActivity's widgets to its fields and click handlers through ButterKnife helpers.
 * The constructor finds each view by resource id under a root view, checks it against the field's
 * declared type and stores it on the activity. For fifteen of those views it attaches a
 * DebouncingOnClickListener that calls either onViewClicked(View) or one of four no-argument
 * handlers. Those fifteen views are also kept in fields named by number, so unbind can detach
 * their listeners later. Construct the binding once the layout exists and call unbind at most
 * once; afterwards each field it filled on the activity is null.
 */
package com.braretia.android.ui.check.activity;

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
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.rey.material.widget.CheckBox;

/**
 * Implements ButterKnife's Unbinder, so callers can release every binding through unbind() without
 * knowing this concrete class.
 */
public class InStoreActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set in the constructor and cleared first in unbind, and that
     * is how a second unbind call is detected.
     */
    private InStoreActivity target;

    /**
     * Each of these fifteen fields holds one view that got a click listener. unbind uses them to
     * clear those listeners, because by then the activity's own fields are already null.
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
    private View view2131298645;

    /**
     * Entry point for binding an activity directly. It binds against the window's decor view, so
     * the ids are searched across the whole window. It must run on the main thread after the
     * content view has been set, or the required lookups find nothing and throw.
     */
    @UiThread
    public InStoreActivity_ViewBinding(InStoreActivity target) {
        // Delegates to the two-argument constructor, which does all the lookups; nothing else
        // happens here.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view, so the activity's fields can be filled from any view
     * tree holding these ids. Lookups run in source order. The first missing id or wrong type
     * throws IllegalStateException naming the field, and fields assigned before it stay assigned
     * on the target.
     */
    @UiThread
    public InStoreActivity_ViewBinding(final InStoreActivity target, View source) {
        // Stored so unbind can reach the activity. The click listeners below capture the final
        // parameter instead, so clearing this field alone does not release them.
        this.target = target;

        // Scratch variable reused for each clickable view. It holds the found view just long
        // enough to cast it, remember it in a numbered field and attach its listener.
        View view;
        // The description names both the field and the handler, so a failed lookup reports which
        // binding needs this id. The view returned here is still untyped.
        view = Utils.findRequiredView(source, R.id.fir_list_add_tv, "field 'firListAddTv' and method 'onViewClicked'");
        // castView checks the runtime class against RelativeLayout. If the layout puts another
        // widget type under this id, it fails with the field description.
        target.firListAddTv = Utils.castView(view, R.id.fir_list_add_tv, "field 'firListAddTv'", RelativeLayout.class);
        view2131297135 = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances and
        // re-enables it by posting to the main thread. A burst of taps on this or any other bound
        // view therefore reaches a handler only once before that post runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed through, so the shared handler receives which of its
                // eleven views was clicked.
                target.onViewClicked(v);
            }
        });
        // The back row follows the same four steps as the first: find, cast, remember in a
        // numbered field, attach a listener. Every clickable binding in this constructor uses this
        // pattern.
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
        target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        view2131296536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fields typed as plain View skip the cast, because any found view fits them.
        target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
        // findRequiredViewAsType does the lookup and the type check in one call. It is used for
        // fields that need no listener.
        target.botTv = Utils.findRequiredViewAsType(source, R.id.bot_tv, "field 'botTv'", TextView.class);
        target.botRl = Utils.findRequiredViewAsType(source, R.id.bot_rl, "field 'botRl'", RelativeLayout.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.chooseTv = Utils.findRequiredViewAsType(source, R.id.choose_tv, "field 'chooseTv'", TextView.class);
        target.norIv = Utils.findRequiredViewAsType(source, R.id.nor_iv, "field 'norIv'", ImageView.class);
        // rl1 and rl2 are bound as plain fields with no click listener, unlike rl3 through rl7
        // below. Taps on them reach no handler through this binding.
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
        target.bottomView2 = Utils.findRequiredView(source, R.id.bottom_view2, "field 'bottomView2'");
        target.botTv2 = Utils.findRequiredViewAsType(source, R.id.bot_tv2, "field 'botTv2'", TextView.class);
        target.botRl2 = Utils.findRequiredViewAsType(source, R.id.bot_rl2, "field 'botRl2'", RelativeLayout.class);
        target.nameTv2 = Utils.findRequiredViewAsType(source, R.id.name_tv2, "field 'nameTv2'", TextView.class);
        // chooseEt is typed as the project's ClearEditText, so the view under choose_et must be
        // that class or a subclass, or the cast fails.
        target.chooseEt = Utils.findRequiredViewAsType(source, R.id.choose_et, "field 'chooseEt'", ClearEditText.class);
        // The field locIv takes a RelativeLayout, and castView enforces that for the view under
        // loc_iv.
        view = Utils.findRequiredView(source, R.id.loc_iv, "field 'locIv' and method 'onViewClicked'");
        target.locIv = Utils.castView(view, R.id.loc_iv, "field 'locIv'", RelativeLayout.class);
        view2131297582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
        target.bottomView3 = Utils.findRequiredView(source, R.id.bottom_view3, "field 'bottomView3'");
        target.botTv3 = Utils.findRequiredViewAsType(source, R.id.bot_tv3, "field 'botTv3'", TextView.class);
        target.botRl3 = Utils.findRequiredViewAsType(source, R.id.bot_rl3, "field 'botRl3'", RelativeLayout.class);
        target.nameTv3 = Utils.findRequiredViewAsType(source, R.id.name_tv3, "field 'nameTv3'", TextView.class);
        target.chooseTv3 = Utils.findRequiredViewAsType(source, R.id.choose_tv3, "field 'chooseTv3'", TextView.class);
        target.norIv3 = Utils.findRequiredViewAsType(source, R.id.nor_iv3, "field 'norIv3'", ImageView.class);
        // rl3, rl4, rl5, rl6 and rl7 each get their own listener and numbered field, but all five
        // call the same onViewClicked(View).
        view = Utils.findRequiredView(source, R.id.rl3, "field 'rl3' and method 'onViewClicked'");
        target.rl3 = Utils.castView(view, R.id.rl3, "field 'rl3'", RelativeLayout.class);
        view2131298278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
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
            public void doClick(View v) {
                target.onViewClicked(v);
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
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bottomView6 = Utils.findRequiredView(source, R.id.bottom_view6, "field 'bottomView6'");
        // checkBox is the CheckBox from com.rey.material.widget, not android.widget.CheckBox, so
        // the layout must declare that class under check_box.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
        target.nameTv6 = Utils.findRequiredViewAsType(source, R.id.name_tv6, "field 'nameTv6'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl6, "field 'rl6' and method 'onViewClicked'");
        target.rl6 = Utils.castView(view, R.id.rl6, "field 'rl6'", RelativeLayout.class);
        view2131298282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.botTv7 = Utils.findRequiredViewAsType(source, R.id.bot_tv7, "field 'botTv7'", TextView.class);
        target.botRl7 = Utils.findRequiredViewAsType(source, R.id.bot_rl7, "field 'botRl7'", RelativeLayout.class);
        target.nameTv7 = Utils.findRequiredViewAsType(source, R.id.name_tv7, "field 'nameTv7'", TextView.class);
        target.norIv7 = Utils.findRequiredViewAsType(source, R.id.nor_iv7, "field 'norIv7'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl7, "field 'rl7' and method 'onViewClicked'");
        target.rl7 = Utils.castView(view, R.id.rl7, "field 'rl7'", RelativeLayout.class);
        view2131298283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // pictureRcv is the support-library RecyclerView from android.support.v7.widget, so
        // picture_rcv must be declared with that class.
        target.pictureRcv = Utils.findRequiredViewAsType(source, R.id.picture_rcv, "field 'pictureRcv'", RecyclerView.class);
        target.bottomView7 = Utils.findRequiredView(source, R.id.bottom_view7, "field 'bottomView7'");
        target.norView = Utils.findRequiredView(source, R.id.nor_view, "field 'norView'");
        // approval_bot_rl1 joins the group of views routed to onViewClicked(View), so it is told
        // apart there only by the view passed in.
        view = Utils.findRequiredView(source, R.id.approval_bot_rl1, "field 'approvalBotRl1' and method 'onViewClicked'");
        target.approvalBotRl1 = Utils.castView(view, R.id.approval_bot_rl1, "field 'approvalBotRl1'", RelativeLayout.class);
        view2131296475 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // bottom_ll is the only clickable view cast to LinearLayout; every other listener is
        // attached to a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.bottom_ll, "field 'bottomLl' and method 'onViewClicked'");
        target.bottomLl = Utils.castView(view, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
        view2131296634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bottomViewCity = Utils.findRequiredView(source, R.id.bottom_view_city, "field 'bottomViewCity'");
        target.botTvCity = Utils.findRequiredViewAsType(source, R.id.bot_tv_city, "field 'botTvCity'", TextView.class);
        target.botRlCity = Utils.findRequiredViewAsType(source, R.id.bot_rl_city, "field 'botRlCity'", RelativeLayout.class);
        target.nameTvCity = Utils.findRequiredViewAsType(source, R.id.name_tv_city, "field 'nameTvCity'", TextView.class);
        target.chooseTvCity = Utils.findRequiredViewAsType(source, R.id.choose_tv_city, "field 'chooseTvCity'", TextView.class);
        target.norIvCity = Utils.findRequiredViewAsType(source, R.id.nor_iv_city, "field 'norIvCity'", ImageView.class);
        // rl_city is wired to chooseStore(), a no-argument handler, so this row bypasses
        // onViewClicked and the tapped view is not passed on.
        view = Utils.findRequiredView(source, R.id.rl_city, "field 'rlCity' and method 'chooseStore'");
        target.rlCity = Utils.castView(view, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
        view2131298291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // chooseStore takes no arguments, so the v this listener receives is dropped.
                target.chooseStore();
            }
        });
        target.bottomViewNum = Utils.findRequiredView(source, R.id.bottom_view_num, "field 'bottomViewNum'");
        target.botTvNum = Utils.findRequiredViewAsType(source, R.id.bot_tv_num, "field 'botTvNum'", TextView.class);
        target.botRlNum = Utils.findRequiredViewAsType(source, R.id.bot_rl_num, "field 'botRlNum'", RelativeLayout.class);
        target.nameTvNum = Utils.findRequiredViewAsType(source, R.id.name_tv_num, "field 'nameTvNum'", TextView.class);
        target.storeEtNum = Utils.findRequiredViewAsType(source, R.id.store_et_num, "field 'storeEtNum'", ClearEditText.class);
        target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
        // storeSelRl is the eleventh and last view routed to onViewClicked(View).
        view = Utils.findRequiredView(source, R.id.store_sel_rl, "field 'storeSelRl' and method 'onViewClicked'");
        target.storeSelRl = Utils.castView(view, R.id.store_sel_rl, "field 'storeSelRl'", RelativeLayout.class);
        view2131298532 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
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
        // assist_rl calls chooseAssist() with no arguments; it is one of four views with a
        // dedicated handler.
        view = Utils.findRequiredView(source, R.id.assist_rl, "field 'assistRl' and method 'chooseAssist'");
        target.assistRl = Utils.castView(view, R.id.assist_rl, "field 'assistRl'", RelativeLayout.class);
        view2131296514 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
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
        // store_name_rl goes to storeChoose(), which is a different handler from chooseStore()
        // used by rl_city above. Keep the two apart when changing either row.
        view = Utils.findRequiredView(source, R.id.store_name_rl, "field 'storeNameRl' and method 'storeChoose'");
        target.storeNameRl = Utils.castView(view, R.id.store_name_rl, "field 'storeNameRl'", RelativeLayout.class);
        view2131298527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.storeChoose();
            }
        });
        // locTv is filled from loc_bot_tv and storeEdit from store_et, so field names and ids
        // differ here. Renaming either side must keep this pairing.
        target.locTv = Utils.findRequiredViewAsType(source, R.id.loc_bot_tv, "field 'locTv'", TextView.class);
        target.storeEdit = Utils.findRequiredViewAsType(source, R.id.store_et, "field 'storeEdit'", ClearEditText.class);
        // to_pro_rl fills the field toProSaleRl and calls the handler toProSale(). It is the last
        // lookup, so a missing id here fails only after every earlier field has been assigned.
        view = Utils.findRequiredView(source, R.id.to_pro_rl, "field 'toProSaleRl' and method 'toProSale'");
        target.toProSaleRl = Utils.castView(view, R.id.to_pro_rl, "field 'toProSaleRl'", RelativeLayout.class);
        view2131298645 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toProSale();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the null check and the clearing below act on one value, even though
        // this.target is set to null right after.
        InStoreActivity target = this.target;
        // A repeated unbind fails with IllegalStateException rather than quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field is touched, so the mark that this binding is released is in
        // place first.
        this.target = null;

        // Nulls each activity field in the same order the constructor assigned them, which drops
        // the activity's references into the view tree.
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
        // Only the field reference is cleared; the RecyclerView itself and anything set on it stay
        // as they are.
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
        target.toProSaleRl = null;

        // Listeners are removed through the numbered fields because the anonymous listeners hold
        // the constructor's final target parameter. Detaching them breaks that link even if a view
        // outlives the activity.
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
        view2131298291.setOnClickListener(null);
        view2131298291 = null;
        view2131298532.setOnClickListener(null);
        view2131298532 = null;
        view2131296514.setOnClickListener(null);
        view2131296514 = null;
        view2131298527.setOnClickListener(null);
        view2131298527 = null;
        view2131298645.setOnClickListener(null);
        // After this the binding holds no views and no activity, and it cannot be rebound; binding
        // the views again needs a new instance.
        view2131298645 = null;
    }
}
