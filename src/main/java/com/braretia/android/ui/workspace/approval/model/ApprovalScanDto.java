/*
 * Pairs a resule string with a TagBody value. The only constructor takes both, so there is no way
 * to build an instance without arguments.
 */
package com.braretia.android.ui.workspace.approval.model;

public class ApprovalScanDto {

    private String resule;
    private TagBody tagBody;

    public TagBody getTagBody() {
        return tagBody;
    }

    public void setTagBody(TagBody tagBody) {
        this.tagBody = tagBody;
    }

    public ApprovalScanDto(String resule, TagBody tagBody) {
        this.resule = resule;
        this.tagBody = tagBody;
    }

    public String getResule() {
        return resule;
    }

    public void setResule(String resule) {
        this.resule = resule;
    }
}
