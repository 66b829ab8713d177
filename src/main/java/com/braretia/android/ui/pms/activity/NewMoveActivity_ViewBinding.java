/*
 * Connects a NewMoveActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches debounced click listeners that all forward to
 * the activity's single onViewClicked handler, which tells the views apart by id. The clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners later.
 * unbind may run only once, and afterwards the activity's bound fields are null again.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class NewMoveActivity_ViewBinding implements Unbinder {
  private NewMoveActivity target;

  private View view2131296426;

  private View view2131296843;

  private View view2131296536;

  private View view2131298540;

  /**
   * This form uses the window's decor view as the search root, so the activity's content view must
   * already be set before this runs.
   */
  @UiThread
  public NewMoveActivity_ViewBinding(NewMoveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMoveActivity_ViewBinding(final NewMoveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with the field and method description in the
    // message. A layout missing any of these ids therefore stops binding at the first gap.
    view = Utils.findRequiredView(source, R.id.add_pro, "field 'addPro' and method 'onViewClicked'");
    target.addPro = Utils.castView(view, R.id.add_pro, "field 'addPro'", TextView.class);
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.conlayout, "field 'conlayout' and method 'onViewClicked'");
    target.conlayout = Utils.castView(view, R.id.conlayout, "field 'conlayout'", ConstraintLayout.class);
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", LinearLayout.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The submit view only gets a click listener and is not stored on the activity, which is why
    // there is no castView step for it.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131298540 = view;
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
    NewMoveActivity target = this.target;
    // The target is cleared before anything else, so a second unbind throws here instead of
    // touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addPro = null;
    target.name = null;
    target.conlayout = null;
    target.backRl = null;
    target.recyclerView = null;

    // The listeners are removed because each anonymous listener captures the activity, and the
    // views would otherwise keep a reference to it.
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131298540.setOnClickListener(null);
    view2131298540 = null;
  }
}
