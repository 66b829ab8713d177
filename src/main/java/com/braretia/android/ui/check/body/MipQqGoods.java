package com.braretia.android.ui.check.body;

/**
 * A goods item (product) as kept in MIP_QQ_GOODS.
 */
public class MipQqGoods {

    private Long id;
    private double adviceBoxPrice;
    private double advicePrice;
    private String barCode;
    private Long categoryId;
    private String code;
    private int conversionRate;
    private long createTime;
    private Long creater;
    private int deleteFlag;
    private double distributionBoxPrice;
    private double distributionPrice;
    private String domain;
    private int estimateArrivalDays;
    private String goodsType;
    private double height;
    private double length;
    private String name;
    private String packages;
    private double quality;
    private String remark;
    private String reportCompany;
    private int returnFlag;
    private int saleFlag;
    private String shortName;
    private String singleUnit;
    private String spec;
    private int status;
    private int taxRate;
    private long updateTime;
    private Long updater;
    private double width;

    public MipQqGoods(Long id, double adviceBoxPrice, double advicePrice, String barCode, Long categoryId, String code, int conversionRate, long createTime, Long creater, int deleteFlag, double distributionBoxPrice, double distributionPrice, String domain, int estimateArrivalDays, String goodsType, double height, double length, String name, String packages, double quality, String remark, String reportCompany, int returnFlag, int saleFlag, String shortName, String singleUnit, String spec, int status, int taxRate, long updateTime, Long updater, double width) {
        this.id = id;
        this.adviceBoxPrice = adviceBoxPrice;
        this.advicePrice = advicePrice;
        this.barCode = barCode;
        this.categoryId = categoryId;
        this.code = code;
        this.conversionRate = conversionRate;
        this.createTime = createTime;
        this.creater = creater;
        this.deleteFlag = deleteFlag;
        this.distributionBoxPrice = distributionBoxPrice;
        this.distributionPrice = distributionPrice;
        this.domain = domain;
        this.estimateArrivalDays = estimateArrivalDays;
        this.goodsType = goodsType;
        this.height = height;
        this.length = length;
        this.name = name;
        this.packages = packages;
        this.quality = quality;
        this.remark = remark;
        this.reportCompany = reportCompany;
        this.returnFlag = returnFlag;
        this.saleFlag = saleFlag;
        this.shortName = shortName;
        this.singleUnit = singleUnit;
        this.spec = spec;
        this.status = status;
        this.taxRate = taxRate;
        this.updateTime = updateTime;
        this.updater = updater;
        this.width = width;
    }

    public MipQqGoods() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public double getAdviceBoxPrice() {
        return adviceBoxPrice;
    }

    public void setAdviceBoxPrice(double adviceBoxPrice) {
        this.adviceBoxPrice = adviceBoxPrice;
    }

    public double getAdvicePrice() {
        return advicePrice;
    }

    public void setAdvicePrice(double advicePrice) {
        this.advicePrice = advicePrice;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getConversionRate() {
        return conversionRate;
    }

    public void setConversionRate(int conversionRate) {
        this.conversionRate = conversionRate;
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

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public double getDistributionBoxPrice() {
        return distributionBoxPrice;
    }

    public void setDistributionBoxPrice(double distributionBoxPrice) {
        this.distributionBoxPrice = distributionBoxPrice;
    }

    public double getDistributionPrice() {
        return distributionPrice;
    }

    public void setDistributionPrice(double distributionPrice) {
        this.distributionPrice = distributionPrice;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public int getEstimateArrivalDays() {
        return estimateArrivalDays;
    }

    public void setEstimateArrivalDays(int estimateArrivalDays) {
        this.estimateArrivalDays = estimateArrivalDays;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public double getQuality() {
        return quality;
    }

    public void setQuality(double quality) {
        this.quality = quality;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReportCompany() {
        return reportCompany;
    }

    public void setReportCompany(String reportCompany) {
        this.reportCompany = reportCompany;
    }

    public int getReturnFlag() {
        return returnFlag;
    }

    public void setReturnFlag(int returnFlag) {
        this.returnFlag = returnFlag;
    }

    public int getSaleFlag() {
        return saleFlag;
    }

    public void setSaleFlag(int saleFlag) {
        this.saleFlag = saleFlag;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getSingleUnit() {
        return singleUnit;
    }

    public void setSingleUnit(String singleUnit) {
        this.singleUnit = singleUnit;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(int taxRate) {
        this.taxRate = taxRate;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public Long getUpdater() {
        return updater;
    }

    public void setUpdater(Long updater) {
        this.updater = updater;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

}
