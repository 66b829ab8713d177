/*
 * Stores and reads User records keyed by phone number through ContactUserData. addOneData copies
 * selected fields of a user into a fresh User and stores it only when the phone is non-empty and
 * no stored user has that number. queryAllData and getDataLoadFirst both return the stored list.
 * The copy built by addOneData is kept in a static field.
 */
package com.braretia.android.ui.contact.service;

import com.braretia.android.dao.DBAcceptRequestListDao;
import com.braretia.android.dao.UserDao;
import com.braretia.android.db.model.DBAcceptRequestList;
import com.braretia.android.db.model.User;
import com.braretia.android.ui.contact.db.ContactUserData;

import java.util.List;

public class ContactUserService {
    private static User contactInformation;
    private static User contactInformations;

    /**
     * Builds a User from the request's name and number; the return value is 0 in every case.
     */
    public static int getDataCompareToUser(DBAcceptRequestList list, DBAcceptRequestListDao dao) {
        User user = new User();
        user.setName(list.getName());
        user.setPhone(list.getNumber());

        return 0;
    }
    public static void addOneData(User user, UserDao dao) {
        // 电话为空不会上传
        if (user.getPhone() != null){
            if (user.getPhone().length() > 0){
                List<User> list = ContactUserData.queryByNum(user.getPhone(), dao);
                // A new User is built even when the number is already stored, but it is only
                // written inside the branch below.
                contactInformation = new User();
                if (list == null || list.size() == 0){
                    contactInformation.setName(user.getName());
                    contactInformation.setPhone(user.getPhone());
                    contactInformation.setAvatar(user.getAvatar());
                    contactInformation.setStaffId(user.getStaffId());
                    contactInformation.setEmail(user.getEmail());
                    contactInformation.setOrgEmail(user.getOrgEmail());
                    // The source user's address becomes the new record's work place.
                    contactInformation.setWorkPlace(user.getAddress());
                    contactInformation.setPosition(user.getPosition());
                    ContactUserData.addData(dao, contactInformation);
                }
            }
        }
    }
    public static List<User> queryAllData(UserDao dao){
        return ContactUserData.queryAllMobData(dao);
    }
    public static List<User> getDataLoadFirst (UserDao dao) {

        //  获取手机联系人的信息
        List<User> sortData = queryAllData(dao);
        // A null list is returned as null and any other list is returned unchanged, so the result
        // equals queryAllData(dao).
        if (sortData == null){
            return null;
        } else if (sortData != null) {
            return sortData;
        } else  {
            return null;
        }
    }
}
