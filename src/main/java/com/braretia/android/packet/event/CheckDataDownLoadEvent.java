/*
 * Mutable holder of a download flag and a string tag; the no-argument constructor leaves them
 * false and null until the setters run, while the other constructor sets both at once.
 */
package com.braretia.android.packet.event;

public class CheckDataDownLoadEvent
{
    private boolean isDown;
    private String dataTag;

    public CheckDataDownLoadEvent()
    {
    }

    public CheckDataDownLoadEvent(boolean isDown, String dataTag)
    {
        this.isDown = isDown;
        this.dataTag = dataTag;
    }

    public boolean isDown()
    {
        return isDown;
    }

    public void setDown(boolean down)
    {
        isDown = down;
    }

    public String getDataTag()
    {
        return dataTag;
    }

    public void setDataTag(String dataTag)
    {
        this.dataTag = dataTag;
    }
}
