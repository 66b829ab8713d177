package com.braretia.android.packet.response;

import com.braretia.android.packet.UserDto;
import java.util.List;

public class TransmitDepartmentEvent {
    private String userDto;

    public TransmitDepartmentEvent() {
    }

    public TransmitDepartmentEvent(List<UserDto> userDto) {
        this.userDto = userDto;
    }

    public String getUserDto() {
        return userDto;
    }

    public void setUserDto(String userDto) {
        this.userDto = userDto;
    }
}
