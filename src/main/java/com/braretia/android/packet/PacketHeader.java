package com.braretia.android.packet;

public class PacketHeader {

    public PacketHeader() {
    }
}
