/*
 * Butter Knife view binding for TransmitActivity. The constructor looks up the required trans_lv
 * ListView into target.listView and connects the back view to target.back() through a debouncing
 * click listener. unbind() clears those references and the listener, and a second call throws.
 */
package com.braretia.android.ui.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class TransmitActivity_ViewBinding implements Unbinder {
  private TransmitActivity target;

  private View view2131296533;

  @UiThread
  public TransmitActivity_ViewBinding(TransmitActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransmitActivity_ViewBinding(final TransmitActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.trans_lv, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    // Kept so that unbind can remove the click listener later.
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
    TransmitActivity target = this.target;
    // Clearing target first lets a repeated unbind be detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    view2131296533.setOnClickListener(null);
    view2131296533 = null;
  }
}
