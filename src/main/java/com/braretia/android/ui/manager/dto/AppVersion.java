package com.braretia.android.ui.manager.dto;

/**
 * Answer of the version check: whether the installed version is the newest, the new version's
 * name, notes and download url, and whether the update is forced (isforce == 1).
 */
public class AppVersion {
    private boolean isnew;
    private String versionname;
    private String introduce;
    private String downloadurl;
    private int isforce;

    public boolean isnew() {
        return isnew;
    }

    public void setIsnew(boolean isnew) {
        this.isnew = isnew;
    }

    public String getVersionname() {
        return versionname;
    }

    public void setVersionname(String versionname) {
        this.versionname = versionname;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    public int getIsforce() {
        return isforce;
    }

    public void setIsforce(int isforce) {
        this.isforce = isforce;
    }
}
