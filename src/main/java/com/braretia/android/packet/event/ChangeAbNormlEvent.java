/*
 * Mutable holder of a refresh flag and two long ids, all set together by the single constructor
 * and each readable and replaceable through its own getter and setter. There is no no-argument
 * constructor, so all three values must be supplied when it is created.
 */
package com.braretia.android.packet.event;

public class ChangeAbNormlEvent
{
    private boolean refresh;
    private long normId;
    private long goodId;

    public ChangeAbNormlEvent(boolean refresh, long normId, long goodId)
    {
        this.refresh = refresh;
        this.normId = normId;
        this.goodId = goodId;
    }

    public boolean isRefresh()
    {
        return refresh;
    }

    public void setRefresh(boolean refresh)
    {
        this.refresh = refresh;
    }

    public long getNormId()
    {
        return normId;
    }

    public void setNormId(long normId)
    {
        this.normId = normId;
    }

    public long getGoodId()
    {
        return goodId;
    }

    public void setGoodId(long goodId)
    {
        this.goodId = goodId;
    }
}
