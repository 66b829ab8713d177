/*
 * Wraps the greenDAO DAO for ExamineGatherNormField rows behind one shared instance, turning each
 * lookup into a query filtered on the primary key, the norm id, the Type column, or a norm id and
 * type together. Every call fetches the DAO from ServiceFactory.getDbService(), so the class keeps
 * no state beyond the eagerly created instance. The single-row finders end in unique(). That
 * returns null when nothing matches and throws when more than one row matches, so each (norm id,
 * type) pair they ask for must occur at most once.
 */
package com.braretia.android.db.repository.check;

import com.braretia.android.dao.ExamineGatherNormFieldDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.ExamineGatherNormField;

import java.util.List;

public class ExGatherNorFieldRepository {

    /**
     * Created when the class loads, so getInstance needs no locking and never returns null.
     */
    private static ExGatherNorFieldRepository instance = new
            ExGatherNorFieldRepository();

    public static ExGatherNorFieldRepository getInstance() {
        return instance;
    }

    /**
     * greenDAO save() inserts when the entity's key is null and updates the stored row otherwise.
     */
    public void saveExGatherNorField(ExamineGatherNormField field){
        ServiceFactory.getDbService().examineGatherNormFieldDao().save(field);
    }

    /**
     * Plain insert: a row whose primary key already exists makes it throw instead of overwriting.
     */
    public void insertExGatherNorField(ExamineGatherNormField field){
        ServiceFactory.getDbService().examineGatherNormFieldDao().insert(field);
    }

    /**
     * All rows go in one transaction, and a row with an existing key replaces the stored one.
     */
    public void insertOrPlaceInExGatherNorField(List<ExamineGatherNormField> list){
        ServiceFactory.getDbService().examineGatherNormFieldDao().insertOrReplaceInTx(list);
    }

    public ExamineGatherNormField findById(long id){
        return ServiceFactory.getDbService().examineGatherNormFieldDao().queryBuilder()
                .where(ExamineGatherNormFieldDao.Properties.Id.eq(id)).unique();
    }

    /**
     * The argument is compared to NormId, not Id, and the row must also have Type 6.
     */
    public ExamineGatherNormField findByFieIdByRemark(long fieId){
        return  ServiceFactory.getDbService().examineGatherNormFieldDao().queryBuilder()
                .where(ExamineGatherNormFieldDao.Properties.NormId.eq(fieId),ExamineGatherNormFieldDao.Properties.Type.eq(6))
                .unique();
    }

    public ExamineGatherNormField findFieIdByNormId(long normId){
        return ServiceFactory.getDbService().examineGatherNormFieldDao().queryBuilder()
                .where(ExamineGatherNormFieldDao.Properties.NormId.eq(normId),ExamineGatherNormFieldDao.Properties.Type.eq(1))
                .unique();
    }

    /**
     * Takes no argument. where and whereOr are ANDed, giving Type = 1 AND (NormId = 1 OR NormId =
     * 4), so only the type-1 fields of those two norms come back, in no set order.
     */
    public List<ExamineGatherNormField> findFieIdByNormIdTwo(){
        return ServiceFactory.getDbService().examineGatherNormFieldDao().queryBuilder()
                .where(ExamineGatherNormFieldDao.Properties.Type.eq(1))
                .whereOr(ExamineGatherNormFieldDao.Properties.NormId.eq(1), ExamineGatherNormFieldDao.Properties.NormId.eq(4))
                .list();
    }

    public ExamineGatherNormField findByFieIdByCount(long normId){
        return ServiceFactory.getDbService().examineGatherNormFieldDao().queryBuilder()
                .where(ExamineGatherNormFieldDao.Properties.NormId.eq(normId),ExamineGatherNormFieldDao.Properties.Type.eq(4))
                .unique();
    }

    public ExamineGatherNormField findByFieIdByPhoto(long normId){
        return ServiceFactory.getDbService().examineGatherNormFieldDao().queryBuilder()
                .where(ExamineGatherNormFieldDao.Properties.NormId.eq(normId),ExamineGatherNormFieldDao.Properties.Type.eq(7))
                .unique();
    }

    /**
     * Filters on Type 1, the same conditions findFieIdByNormId uses.
     */
    public ExamineGatherNormField findByFieIdBySelect(long normId){
        return ServiceFactory.getDbService().examineGatherNormFieldDao().queryBuilder()
                .where(ExamineGatherNormFieldDao.Properties.NormId.eq(normId),ExamineGatherNormFieldDao.Properties.Type.eq(1))
                .unique();
    }

    /**
     * Returns every field of one norm whatever its Type, as an empty list when there are none.
     */
    public List<ExamineGatherNormField> findByNormId(long normId){
        return  ServiceFactory.getDbService().examineGatherNormFieldDao().queryBuilder()
                .where(ExamineGatherNormFieldDao.Properties.NormId.eq(normId))
                .list();
    }

    /**
     * Applies only the NormId condition, so it returns the same rows as findByNormId.
     */
    public List<ExamineGatherNormField> findByNormIdNotAb(long normId){
        return ServiceFactory.getDbService().examineGatherNormFieldDao().queryBuilder()
                .where(ExamineGatherNormFieldDao.Properties.NormId.eq(normId))
                .list();
    }

    public List<ExamineGatherNormField> findAll(){
        return ServiceFactory.getDbService().examineGatherNormFieldDao().queryBuilder().list();
    }

    public void deleteAll() {
        ServiceFactory.getDbService().examineGatherNormFieldDao().deleteAll();
    }


    /**
     * General form of the typed finders: normId 5 with type 7 gives the row findByFieIdByPhoto(5)
     * returns.
     */
    public ExamineGatherNormField findFieldByNormAndType(long normId, long type) {
        return ServiceFactory.getDbService().examineGatherNormFieldDao().queryBuilder()
                .where(ExamineGatherNormFieldDao.Properties.NormId.eq(normId),
                        ExamineGatherNormFieldDao.Properties.Type.eq(type)).unique();
    }
}
