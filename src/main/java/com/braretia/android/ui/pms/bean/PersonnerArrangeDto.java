package com.braretia.android.ui.pms.bean;

import java.util.List;

public class PersonnerArrangeDto {
    private int level;
    private String name;
    private String openId;
    private List<String> timeDatas;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public List<String> getTimeDatas() {
        return timeDatas;
    }

    public void setTimeDatas(List<String> timeDatas) {
        this.timeDatas = timeDatas;
    }
}
