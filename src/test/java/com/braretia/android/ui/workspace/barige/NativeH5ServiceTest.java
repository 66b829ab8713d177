package com.braretia.android.ui.workspace.barige;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.inspection.InspectionResult;
import com.braretia.android.db.repository.inspection.InspectionResultRepository;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.workspace.WorkspaceSetUp;
import com.braretia.android.ui.workspace.activity.VisitProSaleWebActivity;
import com.braretia.android.ui.workspace.activity.WorkAppActivity;
import com.tencent.smtt.sdk.WebView;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** A work app's page calls the native bridge through an EC_BRIDGE_CALL:// url; the answer goes back as a script. */
@RunWith(RobolectricTestRunner.class)
public class NativeH5ServiceTest {

    private static ShadowWebView openWorkApp(WorkAppActivity[] out) throws Exception {
        Intent intent = new Intent().putExtra("title", "Report").putExtra("appId", 7)
                .putExtra("link", "http://app-server.example:8888/app/report");
        WorkAppActivity app = Robolectric.buildActivity(WorkAppActivity.class, intent).setup().get();
        out[0] = app;
        WebView x5 = app.findViewById(R.id.webView);
        return shadowOf((android.webkit.WebView) x5.getChildAt(0));
    }

    private static void call(ShadowWebView page, String url) {
        page.getWebViewClient().shouldOverrideUrlLoading(null, url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageAsksForTheTokenAndTheNetworkStateAndGetsAnswers() throws Exception {
        WorkspaceSetUp.mainScreen();
        WorkAppActivity[] app = new WorkAppActivity[1];
        ShadowWebView page = openWorkApp(app);
        assertEquals("http://app-server.example:8888/app/report", page.getLastLoadedUrl());

        call(page, "EC_BRIDGE_CALL://getAuthToken/seq42");
        String token = JtecApplication.getInstance().getAccessToken();
        assertTrue(token.length() > 0);
        assertEquals("javascript:TOP.scm.callback('seq42','getAuthToken', '" + token + "')",
                page.getLastEvaluatedJavascript());

        // the network check answers 1 online and 0 offline (lower-case scheme too)
        call(page, "ec_bridge_call://checkNetwork/s1");
        assertEquals("javascript:TOP.scm.callback('s1','checkNetwork', '1')", page.getLastEvaluatedJavascript());

        ConnectivityManager cm = (ConnectivityManager) app[0].getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        call(page, "EC_BRIDGE_CALL://checkNetwork/s2");
        assertEquals("javascript:TOP.scm.callback('s2','checkNetwork', '0')", page.getLastEvaluatedJavascript());
    }

    @Test
    public void aResultSavedWhileTheChecksUploadStaysForTheNextUpload() throws Exception {
        WorkspaceSetUp.mainScreen();
        WorkAppActivity[] app = new WorkAppActivity[1];
        uploadWhileSaving(openWorkApp(app));
        // the visit's page (VisitH5Service) uploads them the same way
        VisitProSaleWebActivity visit = Robolectric.buildActivity(VisitProSaleWebActivity.class).setup().get();
        WebView x5 = visit.findViewById(R.id.webView);
        uploadWhileSaving(shadowOf((android.webkit.WebView) x5.getChildAt(0)));
    }

    /** One result is stored, the page uploads the checks, and another one is saved before the server answers. */
    private static void uploadWhileSaving(final ShadowWebView page) throws Exception {
        InspectionResult sent = new InspectionResult();
        sent.setResultTxt("sent");
        InspectionResultRepository.getInstance().insertOrReplace(sent);
        page.getWebViewClient().shouldOverrideUrlLoading(null, "EC_BRIDGE_CALL://offline_checks_upload/up1");
        InspectionResult later = new InspectionResult();
        later.setResultTxt("later");
        InspectionResultRepository.getInstance().insertOrReplace(later);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                String js = page.getLastEvaluatedJavascript();
                return js != null && js.contains("offline_checks_upload");
            }
        });
        assertTrue(page.getLastEvaluatedJavascript(), page.getLastEvaluatedJavascript().contains("200"));
        List<InspectionResult> left = InspectionResultRepository.getInstance().findAll();
        assertEquals(1, left.size());
        assertEquals("later", left.get(0).getResultTxt());
        InspectionResultRepository.getInstance().deleteAll();
    }
}
