/*
 * Holds one replies count as an int, which reads 0 when never set.
 */
package com.braretia.android.ui.workspace.approval.model;

public class ApprovalReplyDeleteReponse {
    private int replies;

    public int getReplies() {
        return replies;
    }

    public void setReplies(int replies) {
        this.replies = replies;
    }
}
