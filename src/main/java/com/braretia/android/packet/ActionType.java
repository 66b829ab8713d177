/*
 * Integer action codes held as constants on an interface, so any class can read or implement them;
 * the hexadecimal values fall in bands, 0x64 to 0x76, 0xA0 to 0xAA, 0xC7 to 0xD4, 0x12C to 0x136
 * and 0x1F5 to 0x1FD, plus 0x190 and 0x384, beside the decimal 600, 605 and 666.
 */
package com.braretia.android.packet;

public interface ActionType
{

    int LOGIN = 0x64;
    int LOGOUT = 0x65;
    int USER_CONVERSATIONS = 0x66;
    int USER_GROUPS = 0x67;
    int CONTACT_REMARK = 0x68;
    int UPDATE_INFO = 0x69;
    int CHANGE_PSW = 0x6B;
    int IDENTIFY_PSW = 0x6A;
    int CONTACT_DETAIL = 0x6D;
    int NEW_DEVICE_LOGIN = 0x6C;
    int QR_PC_LOGIN = 0x6F;
    int USER_ORG_CONTACT = 0x73;
    int PERSON_MESSAGE_SETTING = 0x74;
    int PERSON_MESSAGE = 0x75;
    int OA_QR_LOGIN = 0x76;
    int PERSON_DETAILS = 0x71;
    int MESSAGE_TRANS = 0xCA;
    int MESSAGE_RECALL = 0xCB;
    int MESSAGE_DELETE = 0xC9;
    int MESSAGE = 0xC8;
    int LOGIN_STATUS = 0xC7;
    int OFFLINE_MESSAGE = 0xCC;
    int OFFLINE_RESPONSE = 0xCD;
    int GOOD_FIREND = 0xA0;
    int DECARE = 0xA3;
    int CANCLE_FRIEND = 0xA2;
    int ACCEPT = 0xA4;
    int START_VALIDATE = 0xA5;
    int STAR = 0xA6;
    int STAR_LIST = 0xA7;
    /**
     * Shares 0xA7 with STAR_LIST, so a switch over these codes can use only one of the two as a
     * case label, and a received 0xA7 cannot tell them apart.
     */
    int CONTACT_STAR = 0xA7;
    int SEARCH_FRIEND = 0xA9;
    int USR_DETAILS = 0xAA;
    int WORK_APP_LIST = 0x190;
    int CREATE_GROUP = 0x12C;
    int DISMISS_GROUP = 0x12D;
    int QUITE_GROUP = 0x12E;
    int ADD_USER_GROUP = 0x12F;
    int REMOVE_USER_GROUP = 0x130;
    int TRANS_GROUP = 0x131;
    int GROUP_DETAIL_UPDATE = 0x132;
    int GROUP_ANNOUNCE_UPDATE = 0x133;
    int GROUP_DETAIL = 0x134;
    int QR_CODE_INFO = 0x135;
    int QR_CODE_GROUP = 0x136;
    int AUTHROITY_APP = 666;
    int DATA_SYNC = 605;
    int HANDSHAKE = 600;

    int GC_MESSAGE = 0xD1;
    int MESSAGE_ACCEPT = 0xCF;
    int MESSAGE_COLLECT = 0xD0;
    int READ = 0xCE;
    int UNREAD_NUMBER = 0xD3;
    int WORK_ACK = 0xD4;
    int CONVERSATION_START = 0x1F5;
    int CONVERSATION_QUIT = 0x1F6;
    int MESSAGE_HISTORY = 0x1F9;
    int CANCLE_HISTORY = 0x1FB;
    int NO_DISTURBING = 0x384;
    int CONVERSATION_STICK = 0x1F8;
    int CONVERSATION_REMOVE = 0x1F7;
    int CONVERSATION_DISTURBING = 0x1FD;
    int EDIT_STATE = 0x1FA;
}
