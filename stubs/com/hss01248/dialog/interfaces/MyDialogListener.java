// Replacement for com.hss01248.dialog.interfaces.MyDialogListener (not served): button and choice callbacks.
package com.hss01248.dialog.interfaces;

import java.util.List;

public abstract class MyDialogListener {

    /** The first button (the first text of setBtnText, or the positive button). */
    public abstract void onFirst();

    /** The second button. */
    public abstract void onSecond();

    /** A multi-choice dialog was confirmed: the checked positions, their texts and every item's state. */
    public void onChoosen(List<Integer> selectedIndex, List<CharSequence> selectedStrs, boolean[] states) {
    }

    /** A single choice was picked. */
    public void onGetChoose(int position, CharSequence text) {
    }
}
