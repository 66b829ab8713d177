package com.braretia.android.ui.visit.bean;

public class SubEmpleeVisitBody {
}
