package com.braretia.android.ui.workspace.barige.dto;

public class AiOptionDto {

    public static class OptionsBean {
    }
}
