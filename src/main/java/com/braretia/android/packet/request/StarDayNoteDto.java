package com.braretia.android.packet.request;

public class StarDayNoteDto {

    public StarDayNoteDto() {
    }
}
