package com.braretia.android.db.model;

import com.braretia.android.dao.DaoSession;
import com.braretia.android.dao.UserDao;
import java.io.Serializable;
import org.greenrobot.greendao.DaoException;

public class Contact implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private long staffId;
    private long enterpriseId;
    private String avatar;
    private String position;
    private long userId;
    private String email;
    private String orgEmail;
    private boolean adminFlag;
    private boolean childAdminFlag;
    private String address;
    private transient Long user__resolvedKey;
    private User user;
    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public Contact() {
    }

    public Contact(Long id, long staffId, long enterpriseId, String avatar, String position, long userId, String email, String orgEmail, boolean adminFlag, boolean childAdminFlag, String address) {
        this.id = id;
        this.staffId = staffId;
        this.enterpriseId = enterpriseId;
        this.avatar = avatar;
        this.position = position;
        this.userId = userId;
        this.email = email;
        this.orgEmail = orgEmail;
        this.adminFlag = adminFlag;
        this.childAdminFlag = childAdminFlag;
        this.address = address;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getStaffId() {
        return staffId;
    }

    public void setStaffId(long staffId) {
        this.staffId = staffId;
    }

    public long getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOrgEmail() {
        return orgEmail;
    }

    public void setOrgEmail(String orgEmail) {
        this.orgEmail = orgEmail;
    }

    public boolean getAdminFlag() {
        return adminFlag;
    }

    public void setAdminFlag(boolean adminFlag) {
        this.adminFlag = adminFlag;
    }

    public boolean getChildAdminFlag() {
        return childAdminFlag;
    }

    public void setChildAdminFlag(boolean childAdminFlag) {
        this.childAdminFlag = childAdminFlag;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public User getUser() {
        long __key = this.userId;
        if (user__resolvedKey == null || !user__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            UserDao targetDao = daoSession.getUserDao();
            User userNew = targetDao.load(__key);
            synchronized (this) {
                user = userNew;
                user__resolvedKey = __key;
            }
        }
        return user;
    }

    public void setUser(User user) {
        if (user == null) {
            throw new DaoException("To-one property 'userId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.user = user;
            userId = user.getId();
            user__resolvedKey = userId;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
