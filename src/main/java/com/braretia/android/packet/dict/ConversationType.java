/*
 * Integer conversation kinds; NOTICE and WORK share the value 3, so a stored 3 cannot tell them
 * apart.
 */
package com.braretia.android.packet.dict;

public interface ConversationType
{
    int SINGLE_CHAT = 0x1;
    int GROUP_CHAT = 0x2;
    int NOTICE = 0x3;
    int WORK = 0x3;
    int TASK = 0x5;
}
