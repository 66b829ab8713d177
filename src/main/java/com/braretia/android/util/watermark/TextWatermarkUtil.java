package com.braretia.android.util.watermark;

public class TextWatermarkUtil {

    public TextWatermarkUtil() {
    }
}
