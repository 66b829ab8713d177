// Replacement for in.srain.cube.views.ptr.PtrClassicFrameLayout: as the served 1.0.11 class (the classic header), and
// a pull-up at the end of the content hands a PtrDefaultHandler2 its onLoadMoreBegin, which the served class lacks.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class PtrClassicFrameLayout extends PtrFrameLayout {

    private PtrClassicDefaultHeader mPtrClassicHeader;
    private PtrHandler mHandler;
    private final int mTouchSlop;
    private float mDownY;
    private boolean mLoadMoreFired;

    public PtrClassicFrameLayout(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        initViews();
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        initViews();
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        initViews();
    }

    private void initViews() {
        mPtrClassicHeader = new PtrClassicDefaultHeader(getContext());
        setHeaderView(mPtrClassicHeader);
        addPtrUIHandler(mPtrClassicHeader);
    }

    public PtrClassicDefaultHeader getHeader() {
        return mPtrClassicHeader;
    }

    public void setLastUpdateTimeKey(String key) {
        if (mPtrClassicHeader != null) {
            mPtrClassicHeader.setLastUpdateTimeKey(key);
        }
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        if (mPtrClassicHeader != null) {
            mPtrClassicHeader.setLastUpdateTimeRelateObject(object);
        }
    }

    @Override
    public void setPtrHandler(PtrHandler ptrHandler) {
        super.setPtrHandler(ptrHandler);
        mHandler = ptrHandler;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = e.getY();
                mLoadMoreFired = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mLoadMoreFired && mDownY - e.getY() > mTouchSlop && !isRefreshing()
                        && mHandler instanceof PtrDefaultHandler2
                        && ((PtrDefaultHandler2) mHandler).checkCanDoLoadMore(this, getContentView())) {
                    mLoadMoreFired = true;
                    ((PtrDefaultHandler2) mHandler).onLoadMoreBegin(this);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(e);
    }
}
