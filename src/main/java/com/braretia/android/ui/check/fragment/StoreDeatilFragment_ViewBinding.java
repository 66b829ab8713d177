/*
 * Connects StoreDeatilFragment to the views under a root view: the constructor looks up each
 * required view by id, casts it to its widget type and stores it in the matching fragment field.
 * Only the phone image gets a click listener, which calls openCall, so it is the one view kept
 * here. unbind nulls target before anything else, so a second call throws; it then clears every
 * field and removes that listener.
 */
package com.braretia.android.ui.check.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class StoreDeatilFragment_ViewBinding implements Unbinder {
  private StoreDeatilFragment target;

  private View view2131298031;

  @UiThread
  public StoreDeatilFragment_ViewBinding(final StoreDeatilFragment target, View source) {
    this.target = target;

    View view;
    target.storeCode = Utils.findRequiredViewAsType(source, R.id.store_code, "field 'storeCode'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.storeType = Utils.findRequiredViewAsType(source, R.id.store_type, "field 'storeType'", TextView.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", TextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", TextView.class);
    // The phone image is looked up untyped first so the same view can be both cast into the field
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.phone_iv, "field 'phoneIv' and method 'openCall'");
    target.phoneIv = Utils.castView(view, R.id.phone_iv, "field 'phoneIv'", ImageView.class);
    view2131298031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCall();
      }
    });
    target.storeAddress = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'storeAddress'", TextView.class);
    target.storeCreatetime = Utils.findRequiredViewAsType(source, R.id.store_createtime, "field 'storeCreatetime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDeatilFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeCode = null;
    target.storeName = null;
    target.storeType = null;
    target.contactName = null;
    target.contactPhone = null;
    target.phoneIv = null;
    target.storeAddress = null;
    target.storeCreatetime = null;

    // Detaching the listener drops its captured reference to the fragment, which would otherwise
    // stay reachable through the view.
    view2131298031.setOnClickListener(null);
    view2131298031 = null;
  }
}
