/*
 * Binds PersonActivity's view fields and click handlers to views found under a root view, and
 * later releases them. The constructor looks up each required view by resource id and casts it to
 * the field's type. It then attaches debounced click listeners that forward to the activity's
 * more, showPhone, plan, call and sendMessage methods. Each clicked view is kept in a field so
 * that unbind can detach its listener. unbind may run only once after construction, and it nulls
 * every field the constructor set.
 */
package com.braretia.android.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.DepartmentListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private PersonActivity target;

  /**
   * Views that carry click listeners, held only so unbind can remove those listeners.
   */
  private View view2131296675;

  private View view2131296957;

  private View view2131297128;

  private View view2131297223;

  private View view2131297227;

  /**
   * Uses the window's decor view as the root, so every id below must exist somewhere in the
   * activity's whole window.
   */
  @UiThread
  public PersonActivity_ViewBinding(PersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonActivity_ViewBinding(final PersonActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type throws, with the quoted
    // field description in the message. Binding stops there and the later fields stay unset.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.text, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.text9, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.text10, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.text11, "field 'tv7'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv7, "field 'lv'", DepartmentListView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.toolbar_iv, "field 'circleImageView'", CircleImageView.class);
    target.titele = Utils.findRequiredViewAsType(source, R.id.titlec1, "field 'titele'", TextView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'textViewName'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl1'", RelativeLayout.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl6, "field 'rl3'", RelativeLayout.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl8, "field 'rl4'", RelativeLayout.class);
    target.rl6 = Utils.findRequiredViewAsType(source, R.id.rl11, "field 'rl6'", RelativeLayout.class);
    target.rl7 = Utils.findRequiredViewAsType(source, R.id.rl12, "field 'rl7'", RelativeLayout.class);
    target.personBarRl = Utils.findRequiredViewAsType(source, R.id.personBar, "field 'personBarRl'", RelativeLayout.class);
    target.enterprise = Utils.findRequiredViewAsType(source, R.id.enterprise_tv, "field 'enterprise'", TextView.class);
    // One local is reused for every clicked view, so each view is stored in its own field right
    // away to keep a handle for unbind.
    view = Utils.findRequiredView(source, R.id.more_rl_add, "method 'more'");
    view2131296957 = view;
    // The debouncing listener ignores further clicks until the main thread has handled a posted
    // reset, so a rapid double tap calls more only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl10, "method 'showPhone'");
    view2131297227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_plan_rl, "method 'plan'");
    view2131297128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plan();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_rl, "method 'call'");
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    view = Utils.findRequiredView(source, R.id.sendChatMessageBtn, "method 'sendMessage'");
    view2131297223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonActivity target = this.target;
    // A repeated unbind throws here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields below, so after this call the binder no longer holds the
    // activity.
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.lv = null;
    target.circleImageView = null;
    target.titele = null;
    target.textViewName = null;
    target.rl1 = null;
    target.rl3 = null;
    target.rl4 = null;
    target.rl6 = null;
    target.rl7 = null;
    target.personBarRl = null;
    target.enterprise = null;

    // Listeners are removed as well as the references dropped, so a view that outlives this
    // binding no longer calls into the activity.
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
    view2131297227.setOnClickListener(null);
    view2131297227 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297223.setOnClickListener(null);
    view2131297223 = null;
  }
}
