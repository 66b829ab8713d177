/*
 * Holds one store image: its id, store id, url and local path, the ids of the uploader, creator
 * and updater, timestamps, a delete flag and the file name. The id fields are boxed Long and can
 * be null, while the time fields are primitive long and default to 0. The no-arg constructor
 * leaves every field at its default. The full constructor sets all twelve fields in declaration
 * order.
 */
package com.braretia.android.ui.check.body;

/**
 * 门店图片
 */
public class StoreImage {
    private Long id;
    private Long storeId;
    private String url;
    private String path;
    private Long upLoader;//上传人id
    private long upLoaderTime;//上传时间时间戳
    private long createTime;
    private Long creater;//创建人
    /**
     * Primitive long like the other times, so an unset value reads 0, never null.
     */
    private long updaterTime;
    private Long updater;//修改人
    private int deleteFlag;//0未删除 1删除

    private String imageName;//图片名 Image904415391811925.jpg

    /**
     * Arguments map one to one onto fields in declaration order. Several neighbours share a type
     * (Long ids, long times), so swapping createTime and updaterTime still compiles and silently
     * stores wrong values.
     */
    public StoreImage(Long id, Long storeId, String url, String path, Long upLoader, long upLoaderTime, long createTime, Long creater, long updaterTime, Long updater, int deleteFlag, String imageName) {
        this.id = id;
        this.storeId = storeId;
        this.url = url;
        this.path = path;
        this.upLoader = upLoader;
        this.upLoaderTime = upLoaderTime;
        this.createTime = createTime;
        this.creater = creater;
        this.updaterTime = updaterTime;
        this.updater = updater;
        this.deleteFlag = deleteFlag;
        this.imageName = imageName;
    }

    /**
     * Leaves Long and String fields null and long or int fields 0, which makes deleteFlag 0 (not
     * deleted).
     */
    public StoreImage() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Long getUpLoader() {
        return upLoader;
    }

    public void setUpLoader(Long upLoader) {
        this.upLoader = upLoader;
    }

    public long getUpLoaderTime() {
        return upLoaderTime;
    }

    public void setUpLoaderTime(long upLoaderTime) {
        this.upLoaderTime = upLoaderTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Long getCreater() {
        return creater;
    }

    public void setCreater(Long creater) {
        this.creater = creater;
    }

    public long getUpdaterTime() {
        return updaterTime;
    }

    public void setUpdaterTime(long updaterTime) {
        this.updaterTime = updaterTime;
    }

    public Long getUpdater() {
        return updater;
    }

    public void setUpdater(Long updater) {
        this.updater = updater;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}
