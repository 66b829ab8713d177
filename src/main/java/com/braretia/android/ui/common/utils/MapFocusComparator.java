/*
 * Orders maps by their "type" value in descending string order; when either map lacks a non-empty
 * "type", the two compare as equal.
 */
package com.braretia.android.ui.common.utils;

import com.blankj.utilcode.util.EmptyUtils;

import java.util.Comparator;
import java.util.Map;

public class MapFocusComparator implements Comparator<Map<String, String>> {
    @Override
    public int compare(Map<String, String> o1, Map<String, String> o2) {
        if (EmptyUtils.isNotEmpty(o1.get("type"))&&EmptyUtils.isNotEmpty(o2.get("type"))){
         return o2.get("type").compareTo(o1.get("type"));
        }
        return 0;
    }
}
