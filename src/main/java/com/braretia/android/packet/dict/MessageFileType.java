/*
 * Integer file-type codes numbered 1 to 20 without gaps, assigned in the alphabetical order of the
 * constant names.
 */
package com.braretia.android.packet.dict;

public interface MessageFileType
{
    int AI = 1;
    int AUDIO = 2;
    int DEFAULT = 3;
    int EXCEL = 4;
    int KEY = 5;
    int MAIL = 6;
    int NUMBERS = 7;
    int PAGE = 8;
    int PDF = 9;
    int PIC = 10;
    int PPT = 11;
    int PSD = 12;
    int RAR = 13;
    int SHARE = 14;
    int SKETCH = 15;
    int TXT = 16;
    int VIDEO = 17;
    int VIDEOTMP = 18;
    int WORD = 19;
    int ZIP = 20;
}
