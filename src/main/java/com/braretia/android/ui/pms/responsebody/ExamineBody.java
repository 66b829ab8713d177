/*
 * Pairs an integer reviewed value with a time string; the field initializers make the no-arg
 * constructor yield 0 and "", so getTimeStr returns null only when null is passed in.
 */
package com.braretia.android.ui.pms.responsebody;

public class ExamineBody  {
    private int reviewed=0;
    private String timeStr="";
    public ExamineBody(){}
    public ExamineBody(int reviewed,String timeStr){
        this.reviewed=reviewed;
        this.timeStr=timeStr;
    }

    public int getReviewed() {
        return reviewed;
    }

    public void setReviewed(int reviewed) {
        this.reviewed = reviewed;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
