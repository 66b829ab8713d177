/*
 * Makes the activity's first content child shrink to the visible window height while the soft
 * keyboard is up, and grow back when it closes. assistActivity builds an instance and attaches a
 * global-layout listener to that child. On every layout pass, possiblyResizeChildOfContent
 * compares the visible display height with the last value it saw. It sets the child's FrameLayout
 * height to either the visible height or the full root height, then requests a new layout. The
 * instance is kept alive only by that listener, so callers need no reference to it.
 */
package com.braretia.android.ui.workspace.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Resizes the activity's content view when the soft keyboard pops up
 */
public class AndroidBug5497Workaround {

    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity
                .findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        // The listener runs only on later layout passes, so frameLayoutParams, which is assigned
        // after this call, is already set when it first fires.
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        possiblyResizeChildOfContent();
                    }
                });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent
                .getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout pass always resizes; later passes
        // do work only when the visible height changes.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView()
                    .getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;

            // A gap of more than a quarter of the root height counts as a keyboard. With root 1920
            // and visible 1000, the gap is 920, which is over 480, so the height becomes 1000.
            // With visible 1800, the gap is 120, so the full 1920 is restored.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                frameLayoutParams.height = usableHeightSansKeyboard
                        - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            // Recording the height keeps the layout pass triggered by requestLayout from resizing
            // again.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The visible frame excludes the area covered by the keyboard and system bars, so its
        // height is what the content can use.
        return (r.bottom - r.top);
    }
}
