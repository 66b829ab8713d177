/*
 * Holds one approval node: its name, an integer manual flag and a range string, each set and read
 * through plain accessors with no checks.
 */
package com.braretia.android.ui.pms.bean;

public class NextApprover {
    private String nodeName;
    /**
     * Defaults to 0 until set.
     */
    private int manualFlag;
    private String range;

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public int getManualFlag() {
        return manualFlag;
    }

    public void setManualFlag(int manualFlag) {
        this.manualFlag = manualFlag;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }
}
