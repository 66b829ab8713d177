package com.braretia.android.ui.workspace.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApprovalFilterTest {

    @Test
    public void amountKeepsAtMostTheGivenDecimals() {
        EditText amount = new EditText(RuntimeEnvironment.getApplication());
        amount.setFilters(new InputFilter[]{ApprovalFilter.getFilter(2)});
        amount.setText("3.4");
        amount.append("5");
        assertEquals("3.45", amount.getText().toString());
        amount.append("6");
        assertEquals("3.45", amount.getText().toString());
    }
}
