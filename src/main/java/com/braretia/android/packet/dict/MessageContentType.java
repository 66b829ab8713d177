/*
 * Integer content-type codes for messages; the values 8, 12 and 15 to 19 are not used, and
 * APP_WORK at 13 is declared after UNKNOW at 14.
 */
package com.braretia.android.packet.dict;

public interface MessageContentType
{

    int TEXT = 1;
    int IMAGE = 2;
    int VOICE = 3;
    int LOCATION = 4;
    int CARD = 5;
    int FILE = 6;
    int VIDEO = 7;
    int TASK = 9;
    int GROUP_TIP = 10;
    int MESSAGE_READ = 11;
    int UNKNOW = 14;
    int APP_WORK = 13;

    int NOTICE=20;
    int GCMESSAGE = 21;
}
