package com.braretia.android.ui.check.body;

/**
 * A photo taken during a store check and its upload state.
 */
public class ExamineAttachment {

    private Long id;
    private Long recordId;
    private Long goodId;
    private String name;
    private String path;
    private String url;
    private String type;
    private int collectType;
    private int dealType;
    private int gpsFlag;
    private int imageFlag;
    private long dateline;
    private double lat;
    private double lon;

    public ExamineAttachment(Long id, Long recordId, Long goodId, String name, String path, String url, String type, int collectType, int dealType, int gpsFlag, int imageFlag, long dateline, double lat, double lon) {
        this.id = id;
        this.recordId = recordId;
        this.goodId = goodId;
        this.name = name;
        this.path = path;
        this.url = url;
        this.type = type;
        this.collectType = collectType;
        this.dealType = dealType;
        this.gpsFlag = gpsFlag;
        this.imageFlag = imageFlag;
        this.dateline = dateline;
        this.lat = lat;
        this.lon = lon;
    }

    /** Without the photo's place (lat and lon stay 0), for a table that has no LAT/LON columns. */
    public ExamineAttachment(Long id, Long recordId, Long goodId, String name, String path, String url, String type, int collectType, int dealType, int gpsFlag, int imageFlag, long dateline) {
        this(id, recordId, goodId, name, path, url, type, collectType, dealType, gpsFlag, imageFlag, dateline, 0, 0);
    }

    public ExamineAttachment() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public Long getGoodId() {
        return goodId;
    }

    public void setGoodId(Long goodId) {
        this.goodId = goodId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCollectType() {
        return collectType;
    }

    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    public int getDealType() {
        return dealType;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    public int getGpsFlag() {
        return gpsFlag;
    }

    public void setGpsFlag(int gpsFlag) {
        this.gpsFlag = gpsFlag;
    }

    public int getImageFlag() {
        return imageFlag;
    }

    public void setImageFlag(int imageFlag) {
        this.imageFlag = imageFlag;
    }

    public long getDateline() {
        return dateline;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

}
