/*
 * Connects PromoterDetailsSubActivity's layout to its fields and click handling. The constructor
 * looks up the back bar, the add text and the list, and stores them on the activity. Both
 * clickable views forward taps to the activity's onViewClicked through a debouncing listener. The
 * constructor keeps its own references to those two views so that unbind can later detach their
 * listeners and clear every bound field. A binding must be built once, after the layout is set,
 * and unbound at most once.
 */
package com.braretia.android.ui.pms.activity;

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

public class PromoterDetailsSubActivity_ViewBinding implements Unbinder {
  private PromoterDetailsSubActivity target;

  private View view2131296536;

  private View view2131296426;

  @UiThread
  public PromoterDetailsSubActivity_ViewBinding(PromoterDetailsSubActivity target) {
    // With no explicit root, the activity window's decor view serves as the search root, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoterDetailsSubActivity_ViewBinding(final PromoterDetailsSubActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the message names both the field and the
    // handler that depend on the view.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_pro, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add_pro, "field 'add'", TextView.class);
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoterDetailsSubActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.add = null;
    target.recyclerView = null;

    // Detaching the listeners here stops the anonymous listeners, which capture target, from
    // keeping the finished activity reachable.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
  }
}
