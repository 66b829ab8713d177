/*
 * Carries a final int inputType; @JSONCreator lets fastjson build it through the constructor,
 * binding the inputType key.
 */
package com.braretia.android.packet.request.message;

import com.alibaba.fastjson.annotation.JSONCreator;
import com.alibaba.fastjson.annotation.JSONField;

public class SendMessage {
    private final int inputType;

    @JSONCreator
    public SendMessage(@JSONField(name = "inputType") int inputType) {
        this.inputType = inputType;
    }

    public int getInputType() {
        return inputType;
    }
}
