package com.braretia.android.ui.check.map.model;

public class PoiDto {
}
