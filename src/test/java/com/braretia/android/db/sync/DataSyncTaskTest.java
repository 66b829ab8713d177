package com.braretia.android.db.sync;

import static com.braretia.android.ui.login.LoginFlowTest.logIn;
import static com.braretia.android.ui.login.LoginFlowTest.startAtLogin;
import static com.braretia.android.ui.login.LoginFlowTest.waitFor;
import static com.braretia.android.ui.login.LoginFlowTest.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.Department;
import com.braretia.android.db.model.visit.LineStoreRef;
import com.braretia.android.db.model.visit.PlanLine;
import com.braretia.android.db.repository.ContactSyncRepository;
import com.braretia.android.db.repository.DepartmentRepository;
import com.braretia.android.db.repository.DepartmentTOUserRepository;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.db.repository.VersionRepository;
import com.braretia.android.db.repository.visit.LineStoreRefRespository;
import com.braretia.android.db.repository.visit.PlanLineRespository;
import com.braretia.android.db.repository.visit.VisitRecordRepository;
import com.braretia.android.start.DeviceRun;
import com.braretia.android.ui.check.DataScreen;
import com.braretia.android.ui.login.activity.LoginActivity;
import com.braretia.android.ui.main.MainScreen;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ui.visit.activity.VisitSteps;
import com.braretia.android.ws.core.WebSocketService;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** After log-in the sync fills the local database with the enterprise's users, departments and staff; 上传所有数据 sends what was made here. */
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

    /** 上传所有数据 sends a visit left 未上传 and the lines; 拜访路线下载 brings each line back with its name and stores. */
    @Test
    public void uploadingAllSendsTheVisitsAndTheLinesThatComeBackWithTheirStores() throws Exception {
        MainScreen.open();
        DeviceRun.phoneId(RuntimeEnvironment.getApplication()); // the visits go up filed under the phone's id
        VisitSteps.record(9611L, 505L, 3);
        PlanLine line = new PlanLine();
        line.setId(9601L);
        line.setName("港口线");
        line.setEmployeeId(JtecApplication.getInstance().getStaffId());
        PlanLineRespository.getIntance().insertPlanLine(line);
        LineStoreRef stop = new LineStoreRef();
        stop.setId(96011L);
        stop.setLineId(9601L);
        stop.setStoreId(505L);
        LineStoreRefRespository.getIntance().insertIn(Collections.singletonList(stop));
        DataScreen.download(R.id.update_all, new Callable<Boolean>() {
            public Boolean call() {
                return VisitRecordRepository.getIntance().findById(9611L).getUploadFlag() == 1;
            }
        });
        assertTrue(ShadowToast.showedToast("拜访路线上传成功"));

        PlanLineRespository.getIntance().deleteAll();
        LineStoreRefRespository.getIntance().deleteAll();
        DataScreen.download(R.id.download_visit_line_rl, new Callable<Boolean>() {
            public Boolean call() {
                return PlanLineRespository.getIntance().findById(9601L) != null;
            }
        });
        assertEquals("港口线", PlanLineRespository.getIntance().findById(9601L).getName());
        assertEquals(505L, LineStoreRefRespository.getIntance().findByLineId(9601L).get(0).getStoreId());
    }
}
