/*
 * Binding for ImagePickerAdapter.ViewHolder. The constructor finds the required image view and
 * stores it in the holder, and unbind nulls it. Unbind can run only once; a second call sees a
 * null target and throws IllegalStateException.
 */
package com.braretia.android.ui.visit.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class ImagePickerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImagePickerAdapter.ViewHolder target;

  @UiThread
  public ImagePickerAdapter$ViewHolder_ViewBinding(ImagePickerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.form_iv_img, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePickerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
