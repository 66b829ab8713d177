package com.braretia.android.ui.workspace.approval.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.workspace.WorkspaceSetUp;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Passing or rejecting a bill with an opinion, as ApprovalUtil.enterDealActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalDealPassActivityTest {
    private static final String BILL = "{\"id\":\"b77\",\"taskId\":\"t77\",\"processId\":\"p1\",\"title\":\"Leave\"}";
    private static final String FORM = "{\"form\":[{\"widgetName\":\"reason\",\"title\":\"Reason\"}],"
            + "\"formData\":{\"reason\":\"Visiting Acme\"}}";

    private static ApprovalDealPassActivity open(int type) {
        Intent intent = new Intent().putExtra("content", BILL).putExtra("type", type).putExtra("content2", FORM);
        return Robolectric.buildActivity(ApprovalDealPassActivity.class, intent).setup().get();
    }

    @Test
    public void aRejectionNeedsAReasonAndAnAgreementIsSent() throws Exception {
        WorkspaceSetUp.mainScreen();
        ApprovalDealPassActivity refuse = open(2);
        assertEquals("拒绝", ((TextView) refuse.findViewById(R.id.main_title)).getText().toString());
        refuse.findViewById(R.id.fir_list_add_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入拒绝理由", ShadowToast.getTextOfLatestToast());
        assertFalse(refuse.isFinishing());

        final ApprovalDealPassActivity agree = open(1);
        assertEquals("Visiting Acme", ((TextView) agree.findViewById(R.id.content_tv)).getText().toString());
        ((EditText) agree.findViewById(R.id.edit)).setText("fine");
        agree.findViewById(R.id.fir_list_add_tv).performClick();
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return agree.isFinishing();
            }
        });
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(agree.isFinishing());
    }
}
