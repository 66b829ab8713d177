/*
 * Copies phone contacts from a cursor into the local contact table, skipping numbers already
 * stored. For each row, mobAddToDb reads the number and display name, asks ContactData for stored
 * entries with that number, and writes a new, unclicked record through the given dao only when
 * none exist. A static field holds the record built for the latest row.
 */
package com.braretia.android.ui.contact.service;

import android.database.Cursor;
import android.provider.ContactsContract;

import com.braretia.android.dao.DBContactInformationDao;
import com.braretia.android.db.model.DBAcceptRequestList;
import com.braretia.android.ui.contact.bean.table.DBContactInformation;
import com.braretia.android.ui.contact.db.ContactData;

import java.util.List;

public class ContactService {
    private static DBContactInformation contactInformation;
    private static DBAcceptRequestList acceptRequestList;
    /**
     * 手机联系人上传到数据库
     */
    public static boolean mobAddToDb(Cursor cursor, DBContactInformationDao dao) {
        // An empty cursor skips the loop entirely; the two column indexes are looked up once and
        // reused for every row.
        if (cursor.getCount() > 0) {
            int phoneNumIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            int phonenameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);

            // moveToNext advances from the cursor's current position, so every row is read only if
            // the cursor starts before its first row.
            while (cursor.moveToNext()) {
                String phoneNum = cursor.getString(phoneNumIndex);
                String name = cursor.getString(phonenameIndex);

                if (phoneNum != null){
                    if ((phoneNum.length() > 0)){
                        List<DBContactInformation> list = ContactData.queryMobByNum(phoneNum, dao);
                        contactInformation = new DBContactInformation();
                        // A null or empty lookup means the number is new; a number already in the
                        // table leaves it unchanged.
                        if (list == null || list.size() == 0){
                            contactInformation.setName(name);
                            contactInformation.setNumber(phoneNum);
                            contactInformation.setCliked(false);
                            ContactData.addMobData(dao, contactInformation);
                        }
                    }
                }
            }
        }
        // The result is false whether or not any record was added.
        return false;
    }
}
