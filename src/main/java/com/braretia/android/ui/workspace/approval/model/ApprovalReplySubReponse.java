package com.braretia.android.ui.workspace.approval.model;

/**
 * Answer to a reply: the new reply count.
 */
public class ApprovalReplySubReponse {
    private int replies;

    public int getReplies() {
        return replies;
    }

    public void setReplies(int replies) {
        this.replies = replies;
    }
}
