package com.braretia.android.db.repository;

import com.braretia.android.dao.DepartmentTOUserDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.DepartmentTOUser;

import java.util.List;

/**
 * Singleton over the links between departments and their users.
 */
public class DepartmentTOUserRepository {

    private static DepartmentTOUserRepository instance = new DepartmentTOUserRepository();

    public static DepartmentTOUserRepository getInstance() {
        return instance;
    }

    private DepartmentTOUserDao dao() {
        return ServiceFactory.getDbService().departmentTOUserDao();
    }

    public void saveDepartmentMembers(DepartmentTOUser departmentTOUser) {
        dao().insertOrReplace(departmentTOUser);
    }

    public void deleteDepartmentToUser(List<DepartmentTOUser> list) {
        dao().deleteInTx(list);
    }

    public void deleteAllDepartmentMembersByStaffId(Integer staffId) {
        dao().queryBuilder().where(DepartmentTOUserDao.Properties.StaddId.eq(staffId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        dao().detachAll();
    }

    public void deleteAllDepartmentMembersByUserId(long userId) {
        dao().queryBuilder().where(DepartmentTOUserDao.Properties.UserId.eq(userId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        dao().detachAll();
    }

    /** Removes one user from one department. */
    public void deleteDepartmentMembersByDepId(long departmentId, long userId) {
        dao().queryBuilder().where(DepartmentTOUserDao.Properties.DepartmentId.eq(departmentId),
                DepartmentTOUserDao.Properties.UserId.eq(userId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        dao().detachAll();
    }

    /** The department links of a user. */
    public List<DepartmentTOUser> findById(long userId) {
        return dao().queryBuilder().where(DepartmentTOUserDao.Properties.UserId.eq(userId)).list();
    }

    /** The user links of a department. */
    public List<DepartmentTOUser> findByParentId(long departmentId) {
        return dao().queryBuilder().where(DepartmentTOUserDao.Properties.DepartmentId.eq(departmentId)).list();
    }

    /** Users directly under the enterprise, outside any department. */
    public List<DepartmentTOUser> findFirstLevel() {
        return findByParentId(0);
    }
}
