package com.braretia.android.ui.pms.event;

/**
 * Posted after a promoter review: the row position in the examine list and the new review status.
 */
public class RefreshPromoterExamineEvent {
    private int position;
    private int status;

    public RefreshPromoterExamineEvent(int position, int status) {
        this.position = position;
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public int getStatus() {
        return status;
    }
}
