package com.braretia.android.db.sync;

import static com.braretia.android.ui.login.LoginFlowTest.logIn;
import static com.braretia.android.ui.login.LoginFlowTest.startAtLogin;
import static com.braretia.android.ui.login.LoginFlowTest.waitFor;
import static com.braretia.android.ui.login.LoginFlowTest.waitForStart;
import static org.junit.Assert.assertEquals;

import com.braretia.android.db.model.Department;
import com.braretia.android.db.repository.ContactSyncRepository;
import com.braretia.android.db.repository.DepartmentRepository;
import com.braretia.android.db.repository.DepartmentTOUserRepository;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.db.repository.VersionRepository;
import com.braretia.android.ui.login.activity.LoginActivity;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ws.core.WebSocketService;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After log-in the sync fills the local database with the enterprise's users, departments and staff. */
@RunWith(RobolectricTestRunner.class)
public class DataSyncTaskTest {

    @Test
    public void logInFillsTheLocalDatabase() throws Exception {
        LoginActivity login = startAtLogin();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return WebSocketService.instance.isConnect();
            }
        });
        logIn(login, "123456");
        // the main screen opens only once the sync has ended
        assertEquals(MainActivity.class.getName(), waitForStart(login).getComponent().getClassName());

        assertEquals(7, UserRepository.getInstance().findAll().size());
        assertEquals("Wang Fang", UserRepository.getInstance().findById(1002L).getName());
        List<Department> subs = DepartmentRepository.getInstance().findByParentId(10L);
        assertEquals(1, subs.size());
        assertEquals("外勤组", subs.get(0).getName());
        assertEquals(1003L, ContactSyncRepository.getInstance().findContactByStaffId(2003L).getUserId());
        assertEquals(6, DepartmentTOUserRepository.getInstance().findByParentId(11L).size());
        assertEquals(1, VersionRepository.getInstance().findByUserId(1001L).getUserSyncStatus());
    }
}
