/*
 * Binds MoveDetailActivity's back row, right button and list from the given source view. Clicks on
 * the first two go to onViewClicked, which tells them apart by view id. A missing id makes the
 * lookup fail in the constructor. unbind may run only once: it nulls the three activity fields,
 * detaches both listeners and drops the stored views, which are kept only for that purpose.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class MoveDetailActivity_ViewBinding implements Unbinder {
  private MoveDetailActivity target;

  private View view2131296536;

  private View view2131298266;

  @UiThread
  public MoveDetailActivity_ViewBinding(MoveDetailActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoveDetailActivity_ViewBinding(final MoveDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", LinearLayout.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightbtn, "field 'rightbtn' and method 'onViewClicked'");
    target.rightbtn = Utils.castView(view, R.id.rightbtn, "field 'rightbtn'", TextView.class);
    view2131298266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveDetailActivity target = this.target;
    // A null target marks bindings as already released. Calling unbind twice throws rather than
    // clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.rightbtn = null;
    target.recycleView = null;

    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131298266.setOnClickListener(null);
    view2131298266 = null;
  }
}
