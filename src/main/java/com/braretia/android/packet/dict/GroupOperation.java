/*
 * Integer codes for group operations, numbered 1 to 13 without gaps, with the last four written in
 * hexadecimal as 0xa to 0xd.
 */
package com.braretia.android.packet.dict;

public interface GroupOperation
{
    int CREATE = 1;
    int ADD = 2;
    int DELETE = 3;
    int QUIT = 4;
    int CHANGE = 5;
    int OUT = 6;
    int TRANS = 7;
    int NOTICE = 8;
    int CHANGE_APP = 9;
    int CHANGE_OWNER = 0xa;
    int OUT_GROUP = 0xb;
    int CREATE_APP = 0xc;
    int EDIT_APP = 0xd;
}
