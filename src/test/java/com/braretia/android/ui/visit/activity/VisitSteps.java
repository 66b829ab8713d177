package com.braretia.android.ui.visit.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.visit.VisitRecord;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.check.QqGoodTypeRepository;
import com.braretia.android.db.repository.visit.VisitRecordRepository;
import com.braretia.android.ui.check.DataScreen;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.login.activity.LoginActivity;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ui.visit.calander.model.CalendarDate;
import com.braretia.android.ui.visit.logic.MyVisitLogic;
import com.braretia.android.ws.core.WebSocketService;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the visit tests: log in, the stores an admin keeps, a day's visit record, dialogs and lists. */
public class VisitSteps {
    static boolean loggedIn;

    /**
     * Logs in once per test run (the session, database and websocket, outlives a test; a second log-in waits on it),
     * downloads from the data screen what the seed holds (the stores, the visit steps, the goods) and sees the
     * day's plan (the seed's, for today) on the visits screen.
     */
    public static void logIn() throws Exception {
        if (loggedIn) {
            return;
        }
        LoginActivity login = LoginFlowTest.startAtLogin();
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return WebSocketService.instance.isConnect();
            }
        });
        LoginFlowTest.logIn(login, "123456");
        Robolectric.buildActivity(MainActivity.class, LoginFlowTest.waitForStart(login)).setup();
        DataScreen.downloadAll(new Callable<Boolean>() {
            public Boolean call() {
                return MipStoreRepository.getInstance().findByStoreId(504L) != null
                        && QqGoodTypeRepository.getInstance().findAll().size() >= 2;
            }
        });
        // the plan comes with the first look at the day; later looks read it locally
        VisitActivity visit = Robolectric.buildActivity(VisitActivity.class).setup().get();
        final RecyclerView today = visit.findViewById(R.id.list);
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return position(today, R.id.visit_market_name, "天河店") > 0 && position(today, R.id.visit_market_name, "环市店") > 0;
            }
        });
        visit.finish();
        loggedIn = true;
    }

    /** Today in the form the calendar and the records use (seconds at the start of the day). */
    public static long today() {
        return new MyVisitLogic().calendarDate2Long(new CalendarDate());
    }

    public static VisitRecord record(long id, long storeId, int status) {
        VisitRecord r = new VisitRecord();
        r.setId(id);
        r.setStoreId(storeId);
        r.setStatus(status);
        r.setEmployeeId(JtecApplication.getInstance().getStaffId());
        r.setPlanTime(today());
        VisitRecordRepository.getIntance().insertOr(r);
        return r;
    }

    /** Taps the action of the dialog on top: the last one shown that is still showing (a list's spinner may come and go after it). */
    public static void press(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            d = shown.isShowing() ? shown : d;
        }
        View b = find(d.getWindow().getDecorView(), text);
        assertNotNull("no button " + text, b);
        b.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        if (v instanceof Button && text.equals(((Button) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View b = find(((ViewGroup) v).getChildAt(i), text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** Lays the list out and returns its row at the adapter position (headers count). */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The adapter position of the list row whose text view id shows text, or -1. */
    public static int position(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = row(list, i).findViewById(id);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                return i;
            }
        }
        return -1;
    }

    /** A tap; butterknife lets one tap through until the main looper has run, so it runs before and after. */
    public static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void waitForText(final View root, final int id, final String text) throws Exception {
        LoginFlowTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(text(root, id));
            }
        });
    }

    /** The screen a tap opened; the main screen, which the log-in's follow-ups may open again meanwhile, is passed over. */
    public static Intent next(android.app.Activity from) throws Exception {
        Intent next = LoginFlowTest.waitForStart(from);
        while (MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = LoginFlowTest.waitForStart(from);
        }
        return next;
    }
}
