/*
 * Plain int codes for punch states, numbered 0 to 9, with the two serious variants at 8 and 9.
 */
package com.braretia.android.ui.workspace.punch.constant;

public interface PunchState {

    int NULL = 0;
    int MISSING_CARD = 1;
    int NORMAL = 2;
    int OUT = 3;
    int LATE = 4;
    int LEAVE = 5;
    int MINEAR = 6;
    int REST = 7;

    int SERIOUS_LATE = 8;
    int SERIOUS_LEAVE = 9;
}
