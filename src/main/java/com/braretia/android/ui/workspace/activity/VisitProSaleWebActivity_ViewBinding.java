package com.braretia.android.ui.workspace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.braretia.android.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds the views and click handlers of VisitProSaleWebActivity from its layout; unbind() releases them.
 */
public class VisitProSaleWebActivity_ViewBinding implements Unbinder {
  private VisitProSaleWebActivity target;

  private View viewTitleImageBtn;

  private View viewTitleImageViewOut;

  @UiThread
  public VisitProSaleWebActivity_ViewBinding(VisitProSaleWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitProSaleWebActivity_ViewBinding(final VisitProSaleWebActivity target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
    target.loadingTv = Utils.findRequiredViewAsType(source, R.id.loading_tv, "field 'loadingTv'", TextView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.html_title_tv, "field 'textView'", TextView.class);
    target.menuRcv = Utils.findRequiredViewAsType(source, R.id.show_menu_rcv, "field 'menuRcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.titleImageBtn, "method 'back'");
    viewTitleImageBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleImageViewOut, "method 'out'");
    viewTitleImageViewOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.out();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitProSaleWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.loadingTv = null;
    target.animationView = null;
    target.mWebView = null;
    target.textView = null;
    target.menuRcv = null;

    viewTitleImageBtn.setOnClickListener(null);
    viewTitleImageBtn = null;
    viewTitleImageViewOut.setOnClickListener(null);
    viewTitleImageViewOut = null;
  }
}
