package com.braretia.android.ui.group.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Wires the layout views of HeaderActivity to its fields and click handlers; unbind undoes this.
 */
public class HeaderActivity_ViewBinding implements Unbinder {
  private HeaderActivity target;

  private View view2131297135;

  private View view2131296424;

  @UiThread
  public HeaderActivity_ViewBinding(HeaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeaderActivity_ViewBinding(final HeaderActivity target, View source) {
    this.target = target;

    View view;
    target.headerRv = Utils.findRequiredViewAsType(source, R.id.header_rv, "field 'headerRv'", RecyclerView.class);
    target.headerCiv = Utils.findRequiredViewAsType(source, R.id.header_civ, "field 'headerCiv'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.fir_list_add_tv, "field 'rl' and method 'start'");
    target.rl = Utils.castView(view, R.id.fir_list_add_tv, "field 'rl'", RelativeLayout.class);
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_new_fir_rl, "method 'back'");
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerRv = null;
    target.headerCiv = null;
    target.rl = null;

    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
  }
}
