/*
 * Connects ProcessPictureActivity to its layout. The constructor finds the PhotoView into the
 * activity's imageView field and puts a debounced click listener on the back control that calls
 * back(). unbind undoes both, and can run only once per binding.
 */
package com.braretia.android.ui.workspace.approval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

import uk.co.senab.photoview.PhotoView;

public class ProcessPictureActivity_ViewBinding implements Unbinder {
  private ProcessPictureActivity target;

  private View view2131296536;

  @UiThread
  public ProcessPictureActivity_ViewBinding(ProcessPictureActivity target) {
    // With no source view given, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcessPictureActivity_ViewBinding(final ProcessPictureActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.process_pic, "field 'imageView'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
    view2131296536 = view;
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
    ProcessPictureActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    // Removing the listener detaches the view from the anonymous listener that holds the activity.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
  }
}
