/*
 * ButterKnife view binding for AddActivity. The constructor finds each required view in the source
 * view and assigns it to the activity's fields, and it wires tv_save to save and back to back
 * through debouncing click listeners. unbind clears the fields and detaches those listeners.
 */
package com.braretia.android.ui.group.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class AddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call then throws.
   */
  private AddActivity target;

  /**
   * The two clicked views are kept so that unbind can remove their listeners.
   */
  private View view2131296533;

  private View view2131298756;

  @UiThread
  public AddActivity_ViewBinding(AddActivity target) {
    // Binds against the window's decor view, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddActivity_ViewBinding(final AddActivity target, View source) {
    this.target = target;

    View view;
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    // tv_save is both a field and a click target, so it is found once and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_checked' and method 'save'");
    target.tv_checked = Utils.castView(view, R.id.tv_save, "field 'tv_checked'", TextView.class);
    view2131298756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.choice_user_title, "field 'tv_title'", TextView.class);
    target.menuLinerLayout = Utils.findRequiredViewAsType(source, R.id.linearLayoutMenu, "field 'menuLinerLayout'", LinearLayout.class);
    target._chooseUserHSV = Utils.findRequiredViewAsType(source, R.id.horizonMenu, "field '_chooseUserHSV'", HorizontalScrollView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.plan_lv, "field 'listView'", ListView.class);
    // back has no field; only its view is kept, for the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296533 = view;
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
    AddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_search = null;
    target.tv_checked = null;
    target.tv_title = null;
    target.menuLinerLayout = null;
    target._chooseUserHSV = null;
    target.listView = null;

    // The listeners capture target, so they are cleared so that the views no longer refer to the
    // activity.
    view2131298756.setOnClickListener(null);
    view2131298756 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
  }
}
