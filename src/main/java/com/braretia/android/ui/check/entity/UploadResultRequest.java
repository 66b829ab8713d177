package com.braretia.android.ui.check.entity;

/**
 *  提交审核单的结果参数封装bean
 *
 *  重新上传参数封装
 */

public class UploadResultRequest {
}
