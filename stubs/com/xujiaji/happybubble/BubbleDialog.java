// Replacement for HappyBubble (not served): a dialog showing its content in a BubbleLayout beside the clicked view,
// the bubble's pointer towards that view.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BubbleDialog extends Dialog {

    public enum Position {
        LEFT, TOP, RIGHT, BOTTOM
    }

    public enum Auto {
        AROUND, UP_AND_DOWN, LEFT_AND_RIGHT
    }

    private BubbleLayout mBubbleLayout;
    private View mContentView;
    private View mClickedView;
    private Position mPosition = Position.TOP;
    private Auto mAuto;
    private boolean mThroughEvent;
    private boolean mCancelOnOutside = true;
    private boolean mCalBar;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BubbleDialog addContentView(View view) {
        mContentView = view;
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        mClickedView = view;
        return this;
    }

    public BubbleDialog setPosition(Position position) {
        if (position != null) {
            mPosition = position;
        }
        return this;
    }

    public BubbleDialog setTransParentBackground() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return this;
    }

    /** How the bubble may move when its side lacks room; null keeps the set position. */
    public BubbleDialog autoPosition(Auto auto) {
        mAuto = auto;
        return this;
    }

    /** Whether touches outside pass to the window below, and whether they close the bubble. */
    public BubbleDialog setThroughEvent(boolean through, boolean cancelOnOutside) {
        mThroughEvent = through;
        mCancelOnOutside = cancelOnOutside;
        setCanceledOnTouchOutside(cancelOnOutside);
        return this;
    }

    public BubbleDialog setBubbleLayout(BubbleLayout bubbleLayout) {
        mBubbleLayout = bubbleLayout;
        return this;
    }

    /** Whether the status bar height is taken off the clicked view's screen position. */
    public BubbleDialog calBar(boolean calBar) {
        mCalBar = calBar;
        return this;
    }

    @Override
    public void show() {
        if (mBubbleLayout == null) {
            mBubbleLayout = new BubbleLayout(getContext());
        }
        BubbleLayout.Look[] looks = {BubbleLayout.Look.RIGHT, BubbleLayout.Look.BOTTOM, BubbleLayout.Look.LEFT, BubbleLayout.Look.TOP};
        mBubbleLayout.setLook(looks[mPosition.ordinal()]);
        if (mContentView != null && mContentView.getParent() == null) {
            mBubbleLayout.addView(mContentView);
        }
        if (mBubbleLayout.getParent() == null) {
            setContentView(mBubbleLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        Window window = getWindow();
        if (window != null && mClickedView != null) {
            int[] location = new int[2];
            mClickedView.getLocationOnScreen(location);
            if (mCalBar) {
                int id = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
                location[1] -= id > 0 ? getContext().getResources().getDimensionPixelSize(id) : 0;
            }
            mBubbleLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int w = mBubbleLayout.getMeasuredWidth();
            int h = mBubbleLayout.getMeasuredHeight();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP | Gravity.LEFT;
            switch (mPosition) {
                case LEFT:
                    params.x = location[0] - w;
                    params.y = location[1];
                    break;
                case RIGHT:
                    params.x = location[0] + mClickedView.getWidth();
                    params.y = location[1];
                    break;
                case BOTTOM:
                    params.x = location[0];
                    params.y = location[1] + mClickedView.getHeight();
                    break;
                default:
                    params.x = location[0];
                    params.y = location[1] - h;
                    break;
            }
            if (mThroughEvent) {
                params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            }
            window.setAttributes(params);
        }
        super.show();
    }
}
