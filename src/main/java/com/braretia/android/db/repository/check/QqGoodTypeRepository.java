/*
 * Keeps goods-type rows through greenDAO and answers tree-style lookups on ParentId. One method
 * uses raw SQL on the shared database to count joined rows across three tables.
 */
package com.braretia.android.db.repository.check;

import android.database.Cursor;

import com.braretia.android.dao.QqGoodsTypeDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.QqGoodsType;

import java.util.List;

import org.greenrobot.greendao.database.Database;

public class QqGoodTypeRepository {
    private static QqGoodTypeRepository ourInstance = new QqGoodTypeRepository();

    public static QqGoodTypeRepository getInstance() {
        return ourInstance;
    }

    public void saveQqGoodType(QqGoodsType qqGoodsType) {
        ServiceFactory.getDbService().qqGoodsTypeDao().save(qqGoodsType);
    }

    public void insertQqGoodType(QqGoodsType qqGoodsType) {
        ServiceFactory.getDbService().qqGoodsTypeDao().insert(qqGoodsType);
    }

    public void insertOrReplaceQqgoodtype(List<QqGoodsType> qqGoodsTypes) {
        ServiceFactory.getDbService().qqGoodsTypeDao().insertOrReplaceInTx(qqGoodsTypes);
    }

    public void deleteAll() {
        ServiceFactory.getDbService().qqGoodsTypeDao().deleteAll();
    }

    public QqGoodsType findById(long id) {
        return ServiceFactory.getDbService().qqGoodsTypeDao().queryBuilder().where(QqGoodsTypeDao.Properties.Id.eq(id)).unique();
    }

    public List<QqGoodsType> findAll() {
        return ServiceFactory.getDbService().qqGoodsTypeDao().queryBuilder().list();
    }

    /**
     * Returns only rows whose ParentId is 1.
     */
    public List<QqGoodsType> findAllByType() {
        return ServiceFactory.getDbService().qqGoodsTypeDao().queryBuilder().where(QqGoodsTypeDao.Properties.ParentId.eq(1)).list();
    }

    /**
     * Counts joined rows made of a type whose parent_id equals goodId, goods in that category, and
     * gathered data for those goods with norm_id 1 or 4 under recordId. Returns true when the
     * count is above zero.
     */
    public boolean findNewByGoodsWithAbnormal(Long goodId, Long recordId) {
        Database database = ServiceFactory.getDbService().qqGoodsTypeDao().getDatabase();
        Cursor cursor = database.rawQuery("select count(1) as cnt from QQ_GOODS_TYPE qt INNER join MIP_QQ_GOODS mg on mg.CATEGORY_ID = qt._id INNER join EXAMINE_GATHER_DATA ed on ed.goods_id = mg._id WHERE qt.parent_id = ? AND ed.norm_id IN ( 1, 4 )  AND ed.record_id = ? ", new String[]{String.valueOf(goodId), String.valueOf(recordId)});
        int count = 0;
        try {
            // The count query yields one row, and the loop reads cnt from it. count stays 0 if no
            // row arrives.
            while (cursor.moveToNext()) {
                count = cursor.getInt(cursor.getColumnIndex("cnt"));
            }
        } finally {
            // Closing in finally releases the cursor even if reading the column throws.
            cursor.close();
        }
        return (count > 0);
    }

    public List<QqGoodsType> findOneLevel(long parentId, long typeId) {
        // typeId 0 widens the match to the children of parentId plus top-level rows with ParentId
        // 0. For example, parentId 5 returns rows with ParentId 5 or 0.
        if (typeId == 0L) {
            return ServiceFactory.getDbService().qqGoodsTypeDao().queryBuilder()
                    .whereOr(QqGoodsTypeDao.Properties.ParentId.eq(parentId), QqGoodsTypeDao.Properties.ParentId.eq(0))
                    .list();
        }

        return ServiceFactory.getDbService().qqGoodsTypeDao().queryBuilder()
                .where(QqGoodsTypeDao.Properties.ParentId.eq(parentId))
                .list();
    }

}
