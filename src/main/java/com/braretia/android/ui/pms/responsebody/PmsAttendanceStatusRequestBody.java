package com.braretia.android.ui.pms.responsebody;

public class PmsAttendanceStatusRequestBody {
}
