/*
 * Declares a class with no fields or methods, so it holds no state.
 */
package com.braretia.android.job;

public class DataVersionSyncJob
{
}
