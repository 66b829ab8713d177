/*
 * Two public fields, a description string and a list of child strings, both null until assigned.
 */
package com.braretia.android.ui.check.entity;

import java.util.List;

public class FilterType {

    public String desc ;

    public List<String> child ;

}
