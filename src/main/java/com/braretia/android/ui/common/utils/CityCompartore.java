/*
 * Orders CityBody by domain, with "@" first, "#" last and all others by String.compareTo.
 */
package com.braretia.android.ui.common.utils;

import com.braretia.android.ui.check.entity.CityBody;

import java.util.Comparator;

public class CityCompartore implements Comparator<CityBody> {
    @Override
    public int compare(CityBody o1, CityBody o2) {
        if(o1.getDomain().equals(o2.getDomain())){
            return 0;
        }else if(o1.getDomain().equals("@")|| o2.getDomain().equals("#")){
            // "@" on the left or "#" on the right puts o1 first; equal domains were settled above.
            return -1;
        }else if(o1.getDomain().equals("#")|| o2.getDomain().equals("@")){
            return 1;
        }else{
            return o1.getDomain().compareTo(o2.getDomain());
        }
    }
}
