/*
 * Connects ChatActivity's annotated fields and click handlers to its layout. The constructor looks
 * up the name, introduce and add_iv views, and wires add_new_fir_rl to back() and fir_list_add_tv
 * to getInfo(). Those two clickable views are kept so that unbind can detach their listeners.
 * unbind clears every reference and works only once.
 */
package com.braretia.android.ui.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View view2131296424;

  private View view2131297135;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // With no root given, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'tvIntroduce'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.add_iv, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_new_fir_rl, "method 'back'");
    view2131296424 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.fir_list_add_tv, "method 'getInfo'");
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvIntroduce = null;
    target.imageView = null;

    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
  }
}
