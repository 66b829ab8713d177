package com.braretia.android.packet.response;

import com.braretia.android.packet.UserDto;
import java.util.List;

public class TransmitDepartmentEvent {
    private List<UserDto> userDto;

    public TransmitDepartmentEvent() {
    }

    public TransmitDepartmentEvent(List<UserDto> userDto) {
        this.userDto = userDto;
    }

    public List<UserDto> getUserDto() {
        return userDto;
    }

    public void setUserDto(List<UserDto> userDto) {
        this.userDto = userDto;
    }
}
