package com.braretia.android.ui.pms.responsebody;

public class TransferDetailsResponse {

    public static class PmsAppTransferActivityVosBean {
    }

    public static class PmsAppTransferSalesmanListVosBean {
    }
}
