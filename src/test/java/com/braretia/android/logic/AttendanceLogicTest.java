package com.braretia.android.logic;

import static com.braretia.android.ui.login.LoginFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Attendance;
import com.braretia.android.db.model.User;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.apache.commons.lang3.tuple.Pair;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Clock-in records: what counts as today's record of a type, and the upload of pending records. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceLogicTest {
    private AttendanceLogic logic;

    @Before
    public void signedIn() {
        User me = new User();
        me.setId(1001L);
        ServiceFactory.getDbService().init(RuntimeEnvironment.getApplication(), 1001L);
        JtecApplication.getInstance().login(me);
        logic = new AttendanceLogic();
    }

    @Test
    public void aClockInOfTodayCountsForItsTypeOnly() {
        Pair<Integer, Integer> today = logic.getOneDayStartAndEnd();
        assertEquals(24 * 60 * 60 - 1, today.getValue() - today.getKey());
        assertFalse(logic.hasAttendanceRecord(1));

        Attendance in = logic.createAttendance(null, 1, "in.jpg");
        assertEquals(0, in.getUploadFlag());
        assertTrue(in.getDateline() >= today.getKey() && in.getDateline() <= today.getValue());
        logic.saveAttencdance(in);

        assertTrue(logic.hasAttendanceRecord(1));
        assertFalse(logic.hasAttendanceRecord(2));
        assertEquals(1, logic.getTodayNoUpload().size());
    }

    @Test
    public void anUploadSendsThePendingRecordsAndMarksThemUploaded() throws Exception {
        logic.saveAttencdance(logic.createAttendance(null, 1, "in.jpg"));
        File photo = File.createTempFile("clock", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        final Object[] result = new Object[1];
        logic.uploadAttendanceData(2, photo.getPath(), null, new AttendanceLogic.UpdateCallBack() {
            public void onUpdateSuccess(Attendance attendance) {
                result[0] = attendance;
            }

            public void onUpdateError() {
                result[0] = "error";
            }
        });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return result[0] != null;
            }
        });
        assertEquals(2, ((Attendance) result[0]).getClockType());
        assertTrue(logic.getTodayNoUpload().isEmpty());
        assertEquals(2, logic.getTodayUserGps().size());
        assertTrue(logic.hasAttendanceRecord(2));
    }
}
