/*
 * Two string role codes and one integer role flag, held as interface constants.
 */
package com.braretia.android.packet;

public interface RoleCode
{
    String CHECK_ROLE = "A001";
    String OTHERS = "others";
    int ASSIST = 1;
}
