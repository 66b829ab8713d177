package com.braretia.android.db.repository;

import com.braretia.android.app.JtecApplication;
import com.braretia.android.dao.AttendanceDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Attendance;

import java.util.Calendar;
import java.util.List;

/**
 * Singleton over the attendance (clock in/out) records of the login user; datelines are unix
 * seconds.
 */
public class AttendanceRepository {

    private static AttendanceRepository instance = new AttendanceRepository();

    public static AttendanceRepository getIntance() {
        return instance;
    }

    private AttendanceDao dao() {
        return ServiceFactory.getDbService().attendanceDao();
    }

    public long insert(Attendance attendance) {
        return dao().insert(attendance);
    }

    public void insertOrReplaceInTx(List<Attendance> attendances) {
        dao().insertOrReplaceInTx(attendances);
    }

    public void updateIn(List<Attendance> attendances) {
        dao().updateInTx(attendances);
    }

    public void deleteAll() {
        dao().deleteAll();
    }

    /** Records of the login user not yet uploaded (uploadFlag 0). */
    public List<Attendance> findByUploadFlag() {
        return dao().queryBuilder()
                .where(AttendanceDao.Properties.UserId.eq(JtecApplication.getInstance().getLoginUserId()),
                        AttendanceDao.Properties.UploadFlag.eq(0))
                .list();
    }

    /** Clock records of the given type (1 in, 2 out) of the login user, newest first. */
    public List<Attendance> findListByType(int clockType) {
        return dao().queryBuilder()
                .where(AttendanceDao.Properties.UserId.eq(JtecApplication.getInstance().getLoginUserId()),
                        AttendanceDao.Properties.ClockType.eq(clockType))
                .orderDesc(AttendanceDao.Properties.Dateline)
                .list();
    }

    /** Records of the given type whose dateline lies in [start, end]. */
    public List<Attendance> findAttendanceRecords(int clockType, long start, long end) {
        return dao().queryBuilder()
                .where(AttendanceDao.Properties.UserId.eq(JtecApplication.getInstance().getLoginUserId()),
                        AttendanceDao.Properties.ClockType.eq(clockType),
                        AttendanceDao.Properties.Dateline.ge(start),
                        AttendanceDao.Properties.Dateline.le(end))
                .list();
    }

    public Attendance getTodayRecord(int clockType, long start, long end) {
        List<Attendance> list = findAttendanceRecords(clockType, start, end);
        return list.isEmpty() ? null : list.get(0);
    }

    public List<Attendance> findByTodayUser(long start, long end) {
        return dao().queryBuilder()
                .where(AttendanceDao.Properties.UserId.eq(JtecApplication.getInstance().getLoginUserId()),
                        AttendanceDao.Properties.Dateline.ge(start),
                        AttendanceDao.Properties.Dateline.le(end))
                .orderAsc(AttendanceDao.Properties.Dateline)
                .list();
    }

    /** Today's records of the login user that are not uploaded yet. */
    public List<Attendance> findTodayNoClock() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis() / 1000;
        return dao().queryBuilder()
                .where(AttendanceDao.Properties.UserId.eq(JtecApplication.getInstance().getLoginUserId()),
                        AttendanceDao.Properties.UploadFlag.eq(0),
                        AttendanceDao.Properties.Dateline.ge(start),
                        AttendanceDao.Properties.Dateline.lt(start + 24 * 60 * 60))
                .list();
    }
}
