package com.braretia.android.ui.workspace.approval.adapter;

public class SortModel {
}
