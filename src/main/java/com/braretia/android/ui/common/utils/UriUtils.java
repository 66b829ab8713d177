/*
 * Splits a URL query string into names mapped to their decoded values, keeping first-seen name
 * order and collecting repeated names into one list.
 */
package com.braretia.android.ui.common.utils;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class UriUtils {
    /*通过URI来获得请求参数*/
    public static Map<String, List<String>> splitQuery(String query) {
        if (StringUtils.isEmpty(query)) {
            return Collections.emptyMap();
        }

        final Map<String, List<String>> params = new LinkedHashMap<>();
        String name = null;
        String value;
        int i = 0;
        int index = 0;

        for (final String param : query.split("&")) {
            i = param.indexOf("=");
            // Only names before an "=" are URL-decoded; a part without "=" becomes a raw name.
            if (i > 0) {
                name = EncodeUtils.urlDecode(param.substring(0, i));
                index = i;
            } else {
                name = param;
            }

            if (!params.containsKey(name)) {
                params.put(name, new LinkedList<>());
            }

            // No "=" or nothing after it yields null, so "a=1&a=&b" maps a to [1, null] and b to
            // [null].
            value = i > 0 && param.length() > index + 1 ? EncodeUtils.urlDecode(param.substring(i + 1)) : null;
            params.get(name).add(value);
        }
        return params;
    }
}
