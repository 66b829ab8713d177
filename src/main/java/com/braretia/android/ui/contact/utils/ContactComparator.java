/*
 * Orders contacts by their sort letters, placing "@" first, "#" last and every other value in
 * String order.
 */
package com.braretia.android.ui.contact.utils;

import com.braretia.android.ui.contact.bean.table.DBContactInformation;

import java.util.Comparator;

public class ContactComparator implements Comparator<DBContactInformation> {
    @Override
    public int compare(DBContactInformation o1, DBContactInformation o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        }
        // The "@"-left or "#"-right test runs before its mirror, e.g. "@" vs "B" gives -1, "B" vs
        // "#" gives -1 and "#" vs "A" gives 1.
        if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
