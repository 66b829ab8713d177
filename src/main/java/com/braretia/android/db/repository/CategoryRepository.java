package com.braretia.android.db.repository;

import com.braretia.android.dao.CategoryDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Category;

/**
 * Singleton over the work-app categories synced from the server.
 */
public class CategoryRepository {

    private static CategoryRepository instance = new CategoryRepository();

    public static CategoryRepository getInstance() {
        return instance;
    }

    public void saveCategory(Category category) {
        ServiceFactory.getDbService().categoryDao().insertOrReplace(category);
    }

    public void deleteCategory(Category category) {
        ServiceFactory.getDbService().categoryDao().delete(category);
    }

    public void deleteAll() {
        ServiceFactory.getDbService().categoryDao().deleteAll();
    }

    /** The category with the server's category id, or null. */
    public Category findCategoryByAppId(long categoryId) {
        return ServiceFactory.getDbService().categoryDao().queryBuilder()
                .where(CategoryDao.Properties.CategoryId.eq(categoryId)).limit(1).unique();
    }
}
