package com.braretia.android.ui.contact.bean.table;

/**
 * A phone-book contact stored locally (table DBCONTACT_INFORMATION) to offer as a new friend.
 */
public class DBContactInformation {

    private Long id;
    private String name;
    private String number;
    private Boolean cliked;
    private String sortLetters;
    private String headImg;
    private int userType;
    private String nickName;
    private long createTime;

    public DBContactInformation() {
    }

    public DBContactInformation(Long id, String name, String number, Boolean cliked, String sortLetters,
                                String headImg, int userType, String nickName, long createTime) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.cliked = cliked;
        this.sortLetters = sortLetters;
        this.headImg = headImg;
        this.userType = userType;
        this.nickName = nickName;
        this.createTime = createTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Boolean getCliked() {
        return cliked;
    }

    public void setCliked(Boolean cliked) {
        this.cliked = cliked;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
