/*
 * Immutable text holder that fastjson builds through its @JSONCreator constructor, binding the
 * text key to the final field.
 */
package com.braretia.android.packet.request.message;

import com.alibaba.fastjson.annotation.JSONCreator;
import com.alibaba.fastjson.annotation.JSONField;

public class TextMessage {

    private final String text;

    @JSONCreator
    public TextMessage(@JSONField(name = "text") String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
