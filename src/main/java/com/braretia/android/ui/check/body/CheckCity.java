package com.braretia.android.ui.check.body;

/**
 * A region (province, city, county) in the check-city tree; level 1 is a province, 2 a city.
 */
public class CheckCity {

    private Long id;
    private String name;
    private Long parentId;
    private Long level;
    private String sn;
    private String domain;

    public CheckCity(Long id, String name, Long parentId, Long level, String sn, String domain) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.level = level;
        this.sn = sn;
        this.domain = domain;
    }

    public CheckCity() {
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

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getLevel() {
        return level;
    }

    public void setLevel(Long level) {
        this.level = level;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    /** The region's name: what the region picker's wheels show (NewStoreActivity). */
    @Override
    public String toString() {
        return name;
    }

}
