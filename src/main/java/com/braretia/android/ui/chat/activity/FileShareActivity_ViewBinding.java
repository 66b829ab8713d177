/*
 * Binds a FileShareActivity to its layout. The constructor finds the icon, name and link views by
 * id, assigns them to the activity's fields, and attaches debounced click handlers that call back
 * and copy. The back and copy_rl views are held in fields only so unbind can detach those
 * handlers. unbind works once: the first call clears the activity's view fields and both
 * listeners, and a second call throws.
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

public class FileShareActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings are gone.
     */
    private FileShareActivity target;

    private View view2131296533;
    private View view2131296863;

    @UiThread
    public FileShareActivity_ViewBinding(FileShareActivity target) {
        // Uses the decor view, so lookups cover the whole window once the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FileShareActivity_ViewBinding(final FileShareActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type, and the message
        // names the field.
        target.fileIv = Utils.findRequiredViewAsType(source, R.id.noemal_file_iv, "field 'fileIv'", ImageView.class);
        target.fileNameTv = Utils.findRequiredViewAsType(source, R.id.file_name_tv, "field 'fileNameTv'", TextView.class);
        target.shareUrl = Utils.findRequiredViewAsType(source, R.id.share_url_tv, "field 'shareUrl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        view2131296533 = view;
        // Debounced, so a rapid second tap is dropped until the main thread has processed the
        // first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_rl, "method 'copy'");
        view2131296863 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.copy();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FileShareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fileIv = null;
        target.fileNameTv = null;
        target.shareUrl = null;

        // Detaching the listeners drops the references they hold to the activity.
        view2131296533.setOnClickListener(null);
        view2131296533 = null;
        view2131296863.setOnClickListener(null);
        view2131296863 = null;
    }
}
