package com.braretia.android.ui.workspace.approval.function;

/**
 * Bar colours of the account charts.
 */
public class ColorForm {

    public static final int[] MATERIAL_COLORS = {
            0xFF2ECC71, 0xFFF1C40F, 0xFFE74C3C, 0xFF3498DB, 0xFF9B59B6, 0xFF1ABC9C
    };
}
