package com.braretia.android.ui.check.bean;

/**
 * Posted when the phone binding was confirmed with its code.
 */
public class CodeEvent {

    private boolean bind;

    public CodeEvent(boolean bind) {
        this.bind = bind;
    }

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }
}
