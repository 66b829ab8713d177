/*
 * Connects a FilePreviewActivity to its layout. The constructor looks up each required view in the
 * source tree, casts it to the field's declared type and stores it on the activity. It also wires
 * three clickable views to the activity's download, preview and back methods. Those three views
 * are kept in fields here because unbind must reach them later to drop their listeners. unbind may
 * run only once per binding; it clears the activity's view fields and the click handlers so the
 * layout no longer refers to the activity.
 */
package com.braretia.android.ui.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.tencent.smtt.sdk.WebView;

public class FilePreviewActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private FilePreviewActivity target;

    /**
     * Clickable views kept only so unbind can detach their listeners: file_pre_1, line_preview_tv
     * and back, in that order.
     */
    private View view2131297107;
    private View view2131297536;
    private View view2131296533;

    @UiThread
    public FilePreviewActivity_ViewBinding(FilePreviewActivity target) {
        // Binding against the window's decor view lets the lookups search the whole activity
        // layout, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilePreviewActivity_ViewBinding(final FilePreviewActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception thrown when the id is missing from the
        // layout, and it names both the field and the method that needed the view.
        view = Utils.findRequiredView(source, R.id.file_pre_1, "field 'downloadRl' and method 'download'");
        target.downloadRl = Utils.castView(view, R.id.file_pre_1, "field 'downloadRl'", RelativeLayout.class);
        view2131297107 = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has handled the current one, so a fast double tap calls download once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.download();
            }
        });
        target.fileSize = Utils.findRequiredViewAsType(source, R.id.file_per_tv0, "field 'fileSize'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.descriptionRl = Utils.findRequiredViewAsType(source, R.id.file_description_rl, "field 'descriptionRl'", RelativeLayout.class);
        target.fileWvRl = Utils.findRequiredViewAsType(source, R.id.file_wv, "field 'fileWvRl'", RelativeLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        target.fileIv = Utils.findRequiredViewAsType(source, R.id.file_type_iv, "field 'fileIv'", ImageView.class);
        target.desTv = Utils.findRequiredViewAsType(source, R.id.file_description_tv, "field 'desTv'", TextView.class);
        target.fileNameTv = Utils.findRequiredViewAsType(source, R.id.file_name_tv, "field 'fileNameTv'", TextView.class);
        target.noPretv = Utils.findRequiredViewAsType(source, R.id.line_no_preview_tv, "field 'noPretv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.line_preview_tv, "field 'preTv' and method 'preview'");
        target.preTv = Utils.castView(view, R.id.line_preview_tv, "field 'preTv'", TextView.class);
        view2131297536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.preview();
            }
        });
        target.downIv = Utils.findRequiredViewAsType(source, R.id.file_pre_iv1, "field 'downIv'", ImageView.class);
        target.downTv = Utils.findRequiredViewAsType(source, R.id.file_pre_tv1, "field 'downTv'", TextView.class);
        // back has no field; the view is looked up only to attach its handler.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        view2131296533 = view;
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
        FilePreviewActivity target = this.target;
        // A second unbind call fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.downloadRl = null;
        target.fileSize = null;
        target.progressBar = null;
        target.descriptionRl = null;
        target.fileWvRl = null;
        target.mWebView = null;
        target.fileIv = null;
        target.desTv = null;
        target.fileNameTv = null;
        target.noPretv = null;
        target.preTv = null;
        target.downIv = null;
        target.downTv = null;

        // Listeners are removed along with the references, since each anonymous listener holds the
        // activity captured in the constructor.
        view2131297107.setOnClickListener(null);
        view2131297107 = null;
        view2131297536.setOnClickListener(null);
        view2131297536 = null;
        view2131296533.setOnClickListener(null);
        view2131296533 = null;
    }
}
