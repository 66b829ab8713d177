/*
 * Connects CreateGroupActivity to its layout. The constructor looks up four views by id and stores
 * them in the activity's fields. It then attaches click listeners to four more views, which
 * forward to complete, add, delete and back. A required view that is absent fails with an
 * exception naming the field or method. The clickable views are kept so that unbind can detach
 * their listeners, and unbind clears every field it set.
 */
package com.braretia.android.ui.group.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CreateGroupActivity_ViewBinding implements Unbinder {
  private CreateGroupActivity target;

  private View view2131296833;

  private View view2131296417;

  private View view2131296926;

  private View view2131296424;

  @UiThread
  public CreateGroupActivity_ViewBinding(CreateGroupActivity target) {
    // Binds against the window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateGroupActivity_ViewBinding(final CreateGroupActivity target, View source) {
    this.target = target;

    View view;
    // Also checks each found view's type, so a layout id bound to a different widget class fails
    // here rather than later.
    target.editText = Utils.findRequiredViewAsType(source, R.id.group_name_edit, "field 'editText'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.per_details_rcv, "field 'recyclerView'", RecyclerView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count'", TextView.class);
    target.headeIv = Utils.findRequiredViewAsType(source, R.id.group_header_civ, "field 'headeIv'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.com_tv, "method 'complete'");
    view2131296833 = view;
    // The debouncing listener drops a second click that arrives before its posted reset runs,
    // which keeps a quick double tap on complete from firing twice in one frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complete();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_iv1, "method 'add'");
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_iv1, "method 'delete'");
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_new_fir_rl, "method 'back'");
    view2131296424 = view;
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
    CreateGroupActivity target = this.target;
    // A second unbind fails with IllegalStateException. target is cleared first, so this binding
    // no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.recyclerView = null;
    target.count = null;
    target.headeIv = null;

    // Removing the listeners lets the stored views stop pointing back at the activity before their
    // references are dropped.
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
  }
}
