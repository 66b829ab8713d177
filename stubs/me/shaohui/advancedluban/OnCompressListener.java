// Replacement for me.shaohui.advancedluban.OnCompressListener (not served): compression callbacks, on the main thread.
package me.shaohui.advancedluban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
