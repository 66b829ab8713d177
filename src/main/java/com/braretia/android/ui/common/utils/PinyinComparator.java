/*
 * Orders SortModel rows by sortLetters, with "@" first, "#" last and the rest by String.compareTo,
 * which groups rows sharing a letter as SortAdapter's headers require.
 */
package com.braretia.android.ui.common.utils;

import com.braretia.android.ui.widget.contactview.SortModel;

import java.util.Comparator;

public class PinyinComparator implements Comparator<SortModel> {
    @Override
    public int compare(SortModel o1, SortModel o2) {
        if(o1.getSortLetters().equals(o2.getSortLetters())){
            return 0;
        }else if(o1.getSortLetters().equals("@")|| o2.getSortLetters().equals("#")){
            return -1;
        }else if(o1.getSortLetters().equals("#")|| o2.getSortLetters().equals("@")){
            return 1;
        }else{
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
