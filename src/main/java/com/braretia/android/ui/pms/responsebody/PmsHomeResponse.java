package com.braretia.android.ui.pms.responsebody;

public class PmsHomeResponse {
}
