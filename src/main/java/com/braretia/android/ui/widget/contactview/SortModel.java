package com.braretia.android.ui.widget.contactview;

import com.braretia.android.packet.response.body.ProjectManageBody;

/**
 * A contact row of the indexed lists: the person, the initial it is filed under (sortLetters)
 * and its full pinyin (domain) used to order rows within one letter; in the project-manager
 * picker it also carries the project row it stands for.
 */
public class SortModel {
    private Long userId;
    private String name;
    private String sortLetters;
    private String domain;
    private String avater;
    private String phone;
    private String position;
    private ProjectManageBody projectManageBody;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getAvater() {
        return avater;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public ProjectManageBody getProjectManageBody() {
        return projectManageBody;
    }

    public void setProjectManageBody(ProjectManageBody projectManageBody) {
        this.projectManageBody = projectManageBody;
    }
}
