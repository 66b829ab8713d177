// Replacement for com.qmuiteam.qmui.widget.dialog.QMUIDialogAction (served 2.x needs androidx): a dialog button.
package com.qmuiteam.qmui.widget.dialog;

public class QMUIDialogAction {

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    private final CharSequence mStr;
    private final ActionListener mOnClickListener;

    public QMUIDialogAction(CharSequence str, ActionListener onClickListener) {
        mStr = str;
        mOnClickListener = onClickListener;
    }

    public CharSequence getText() {
        return mStr;
    }

    void onClick(QMUIDialog dialog, int index) {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(dialog, index);
        }
    }
}
