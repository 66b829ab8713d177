/*
 * Wraps the greenDAO MipExamineDao, fetched from ServiceFactory on every call, in one eagerly
 * created instance that keeps no state of its own. Writes go straight to the DAO, either one
 * entity at a time or a list in one transaction. Reads either use the query builder on MIP_EXAMINE
 * alone, or run raw SQL joined to EXAMINE_STORE and copy each cursor row into MapStore or
 * StoreListBody objects. Most reads narrow by employee, by type 1 or type 3 rows, and by in_time
 * compared against epoch seconds. deleteMipExamineSyncZero removes the same sync-status set that
 * findUnloadStatusZeroAndOne returns.
 */
package com.braretia.android.db.repository.check;

import android.database.Cursor;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.dao.MipExamineDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.CheckStatus;
import com.braretia.android.ui.check.bean.MapStore;
import com.braretia.android.ui.check.body.MipExamine;
import com.braretia.android.ui.check.body.StoreListBody;
import com.braretia.android.ui.check.service.RenderUtils;
import com.braretia.android.util.DateTimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MipExRepository {

    /**
     * Built when the class loads; getInstance always hands back this same object.
     */
    private static MipExRepository ourInstance = new MipExRepository();

    public static MipExRepository getInstance() {
        return ourInstance;
    }


    /**
     * Same DAO call as insertOrReplaceSingleMipExSotre: a row with the same key is overwritten
     * rather than rejected.
     */
    public void saveMipExSotre(MipExamine mipExamine) {
        ServiceFactory.getDbService().mipExamineDao().insertOrReplace(mipExamine);
    }

    public void insertOrReplaceSingleMipExSotre(MipExamine mipExamine){
        ServiceFactory.getDbService().mipExamineDao().insertOrReplace(mipExamine);

    }

    /**
     * A null or empty list returns before touching the DAO; otherwise every entity is written in
     * one transaction, replacing rows with matching keys.
     */
    public void insertOrReplaceMipExSotre(List<MipExamine> mipExamines) {
        if (EmptyUtils.isEmpty(mipExamines)) {
            return;
        }
        ServiceFactory.getDbService().mipExamineDao().insertOrReplaceInTx(mipExamines);
    }

    /**
     * Plain insert: unlike the insertOrReplace methods, it fails when a row with the same key
     * already exists.
     */
    public void insertMipExSotre(MipExamine mipExamine) {
        ServiceFactory.getDbService().mipExamineDao().insert(mipExamine);
    }

    /**
     * Batch form of insertMipExSotre inside one transaction, so one conflicting row makes the
     * whole batch fail and roll back.
     */
    public void insertInxMipExSotre(List<MipExamine> mipExamines) {
        ServiceFactory.getDbService().mipExamineDao().insertInTx(mipExamines);
    }

    /**
     * 根据ID查询
     *
     * @param exStoreId
     * @return
     */
    public MipExamine findByStoreId(long exStoreId) {
        // Filters on the row Id, not on ExamineStoreId; unique() gives null when nothing matches.
        return ServiceFactory.getDbService().mipExamineDao().queryBuilder().where(MipExamineDao.Properties.Id.eq(exStoreId))
                .unique();
    }

    /**
     * Rows in LEAVE_NO_UPDATE or CHANGED sync status, for every employee and type, with no
     * ordering applied.
     */
    public List<MipExamine> findUnloadStatus(){
       return ServiceFactory.getDbService().mipExamineDao().queryBuilder()
                .whereOr(MipExamineDao.Properties.SyncStatus.eq(CheckStatus.LEAVE_NO_UPDATE),MipExamineDao.Properties.SyncStatus.eq(CheckStatus.CHANGED)
                )
                .list();
    }
    /**
     * Rows in NO_UPDATE or VISITING status; deleteMipExamineSyncZero deletes exactly this set.
     */
    public List<MipExamine> findUnloadStatusZeroAndOne(){
       return ServiceFactory.getDbService().mipExamineDao().queryBuilder()
                .whereOr(MipExamineDao.Properties.SyncStatus.eq(CheckStatus.NO_UPDATE),MipExamineDao.Properties.SyncStatus.eq(CheckStatus.VISITING))
                .list();
    }

    /**
     * 根据创建时间查询
     *
     * @param createTime
     * @return
     */
    public MipExamine findByTime(long createTime) {
        // If two rows share the same createTime, greenDAO's unique() throws instead of choosing
        // one; no match gives null.
        return ServiceFactory.getDbService().mipExamineDao().queryBuilder().where(MipExamineDao.Properties.CreateTime.eq(createTime))
                .unique();
    }

    /**
     * 根据exStoreId查询 降序显示
     *
     * @param exStoreId
     * @return
     */
    public List<MipExamine> findByExStoreId(long exStoreId) {
        // Matches on ExamineStoreId, so all visits to one store come back, across every type and
        // employee, newest in_time first.
        return ServiceFactory.getDbService().mipExamineDao().queryBuilder()
                .where(MipExamineDao.Properties.ExamineStoreId.eq(exStoreId))
                .orderDesc(MipExamineDao.Properties.InTime)
                .list();
    }

    public List<MapStore> findMapData() {
        MipExamineDao dao = ServiceFactory.getDbService().mipExamineDao();
        // Current month as a yyyyMM string, compared with Audit_Month inside the join condition.
        String mClickTime = TimeUtils.getNowString(new SimpleDateFormat("yyyyMM"));
        // The type and month filters sit in the ON clause, not in WHERE. Every store therefore
        // appears once per matching visit, and a store with no type 1 visit this month still
        // appears once, with NULL visit columns. SQLite sorts those NULL In_Time rows first.
        Cursor cursor = dao.getDatabase().rawQuery("select es._id,es.store_name,es.address,es.lat,es.lon,me.sync_status from EXAMINE_STORE es LEFT join  MIP_EXAMINE me on me.Examine_Store_Id = es._id and me.type = 1 and me.Audit_Month = ? order by me.In_Time", new String[]{mClickTime});
        List<MapStore> mapStores = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                // Columns are found by name; Android's cursor compares names without regard to
                // case, so these upper-case names match the lower-case ones in the SELECT.
                String storeName = cursor.getString(cursor.getColumnIndex("STORE_NAME"));
                String address = cursor.getString(cursor.getColumnIndex("ADDRESS"));
                long id = cursor.getLong(cursor.getColumnIndex("_id"));
                double lat = cursor.getDouble(cursor.getColumnIndex("LAT"));
                double lon = cursor.getDouble(cursor.getColumnIndex("LON"));
                // For a store with no visit this month, SYNC_STATUS is NULL, so this holds
                // whatever getInt returns for NULL rather than a stored status.
                int syncStatus = cursor.getInt(cursor.getColumnIndex("SYNC_STATUS"));
                MapStore mapStore = new MapStore();
                mapStore.setId(id);
                mapStore.setLat(lat);
                mapStore.setLog(lon);
                mapStore.setStoreAddress(address);
                mapStore.setStoreName(storeName);
                mapStore.setSyncStatus(syncStatus);
                mapStores.add(mapStore);
            }
        } finally {
            // The finally block releases the cursor even when a read throws; here, unlike
            // findAllTodayNew, the exception still reaches the caller.
            cursor.close();
        }

        return mapStores;


    }

    /**
     * 根据exStoreId查询 降序显示
     *
     * @param exStoreId
     * @return
     */
    public List<MipExamine> findByExStoreIdNotVisit(long exStoreId) {
        long time = TimeUtils.getNowMills() / 1000;
        // Only rows whose AuditMonth equals the current yyyyMM string are kept, so a type 1 visit
        // recorded under last month's value is not returned.
        String mClickTime = TimeUtils.getNowString(new SimpleDateFormat("yyyyMM"));
        return ServiceFactory.getDbService().mipExamineDao().queryBuilder()
                .where(MipExamineDao.Properties.ExamineStoreId.eq(exStoreId)
                , MipExamineDao.Properties.Type.eq(1)
                , MipExamineDao.Properties.AuditMonth.eq(mClickTime))
                .orderDesc(MipExamineDao.Properties.InTime)
                .list();
    }

    /**
     * 根据exStoreId查询 降序显示
     *
     * @param exStoreId
     * @return
     */
    public List<MipExamine> findByExStoreIdNotIntime(long exStoreId) {
        // Type 1 rows for the store that have a non-zero in_time, newest first;
        // findByExStoreIdNotIntimeHelp runs the same query for type 3.
        return ServiceFactory.getDbService().mipExamineDao().queryBuilder()
                .where(MipExamineDao.Properties.ExamineStoreId.eq(exStoreId), MipExamineDao.Properties.InTime.notEq(0)
                , MipExamineDao.Properties.Type.eq(1))
                .orderDesc(MipExamineDao.Properties.InTime)
                .list();
    }


    /**
     * 根据exStoreId查询 降序显示
     *
     * @param exStoreId
     * @return
     */
    public List<MipExamine> findByExStoreIdNotIntimeHelp(long exStoreId) {
        return ServiceFactory.getDbService().mipExamineDao().queryBuilder()
                .where(MipExamineDao.Properties.ExamineStoreId.eq(exStoreId), MipExamineDao.Properties.InTime.notEq(0)
                , MipExamineDao.Properties.Type.eq(3))
                .orderDesc(MipExamineDao.Properties.InTime)
                .list();
    }

    /**
     * 根据用户id来查询表里的数据
     *
     * @return
     */
    public List<MipExamine> findAll() {
        // Uses the application's staff id and applies no type filter, so every row of the current
        // employee comes back, newest first.
        long staffId = JtecApplication.getInstance().getStaffId();
        return ServiceFactory.getDbService().mipExamineDao().queryBuilder()
                .where(MipExamineDao.Properties.EmployeeId.eq(staffId))
                .orderDesc(MipExamineDao.Properties.InTime)
                .list();
    }

    /**
     * 根据用户id来查询表里的数据
     *
     * @return
     */
    public List<MipExamine> findAllToday(long mClickTime) {
        long staffId = JtecApplication.getInstance().getStaffId();
        // in_time must be at least mClickTime and also non-zero. The notEq(0) only changes the
        // result when mClickTime is 0 or below: with mClickTime = 0, rows with in_time 0 would
        // otherwise pass. Results run oldest first.
        return ServiceFactory.getDbService().mipExamineDao().queryBuilder()
                .where(MipExamineDao.Properties.InTime.ge( mClickTime),
                        MipExamineDao.Properties.InTime.notEq(0),
                        MipExamineDao.Properties.EmployeeId.eq(staffId),MipExamineDao.Properties.Type.eq(1))
                .orderAsc(MipExamineDao.Properties.InTime)
                .list();
    }


    /**
     * Selects the same rows as findAllToday, but joins EXAMINE_STORE in raw SQL so each
     * StoreListBody already holds the store name, address, coordinates, store type and dealer.
     */
    public List<StoreListBody> findAllTodayNew(long mClickTime) {
        MipExamineDao dao = ServiceFactory.getDbService().mipExamineDao();
        long staffId = JtecApplication.getInstance().getStaffId();
        // LEFT join keeps a visit even when no store matches; the store columns are then NULL, so
        // name and address come back null. Both arguments are bound as strings and compared with
        // the numeric columns.
        Cursor cursor = dao.getDatabase().rawQuery("select me.in_time,me.sync_status,me._id,me.visited_employee,me.serial_No,me.Audit_Month,me.Promotion_Store_Flag,me.city,me.status,es.lon,es.lat,me.examine_store_id,es.store_type,es.Store_Name,es.address,es.Dealer_Id  from MIP_EXAMINE me" +
                " LEFT join  EXAMINE_STORE es on me.Examine_Store_Id = es._id where me.in_time != 0 and me.Employee_Id = ? and me.in_time >= ? and me.type = 1 order by in_time asc", new String[]{String.valueOf(staffId), String.valueOf(mClickTime)});
        List<StoreListBody> examineStoreBodies = new ArrayList<>();
        // 出现异常时停止读取，返回已读取的数据
        try {
            while (cursor.moveToNext()) {
                String storeName = cursor.getString(cursor.getColumnIndex("STORE_NAME"));
                String address = cursor.getString(cursor.getColumnIndex("ADDRESS"));
                long exStoreId = cursor.getLong(cursor.getColumnIndex("EXAMINE_STORE_ID"));
                long id = cursor.getLong(cursor.getColumnIndex("_id"));
                double lat = cursor.getDouble(cursor.getColumnIndex("LAT"));
                double lon = cursor.getDouble(cursor.getColumnIndex("LON"));
                long inTime = cursor.getLong(cursor.getColumnIndex("IN_TIME"));
                // The body's employee id is filled from visited_employee, not from the Employee_Id
                // column used in the filter.
                long visitedEmployeeId = cursor.getLong(cursor.getColumnIndex("VISITED_EMPLOYEE"));
                int serialNo = cursor.getInt(cursor.getColumnIndex("SERIAL_NO"));
                int auditMonth = cursor.getInt(cursor.getColumnIndex("AUDIT_MONTH"));
                long city = cursor.getLong(cursor.getColumnIndex("CITY"));
                int status = cursor.getInt(cursor.getColumnIndex("STATUS"));
                int storeType = cursor.getInt(cursor.getColumnIndex("STORE_TYPE"));
                long dealerId = cursor.getLong(cursor.getColumnIndex("DEALER_ID"));
                int promotionStoreFlag = cursor.getInt(cursor.getColumnIndex("PROMOTION_STORE_FLAG"));
                int syncStatus = cursor.getInt(cursor.getColumnIndex("SYNC_STATUS"));

                StoreListBody examineStoreBody = new StoreListBody();
                if (inTime != 0) {
                    String date = DateTimeUtil.formatUnixTime(inTime, DateTimeUtil.DAY_HM_DT_FORMAT);
                    examineStoreBody.setTime(date);
                }
                examineStoreBody.setLogn(lon);
                examineStoreBody.setLat(lat);
                examineStoreBody.setSyncStatus(syncStatus);
                examineStoreBody.setMipExId(id);
                examineStoreBody.setEmployeeId(visitedEmployeeId);
                examineStoreBody.setSerNo(serialNo);
                examineStoreBody.setAuMonth(auditMonth);
                examineStoreBody.setPromotionStoreFlag(promotionStoreFlag);
                if (EmptyUtils.isNotEmpty(city)) {
                    examineStoreBody.setCityId(city);
                }
                if (EmptyUtils.isNotEmpty(exStoreId)) {
                    examineStoreBody.setExStoreId(exStoreId);
                }
                if (EmptyUtils.isNotEmpty(storeType)) {
                    examineStoreBody.setStoreType(storeType);
                }
                examineStoreBody.setStatus(status);
                examineStoreBody.setName(storeName);
                examineStoreBody.setAddress(address);
                if (EmptyUtils.isNotEmpty(dealerId)) {
                    examineStoreBody.setDealerId(dealerId);
                }
                examineStoreBodies.add(examineStoreBody);

            }
        } catch (Exception e) {
            // The caller gets the rows read before the failure and cannot tell that partial list
            // from a complete one.
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return examineStoreBodies;
    }


    /**
     * 根据用户id来查询表里的数据
     *
     * @return
     */
    public List<MipExamine> findAllHelp(long mClickTime) {
        // Type 3 counterpart of findAllToday, with the same bounds and the same ascending order.
        long staffId = JtecApplication.getInstance().getStaffId();
        return ServiceFactory.getDbService().mipExamineDao().queryBuilder()
                .where(MipExamineDao.Properties.InTime.ge(mClickTime),
                        MipExamineDao.Properties.InTime.notEq(0),
                        MipExamineDao.Properties.EmployeeId.eq(staffId),MipExamineDao.Properties.Type.eq(3))
                .orderAsc(MipExamineDao.Properties.InTime)
                .list();
    }



    /**
     * 查询最近30天内对应用户的主检查数据(结果按时间降序)
     *
     * @return
     */
    public List<MipExamine> findAllBySearch(){
        long nowTime = TimeUtils.getNowMills() / 1000;
        // 30 days in seconds: 60*60*24*30 = 2,592,000. With nowTime 1,700,000,000 the window runs
        // from 1,697,408,000 to 1,700,000,000, and between includes both ends.
        long month = 60*60*24*30;
        // The user id comes from RenderUtils, not from the application staff id that findAll uses.
        long userId = RenderUtils.getLoginUserId();
        return ServiceFactory.getDbService().mipExamineDao().queryBuilder()
                .where(MipExamineDao.Properties.InTime.notEq(0)
                        ,MipExamineDao.Properties.EmployeeId.eq(userId)
                        ,MipExamineDao.Properties.InTime.between(nowTime - month, nowTime)
                        , MipExamineDao.Properties.Type.eq(1))
                .orderDesc(MipExamineDao.Properties.InTime)
                .list();
    }

    /**
     * 查询创建时间在60天之前的数据
     *
     * @return
     */
    public List<MipExamine> findAllTwoMonthAgo(){
        long nowTime = TimeUtils.getNowMills() / 1000;
        // 60 days = 5,184,000 seconds. Rows whose CreateTime is non-zero and strictly below
        // nowTime minus that are returned, for every employee and type, unordered.
        long month = 60*60*24*60;
        return ServiceFactory.getDbService().mipExamineDao().queryBuilder()
                .where(MipExamineDao.Properties.CreateTime.notEq(0)
                        ,MipExamineDao.Properties.CreateTime.lt(nowTime - month))
                .list();
    }

    /**
     * 查询最近30天内对应用户的辅检查数据(结果按时间降序)
     *
     * @return
     */
    public List<MipExamine> findAllBySearchHelp(){
        // Same 30-day window and ordering as findAllBySearch, but for type 3 rows.
        long nowTime = TimeUtils.getNowMills() / 1000;
        long month = 60*60*24*30;
        long userId = RenderUtils.getLoginUserId();
        return ServiceFactory.getDbService().mipExamineDao().queryBuilder()
                .where(MipExamineDao.Properties.InTime.notEq(0)
                        ,MipExamineDao.Properties.EmployeeId.eq(userId)
                        ,MipExamineDao.Properties.InTime.between(nowTime - month, nowTime)
                        , MipExamineDao.Properties.Type.eq(3))
                .orderDesc(MipExamineDao.Properties.InTime)
                .list();
    }

    /**
     * 根据用户id来查询表里的数据(最近30天主数据,降序)
     *
     * @return
     */
    public List<MipExamine> findAllMonth() {
        // Its filters match findAllBySearch exactly; only the order in which the conditions are
        // listed differs.
        long nowTime = TimeUtils.getNowMills() / 1000;
        long month = 60*60*24*30;
        long loginUserId = RenderUtils.getLoginUserId();
        return ServiceFactory.getDbService().mipExamineDao().queryBuilder()
                .where(MipExamineDao.Properties.EmployeeId.eq(loginUserId)
                        , MipExamineDao.Properties.InTime.notEq(0)
                        , MipExamineDao.Properties.InTime.between(nowTime - month, nowTime)
                        , MipExamineDao.Properties.Type.eq(1))
                .orderDesc(MipExamineDao.Properties.InTime)
                .list();
    }


    /**
     * 根据用户id来查询表里的数据(最近30天辅数据,降序)
     *
     * @return
     */
    public List<MipExamine> findAllMonthHelp() {
        // Same conditions as findAllBySearchHelp.
        long nowTime = TimeUtils.getNowMills() / 1000;
        long month = 60*60*24*30;
        long loginUserId = RenderUtils.getLoginUserId();
        return ServiceFactory.getDbService().mipExamineDao().queryBuilder()
                .where(MipExamineDao.Properties.EmployeeId.eq(loginUserId)
                        , MipExamineDao.Properties.InTime.notEq(0)
                        , MipExamineDao.Properties.InTime.between(nowTime - month, nowTime)
                        , MipExamineDao.Properties.Type.eq(3))
                .orderDesc(MipExamineDao.Properties.InTime)
                .list();
    }

    /**
     * 根据用户id来查询表里的数据
     *
     * @return
     */
    public List<MipExamine> findAllByInTime() {
        // Every type 1 row of the staff member with a recorded in_time, oldest first, with no date
        // bound.
        long staffId = JtecApplication.getInstance().getStaffId();
        return ServiceFactory.getDbService().mipExamineDao().queryBuilder()
                .where(MipExamineDao.Properties.InTime.notEq(0),MipExamineDao.Properties.EmployeeId.eq(staffId),MipExamineDao.Properties.Type.eq(1))
                .orderAsc(MipExamineDao.Properties.InTime)
                .list();
    }


    /**
     * StoreListBody version of findAllByHelp in raw SQL; each row is built the same way as in
     * findAllTodayNew.
     */
    public List<StoreListBody> findAllByHelpNew() {
        MipExamineDao dao = ServiceFactory.getDbService().mipExamineDao();
        long staffId = JtecApplication.getInstance().getStaffId();
        // Unlike findAllTodayNew there is no start-time bound, so every type 3 row (an assist visit)
        // with a non-zero in_time for this staff member is returned.
        Cursor cursor = dao.getDatabase().rawQuery("select me.in_time,me.sync_status,me._id,me.visited_employee,me.serial_No,me.Audit_Month,me.Promotion_Store_Flag,me.city,me.status,es.lon,es.lat,me.examine_store_id,es.store_type,es.Store_Name,es.address,es.Dealer_Id  from MIP_EXAMINE me" +
                " LEFT join  EXAMINE_STORE es on me.Examine_Store_Id = es._id where me.in_time != 0 and me.Employee_Id = ? and me.type = 3 order by in_time asc", new String[]{String.valueOf(staffId)});
        List<StoreListBody> examineStoreBodies = new ArrayList<>();
        // 出现异常时停止读取，返回已读取的数据
        try {
            while (cursor.moveToNext()) {
                String storeName = cursor.getString(cursor.getColumnIndex("STORE_NAME"));
                String address = cursor.getString(cursor.getColumnIndex("ADDRESS"));
                long exStoreId = cursor.getLong(cursor.getColumnIndex("EXAMINE_STORE_ID"));
                long id = cursor.getLong(cursor.getColumnIndex("_id"));
                double lat = cursor.getDouble(cursor.getColumnIndex("LAT"));
                double lon = cursor.getDouble(cursor.getColumnIndex("LON"));
                long inTime = cursor.getLong(cursor.getColumnIndex("IN_TIME"));
                long visitedEmployeeId = cursor.getLong(cursor.getColumnIndex("VISITED_EMPLOYEE"));
                int serialNo = cursor.getInt(cursor.getColumnIndex("SERIAL_NO"));
                int auditMonth = cursor.getInt(cursor.getColumnIndex("AUDIT_MONTH"));
                long city = cursor.getLong(cursor.getColumnIndex("CITY"));
                int status = cursor.getInt(cursor.getColumnIndex("STATUS"));
                int storeType = cursor.getInt(cursor.getColumnIndex("STORE_TYPE"));
                long dealerId = cursor.getLong(cursor.getColumnIndex("DEALER_ID"));
                int promotionStoreFlag = cursor.getInt(cursor.getColumnIndex("PROMOTION_STORE_FLAG"));
                int syncStatus = cursor.getInt(cursor.getColumnIndex("SYNC_STATUS"));

                StoreListBody examineStoreBody = new StoreListBody();
                if (inTime != 0) {
                    String date = DateTimeUtil.formatUnixTime(inTime, DateTimeUtil.DAY_HM_DT_FORMAT);
                    examineStoreBody.setTime(date);

                }
                examineStoreBody.setLogn(lon);
                examineStoreBody.setLat(lat);
                examineStoreBody.setSyncStatus(syncStatus);
                examineStoreBody.setMipExId(id);
                // As in findAllTodayNew, this id comes from visited_employee.
                examineStoreBody.setEmployeeId(visitedEmployeeId);

                examineStoreBody.setSerNo(serialNo);
                examineStoreBody.setAuMonth(auditMonth);
                examineStoreBody.setPromotionStoreFlag(promotionStoreFlag);
                if (EmptyUtils.isNotEmpty(city)) {
                    examineStoreBody.setCityId(city);
                }
                if (EmptyUtils.isNotEmpty(exStoreId)) {
                    examineStoreBody.setExStoreId(exStoreId);
                }
                if (EmptyUtils.isNotEmpty(storeType)) {
                    examineStoreBody.setStoreType(storeType);
                }
                examineStoreBody.setStatus(status);

                examineStoreBody.setName(storeName);
                examineStoreBody.setAddress(address);
                if (EmptyUtils.isNotEmpty(dealerId)) {
                    examineStoreBody.setDealerId(dealerId);
                }

                examineStoreBodies.add(examineStoreBody);
            }
        } catch (Exception e) {
            // A read error ends the loop, and the partial list is returned as if it were complete.
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        return examineStoreBodies;
    }
    /**
     * 根据用户id来查询表里的数据
     *
     * @return
     */
    public List<MipExamine> findAllByHelp() {
        // Type 3 counterpart of findAllByInTime.
        long staffId = JtecApplication.getInstance().getStaffId();
        return ServiceFactory.getDbService().mipExamineDao().queryBuilder()
                .where(MipExamineDao.Properties.InTime.notEq(0),MipExamineDao.Properties.EmployeeId.eq(staffId),MipExamineDao.Properties.Type.eq(3))
                .orderAsc(MipExamineDao.Properties.InTime)
                .list();
    }

    public void updateStatus(MipExamine mipExamine) {
        // Updates the row matched by the entity's key, so the entity must already carry its id.
        ServiceFactory.getDbService().mipExamineDao().update(mipExamine);
    }

    /**
     * 根据id查询对应的检查点数据
     * @param recoderId
     * @return
     */
    public List<MipExamine> findByRecordId(long recoderId) {
        // Same Id filter as findByStoreId, but returns a list that is empty when nothing matches,
        // instead of null.
        return ServiceFactory.getDbService().mipExamineDao().queryBuilder().where(MipExamineDao.Properties.Id.eq(recoderId)).build().list();
    }
    public void updateMipEx(List<MipExamine> mipExamines) {
        // Updates every entity in one transaction; each one must carry its key.
        ServiceFactory.getDbService().mipExamineDao().updateInTx(mipExamines);
    }

    public void deleteMipEx(List<MipExamine> mipExamines) {
        // A null or empty list is ignored before it reaches the DAO.
        if (EmptyUtils.isEmpty(mipExamines)) {
            return;
        }
        ServiceFactory.getDbService().mipExamineDao().deleteInTx(mipExamines);
    }



    public void deleteOneMipEx(MipExamine mipExamines) {
        // Deletes the row matched by this entity's key.
        ServiceFactory.getDbService().mipExamineDao().delete(mipExamines);

    }

    /**
     * 清除所有表
     */
    public void deleteAll() {
        // Removes every MIP_EXAMINE row for all employees, not only the current one.
        ServiceFactory.getDbService().mipExamineDao().deleteAll();
    }

    /**
     * 根据id删除表里的数据
     */
    public void deleteItemMipEx(long recoderId) {
        // Deletes by Id directly in SQL. Entities already loaded stay in the DAO's identity scope,
        // so a later load of that Id may still return the cached object.
        ServiceFactory.getDbService().mipExamineDao().queryBuilder().where(MipExamineDao.Properties.Id.eq(recoderId)).
                buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 清除sync_Status为0和1的数据
     */
    public void deleteMipExamineSyncZero() {
        // Removes exactly the rows findUnloadStatusZeroAndOne would return, and leaves loaded
        // entities cached in the same way as deleteItemMipEx.
        ServiceFactory.getDbService().mipExamineDao().queryBuilder()
                .whereOr(MipExamineDao.Properties.SyncStatus.eq(CheckStatus.NO_UPDATE),MipExamineDao.Properties.SyncStatus.eq(CheckStatus.VISITING))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

}
