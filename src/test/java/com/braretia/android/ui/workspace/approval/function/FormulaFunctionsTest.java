package com.braretia.android.ui.workspace.approval.function;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The formulas an approval form computes its totals and day counts with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormulaFunctionsTest {

    @Test
    public void sumAddsNumbersAndDetailColumnsAndSkipsBlanks() {
        Object total = new Sum().run(Arrays.<Object>asList("12.5", Arrays.asList("1", "2.25"), "", null, "abc"));
        assertEquals(0, new BigDecimal("15.75").compareTo((BigDecimal) total));
    }

    @Test
    public void daysDiffCountsWholeDaysAndIsEmptyWithoutBothDates() {
        assertEquals(3L, new DsysDiff().run(Arrays.<Object>asList("2026-03-05", "2026-03-08")));
        assertEquals("", new DsysDiff().run(Arrays.<Object>asList("2026-03-05", "")));
    }
}
