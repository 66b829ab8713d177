/*
 * Three integer group kinds, declared together on one line as 1, 2 and 3.
 */
package com.braretia.android.packet.dict;

public interface GroupType
{
    int NORMAL = 1, DEPARTMENT = 2, ENTERPRISE = 3;
}
