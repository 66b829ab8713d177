package com.braretia.android.ui.pms.requestBody;

public class ConfirmTransferRequest {
}
