/*
 * Connects RemindActivity's views to its fields by id and routes taps on the save and back views
 * to save() and back(); unbind() undoes both. Each required lookup fails if the view is missing or
 * has the wrong type, and the error names the field. The two clickable views are kept so their
 * listeners can be removed later.
 */
package com.braretia.android.ui.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.QuickIndexBar;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.lqr.recyclerview.LQRRecyclerView;

public class RemindActivity_ViewBinding implements Unbinder {
  private RemindActivity target;

  private View tvSaveView;
  private View backView;

  @UiThread
  public RemindActivity_ViewBinding(RemindActivity target) {
    // Uses the window's decor view as the root for finding ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemindActivity_ViewBinding(final RemindActivity target, View source) {
    this.target = target;

    View view;
    target.mRvContacts = Utils.findRequiredViewAsType(source, R.id.plan_lv, "field 'mRvContacts'", LQRRecyclerView.class);
    target.mRvSelectedContacts = Utils.findRequiredViewAsType(source, R.id.horizonMenu, "field 'mRvSelectedContacts'", LQRRecyclerView.class);
    // A single lookup serves both the mBtnOk field and the save click, since both use the same id.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mBtnOk' and method 'save'");
    target.mBtnOk = Utils.castView(view, R.id.tv_save, "field 'mBtnOk'", TextView.class);
    tvSaveView = view;
    // Debouncing listeners ignore a second tap that arrives before the first has been handled, so
    // save or back runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mClearEditText'", ClearEditText.class);
    target.mQuickIndexBar = Utils.findRequiredViewAsType(source, R.id.quickIndexBar, "field 'mQuickIndexBar'", QuickIndexBar.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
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
    RemindActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContacts = null;
    target.mRvSelectedContacts = null;
    target.mBtnOk = null;
    target.mClearEditText = null;
    target.mQuickIndexBar = null;

    // Listeners are removed and the views released, so nothing here still refers to the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
