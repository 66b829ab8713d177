/*
 * Keeps the local store of staff, contacts, departments, groups, micro-apps and app categories in
 * step with server push messages. A single eagerly built instance registers itself with the
 * default EventBus in doOnStart and unregisters in reset, so its three subscriber methods only
 * receive events posted between those calls. Each handler parses the event's JSON content with
 * fastjson and writes changes through repository singletons or, for staff records, directly
 * through DAOs. It then posts follow-up events so contact, work-app and conversation listeners can
 * refresh. Removal and manage pushes may also carry a version block, which is saved as the single
 * DataVersion row with id 1.
 */
package com.braretia.android.ws.manager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.dao.ContactDao;
import com.braretia.android.dao.DepartmentTOUserDao;
import com.braretia.android.db.EcDataBase;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Category;
import com.braretia.android.db.model.Contact;
import com.braretia.android.db.model.DataVersion;
import com.braretia.android.db.model.Department;
import com.braretia.android.db.model.DepartmentTOUser;
import com.braretia.android.db.model.Group;
import com.braretia.android.db.model.User;
import com.braretia.android.db.model.WorkApp;
import com.braretia.android.db.repository.CategoryRepository;
import com.braretia.android.db.repository.ContactSyncRepository;
import com.braretia.android.db.repository.DataVersionRepository;
import com.braretia.android.db.repository.DepartmentRepository;
import com.braretia.android.db.repository.DepartmentTOUserRepository;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.db.repository.WorkAppRepository;
import com.braretia.android.db.repository.chat.ConversationRepository;
import com.braretia.android.db.repository.chat.GroupRepository;
import com.braretia.android.db.repository.chat.MembersReposity;
import com.braretia.android.db.sync.EnterpriseManageChildAdminEvent;
import com.braretia.android.db.sync.SyncContactEvent;
import com.braretia.android.packet.push.event.PusherEvent;
import com.braretia.android.packet.request.DepartmentMembersDto;
import com.braretia.android.packet.request.message.CategoryDto;
import com.braretia.android.packet.request.message.ChangeOwnerDto;
import com.braretia.android.packet.request.message.ChangeWorkAppDto;
import com.braretia.android.packet.request.message.DepartmentsAddPerDto;
import com.braretia.android.packet.request.message.DepartmentsDeletePerDto;
import com.braretia.android.packet.request.message.ManageAddMembersDto;
import com.braretia.android.packet.request.message.ManageCreateDto;
import com.braretia.android.packet.request.message.ManageDeleteDepartmentDto;
import com.braretia.android.packet.response.body.ManageCreateMessage;
import com.braretia.android.packet.response.body.ManagePushMessage;
import com.braretia.android.packet.response.body.PushRemoveMessage;
import com.braretia.android.packet.response.body.WorkAppChangeEvent;
import com.braretia.android.packet.response.body.WorkAppCloseEvent;
import com.braretia.android.packet.response.body.sync.SyncVersion;
import com.braretia.android.ws.event.AdminInviteFlagEvent;
import com.braretia.android.ws.event.AdminShareFlagEvent;
import com.braretia.android.ws.event.ConversationRefreshEvent;
import com.braretia.android.ws.event.DeleteStaffEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Tip:  联系人变更管理
 *
 */
public class EcContactsManager extends EcManager {
    /**
     * Eagerly created at class load; the handlers run on this object, and both register and
     * unregister use it.
     */
    private static EcContactsManager inst = new EcContactsManager();

    /**
     * Returns the shared singleton that the start and reset calls register and unregister.
     */
    public static EcContactsManager instance() {
        return inst;
    }

    @Override
    public void doOnStart() {
        if (!EventBus.getDefault().isRegistered(inst)) {
            EventBus.getDefault().register(inst);
        }
    }

    /**
     * Posts through the default bus. The handlers use it to re-post the incoming push itself to
     * other subscribers, and to announce work-app changes.
     */
    public void triggerEvent(Object event) {
        EventBus.getDefault().post(event);
    }


    /**
     * Unregistering lets a later doOnStart register the singleton again. There is no isRegistered
     * check here, unlike in doOnStart.
     */
    @Override
    public void reset() {
        EventBus.getDefault().unregister(inst);
    }


    /**
     * Applies a push listing staff and their department ids. For each staff entry it saves a User
     * first, then adds one department link per listed department. After each link it recomputes
     * that department's count, so the count reflects the link just written.
     */
    @Subscribe
    public void onRecvContactMessage(PusherEvent event) {
        if (event == null) {
            return;
        } else {

            // Content must parse to a DTO with a non-null staff list, because the loop
            // dereferences both without checks.
            DepartmentMembersDto data = JSON.parseObject(event.getContent(),DepartmentMembersDto.class);
            for (DepartmentMembersDto.StaffsBean staffsBean:data.getStaffs()){
                User user = new User();
                user.setName(staffsBean.getName());
                user.setAvatar(staffsBean.getAvatar());
                user.setPhone(staffsBean.getPhone());
                user.setDomain(staffsBean.getDomain());
                user.setEmail(staffsBean.getEmail());
                user.setEnterpriseId(staffsBean.getEnterpriseId());
                user.setGender(staffsBean.getGender());
                user.setWorkPlace(staffsBean.getWorkPlace());
                user.setId(staffsBean.getId());
                user.setPosition(staffsBean.getPosition());
                user.setNickname(staffsBean.getNickname());
                user.setStaffId(staffsBean.getStaffId());
                user.setRemark( staffsBean.getRemark() );
                // The user is saved before its department links, and each link copies the ids set
                // on this user.
                UserRepository.getInstance().saveDepartmentUser(user);
                for (Integer depId:staffsBean.getDepartments()){
                    DepartmentTOUser departmentTOUser = new DepartmentTOUser( );
                    // Department ids arrive as Integer and are widened for the link row. A staff
                    // member listed in departments 3 and 7 produces two link saves and two count
                    // updates, one for department 3 and one for department 7.
                    departmentTOUser.setDepartmentId( (long) depId );
                    departmentTOUser.setUserId( user.getId( ) );
                    // The staff id goes into setStaddId; the link carries both the user id and the
                    // staff id.
                    departmentTOUser.setStaddId( user.getStaffId( ) );
                    DepartmentTOUserRepository.getInstance( ).saveDepartmentMembers( departmentTOUser );

                    DepartmentRepository.getInstance().updateCount(depId);
                }
            }
        }
    }

    /**
     * Handles a removal push in two phases. It first stores any version counters, then deletes
     * local objects grouped by type code. A ConversationRefreshEvent is posted at the end in every
     * case, even when the event or its content is empty.
     */
    @Subscribe
    public void onRemoveManageMessage(PushRemoveMessage event) {

        if (EmptyUtils.isNotEmpty(event)){
            PushRemoveMessage.ContentBean contentBean = event.getContent();

            if (EmptyUtils.isNotEmpty(contentBean)){
                //sync
                if (EmptyUtils.isNotEmpty(contentBean.getVersion())) {
                    // Each counter is copied only when it is non-zero, so a zero leaves that field
                    // at the new DataVersion's default. For example, staff 5, contacts 0 and
                    // department 9 set only the staff and department fields.
                    PushRemoveMessage.ContentBean.VersionBean versionBean = contentBean.getVersion( );
                    DataVersion dataVersion = new DataVersion( );
                    if (versionBean.getStaff() != 0) {
                        dataVersion.setStaff( versionBean.getStaff( ) );
                    }

                    if (versionBean.getContacts() != 0) {
                        dataVersion.setContacts( versionBean.getContacts( ) );
                    }

                    if (versionBean.getDepartment() != 0) {
                        dataVersion.setDepartment( versionBean.getDepartment( ) );
                    }

                    if (versionBean.getMicroApp() != 0) {
                        dataVersion.setMicroApp( versionBean.getMicroApp( ) );
                    }

                    if (versionBean.getGroup() != 0) {
                        dataVersion.setGroup( versionBean.getGroup( ) );
                    }

                    if (versionBean.getAppCategory() != 0) {
                        dataVersion.setCategory( versionBean.getAppCategory( ) );
                    }
                    // The fixed id 1 makes this one shared row, which the manage handler also
                    // writes.
                    dataVersion.setId( 1L );
                    DataVersionRepository.getInstance( ).saveDataVersion( dataVersion );
                }
                //remove
                if (EmptyUtils.isNotEmpty(contentBean.getObjcets())){
                    for (PushRemoveMessage.ContentBean.ObjcetsBean  objcetsBean:contentBean.getObjcets()){
                        // Type 1 removes contacts by staff id, 2 removes departments, 3 removes
                        // micro-apps, and 4 removes app categories. Any other type code is
                        // ignored.
                        switch (objcetsBean.getType()){
                            case 1:
                                for (Long id:objcetsBean.getIds()){
                                    //如果是联系人
                                    Contact contact = ContactSyncRepository.getInstance().findContactByStaffId(id);
                                    if (EmptyUtils.isNotEmpty(contact)){
                                        List<DepartmentTOUser> userList = DepartmentTOUserRepository.getInstance().findById(contact.getUserId());
                                        if (EmptyUtils.isNotEmpty(userList)){
                                            DepartmentTOUserRepository.getInstance().deleteDepartmentToUser(userList);
                                            MembersReposity.getInstance().deleteOaMembers(contact.getUserId());
                                            ConversationRepository.getInstance().deleteConversationByOaUserId(contact.getUserId());
                                        }
                                        ContactSyncRepository.getInstance().removeContactsById(contact);
                                        // Listeners receive the user id, not the staff id that was
                                        // pushed.
                                        EventBus.getDefault().post(new DeleteStaffEvent(true,contact.getUserId()));
                                    }
                                }

                                // Posted once per type-1 object after all its ids are processed,
                                // even when none of the ids matched a stored contact.
                                EventBus.getDefault().post(new SyncContactEvent(true));
                                break;
                            case 2:
                                for (Long id:objcetsBean.getIds()){
                                    //删除部门
                                    Department department = DepartmentRepository.getInstance().findByDepId(id);
                                    // Unknown department ids are skipped silently.
                                    if (EmptyUtils.isNotEmpty(department)){
                                        DepartmentRepository.getInstance().deleteDepartment(department);
                                    }
                                }
                                break;
                            case 3:
                                for (Long id:objcetsBean.getIds()){
                                    //删除微应用
                                    WorkApp workApp = WorkAppRepository.getInstance().findByAppId(id);
                                    if (EmptyUtils.isNotEmpty(workApp)){
                                        WorkAppRepository.getInstance().deleteWorkApp(workApp);
                                        // A close event goes out for each app actually deleted,
                                        // and a single WorkAppChangeEvent follows the loop.
                                        EventBus.getDefault().post(new WorkAppCloseEvent(true,id));
                                    }
                                }
                                triggerEvent(new WorkAppChangeEvent());
                                break;
                            case 4:
                                for (Long id:objcetsBean.getIds()){
                                    //删除微应用分类
                                    Category category = CategoryRepository.getInstance().findCategoryByAppId(id);
                                    if (EmptyUtils.isNotEmpty(category)){
                                        CategoryRepository.getInstance().deleteCategory(category);
                                        EventBus.getDefault().post(new WorkAppCloseEvent(true,id));
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }
        // Runs for every removal push, including a null or empty one.
        EventBus.getDefault().post(new ConversationRefreshEvent(true));
    }


    /**
     * Handles admin change pushes. Content with empty targets is read as a single delete command.
     * Otherwise the operation code selects an upsert or update routine, after which any version
     * counters are stored and a conversation refresh is posted.
     */
    @Subscribe
    public void onRecvManageMessage(ManagePushMessage event) {
        // The database and its two DAOs are fetched up front, but only the staff cases 6 and 7 use
        // them.
        EcDataBase db = ServiceFactory.getDbService();
        DepartmentTOUserDao departmentTOUserDao = db.departmentTOUserDao();
        ContactDao contactDao = db.contactDao();

        ManageCreateMessage createMessage = JSON.parseObject(event.getContent(), ManageCreateMessage.class);
        // Empty targets mean a delete command. The same content is re-parsed, and only the first
        // object and its first id are used. That object list and its id list must be non-empty,
        // because get(0) is called on both.
        if (EmptyUtils.isEmpty(createMessage.getTargets())) {
            ManageDeleteDepartmentDto deleteDepartmentDto = JSON.parseObject(event.getContent(), ManageDeleteDepartmentDto.class);
            switch (deleteDepartmentDto.getObjcets().get(0).getType()) {
                case 1:
                    // Type 1 makes no local change here. The original push is re-posted for other
                    // subscribers to handle.
                    triggerEvent(event);
                    break;
                case 2:
                    //删除部门
                    Department department = DepartmentRepository.getInstance().findByDepId(deleteDepartmentDto.getObjcets().get(0).getIds().get(0));
                    // When the id is not found, an empty Department is passed on, so
                    // deleteDepartment is called in every case.
                    if (EmptyUtils.isEmpty(department)) {
                        department = new Department();
                    }
                    DepartmentRepository.getInstance().deleteDepartment(department);
                    break;
                case 3:
                    //删除微应用
                    WorkApp workApp = WorkAppRepository.getInstance().findByAppId(deleteDepartmentDto.getObjcets().get(0).getIds().get(0));
                    if (EmptyUtils.isEmpty(workApp)) {
                        workApp = new WorkApp();
                    }
                    WorkAppRepository.getInstance().deleteWorkApp(workApp);
                    // Micro-app deletion is followed by a change notice; department deletion posts
                    // none.
                    triggerEvent(new WorkAppChangeEvent());
                    break;
            }
            // Returning here skips the version save and the ConversationRefreshEvent at the end of
            // the method.
            return;
        }
        // Operation codes: 1 and 5 write departments; 2 writes a group; 3 and 4 add or remove
        // department links; 6 and 7 write staff; 8 and 9 write micro-apps; 10 handles a group
        // owner; 12 and 13 write categories. Unlisted codes, such as 11, change nothing but still
        // reach the version save below.
        switch (createMessage.getOperation()) {
            case 1:


                // For this code, targets holds a JSON array of department records.
                List<ManageCreateDto> list1 = JSON.parseArray(createMessage.getTargets(), ManageCreateDto.class);
                for (ManageCreateDto itemDto : list1) {

                    Department department = new Department();
                    department.setStaffCount(itemDto.getStaffCount());
                    department.setDeptLevel(itemDto.getDeptLevel());
                    department.setEnterpriseId(itemDto.getEnterpriseId());
                    department.setName(itemDto.getName());
                    department.setParentId(itemDto.getParentId());
                    department.setSortFactor(itemDto.getSortFactor());
                    department.setId(itemDto.getId());

                    // Inserts when the department id is unknown locally, and saves over the
                    // existing row otherwise. A replayed push for department 12 therefore updates
                    // rather than duplicates it.
                    if (EmptyUtils.isEmpty(DepartmentRepository.getInstance().findByDepId(itemDto.getId()))) {
                        DepartmentRepository.getInstance().insertDepartment(department);
                    } else {
                        DepartmentRepository.getInstance().saveDepartment(department);
                    }
                }
                break;
            case 2:

                // Here targets is a single object holding a group and, for codes 3 and 4, a list
                // of target users.
                DepartmentsAddPerDto departmentsAddPerDto = JSON.parseObject(createMessage.getTargets(), DepartmentsAddPerDto.class);
                DepartmentsAddPerDto.GroupBean groupBean = departmentsAddPerDto.getGroup();
                if (EmptyUtils.isNotEmpty(groupBean)) {
                    Group group = new Group();
                    group.setId(groupBean.getId());
                    group.setName(groupBean.getName());
                    group.setAvatar(groupBean.getAvatar());
                    group.setUserCnt(groupBean.getUserCnt());
                    group.setDeptId(groupBean.getDeptId());
                    // The pushed group id is copied into both id and groupId.
                    group.setGroupId(groupBean.getId());
                    group.setType(groupBean.getType());
                    group.setOwner(groupBean.getOwner());

                    if (EmptyUtils.isEmpty(GroupRepository.getInstance().findById(groupBean.getId()))) {
                        GroupRepository.getInstance().insertSyncGroupById(group);
                    } else {
                        GroupRepository.getInstance().saveSyncGroupById(group);
                    }
                }
                // The original push is re-posted even when no group was present.
                triggerEvent(event);
                break;

            case 3:

                DepartmentsAddPerDto departmentsAddPerDto1 = JSON.parseObject(createMessage.getTargets(), DepartmentsAddPerDto.class);
                for (DepartmentsAddPerDto.TargetUsersBean targetUsersBean : departmentsAddPerDto1.getTargetUsers()) {
                    DepartmentTOUser departmentMembers = new DepartmentTOUser();
                    // The department id is taken from the group, so the group must be present.
                    // Unlike the other link writes in this file, this one sets no staff id.
                    departmentMembers.setDepartmentId(departmentsAddPerDto1.getGroup().getDeptId());
                    departmentMembers.setUserId(targetUsersBean.getId());

                    DepartmentTOUserRepository.getInstance().saveDepartmentMembers(departmentMembers);
                }
                triggerEvent(event);
                break;
            case 4:

                DepartmentsDeletePerDto departmentsDeletePerDto = JSON.parseObject(createMessage.getTargets(), DepartmentsDeletePerDto.class);

                for (DepartmentsDeletePerDto.TargetUsersBean bean : departmentsDeletePerDto.getTargetUsers()) {
                    // Each listed user loses only the link to the group's department; links to
                    // other departments stay.
                    DepartmentTOUserRepository.getInstance().deleteDepartmentMembersByDepId(departmentsDeletePerDto.getGroup().getDeptId(), bean.getId());
                }
                triggerEvent(event);
                break;
            case 5:

                List<ManageCreateDto> list2 = JSON.parseArray(createMessage.getTargets(), ManageCreateDto.class);
                for (ManageCreateDto itemDto : list2) {
                    // An existing department is updated in place, and otherwise a new one is
                    // created. The id is copied only in case 1, not here.
                    Department department = DepartmentRepository.getInstance().findByDepId(itemDto.getId());
                    if (EmptyUtils.isEmpty(department)) {
                        department = new Department();
                    }
                    department.setStaffCount(itemDto.getStaffCount());
                    department.setDeptLevel(itemDto.getDeptLevel());
                    department.setEnterpriseId(itemDto.getEnterpriseId());
                    department.setName(itemDto.getName());
                    department.setParentId(itemDto.getParentId());
                    department.setSortFactor(itemDto.getSortFactor());

                    DepartmentRepository.getInstance().saveDepartment(department);
                }
                break;
            case 6:

                // Each item may carry a staff record, a user record or both, and each part is
                // written independently of the other.
                List<ManageAddMembersDto> list3 = JSON.parseArray(createMessage.getTargets(), ManageAddMembersDto.class);
                for (ManageAddMembersDto itemDto : list3) {

                    //保存user
                    ManageAddMembersDto.UserBean userBean = itemDto.getUser();
                    ManageAddMembersDto.StaffBean staffBean = itemDto.getStaff();
                    if (EmptyUtils.isNotEmpty(staffBean)) {

                        //保存联系人
                        Contact contact = new Contact();
                        // The contact's primary key is its staff id, and the same id is used for
                        // the load below.
                        long contId = staffBean.getStaffId();
                        contact.setId(contId);
                        contact.setEnterpriseId(staffBean.getEnterpriseId());
                        contact.setStaffId(staffBean.getStaffId());
                        contact.setEmail(staffBean.getEmail());
                        contact.setOrgEmail(staffBean.getOrgEmail());
                        contact.setAdminFlag(staffBean.isAdminFlag());
                        contact.setPosition(staffBean.getPosition());
                        contact.setAddress(staffBean.getWorkPlace());
                        contact.setUserId(staffBean.getUserId());
                        contact.setChildAdminFlag(staffBean.isChildAdminFlag());

                        //关联user，contact
                        Contact contact1 = contactDao.load(contId);
                        //保存联系人部门
                        if (EmptyUtils.isNotEmpty(staffBean.getDepartments())) {
                            for (Integer depId : staffBean.getDepartments()) {
                                DepartmentTOUser departmentTOUser = new DepartmentTOUser();
                                departmentTOUser.setDepartmentId((long) depId);
                                departmentTOUser.setUserId(staffBean.getUserId());
                                departmentTOUser.setStaddId(staffBean.getStaffId());
                                 // A link is inserted only when none exists for this department
                                 // and contId, so replaying the same push adds no duplicates.
                                 // Links to departments no longer listed are kept.
                                 DepartmentTOUser departmentTOUser1 = departmentTOUserDao.queryBuilder()
                                        .where(DepartmentTOUserDao.Properties.DepartmentId.eq(depId), DepartmentTOUserDao.Properties.UserId.eq(contId)).unique();
                                if (EmptyUtils.isEmpty(departmentTOUser1)) {
                                    departmentTOUserDao.insert(departmentTOUser);
                                }
                            }
                        }
                        // Insert for a new staff id, save for an existing one.
                        if (contact1 == null) {
                            contactDao.insert(contact);
                        } else {
                            contactDao.save(contact);
                        }
                    }
                    if (EmptyUtils.isNotEmpty(userBean)) {
                        User user = new User();
                        user.setAddress(userBean.getAddress());
                        user.setAuthenticationStatus(userBean.getAuthenticationStatus());
                        user.setAvatar(userBean.getAvatar());
                        user.setBirthday(userBean.getBirthday());
                        user.setDomain(userBean.getDomain());
                        user.setGender(userBean.getGender());
                        user.setName(userBean.getName());
                        user.setNickname(userBean.getNickname());
                        user.setPhone(userBean.getPhone());
                        user.setQq(userBean.getQq());
                        user.setQrcode(userBean.getQrcode());
                        user.setRegistrationTime(userBean.getRegistrationTime());
                        user.setStatus(userBean.getStatus());
                        user.setUid(userBean.getUid());
                        user.setWechat(userBean.getWechat());
                        // The star flag is set only when a relation object is present; otherwise
                        // the new User keeps its default.
                        if (EmptyUtils.isNotEmpty(userBean.getRelation())) {
                            user.setStarFlag(userBean.getRelation().isStarFlag());
                        }
                        user.setId(userBean.getId());
                        // Upserts by user id, choosing insert or save by whether the repository
                        // finds the id.
                        if (EmptyUtils.isEmpty(UserRepository.getInstance().findById(userBean.getId()))) {
                            UserRepository.getInstance().insertSyncUser(user);
                        } else {
                            UserRepository.getInstance().saveSyncUser(user);
                        }
                    }
                }
                // Posted once after all items, not once per item.
                EventBus.getDefault().post(new SyncContactEvent(true));
                break;
            case 7:
                // Same as case 6, with two differences. The user's department links are replaced
                // rather than merged, and when the user is the logged-in user, the session is
                // refreshed with the new admin flags.
                List<ManageAddMembersDto> list4 = JSON.parseArray(createMessage.getTargets(), ManageAddMembersDto.class);
                for (ManageAddMembersDto itemDto : list4) {

                    //保存user
                    ManageAddMembersDto.UserBean userBean = itemDto.getUser();
                    ManageAddMembersDto.StaffBean staffBean = itemDto.getStaff();
                    if (EmptyUtils.isNotEmpty(staffBean)) {

                        //保存联系人
                        Contact contact = new Contact();
                        long contId = staffBean.getStaffId();
                        contact.setId(contId);
                        contact.setEnterpriseId(staffBean.getEnterpriseId());
                        contact.setStaffId(staffBean.getStaffId());
                        contact.setEmail(staffBean.getEmail());
                        contact.setOrgEmail(staffBean.getOrgEmail());
                        contact.setAdminFlag(staffBean.isAdminFlag());
                        contact.setPosition(staffBean.getPosition());
                        contact.setChildAdminFlag(staffBean.isChildAdminFlag());
                        contact.setAddress(staffBean.getWorkPlace());
                        contact.setUserId(staffBean.getUserId());

                        //关联user，contact
                        Contact contact1 = contactDao.load(contId);
                        //保存联系人部门
                        DepartmentTOUserRepository.getInstance().deleteAllDepartmentMembersByUserId(staffBean.getUserId());
                        if (EmptyUtils.isNotEmpty(staffBean.getDepartments())) {
                            for (Integer depId : staffBean.getDepartments()) {
                                DepartmentTOUser departmentTOUser = new DepartmentTOUser();
                                departmentTOUser.setDepartmentId((long) depId);
                                departmentTOUser.setUserId(staffBean.getUserId());
                                departmentTOUser.setStaddId(staffBean.getStaffId());

                                DepartmentTOUser departmentTOUser1 = departmentTOUserDao.queryBuilder()
                                        .where(DepartmentTOUserDao.Properties.DepartmentId.eq(depId), DepartmentTOUserDao.Properties.UserId.eq(contId)).unique();
                                if (EmptyUtils.isEmpty(departmentTOUser1)) {
                                    departmentTOUserDao.insert(departmentTOUser);
                                }
                            }
                        }
                        if (contact1 == null) {
                            contactDao.insert(contact);
                        } else {
                            contactDao.save(contact);
                        }
                    }
                    if (EmptyUtils.isNotEmpty(userBean)) {
                        User user = new User();
                        user.setAddress(userBean.getAddress());
                        user.setAuthenticationStatus(userBean.getAuthenticationStatus());
                        user.setAvatar(userBean.getAvatar());
                        user.setBirthday(userBean.getBirthday());
                        user.setDomain(userBean.getDomain());
                        user.setGender(userBean.getGender());
                        user.setName(userBean.getName());
                        user.setNickname(userBean.getNickname());
                        user.setPhone(userBean.getPhone());
                        user.setQq(userBean.getQq());
                        user.setQrcode(userBean.getQrcode());
                        user.setRegistrationTime(userBean.getRegistrationTime());
                        user.setStatus(userBean.getStatus());
                        user.setUid(userBean.getUid());
                        user.setWechat(userBean.getWechat());
                        if (EmptyUtils.isNotEmpty(userBean.getRelation())) {
                            user.setStarFlag(userBean.getRelation().isStarFlag());
                        }
                        user.setId(userBean.getId());
                        // Applies only when this user is the logged-in user and a staff record
                        // came with it. The admin, child-admin and enterprise fields are copied
                        // from the staff record before the login call.
                        if (user.getId( ) == JtecApplication.getInstance( ).getLoginUserId( ) && EmptyUtils.isNotEmpty(staffBean)) {
                            user.setAdminFlag( staffBean.isAdminFlag( ) );
                            user.setChildAdminFlag( staffBean.isChildAdminFlag() );
                            user.setEnterpriseId( staffBean.getEnterpriseId( ) );
                            // The session is refreshed before the user row is written below.
                            JtecApplication.getInstance( ).login( user );
                            // With neither admin flag, listeners get child admin false, plus
                            // invite and share flags true. With either flag set, they get child
                            // admin true.
                            if (!staffBean.isChildAdminFlag( ) && !staffBean.isAdminFlag()) {
                                EventBus.getDefault().post(new EnterpriseManageChildAdminEvent(false));
                                EventBus.getDefault( ).post( new AdminInviteFlagEvent( true ) );
                                EventBus.getDefault( ).post( new AdminShareFlagEvent( true ) );
                            }else {
                                EventBus.getDefault().post(new EnterpriseManageChildAdminEvent(true));
                            }
                        }
                        if (EmptyUtils.isNotEmpty(userBean.getRelation())) {
                            user.setStarFlag(userBean.getRelation().isStarFlag());
                        }
                        user.setId(userBean.getId());
                        if (EmptyUtils.isEmpty(UserRepository.getInstance().findById(userBean.getId()))) {
                            UserRepository.getInstance().insertSyncUser(user);
                        } else {
                            UserRepository.getInstance().saveSyncUser(user);
                        }
                    }
                }
                // One contact sync notice is posted after the whole batch.
                EventBus.getDefault().post(new SyncContactEvent(true));
                break;

            case 8:
                // Upserts micro-apps by app id. Each app takes its category's name when that
                // category exists locally, and always takes the category id as its work id.
                List<ChangeWorkAppDto> list5 = JSON.parseArray(createMessage.getTargets(), ChangeWorkAppDto.class);
                for (ChangeWorkAppDto itemDto : list5) {
                    WorkApp app = WorkAppRepository.getInstance().findByAppId(itemDto.getId());
                    if (EmptyUtils.isEmpty(app)) {
                        app = new WorkApp();
                    }
                    app.setAppId(itemDto.getId());
                    app.setIcon(itemDto.getIcon());
                    app.setLink(itemDto.getLink());
                    app.setDateline(itemDto.getDateline());
                    app.setDescription(itemDto.getDescription());
                    app.setName(itemDto.getName());

                    Category category = CategoryRepository.getInstance().findCategoryByAppId(itemDto.getCategoryId());
                    if (EmptyUtils.isNotEmpty(category)) {
                        app.setWorkName(category.getName());
                    } else {
                        // Fallback work name used when the category id is not stored locally.
                        app.setWorkName("工作");
                    }
                    app.setWorkId(itemDto.getCategoryId());

                    app.setSort(itemDto.getSort());
                    app.setStatus(itemDto.getStatus());
                    app.setType(itemDto.getType());

                    WorkAppRepository.getInstance().saveWorkApp(app);
                }

                triggerEvent(new WorkAppChangeEvent());
                break;
            case 9:
                List<ChangeWorkAppDto> list6 = JSON.parseArray(createMessage.getTargets(), ChangeWorkAppDto.class);
                for (ChangeWorkAppDto itemDto : list6) {
                    // Same upsert as case 8; this case additionally closes apps that become
                    // unusable.
                    WorkApp app = WorkAppRepository.getInstance().findByAppId(itemDto.getId());
                    if (EmptyUtils.isEmpty(app)) {
                        app = new WorkApp();
                    }
                    app.setAppId(itemDto.getId());
                    app.setIcon(itemDto.getIcon());
                    app.setLink(itemDto.getLink());
                    app.setDateline(itemDto.getDateline());
                    app.setDescription(itemDto.getDescription());
                    app.setName(itemDto.getName());
                    app.setSort(itemDto.getSort());
                    app.setType(itemDto.getType());

                    Category category = CategoryRepository.getInstance().findCategoryByAppId(itemDto.getCategoryId());
                    if (EmptyUtils.isNotEmpty(category)) {
                        app.setWorkName(category.getName());
                    } else {
                        app.setWorkName("工作");
                    }
                    app.setWorkId(itemDto.getCategoryId());
                    app.setStatus(itemDto.getStatus());

                    WorkAppRepository.getInstance().saveWorkApp(app);

                    // A close event is posted when status is not 1, or type is 0 or 2. For
                    // example, status 1 with type 1 posts nothing, status 1 with type 2 posts one,
                    // and status 0 with any type posts one.
                    if (itemDto.getStatus() != 1 || itemDto.getType() == 0 || itemDto.getType() == 2) {
                        EventBus.getDefault().post(new WorkAppCloseEvent(true,itemDto.getId()));
                    }
                }

                // A single change notice follows the whole batch.
                triggerEvent(new WorkAppChangeEvent());
                break;
            case 10:

                // Each item must carry a group, since its id is read without a check. The
                // repository call at the end receives only that group id.
                List<ChangeOwnerDto> list7 = JSON.parseArray(createMessage.getTargets(), ChangeOwnerDto.class);
                for (ChangeOwnerDto itemDto : list7) {
                    ChangeOwnerDto.GroupBean groupBean1 = itemDto.getGroup();
                    Group group = GroupRepository.getInstance().findById(groupBean1.getId());
                    if (EmptyUtils.isEmpty(group)) {
                        group = new Group();
                    }
                    group.setOwner(groupBean1.getOwner());
                    group.setName(groupBean1.getAvatar());
                    group.setDeptId(groupBean1.getDeptId());
                    group.setType(groupBean1.getType());
                    group.setUserCnt(groupBean1.getUserCnt());
                    GroupRepository.getInstance().saveConversationGroup(groupBean1.getId());
                }
                break;

            case 12:
                // Upserts categories keyed by category id, then posts one change notice for the
                // batch.
                List<CategoryDto> list8 = JSON.parseArray(createMessage.getTargets(), CategoryDto.class);
                for (CategoryDto itemDto : list8) {
                    Category category = CategoryRepository.getInstance().findCategoryByAppId(itemDto.getId());
                    if (EmptyUtils.isEmpty(category)) {
                        category = new Category();
                    }
                    category.setName(itemDto.getName());
                    category.setSort(itemDto.getSort());
                    category.setCategoryId(itemDto.getId());

                    CategoryRepository.getInstance().saveCategory(category);
                }
                triggerEvent(new WorkAppChangeEvent());
                break;
            case 13:
                List<CategoryDto> list9 = JSON.parseArray(createMessage.getTargets(), CategoryDto.class);
                // Only categories already stored are updated; unknown ids are skipped. A rename is
                // also written into every app in that category, so the apps' cached work name
                // matches the category.
                for (CategoryDto itemDto : list9) {
                    Category category = CategoryRepository.getInstance().findCategoryByAppId(itemDto.getId());
                    if (EmptyUtils.isNotEmpty(category)) {
                        category.setName(itemDto.getName());
                        category.setSort(itemDto.getSort());

                        CategoryRepository.getInstance().saveCategory(category);

                        List<WorkApp> workApps = WorkAppRepository.getInstance().findByWorkId(itemDto.getId());
                        if (EmptyUtils.isNotEmpty(workApps)) {
                            for (WorkApp app : workApps) {
                                app.setWorkName(itemDto.getName());
                                app.setWorkId(itemDto.getId());

                                WorkAppRepository.getInstance().updateWorkApp(app);
                            }
                        }
                    }
                }
                triggerEvent(new WorkAppChangeEvent());
                break;
        }
        // Runs after every non-delete operation, including unlisted codes. Only non-zero counters
        // are copied, into the shared row with id 1, as in the removal handler.
        if (EmptyUtils.isNotEmpty(createMessage.getVersion())) {
            SyncVersion syncVersion = createMessage.getVersion( );
            DataVersion dataVersion = new DataVersion( );
            if (syncVersion.getStaff() != 0) {
                dataVersion.setStaff( syncVersion.getStaff( ) );
            }

            if (syncVersion.getContacts() != 0) {
                dataVersion.setContacts( syncVersion.getContacts( ) );
            }

            if (syncVersion.getDepartment() != 0) {
                dataVersion.setDepartment( syncVersion.getDepartment( ) );
            }

            if (syncVersion.getMicroApp() != 0) {
                dataVersion.setMicroApp( syncVersion.getMicroApp( ) );
            }

            if (syncVersion.getGroup() != 0) {
                dataVersion.setGroup( syncVersion.getGroup( ) );
            }

            if (syncVersion.getAppCategory() != 0) {
                dataVersion.setCategory( syncVersion.getAppCategory( ) );
            }
            dataVersion.setId( 1L );
            DataVersionRepository.getInstance( ).saveDataVersion( dataVersion );
        }
        // Posted after every manage push that reached the operation switch; the delete path
        // returned before this point.
        EventBus.getDefault().post(new ConversationRefreshEvent(true));
    }

}
