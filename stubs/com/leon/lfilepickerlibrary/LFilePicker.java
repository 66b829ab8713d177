// Replacement for LFilePicker (not served): opens LFilePickerActivity for a result; the chosen files come back
// as the string list extra "paths".
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.leon.lfilepickerlibrary.ui.LFilePickerActivity;

public class LFilePicker {

    private Activity mActivity;
    private Fragment mSupportFragment;
    private String mTitle;
    private int mRequestCode;
    private String mNotFoundFiles;
    private boolean mMultiMode = true;

    public LFilePicker withActivity(Activity activity) {
        mActivity = activity;
        return this;
    }

    public LFilePicker withSupportFragment(Fragment fragment) {
        mSupportFragment = fragment;
        return this;
    }

    public LFilePicker withTitle(String title) {
        mTitle = title;
        return this;
    }

    public LFilePicker withRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    /** The message shown when nothing is chosen. */
    public LFilePicker withNotFoundBooks(String notFoundFiles) {
        mNotFoundFiles = notFoundFiles;
        return this;
    }

    public LFilePicker withMutilyMode(boolean multiMode) {
        mMultiMode = multiMode;
        return this;
    }

    public void start() {
        if (mSupportFragment != null) {
            mSupportFragment.startActivityForResult(intent(mSupportFragment.getActivity()), mRequestCode);
        } else if (mActivity != null) {
            mActivity.startActivityForResult(intent(mActivity), mRequestCode);
        } else {
            throw new IllegalStateException("call withActivity or withSupportFragment first");
        }
    }

    private Intent intent(Activity from) {
        Intent intent = new Intent(from, LFilePickerActivity.class);
        intent.putExtra(LFilePickerActivity.EXTRA_TITLE, mTitle);
        intent.putExtra(LFilePickerActivity.EXTRA_NOT_FOUND, mNotFoundFiles);
        intent.putExtra(LFilePickerActivity.EXTRA_MULTI, mMultiMode);
        return intent;
    }
}
