package com.braretia.android.packet.response.body;

public class ApprovalChooseBody {
    private ApprovalChooseBody.CustomerBean customer;
    private ProjectBean project;
    private long id;
    private String code;
    private String title;
    private long startTime;

    public ApprovalChooseBody() {
    }

    public ApprovalChooseBody.CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(ApprovalChooseBody.CustomerBean customer) {
        this.customer = customer;
    }

    public ProjectBean getProject() {
        return project;
    }

    public void setProject(ProjectBean project) {
        this.project = project;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public static class CustomerBean {
        private String name;

        public CustomerBean() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class ProjectBean {
        private String name;

        public ProjectBean() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
