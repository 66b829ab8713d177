package com.braretia.android.ui.workspace.barige.dto;

public class SecondDataDto {
}
