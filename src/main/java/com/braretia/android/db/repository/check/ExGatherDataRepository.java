/*
 * Reads and writes the inspection gather-data rows in EXAMINE_GATHER_DATA through the greenDAO
 * DAO, which it fetches from ServiceFactory on every call. It also builds screen DTOs from raw SQL
 * joins with the norm, norm-field, goods and goods-age tables. Rows are keyed by record, goods,
 * norm and norm field, and AttachmentFlag splits them: flag 1 rows carry attachments and other
 * rows carry values, so several paired methods read or delete only one side. The terminate-list
 * builders call getGoods, then getNormIdsByRecordIdAndGoodId, then a per-norm row query, and look
 * up attachment paths through ExAttchmentRepository. The class keeps no state besides its shared
 * instance.
 */
package com.braretia.android.db.repository.check;

import android.database.Cursor;
import android.util.Log;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.dao.ExamineGatherDataDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.bean.NormIdsDto;
import com.braretia.android.ui.check.body.ExamineAttachment;
import com.braretia.android.ui.check.body.ExamineGatherData;
import com.braretia.android.ui.check.body.ExamineGatherNormField;
import com.braretia.android.ui.check.entity.ProductInfoColDto;
import com.braretia.android.ui.check.entity.TerminateExListDto;

import java.util.ArrayList;
import java.util.List;

public class ExGatherDataRepository {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and returns the same
     * object on every call.
     */
    private static ExGatherDataRepository ourInstance = new ExGatherDataRepository();

    public static ExGatherDataRepository getInstance() {
        return ourInstance;
    }

    //save直接插入数据
    public void saveExGatherData(ExamineGatherData data) {
        // insertOrReplace overwrites a row that has the same primary key instead of failing,
        // unlike insertExGatherData below.
        ServiceFactory.getDbService().examineGatherDataDao().insertOrReplace(data);
    }

    public void insertExGatherData(ExamineGatherData data) {
        // Plain insert, so a row whose key already exists makes the insert fail rather than
        // replace it.
        ServiceFactory.getDbService().examineGatherDataDao().insert(data);
    }
    public void insertOrReplaceExGatherData(List<ExamineGatherData> data) {
        // Writes the whole list in one transaction: either every row lands or none does, and rows
        // that share a key are replaced.
        ServiceFactory.getDbService().examineGatherDataDao().insertOrReplaceInTx(data);
    }
    public void insertInxExGatherData(List<ExamineGatherData> data) {
        // Same single transaction, but a plain insert, so one existing key fails the batch instead
        // of replacing that row.
        ServiceFactory.getDbService().examineGatherDataDao().insertInTx(data);
    }

    public void updateMoreGatherData(List<ExamineGatherData> data) {
        // Each entity is matched by its primary key, and all the updates run in one transaction.
        ServiceFactory.getDbService().examineGatherDataDao().updateInTx(data);
    }

    public void deleteGatherData(ExamineGatherData moreData) {
        ServiceFactory.getDbService().examineGatherDataDao().delete(moreData);
    }

    public void deleteAll() {
        ServiceFactory.getDbService().examineGatherDataDao().deleteAll();
    }

    public void deleteImageByNormIdAndRecId(long recId, long normId,long goodsId) {
        // Deletes only the attachment rows (flag 1) of one record, norm and goods, so the value
        // rows of that norm stay. The delete runs as SQL without detaching entities already loaded
        // into greenDAO's session cache.
        ServiceFactory.getDbService().examineGatherDataDao().queryBuilder()
                .where(ExamineGatherDataDao.Properties.RecordId.eq(recId),ExamineGatherDataDao.Properties.NormId.eq(normId),
                        ExamineGatherDataDao.Properties.GoodsId.eq(goodsId),
                        ExamineGatherDataDao.Properties.AttachmentFlag.eq(1)
                )
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
    public void deleteItemByRecId(long recId) {
        // Removes every row of the record, attachment rows and value rows alike, for all goods and
        // norms.
        ServiceFactory.getDbService().examineGatherDataDao().queryBuilder()
                .where(ExamineGatherDataDao.Properties.RecordId.eq(recId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void deleteGatherDataByRecId(long recId,long goodsId,long normId) {
        // Matches any field and either flag, so this clears all data of one norm for the goods in
        // the record.
        ServiceFactory.getDbService().examineGatherDataDao().queryBuilder()
                .where(ExamineGatherDataDao.Properties.RecordId.eq(recId)
                        ,ExamineGatherDataDao.Properties.GoodsId.eq(goodsId)
                        ,ExamineGatherDataDao.Properties.NormId.eq(normId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
    public void deleteDataByNormIdAndRecId(long recId,long normId,long goodsId,long fieldId) {
        // The value-row counterpart of deleteImageByNormIdAndRecId: it removes one field's rows
        // whose flag is not 1 and keeps that field's attachment rows.
        ServiceFactory.getDbService().examineGatherDataDao().queryBuilder()
                .where(ExamineGatherDataDao.Properties.NormFieldId.eq(fieldId)
                        ,ExamineGatherDataDao.Properties.RecordId.eq(recId)
                        ,ExamineGatherDataDao.Properties.NormId.eq(normId),
                        ExamineGatherDataDao.Properties.GoodsId.eq(goodsId),
                        ExamineGatherDataDao.Properties.AttachmentFlag.notEq(1)
                )
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void deleteDataByTwoNorm(long recId,long goodsId) {
        // greenDAO ANDs the where conditions with the whereOr group, giving record AND goods AND
        // flag not 1 AND (norm 4 OR norm 1). Example: with value rows under norms 1, 3 and 4, only
        // the norm 3 rows and all attachment rows remain.
        ServiceFactory.getDbService().examineGatherDataDao().queryBuilder()
                .where(ExamineGatherDataDao.Properties.RecordId.eq(recId),
                        ExamineGatherDataDao.Properties.GoodsId.eq(goodsId),
                        ExamineGatherDataDao.Properties.AttachmentFlag.notEq(1)
                )
                .whereOr(ExamineGatherDataDao.Properties.NormId.eq(4L),
                        ExamineGatherDataDao.Properties.NormId.eq(1L))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public ExamineGatherData findById(long id) {
        // unique returns null when no row matches. Id is the key, so at most one row can match.
        return ServiceFactory.getDbService().examineGatherDataDao().queryBuilder()
                .where(ExamineGatherDataDao.Properties.Id.eq(id))
                .unique();
    }

    //附件用图片id返回一条数据
    public ExamineGatherData findByAttId(long id) {
        // Several data rows that share one attachment id make unique throw. No match returns null.
        return ServiceFactory.getDbService().examineGatherDataDao().queryBuilder()
                .where(ExamineGatherDataDao.Properties.AttachmentId.eq(id))
                .unique();
    }

    public List<ExamineGatherData> findByFourIdNotFlag(long id, long normid, long normFieldId,long reId) {
        // Uses the same four keys as findByFour but no flag filter, so value rows and attachment
        // rows come back together.
        return ServiceFactory.getDbService().examineGatherDataDao().queryBuilder()
                .where(ExamineGatherDataDao.Properties.GoodsId.eq(id),
                        ExamineGatherDataDao.Properties.NormId.eq(normid),
                        ExamineGatherDataDao.Properties.NormFieldId.eq(normFieldId),
                        ExamineGatherDataDao.Properties.RecordId.eq(reId)
                )
                .list();
    }
    // 通过 商品id type 检验记录id 查询一个集合
    public List<ExamineGatherData> findByNormNotField(long id, long normid, long reId) {
        // Wider than findByFourIdNotFlag: it returns every field and both flag kinds for one norm
        // of the goods in the record.
        return ServiceFactory.getDbService().examineGatherDataDao().queryBuilder()
                .where(ExamineGatherDataDao.Properties.GoodsId.eq(id),
                        ExamineGatherDataDao.Properties.NormId.eq(normid),
                        ExamineGatherDataDao.Properties.RecordId.eq(reId)
                )
                .list();
    }

    // 通过 商品id type 检验记录id 条目id 查询一条数据
    public ExamineGatherData findByFour(long id, long normid, long normFieldId,long reId) {
        // Expects at most one value row per record, goods, norm and field. A second such row makes
        // unique throw, and none returns null.
        return ServiceFactory.getDbService().examineGatherDataDao().queryBuilder()
                .where(ExamineGatherDataDao.Properties.GoodsId.eq(id),
                        ExamineGatherDataDao.Properties.NormId.eq(normid),
                        ExamineGatherDataDao.Properties.NormFieldId.eq(normFieldId),
                        ExamineGatherDataDao.Properties.RecordId.eq(reId),
                        ExamineGatherDataDao.Properties.AttachmentFlag.notEq(1)
                )
                .unique();
    }

    // 通过 商品id type 检验记录id 条目id 查询附件集合
    public List<ExamineGatherData> findImageByFour(long id, long normid, long normFieldId,long reId) {
        // Lists the attachment rows of one field. An empty list means the field has no
        // attachments.
        return ServiceFactory.getDbService().examineGatherDataDao().queryBuilder()
                .where(ExamineGatherDataDao.Properties.GoodsId.eq(id),
                        ExamineGatherDataDao.Properties.NormId.eq(normid),
                        ExamineGatherDataDao.Properties.NormFieldId.eq(normFieldId),
                        ExamineGatherDataDao.Properties.RecordId.eq(reId),
                        ExamineGatherDataDao.Properties.AttachmentFlag.eq(1)
                )
                .list();
    }

    public List<ExamineGatherData> findByRecId(long reId) {
        return ServiceFactory.getDbService().examineGatherDataDao().queryBuilder()
                .where(ExamineGatherDataDao.Properties.RecordId.eq(reId))
                .list();
    }

    public List<ExamineGatherData> findAll() {
        // Loads every row of the table, across all records, into memory.
        return ServiceFactory.getDbService().examineGatherDataDao().queryBuilder()
                .list();
    }

    public boolean findByGoodsWithAbnormal(Long goodsId,Long recordId) {
        // Counts the record's rows for this goods whose norm has abnormal_flag 1. Parameters bind
        // in placeholder order, so the record id goes first.
        Cursor cursor = ServiceFactory.getDbService().examineGatherDataDao().getDatabase().rawQuery("select count(1) as cnt from EXAMINE_GATHER_DATA data INNER join EXAMINE_GATHER_NORM norm on norm._id = data.norm_id where data.record_id = ? and data.goods_id = ? AND norm.abnormal_flag = 1", new String[]{String.valueOf(recordId), String.valueOf(goodsId)});
        int count =0;
        try {
            // A count query yields one row, so the loop reads it once. count stays 0 only if no
            // row comes back.
            while (cursor.moveToNext()) {
                count = cursor.getInt(cursor.getColumnIndex("cnt"));
            }
        }
        finally {
            // Closed in finally so that an exception while reading still releases the cursor.
            cursor.close();
        }
        // Example: cnt 2 gives true, and cnt 0 gives false.
        if(count <= 0){
            return false;
        }else {
            return true;
        }
    }

    public boolean findNewByGoodsWithAbnormal(Long goodsId, Long recordId) {
        // Counts joined rows of goods types, goods in each type, and this goods' norm 1 or 4 rows
        // in the record. Here the goods id binds first because its placeholder comes first, and
        // any positive count returns true.
        Cursor cursor = ServiceFactory.getDbService().examineGatherDataDao().getDatabase().rawQuery("select count(1) as cnt from QQ_GOODS_TYPE qt " +
                "INNER join MIP_QQ_GOODS mg on mg.CATEGORY_ID = qt._id INNER join EXAMINE_GATHER_DATA ed on ed.goods_id = ? and ed.norm_id in(1,4) and ed.record_id = ?", new String[]{String.valueOf(goodsId), String.valueOf(recordId)});
        int count =0;
        try {
            while (cursor.moveToNext()) {
                count = cursor.getInt(cursor.getColumnIndex("cnt"));
            }
        }
        finally {
            cursor.close();
        }
        if(count <= 0){
            return false;
        }else {
            return true;
        }
    }

    public List<ProductInfoColDto> findProductionData(Long examineStoreId, Long recordId) {
        ExamineGatherDataDao dao = ServiceFactory.getDbService().examineGatherDataDao();
        // Gives one row per goods with status 1, left-joined to its norm 1 or 4 rows for the
        // record and to its age rows for the store. A goods with no match still appears, while a
        // goods that has both a norm 1 and a norm 4 row appears twice.
        Cursor cursor = dao.getDatabase().rawQuery("select mq.code,mq.name,mq._id,mq.status, mq.bar_code ,mq.category_id,ed.norm_id ,ea.GENERATE_DATE from MIP_QQ_GOODS mq LEFT join EXAMINE_GATHER_DATA ed on ed.goods_id = mq._id and ed.norm_id in(1,4) and ed.record_id = ? LEFT join EXAMINE_GOODS_AGE ea on ea.goods_id = mq._id and ea.EXAMINE_STORE_ID = ? where mq.status = 1", new String[]{String.valueOf(recordId), String.valueOf(examineStoreId)});
        List<ProductInfoColDto> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                long _id = cursor.getLong(cursor.getColumnIndex("_id"));
                String bar_code = cursor.getString(cursor.getColumnIndex("BAR_CODE"));
                long category_id = cursor.getLong(cursor.getColumnIndex("CATEGORY_ID"));
                String name = cursor.getString(cursor.getColumnIndex("NAME"));
                String code = cursor.getString(cursor.getColumnIndex("CODE"));
                ProductInfoColDto dto = new ProductInfoColDto();
                // When the left joins find nothing, norm_id and GENERATE_DATE are NULL, and
                // Android's getLong reads NULL as 0.
                dto.setNormId(cursor.getLong(cursor.getColumnIndex("NORM_ID")));
                dto.setAge(cursor.getLong(cursor.getColumnIndex("GENERATE_DATE")));
                dto.setCode(code);
                dto.setName(name);
                dto.setBarCode(bar_code);
                dto.setParentId(category_id);
                dto.setGoodId(_id);
                // Both the id and the goods id hold the goods row's own _id.
                dto.setId(_id);
                // The store id is copied from the parameter, not read from the result row.
                dto.setExamineStoreId(examineStoreId);
                list.add(dto);
            }
        }
        finally {
            cursor.close();
        }
        return list;
    }

    public List<TerminateExListDto> changeGatherDataToAbData(long recordId) {
        ExamineGatherDataDao dao = ServiceFactory.getDbService().examineGatherDataDao();
        // If the data table is empty for every record, the method returns null rather than an
        // empty list.
        List<ExamineGatherData> all = findAll();
        ArrayList<TerminateExListDto> list = new ArrayList<>();
        if(EmptyUtils.isNotEmpty(all)){
            // Selects the distinct norms that have rows in this record under fields whose title is
            // outside the two excluded titles. Goods is not filtered, so the rows of all goods in
            // the record merge per norm.
            Cursor nor = dao.getDatabase().rawQuery("select _id,name from examine_gather_norm where _id in (select norm_Id from examine_gather_data where record_Id= ? and norm_Field_Id in (select _id from examine_gather_norm_field where title not in ('勾选','数量')) group by norm_Id)",
                    new String[]{String.valueOf(recordId)});
            if(EmptyUtils.isEmpty(nor)){ return null; }
            try{
                // Uses the same field filter per norm. newTerminateDto binds the record id, then
                // the norm id, to the two placeholders in that order.
                String rawQuery = "select attachment_Flag,attachment_Id,norm_Value,norm_Id,norm_Field_Id from examine_gather_daTA where record_Id= ? and norm_Field_Id in (select _id from examine_gaTHER_NORM_FIELD where title not in ('勾选','数量')) and norm_id=?";
                newTerminateDto(recordId, dao, list, rawQuery, nor);
            }finally {
                // This method owns nor and closes it after newTerminateDto has read it to the end.
                nor.close();
            }
            return list;
        }
        return null;
    }

    public List<Long> getGoods(long recordId) {
        ExamineGatherDataDao dao = ServiceFactory.getDbService().examineGatherDataDao();
        List<Long> goods = new ArrayList<>();
        // Returns the distinct goods ids in ascending order that have rows in the record under a
        // field whose title is not the single excluded title. The per-norm query in
        // getTerminateExList excludes two titles.
        Cursor all = dao.getDatabase().rawQuery("select distinct goods_Id from examine_gather_data where record_Id= ? and norm_Field_Id in (select _id from examine_gaTHER_NORM_FIELD where title not in ('数量')) order by goods_Id",
                new String[]{String.valueOf(recordId)});
        while (all.moveToNext()) {
            long anInt = all.getLong(all.getColumnIndex("GOODS_ID"));
            if(EmptyUtils.isNotEmpty(anInt)){
                goods.add(anInt);
            }
        }
        // Closed after the loop, not in a finally block.
        all.close();
        return goods;
    }

    public List<NormIdsDto> getNormIdsByRecordIdAndGoodId(long recordId,long goods_Id) {
        ExamineGatherDataDao dao = ServiceFactory.getDbService().examineGatherDataDao();
        // Returns the norms of this record and goods ordered by id, using the same single-title
        // exclusion as getGoods.
        Cursor nor = dao.getDatabase()
                .rawQuery("select _id,name from examine_gather_norm " +
                                "where _id in (select norm_Id from examine_gather_data where record_Id= ? and GOODS_ID = ? and norm_Field_Id in (select _id from examine_gather_norm_field where title not in ('数量')) group by norm_Id) order by _id ",
                        new String[]{String.valueOf(recordId),String.valueOf(goods_Id)});
        if(EmptyUtils.isEmpty(nor)){ return null; }
        List<NormIdsDto> list = new ArrayList<>();
        while (nor.moveToNext()) {
            NormIdsDto dto = new NormIdsDto();
            String norCode = nor.getString(nor.getColumnIndex("NAME"));
            Long normId = nor.getLong(nor.getColumnIndex("_id"));
            dto.setName(norCode);
            dto.setNormId(normId);
            list.add(dto);
        }
        nor.close();
        return list;
    }

    public List<TerminateExListDto> getTerminateExList(long recordId) {

        List<TerminateExListDto> list = new ArrayList<>();

        ExamineGatherDataDao dao = ServiceFactory.getDbService().examineGatherDataDao();

        // Builds one type-2 entry per goods and norm pair found in the record, skipping norm 1.
        // Example: goods 5 with norms 1 and 3 yields a single entry, for norm 3.
        List<Long> goods = getGoods(recordId);

        for (Long aLong : goods) {
            if(EmptyUtils.isEmpty(aLong)){ continue; }

            List<NormIdsDto> normIds = getNormIdsByRecordIdAndGoodId(recordId, aLong);
            if(EmptyUtils.isEmpty(normIds)){ continue; }

            for (NormIdsDto norm : normIds) {
                long normId = norm.getNormId();
                // Norm 1 never gets an entry in this list.
                if(normId == 1){ continue; }
                TerminateExListDto dto = new TerminateExListDto();
                dto.setType(2);
                dto.setExType(norm.getName());
                dto.setNormId(norm.getNormId());
                dto.setRecordId(recordId);
                dto.setGoodsId(aLong);
                // This query excludes both titles, which is narrower than the norm lookup. A norm
                // found only through rows under the second excluded title therefore gets an entry
                // with no remark, no field id and no paths.
                Cursor cursor = dao.getDatabase().rawQuery(
                        "select attachment_Flag,attachment_Id,norm_Value,norm_Id,norm_Field_Id from examine_gather_daTA " +
                                "where record_Id= ? and GOODS_ID = ? and norm_Field_Id in (select _id from examine_gaTHER_NORM_FIELD where title not in ('数量','勾选')) and norm_id=?",
                        new String[]{String.valueOf(recordId),String.valueOf(aLong),String.valueOf(normId)});
                List<String> filePaths = new ArrayList<>();
                while (cursor.moveToNext()) {
                    int attachmentFlag = cursor.getInt(cursor.getColumnIndex("ATTACHMENT_FLAG"));
                    String normValue = cursor.getString(cursor.getColumnIndex("NORM_VALUE"));
                    long attachmentId = cursor.getLong(cursor.getColumnIndex("ATTACHMENT_ID"));
                    long normFieldId = cursor.getLong(cursor.getColumnIndex("NORM_FIELD_ID"));

                    // Overwritten on each row, so the entry keeps the field id of the last row
                    // read.
                    dto.setNormFieldId(normFieldId);
                    // The remark comes only from flag 0 rows with a non-empty value. A later such
                    // row replaces an earlier one.
                    if(!StringUtils.isEmpty(normValue)&&attachmentFlag == 0){
                        Log.i("andnnnnnnnnnnn", "getTerminateExList: "+normValue);
                        dto.setRemark(normValue);
                    }
                    // Each row whose attachment record is found adds its path, in cursor order.
                    if(EmptyUtils.isNotEmpty(attachmentId)){
                        ExamineAttachment byId = ExAttchmentRepository.getInstance().findById(attachmentId);
                        if(EmptyUtils.isNotEmpty(byId)){
                            filePaths.add(byId.getPath());
                        }
                    }
                }
                dto.setPath(filePaths);
                list.add(dto);
                // Closed once per norm after reading, not in a finally block.
                cursor.close();
            }
        }

        return list;
    }

    public  ExamineGatherData findGatherDataByGoodsIdAndMoreFromCount(long recId, long goodId, long normId) {
        // Looks up the count field of the norm through ExGatherNorFieldRepository. If there is no
        // such field, the method returns null without querying the data.
        ExamineGatherNormField byFi = ExGatherNorFieldRepository.getInstance().findByFieIdByCount(normId);
        if(EmptyUtils.isNotEmpty(byFi)){
            // Returns that field's single value row in the record. Several matching rows make
            // unique throw.
            return ServiceFactory.getDbService().examineGatherDataDao().queryBuilder()
                    .where(ExamineGatherDataDao.Properties.GoodsId.eq(goodId),
                            ExamineGatherDataDao.Properties.NormId.eq(normId),
                            ExamineGatherDataDao.Properties.NormFieldId.eq(byFi.getId()),
                            ExamineGatherDataDao.Properties.RecordId.eq(recId),
                            ExamineGatherDataDao.Properties.AttachmentFlag.notEq(1)
                    )
                    .unique();
        }
        return null;
    }

    /**
     * Consumes the nor cursor to its end; the caller owns it and closes it. The per-norm cursor
     * opened here is closed after it is read.
     */
    private void newTerminateDto(long recordId, ExamineGatherDataDao dao, List<TerminateExListDto> list, String rawQuery, Cursor nor) {
        // Builds one entry per norm row. Unlike getTerminateExList, it sets no type, goods id or
        // field id.
        while (nor.moveToNext()){
            TerminateExListDto dto = new TerminateExListDto();
            String norCode = nor.getString(nor.getColumnIndex("NAME"));
            Long normId = nor.getLong(nor.getColumnIndex("_id"));

            dto.setNormId(normId);
            dto.setRecordId(recordId);
            dto.setExType(norCode);
            // The caller's query string must take the record id first and the norm id second.
            Cursor cursor = dao.getDatabase().rawQuery(rawQuery, new String[]{String.valueOf(recordId), String.valueOf(normId)});
            List<String> paths = new ArrayList<>();

            while (cursor.moveToNext()){
                int attachmentFlag = cursor.getInt(cursor.getColumnIndex("ATTACHMENT_FLAG"));
                String normValue = cursor.getString(cursor.getColumnIndex("NORM_VALUE"));
                long attachmentId = cursor.getLong(cursor.getColumnIndex("ATTACHMENT_ID"));
                // Because the test uses OR, a flag 0 row sets the remark even when its value is
                // empty, and an attachment row with a non-empty value sets it too. The last row
                // that qualifies wins.
                if(EmptyUtils.isNotEmpty(normValue)|| attachmentFlag == 0){
                    dto.setRemark(normValue);
                }
                if(EmptyUtils.isNotEmpty(attachmentId)){
                    ExamineAttachment byId = ExAttchmentRepository.getInstance().findById(attachmentId);
                    if(EmptyUtils.isNotEmpty(byId)){
                        paths.add(byId.getPath());
                    }
                }
            }
            // Closed before the next norm row is read, so at most one per-norm cursor is open at a
            // time.
            cursor.close();
            dto.setPath(paths);
            list.add(dto);
        }
    }

    public void deleteByRecordIdAndGoodId(long recordId, long goodsId) {
        // Clears both flag kinds for every norm of the goods in the record.
        ServiceFactory.getDbService().examineGatherDataDao().queryBuilder()
                .where(ExamineGatherDataDao.Properties.RecordId.eq(recordId),
                        ExamineGatherDataDao.Properties.GoodsId.eq(goodsId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void deleteOneExGatherData(long recordId, long id) {
        // If the row with this id belongs to another record, nothing is deleted.
        ServiceFactory.getDbService().examineGatherDataDao().queryBuilder()
                .where(ExamineGatherDataDao.Properties.RecordId.eq(recordId),
                        ExamineGatherDataDao.Properties.Id.eq(id))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void deleteByRecordIdAndGoodIdAndNormId(long recordId, long goodsId, long normId) {
        ServiceFactory.getDbService().examineGatherDataDao().queryBuilder()
                .where(ExamineGatherDataDao.Properties.RecordId.eq(recordId),
                        ExamineGatherDataDao.Properties.GoodsId.eq(goodsId),
                        ExamineGatherDataDao.Properties.NormId.eq(normId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void deleteByRecordIdAndGoodIdAndTwo(long recordId, long goodsId) {
        // The list must hold at least two entries, since get(0) and get(1) are read without a
        // check. A null entry becomes field id 0.
        List<ExamineGatherNormField> field = ExGatherNorFieldRepository.getInstance().findFieIdByNormIdTwo();
        ExamineGatherNormField examineGatherNormField = field.get(0);
        Long first = EmptyUtils.isEmpty(examineGatherNormField)?Long.valueOf(0L):examineGatherNormField.getId();
        ExamineGatherNormField examineGatherNormField1 = field.get(1);
        Long second = EmptyUtils.isEmpty(examineGatherNormField1)?Long.valueOf(0L):examineGatherNormField1.getId();
        // The two whereOr groups are ANDed with the where: record AND goods AND (field first OR
        // field second) AND (norm 1 OR norm 4).
        ServiceFactory.getDbService().examineGatherDataDao().queryBuilder()
                .where(ExamineGatherDataDao.Properties.RecordId.eq(recordId),
                        ExamineGatherDataDao.Properties.GoodsId.eq(goodsId))
                .whereOr(ExamineGatherDataDao.Properties.NormFieldId.eq(first),ExamineGatherDataDao.Properties.NormFieldId.eq(second))
                .whereOr(ExamineGatherDataDao.Properties.NormId.eq(1),ExamineGatherDataDao.Properties.NormId.eq(4))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void deleteGatherDataBelowGoodsAndRecIdMore(long normId, long goodsId, long recordId) {
        // Runs one delete per field of the norm. Rows under fields not in that list stay, and an
        // empty list deletes nothing.
        List<ExamineGatherNormField> field = ExGatherNorFieldRepository.getInstance().findByNormId(normId);
        if(EmptyUtils.isNotEmpty(field)){
            for (ExamineGatherNormField f1 : field) {
                Long id = f1.getId();
                ServiceFactory.getDbService().examineGatherDataDao().queryBuilder()
                        .where(ExamineGatherDataDao.Properties.GoodsId.eq(goodsId),
                                ExamineGatherDataDao.Properties.NormId.eq(normId),
                                ExamineGatherDataDao.Properties.NormFieldId.eq(id),
                                ExamineGatherDataDao.Properties.RecordId.eq(recordId))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();
            }
        }
    }
}
