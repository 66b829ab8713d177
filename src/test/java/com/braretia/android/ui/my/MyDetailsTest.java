package com.braretia.android.ui.my;

import static com.braretia.android.ui.login.LoginFlowTest.waitFor;
import static com.braretia.android.ui.login.LoginFlowTest.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.ui.main.MainScreen;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ui.my.activity.MyDetailsActivity;
import com.braretia.android.ui.my.activity.NickNameActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The profile tab and "my details": the nickname and the avatar a person changes are saved. */
@RunWith(RobolectricTestRunner.class)
public class MyDetailsTest {

    @Test
    public void nicknameAndAvatarChangesAreSaved() throws Exception {
        MainActivity main = MainScreen.open();
        main.findViewById(R.id.bar_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Li Ming", ((TextView) main.findViewById(R.id.my_name_tv)).getText().toString());
        main.findViewById(R.id.main4_rl).performClick();
        Intent next = waitForStart(main);
        assertEquals(MyDetailsActivity.class.getName(), next.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final MyDetailsActivity details = Robolectric.buildActivity(MyDetailsActivity.class, next).setup().get();

        details.findViewById(R.id.nickname_rl).performClick();
        Intent nickIntent = shadowOf(details).getNextStartedActivityForResult().intent;
        final NickNameActivity nick = Robolectric.buildActivity(NickNameActivity.class, nickIntent).setup().get();
        ((EditText) nick.findViewById(R.id.nick_name_et)).setText("Mingo");
        nick.findViewById(R.id.nick_save_tv).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return nick.isFinishing();
            }
        });
        assertEquals("Mingo", me().getNickname());
        shadowOf(details).receiveResult(nickIntent, Activity.RESULT_OK, shadowOf(nick).getResultIntent());
        assertEquals("Mingo", ((TextView) details.findViewById(R.id.nick_tv)).getText().toString());

        final String before = me().getAvatar();
        declareFileProvider();
        details.findViewById(R.id.my_details_header_iv).performClick();
        Intent picker = shadowOf(details).getNextStartedActivityForResult().intent;
        File picture = new File(details.getCacheDir(), "me.png");
        FileOutputStream out = new FileOutputStream(picture);
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(details).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null
                        && me().getAvatar() != null && !me().getAvatar().equals(before);
            }
        });
        assertTrue(me().getAvatar().contains("/media/"));
    }

    /** The camera capture of the picker needs "<package>.fileprovider" (see the report: a manifest entry). */
    private static void declareFileProvider() {
        String pkg = RuntimeEnvironment.application.getPackageName();
        if (RuntimeEnvironment.application.getPackageManager().resolveContentProvider(pkg + ".fileprovider", 0) != null) {
            return;
        }
        ProviderInfo info = new ProviderInfo();
        info.authority = pkg + ".fileprovider";
        info.name = "android.support.v4.content.FileProvider";
        info.packageName = pkg;
        info.metaData = new Bundle();
        info.metaData.putInt("android.support.FILE_PROVIDER_PATHS", R.xml.file_paths);
        shadowOf(RuntimeEnvironment.application.getPackageManager()).addOrUpdateProvider(info);
    }

    private static User me() {
        return UserRepository.getInstance().findById(JtecApplication.getInstance().getLoginUserId());
    }
}
