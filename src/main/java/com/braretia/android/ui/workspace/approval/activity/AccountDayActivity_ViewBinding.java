/*
 * Connects AccountDayActivity to its layout. The constructor looks up the list, the title and the
 * total views into the activity's fields, and routes taps on the back area to back(). unbind()
 * undoes all of this. The binding keeps a reference to the activity until unbind clears it.
 */
package com.braretia.android.ui.workspace.approval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class AccountDayActivity_ViewBinding implements Unbinder {
  private AccountDayActivity target;

  private View view2131296536;

  @UiThread
  public AccountDayActivity_ViewBinding(AccountDayActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountDayActivity_ViewBinding(final AccountDayActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.account_rcv, "field 'mRecyclerView'", RecyclerView.class);
    target.accountTitle = Utils.findRequiredViewAsType(source, R.id.account_day_title, "field 'accountTitle'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
    view2131296536 = view;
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
    AccountDayActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.accountTitle = null;
    target.countTv = null;

    // Removing the listener means the back view no longer reaches the activity through the
    // anonymous listener.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
  }
}
