/*
 * Entry for the sectioned work-app list that SectionAdapter binds. It is either a header row with
 * title text and a more flag, or an item row holding a WorkApp.
 */
package com.braretia.android.ui.my.entity;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.braretia.android.db.model.WorkApp;

public class MySection extends SectionEntity<WorkApp> {

    /**
     * Set only by the header constructor or setMore; item rows keep false.
     */
    private boolean isMore;

    public MySection(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
        this.isMore = isMore;
    }

    public MySection(WorkApp workApp) {
        super(workApp);
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

}
