// Replacement for pub.devrel.easypermissions.AppSettingsDialog (1.x API; the served 3.0.0 needs androidx): a dialog
// that sends the user to this app's system settings page.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;

public class AppSettingsDialog {

    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    private final Object mActivityOrFragment;
    private final String mTitle;
    private final String mRationale;

    private AppSettingsDialog(Object activityOrFragment, String title, String rationale) {
        mActivityOrFragment = activityOrFragment;
        mTitle = title;
        mRationale = rationale;
    }

    public void show() {
        final Activity activity = EasyPermissions.getActivity(mActivityOrFragment);
        new AlertDialog.Builder(activity)
                .setTitle(mTitle)
                .setMessage(mRationale)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        if (mActivityOrFragment instanceof Fragment) {
                            ((Fragment) mActivityOrFragment).startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                        } else if (mActivityOrFragment instanceof android.app.Fragment) {
                            ((android.app.Fragment) mActivityOrFragment).startActivityForResult(intent,
                                    DEFAULT_SETTINGS_REQ_CODE);
                        } else {
                            activity.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static class Builder {

        private final Object mActivityOrFragment;
        private final String mRationale;
        private String mTitle;

        public Builder(Object activityOrFragment, String rationale) {
            mActivityOrFragment = activityOrFragment;
            mRationale = rationale;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(mActivityOrFragment, mTitle, mRationale);
        }
    }
}
