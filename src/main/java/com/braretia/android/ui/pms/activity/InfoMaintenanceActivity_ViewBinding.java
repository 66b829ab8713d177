/*
 * Binds the views of an InfoMaintenanceActivity to its fields and sends clicks on three of them to
 * its onViewClicked method. The constructor looks up each view by id under a source view, casts it
 * to the field's type and stores it on the target, and keeps the three clickable views in its own
 * fields as well. unbind undoes this once: it nulls every target field and detaches the three
 * listeners, and a second call throws.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class InfoMaintenanceActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private InfoMaintenanceActivity target;

  /**
   * The clickable views are kept here, not read back from the target, so unbind can still remove
   * their listeners after the target fields are cleared.
   */
  private View buttonClickView;

  private View backRlClickView;

  private View filterRlClickView;

  @UiThread
  public InfoMaintenanceActivity_ViewBinding(InfoMaintenanceActivity target) {
    // Searches the window's decor view, so every bound id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoMaintenanceActivity_ViewBinding(final InfoMaintenanceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, and the quoted text names the field in that message.
    target.addIv = Utils.findRequiredViewAsType(source, R.id.add_iv, "field 'addIv'", TextView.class);
    View view;
    // A view that is both a field and a click source is looked up once and then cast, so the
    // listener sits on the same object that is stored in the field.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", RelativeLayout.class);
    buttonClickView = view;
    // The debouncing listener drops a second click that arrives before the main thread resets its
    // shared flag, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share this handler, and the target tells them apart by the
        // view passed in.
        target.onViewClicked(v);
      }
    });
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.salerListRl = Utils.findRequiredViewAsType(source, R.id.saler_list_rl, "field 'salerListRl'", RelativeLayout.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", ClearEditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", ClearEditText.class);
    target.filterNorIv = Utils.findRequiredViewAsType(source, R.id.filter_nor_iv, "field 'filterNorIv'", ImageView.class);
    target.filterNorTv = Utils.findRequiredViewAsType(source, R.id.filter_nor_tv, "field 'filterNorTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filter_rl, "field 'filterRl' and method 'onViewClicked'");
    target.filterRl = Utils.castView(view, R.id.filter_rl, "field 'filterRl'", RelativeLayout.class);
    filterRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.filterBigRl = Utils.findRequiredViewAsType(source, R.id.filter_big_rl, "field 'filterBigRl'", RelativeLayout.class);
    target.salerRcv = Utils.findRequiredViewAsType(source, R.id.sale_rcv, "field 'salerRcv'", RecyclerView.class);
    target.refeshLayout = Utils.findRequiredViewAsType(source, R.id.refrshLayout, "field 'refeshLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoMaintenanceActivity target = this.target;
    // Reading target into a local first lets the check fail before anything is cleared, so a
    // double unbind leaves the fields as they were.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addIv = null;
    target.button = null;
    target.backIv = null;
    target.backTv = null;
    target.backRl = null;
    target.titleTv = null;
    target.salerListRl = null;
    target.nameEdit = null;
    target.phoneEdit = null;
    target.filterNorIv = null;
    target.filterNorTv = null;
    target.filterRl = null;
    target.filterBigRl = null;
    target.salerRcv = null;
    target.refeshLayout = null;

    // Removing the listeners stops the views from holding the target through the anonymous
    // listener classes.
    buttonClickView.setOnClickListener(null);
    buttonClickView = null;
    backRlClickView.setOnClickListener(null);
    backRlClickView = null;
    filterRlClickView.setOnClickListener(null);
    filterRlClickView = null;
  }
}
