/*
 * Static helpers that read and write groups, group members, notices and users in the local
 * database from ServiceFactory.getDbService(), fetching the DAOs afresh on each call and keeping
 * no state. Member lists are turned into user lists by loading each member's user id. Several
 * lookups leave out the logged-in user taken from JtecApplication.
 */
package com.braretia.android.ui.common.utils;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.dao.GroupDao;
import com.braretia.android.dao.MembersDao;
import com.braretia.android.dao.NoticeDao;
import com.braretia.android.dao.UserDao;
import com.braretia.android.db.EcDataBase;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Group;
import com.braretia.android.db.model.Members;
import com.braretia.android.db.model.Notice;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.NoticeReposity;
import com.braretia.android.ui.selector.groupdto.GroupDto;
import com.braretia.android.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GetGroupData {

    //群成员信息
    public static Members getGroupDetails(Long uid){
        MembersDao membersDao = ServiceFactory.getDbService().membersDao();
        // Primary-key lookup that returns null when no member row has this id.
        Members members = membersDao.load(uid);
        if (members == null) {
            return null;
        }
        return  members;
    }
    //所有群数据
    public static List<Group> getAllGroup(){
        GroupDao groupDao = ServiceFactory.getDbService().groupDao();
        // Every stored group, with no filter or ordering applied.
        return groupDao.queryBuilder().list();
    }
    //单个群
    public static Group getOneGrop(Long uid){
        GroupDao groupDao = ServiceFactory.getDbService().groupDao();
        Group group = groupDao.load(uid);
        if (group == null) {
            return  null;
        }
        return  group;
    }
    //群成员
    public static List<Members> getMembersList(Long uid){
        MembersDao membersDao = ServiceFactory.getDbService().membersDao();
        long id = JtecApplication.getInstance().getLoginUserId();
        // Rows of group uid, leaving out the logged-in user's own membership row.
        List<Members> mylist = membersDao.queryBuilder().where(MembersDao.Properties.GroupID.eq(uid), MembersDao.Properties.UserId.notEq(id)).list();
        if (EmptyUtils.isEmpty(mylist)){
            // The empty result is Collections.emptyList, which callers cannot add to.
            return Collections.emptyList();
        }
        return mylist;
    }

    //群成员信息
    public static List<User> getOneMember(Long groupID){
        EcDataBase dbService = ServiceFactory.getDbService();
        UserDao userDao = dbService.userDao();
        MembersDao membersDao = dbService.membersDao();
        // Unlike getMembersList, this keeps the logged-in user; members with no stored user are
        // skipped below.
        List<Members> list = membersDao.queryBuilder().where(MembersDao.Properties.GroupID.eq(groupID)).list();
        List<User> userList = new ArrayList<>();
        for (Members member :list){
            User user = userDao.load(member.getUserId());
            if (user!=null){
                user.getAvatar();
                userList.add(user);
            }
        }
        return userList;
    }

    //群公告------单个群
    public static Notice getNotice(Long uid){
        NoticeDao noticeDao = ServiceFactory.getDbService().noticeDao();
        // Loaded by the notice's own key, whereas setNotice finds notices by group id.
        Notice notice = noticeDao.load(uid);
        if (notice == null) {
            return  null;
        }
        return  notice;
    }
    //设置群公告
    public static void setNotice(String content, Long groupID){

        //Unix时间戳
        long timestamp = DateTimeUtil.unixTime();
        // A logged-in user must exist, since its id is read below.
        User user = JtecApplication.getInstance().getLoginUser();
        EcDataBase dbService = ServiceFactory.getDbService();
        NoticeDao noticeDao = dbService.noticeDao();
        // Reusing the group's existing notice makes save update that row instead of adding a
        // second notice for the group.
        Notice entity = NoticeReposity.getInstance().findByGroupId(groupID);
        if (EmptyUtils.isEmpty(entity)) {
            entity = new Notice();
        }
        entity.setContent(content);
        entity.setUpdaterName(user.getId());
        entity.setUpdateTime(timestamp);
        entity.setGroupId(groupID);
        noticeDao.save(entity);
    }

    //群组名字
    public static void setGroupName(String name,Long groupID){
        EcDataBase dbService = ServiceFactory.getDbService();
        GroupDao groupDao = dbService.groupDao();
        // The group must already exist, since setName is called on whatever load returns.
        Group group = groupDao.load(groupID);
        group.setName(name);
        // Writes the renamed group back, replacing the stored row.
        groupDao.insertOrReplace(group);
    }


    public static void existsGroupAddMember(Long groupId, List<GroupDto.MembersBean> useList) {
        EcDataBase dbService = ServiceFactory.getDbService();
        MembersDao membersDao =dbService.membersDao();
        membersDao.queryBuilder().where(MembersDao.Properties.GroupID.eq(groupId)).list();
        for (GroupDto.MembersBean myUser : useList) {
            String userName = myUser.getUsername();
            Long userId = myUser.getId();
            Members newMember = new Members();
            newMember.setUsername(userName);
            newMember.setUserId(userId);
            newMember.setGroupID(groupId);
            // Each member bean becomes a Members row tied to groupId.
            membersDao.insertOrReplace(newMember);
        }
    }

    public static void insertGroup(Long groupID){

    }

    public static void delete(Long groupID){
        GroupDao groupDao = ServiceFactory.getDbService().groupDao();
        Group entity = groupDao.load(groupID);
        // Deleting an unknown group does nothing.
        if (entity == null) {
            return;
        }
        groupDao.delete(entity);
    }

    /**
     * Skips any member without a stored user and keeps the rest.
     */
    public static List<User> getUserDomain(List<Members> list){
        EcDataBase dbService = ServiceFactory.getDbService();
        dbService.membersDao();
        UserDao userDao = dbService.userDao();
        List<User> userlist = new ArrayList<>();
        // The output keeps the order of the member list.
        for (Members member:list){
            User user = userDao.load(member.getUserId());
            if (user!=null){
                userlist.add(user);
            }else {
                continue;
            }
        }
        return userlist;
    }

    public static List<User> getUserByCreateNew(List<GroupDto.MembersBean> list){
        EcDataBase dbService = ServiceFactory.getDbService();
        UserDao userDao = dbService.userDao();
        List<User> userlist = new ArrayList<User>();
        for (GroupDto.MembersBean member:list){
            User user = userDao.load(member.getId());
            if (user!=null){
                userlist.add(user);
            }else {
                // All or nothing: with three beans whose second has no stored user, the result is
                // an empty list.
                return  Collections.emptyList();
            }
        }
        return userlist;
    }

    public static List<User> getAddMemberList(){
        EcDataBase dbService = ServiceFactory.getDbService();
        UserDao userDao = dbService.userDao();
        List<User> alluser = userDao.loadAll();
        if (alluser!=null) {
            // Removes the logged-in user's row from the full list, matched by equals.
            alluser.remove(userDao.load(JtecApplication.getInstance().getLoginUserId()));
        }
        return  alluser;
    }


    public static List<User> getTransOwn(Long groupId){
        EcDataBase dbService = ServiceFactory.getDbService();
        UserDao userDao = dbService.userDao();
        dbService.groupDao();
        //群成员
        List<Members> membersList = getMembersList(groupId);
        //群成员数据
        List<User> userList = getUserDomain(membersList);
        // getMembersList already leaves out the logged-in user's membership row; this remove drops
        // that user from the list if still present, and a null from unique removes nothing.
        User unique = userDao.queryBuilder().where(UserDao.Properties.Id.eq(JtecApplication.getInstance().getLoginUserId())).unique();
        userList.remove(unique);
        return userList;
    }



}
