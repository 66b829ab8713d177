/*
 * Exposes the app's custom permission name as a compile-time string constant.
 */
package com.braretia.android;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.qqech.toaandroid.permission.JPUSH_MESSAGE";
  }
}
