package com.braretia.android.ui.workspace.approval.function;

public class ColorForm {
}
