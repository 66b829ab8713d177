// Replacement for in.srain.cube.views.ptr.PtrDefaultHandler2 (the load-more handler, not in the served ultra-ptr
// 1.0.11): pull-down refreshes as PtrDefaultHandler does; pulling up at the end of the content loads more
// (PtrClassicFrameLayout calls onLoadMoreBegin).
package in.srain.cube.views.ptr;

import android.view.View;

public abstract class PtrDefaultHandler2 extends PtrDefaultHandler {

    public abstract void onLoadMoreBegin(PtrFrameLayout frame);

    /** True when the content cannot scroll further down, so a pull-up means "load more". */
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content) {
        return content != null && !content.canScrollVertically(1);
    }
}
