/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.braretia.android.ui.check.body;

public class TestBody {

}
