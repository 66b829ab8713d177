/*
 * Connects PurchaseActivity's view fields to views found by id in a layout tree, and sends clicks
 * on the back, photo and bottom views to the activity's onClick(View). The constructor does every
 * lookup in one pass. Each lookup throws if its id is missing or if the view has the wrong type,
 * so a layout change that drops one of these ids fails when the binding is built. unbind undoes
 * this: it nulls the activity's fields and detaches the three click listeners. It may run only
 * once, and both constructor and unbind are meant for the UI thread.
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

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

public class PurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. It is set to null once unbind runs, which
   * marks the bindings as cleared.
   */
  private PurchaseActivity target;

  /**
   * The clickable views are held here so unbind can still detach their listeners after it has
   * nulled the matching activity fields.
   */
  private View backRlView;

  private View photoIvView;

  private View bottomRlView;

  @UiThread
  public PurchaseActivity_ViewBinding(PurchaseActivity target) {
    // The window's decor view is the lookup root, so the activity's content layout must already be
    // set before this constructor runs. Otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseActivity_ViewBinding(final PurchaseActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the id is absent or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    // The debouncing listener swallows a second click that arrives before the first has been
    // dispatched and re-enabled. A quick double tap therefore calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the single onClick in the activity must tell back,
        // photo and bottom apart by the view's id.
        target.onClick(p0);
      }
    });
    // The name field binds to R.id.filter_edit, not to an id called name. Renaming that id in the
    // layout must be matched here.
    target.name = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'name'", ClearEditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", ClearEditText.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", ClearEditText.class);
    target.band = Utils.findRequiredViewAsType(source, R.id.band, "field 'band'", ClearEditText.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", ClearEditText.class);
    target.attribute = Utils.findRequiredViewAsType(source, R.id.attribute, "field 'attribute'", ClearEditText.class);
    target.everyCount = Utils.findRequiredViewAsType(source, R.id.every_count, "field 'everyCount'", ClearEditText.class);
    target.lwh = Utils.findRequiredViewAsType(source, R.id.lwh, "field 'lwh'", ClearEditText.class);
    target.volume = Utils.findRequiredViewAsType(source, R.id.volume, "field 'volume'", ClearEditText.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", ClearEditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.msgSpinner = Utils.findRequiredViewAsType(source, R.id.msg_spinner, "field 'msgSpinner'", MaterialSpinner.class);
    // The photo view takes part both as a field and as a click source, so it is fetched untyped
    // first and then cast.
    view = Utils.findRequiredView(source, R.id.photo_iv, "field 'photoIv' and method 'onClick'");
    target.photoIv = Utils.castView(view, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    photoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.explain_photo_rcv, "field 'recyclerView'", RecyclerView.class);
    target.approvalBotRl1 = Utils.findRequiredViewAsType(source, R.id.approval_bot_rl1, "field 'approvalBotRl1'", RelativeLayout.class);
    // The bottom bar is the third clickable view. Its clicks reach the same onClick(View) as the
    // back and photo views.
    view = Utils.findRequiredView(source, R.id.bottom_rl, "field 'bottomRl' and method 'onClick'");
    target.bottomRl = Utils.castView(view, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    bottomRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseActivity target = this.target;
    // A second unbind throws instead of running against a target that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds references to the views after
    // unbind.
    target.backRl = null;
    target.name = null;
    target.price = null;
    target.count = null;
    target.band = null;
    target.size = null;
    target.attribute = null;
    target.everyCount = null;
    target.lwh = null;
    target.volume = null;
    target.weight = null;
    target.code = null;
    target.msgSpinner = null;
    target.photoIv = null;
    target.recyclerView = null;
    target.approvalBotRl1 = null;
    target.bottomRl = null;
    target.title_tv = null;

    // Listeners are removed because each anonymous listener captures target. Leaving them attached
    // would keep the activity reachable through its views.
    backRlView.setOnClickListener(null);
    backRlView = null;
    photoIvView.setOnClickListener(null);
    photoIvView = null;
    bottomRlView.setOnClickListener(null);
    bottomRlView = null;
  }
}
