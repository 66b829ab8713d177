package com.braretia.android.ui.pms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.braretia.android.start.ShadowInstantScroller;
import com.braretia.android.ui.pms.responsebody.PromoterResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Promoter management: the promoter list, and a promoter's attendance (clock list). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstantScroller.class, qualifiers = "h2400dp")
public class PromoterJobsTest {

    @Test
    public void aPromoterOfTheEnterpriseIsListedAndOpensSalarySelection() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        Intent open = PmsScreens.tapRow(home, "促销员列表");
        assertEquals(PromoterListActivity.class.getName(), open.getComponent().getClassName());
        PromoterListActivity list = Robolectric.buildActivity(PromoterListActivity.class, open).setup().get();

        Intent salary = PmsScreens.tapRow(list, "Zhao Lei");
        assertEquals(SalarySelectActivity.class.getName(), salary.getComponent().getClassName());
        assertEquals("op-list-1", salary.getStringExtra("openid"));
    }

    @Test
    public void attendanceTypeOpensThePromotersClockList() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        Intent intent = new Intent(home, PromoterListActivity.class).putExtra("type", 2);
        PromoterListActivity list = Robolectric.buildActivity(PromoterListActivity.class, intent).setup().get();

        Intent clock = PmsScreens.tapRow(list, "Qian Yu");
        assertEquals(PmsClockListActivity.class.getName(), clock.getComponent().getClassName());
        assertEquals("op-att-1", clock.getStringExtra("openid"));
        Robolectric.buildActivity(PmsClockListActivity.class, clock).setup();
        PmsScreens.settle();
    }

    @Test
    public void choosingAPromoterHandsItBackAndCloses() throws Exception {
        PmsHomeActivity home = PmsScreens.logInToPmsHome();
        Asker asker = new Asker();
        EventBus.getDefault().register(asker);
        Intent intent = new Intent(home, PromoterListActivity.class).putExtra("type", 0);
        PromoterListActivity list = Robolectric.buildActivity(PromoterListActivity.class, intent).setup().get();
        PmsScreens.tap(list, "Li Na");
        EventBus.getDefault().unregister(asker);
        assertTrue(list.isFinishing());
        assertEquals("op-pick-1", asker.chosen.getOpenid());
        assertEquals(2, asker.chosen.getLevel());
    }

    /** The screen that asked for a promoter. */
    public static class Asker {
        PromoterResponse chosen;

        @Subscribe
        public void onChosen(PromoterResponse promoter) {
            chosen = promoter;
        }
    }
}
