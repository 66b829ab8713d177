/*
 * Four device kinds; their ordinals follow the declared order, from OA at 0 to ANDROID at 3.
 */
package com.braretia.android.packet.dict;

public enum Device
{
    OA, PC, IOS, ANDROID
}
