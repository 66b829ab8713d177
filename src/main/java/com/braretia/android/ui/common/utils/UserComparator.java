/*
 * Sorts users by their domain string, with "@" first, "#" last and other domains in plain string
 * order. If either side has an empty domain, the pair counts as equal.
 */
package com.braretia.android.ui.common.utils;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.db.model.User;

import java.util.Comparator;

public class UserComparator implements Comparator<User> {

    @Override
    public int compare(User lhs, User rhs) {
        // Checked first, so a pair with an empty domain always returns 0 before any "@" or "#"
        // rule applies.
        if(EmptyUtils.isEmpty(lhs.getDomain()) || EmptyUtils.isEmpty(rhs.getDomain())){
            return 0;
        }
        if(StringUtils.equals(lhs.getDomain(), rhs.getDomain())){
            return 0;
        }
        // For example, lhs "A" and rhs "#" returns -1 here, so "A" sorts before "#". Likewise lhs
        // "@" against anything non-equal returns -1.
        if(StringUtils.equals(lhs.getDomain(),"@") || StringUtils.equals(rhs.getDomain(),"#")){
            return -1;
        }
        if(StringUtils.equals(lhs.getDomain(),"#") || StringUtils.equals(rhs.getDomain(),"@")){
            return 1;
        }
        // Both domains are already known to be non-empty at this point, so this falls through to
        // String.compareTo, e.g. "A" vs "B" gives a negative value.
        if(EmptyUtils.isNotEmpty(lhs.getDomain()) && EmptyUtils.isNotEmpty(rhs.getDomain())){
           return   lhs.getDomain().compareTo(rhs.getDomain());
        }
        return 0;
    }
}
