/*
 * Binds SearchMipStoreActivity's back and search layouts, query box, empty view and result list,
 * and sends clicks on back_rl and searchRl to finishAcitity and search. Each view bound both as a
 * field and as a click target is found once and then cast. unbind nulls every field and removes
 * both listeners, and a second call throws.
 */
package com.braretia.android.ui.check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

public class SearchMipStoreActivity_ViewBinding implements Unbinder {
  private SearchMipStoreActivity target;

  private View view2131296536;

  private View view2131298373;

  @UiThread
  public SearchMipStoreActivity_ViewBinding(SearchMipStoreActivity target) {
    // Lookups search the activity's whole window through its decor view, so the content layout
    // must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMipStoreActivity_ViewBinding(final SearchMipStoreActivity target, View source) {
    this.target = target;

    View view;
    // back_rl is both a field and a click target: it is found once, cast to RelativeLayout for
    // backRl, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'finishAcitity'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131296536 = view;
    // The debouncing listener ignores a click that comes right after one was handled, so a double
    // tap on back_rl calls finishAcitity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishAcitity();
      }
    });
    // The click_rl id is bound to the ClearEditText field editText, whose text search reads.
    target.editText = Utils.findRequiredViewAsType(source, R.id.click_rl, "field 'editText'", ClearEditText.class);
    // searchRl is handled the same way as back_rl: it is found once, cast for serachRl and given
    // the listener that calls search.
    view = Utils.findRequiredView(source, R.id.searchRl, "field 'serachRl' and method 'search'");
    target.serachRl = Utils.castView(view, R.id.searchRl, "field 'serachRl'", RelativeLayout.class);
    view2131298373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.search_recycleview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMipStoreActivity target = this.target;
    // A second unbind throws, since target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.editText = null;
    target.serachRl = null;
    target.emptyRl = null;
    target.listview = null;

    // Removing each listener lets go of the anonymous listener that holds the activity.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131298373.setOnClickListener(null);
    view2131298373 = null;
  }
}
