package com.braretia.android.api.response;

public class FileAttachmentDto {

    public FileAttachmentDto() {
    }
}
