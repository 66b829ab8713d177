/*
 * Wraps an ActivityArrangeResponse as a section-list entry: one constructor makes a header row
 * with a title string, the other a content row holding one response.
 */
package com.braretia.android.ui.pms.bean;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.braretia.android.ui.pms.responsebody.ActivityArrangeResponse;

public class ActivityArrangeSection extends SectionEntity<ActivityArrangeResponse> {
    public ActivityArrangeSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ActivityArrangeSection(ActivityArrangeResponse activityArrangeResponse) {
        super(activityArrangeResponse);
    }
}
