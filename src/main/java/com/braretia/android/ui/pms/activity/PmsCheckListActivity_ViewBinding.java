/*
 * Binds the views of a PmsCheckListActivity layout into the activity's fields and sends clicks on
 * seven of them to the activity's onViewClicked(View); unbind undoes both. The one-argument
 * constructor searches from the window's decor view, while the two-argument one looks up each id,
 * casts it to the field's type and, for clickable views, also keeps the view in a private field.
 * Those private references let unbind detach every listener after the activity's fields are
 * cleared. unbind works once: it clears target, so a second call throws.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

public class PmsCheckListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null is what marks the bindings as already
   * released.
   */
  private PmsCheckListActivity target;

  /**
   * These hold the clicked views separately from the activity's fields, because unbind nulls those
   * fields before it removes the listeners.
   */
  private View backRlClickable;
  private View detailsRefuseLlClickable;
  private View detailsSubLlClickable;
  private View image1Clickable;
  private View image2Clickable;
  private View image3Clickable;
  private View image4Clickable;

  @UiThread
  public PmsCheckListActivity_ViewBinding(PmsCheckListActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content view can
    // be found; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PmsCheckListActivity_ViewBinding(final PmsCheckListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the hierarchy, and the description string is
    // used in that error to name the field and method involved.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlClickable = view;
    // All seven listeners call the same onViewClicked and pass the clicked view, so the activity
    // tells them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; a missing view or a view of
    // another class throws, leaving the fields bound so far set and the rest null.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.checkBox1 = Utils.findRequiredViewAsType(source, R.id.check_box1, "field 'checkBox1'", TextView.class);
    target.idcard = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'idcard'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.major = Utils.findRequiredViewAsType(source, R.id.major, "field 'major'", TextView.class);
    target.bankCard = Utils.findRequiredViewAsType(source, R.id.bank_card, "field 'bankCard'", TextView.class);
    target.openBank = Utils.findRequiredViewAsType(source, R.id.open_bank, "field 'openBank'", TextView.class);
    // Unlike the other text fields, note is cast to ClearEditText, so the layout must use that
    // widget for this id.
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.details_refuse_ll, "field 'detailsRefuseLl' and method 'onViewClicked'");
    target.detailsRefuseLl = Utils.castView(view, R.id.details_refuse_ll, "field 'detailsRefuseLl'", LinearLayout.class);
    detailsRefuseLlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.details_sub_ll, "field 'detailsSubLl' and method 'onViewClicked'");
    target.detailsSubLl = Utils.castView(view, R.id.details_sub_ll, "field 'detailsSubLl'", LinearLayout.class);
    detailsSubLlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageRl = Utils.findRequiredViewAsType(source, R.id.image_rl, "field 'imageRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.image1, "field 'imageView1' and method 'onViewClicked'");
    target.imageView1 = Utils.castView(view, R.id.image1, "field 'imageView1'", ImageView.class);
    image1Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image2, "field 'imageView2' and method 'onViewClicked'");
    target.imageView2 = Utils.castView(view, R.id.image2, "field 'imageView2'", ImageView.class);
    image2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image3, "field 'imageView3' and method 'onViewClicked'");
    target.imageView3 = Utils.castView(view, R.id.image3, "field 'imageView3'", ImageView.class);
    image3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.bottomll = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomll'", LinearLayout.class);
    // image4 is bound after city and bottomll, but each lookup is independent of the others, so
    // the order only affects how far binding gets before a missing id throws.
    view = Utils.findRequiredView(source, R.id.image4, "field 'imageView4' and method 'onViewClicked'");
    target.imageView4 = Utils.castView(view, R.id.image4, "field 'imageView4'", ImageView.class);
    image4Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PmsCheckListActivity target = this.target;
    // Guards against a double unbind, which would otherwise hit null listener references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to the views.
    target.backRl = null;
    target.name = null;
    target.checkBox1 = null;
    target.idcard = null;
    target.school = null;
    target.major = null;
    target.bankCard = null;
    target.openBank = null;
    target.note = null;
    target.detailsRefuseLl = null;
    target.detailsSubLl = null;
    target.imageRl = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.city = null;
    target.bottomll = null;
    target.imageView4 = null;

    // Each listener is an anonymous class that captures target, so it is removed before the
    // reference is dropped; otherwise the views would keep the activity reachable.
    backRlClickable.setOnClickListener(null);
    backRlClickable = null;
    detailsRefuseLlClickable.setOnClickListener(null);
    detailsRefuseLlClickable = null;
    detailsSubLlClickable.setOnClickListener(null);
    detailsSubLlClickable = null;
    image1Clickable.setOnClickListener(null);
    image1Clickable = null;
    image2Clickable.setOnClickListener(null);
    image2Clickable = null;
    image3Clickable.setOnClickListener(null);
    image3Clickable = null;
    image4Clickable.setOnClickListener(null);
    image4Clickable = null;
  }
}
