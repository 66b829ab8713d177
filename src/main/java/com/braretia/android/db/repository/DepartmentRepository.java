package com.braretia.android.db.repository;

import com.braretia.android.dao.DepartmentDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Department;

import java.util.List;

/**
 * Singleton over the enterprise departments; top-level departments have parent id 0.
 */
public class DepartmentRepository {

    private static DepartmentRepository instance = new DepartmentRepository();

    public static DepartmentRepository getInstance() {
        return instance;
    }

    public void insertDepartment(Department department) {
        ServiceFactory.getDbService().departmentDao().insert(department);
    }

    public void saveDepartment(Department department) {
        ServiceFactory.getDbService().departmentDao().insertOrReplace(department);
    }

    public void deleteDepartment(Department department) {
        ServiceFactory.getDbService().departmentDao().delete(department);
    }

    public void deleteDepartmentById(Integer id) {
        ServiceFactory.getDbService().departmentDao().deleteByKey(id.longValue());
    }

    public void deleteAll() {
        ServiceFactory.getDbService().departmentDao().deleteAll();
    }

    public Department findByDepId(long id) {
        return ServiceFactory.getDbService().departmentDao().load(id);
    }

    public List<Department> findByParentId(long parentId) {
        return ServiceFactory.getDbService().departmentDao().queryBuilder()
                .where(DepartmentDao.Properties.ParentId.eq(parentId))
                .orderAsc(DepartmentDao.Properties.SortFactor).list();
    }

    public List<Department> findFirstLevelByParentId() {
        return findByParentId(0);
    }

    /** Recounts the staff of the department from its member links. */
    public void updateCount(Integer depId) {
        Department department = findByDepId(depId);
        if (department != null) {
            department.setStaffCount(DepartmentTOUserRepository.getInstance().findByParentId(depId).size());
            ServiceFactory.getDbService().departmentDao().update(department);
        }
    }
}
