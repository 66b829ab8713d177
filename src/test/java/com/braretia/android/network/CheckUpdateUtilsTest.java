package com.braretia.android.network;

import static com.braretia.android.ui.login.LoginFlowTest.waitFor;

import com.braretia.android.R;
import com.braretia.android.ui.my.activity.ConcerningActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** "About" screen: checking for an update when the installed version is the server's newest. */
@RunWith(RobolectricTestRunner.class)
public class CheckUpdateUtilsTest {

    @Test
    public void theInstalledVersionIsReportedAsTheNewest() throws Exception {
        final ConcerningActivity about = Robolectric.buildActivity(ConcerningActivity.class).setup().get();
        about.findViewById(R.id.updateRl).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return about.getString(R.string.currentNewestVersion).equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }
}
