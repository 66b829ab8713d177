package com.braretia.android.ui.workspace.approval.fragment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.workspace.WorkspaceSetUp;
import com.braretia.android.ui.workspace.activity.ApprovalActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The forms' grid of 流程审批. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalFlowFragmentTest {

    @Test
    public void anEntryWithNoIconShowsThePlaceholder() throws Exception {
        WorkspaceSetUp.mainScreen();
        ApprovalActivity flow = Robolectric.buildActivity(ApprovalActivity.class).setup().get();
        final View root = flow.getWindow().getDecorView();
        final ArrayList<View> found = new ArrayList<>();
        LoginFlowTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            root.findViewsWithText(found, "消费记账", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        View cell = (View) found.get(0).getParent(); // the local entry, which has no icon
        assertNotNull(((ImageView) cell.findViewById(R.id.icon_iv)).getDrawable());
    }
}
