/*
 * Connects CardActivity's list and filter fields to views in the given root, and routes clicks on
 * add_new_fir_rl to back() through a debouncing listener. The one-argument constructor uses the
 * window's decor view as the root. unbind clears those fields and the click listener. A second
 * unbind throws IllegalStateException because target is already null.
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
import com.braretia.android.ui.widget.contactview.ClearEditText;

public class CardActivity_ViewBinding implements Unbinder {
  private CardActivity target;

  private View backView;

  @UiThread
  public CardActivity_ViewBinding(CardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardActivity_ViewBinding(final CardActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has another type, and it names
    // the field in the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.trans_lv, "field 'listView'", ListView.class);
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mClearEditText'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.add_new_fir_rl, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.mClearEditText = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
