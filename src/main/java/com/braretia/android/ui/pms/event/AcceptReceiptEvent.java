package com.braretia.android.ui.pms.event;

public class AcceptReceiptEvent {
}
