package com.braretia.android.ui.common.utils;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.ui.widget.contactview.SortModel;

import java.util.Comparator;

/**
 * Same "@" first, "#" last order as CityCompartore, but it is null-safe: empty or null domains
 * compare equal to each other and sort right after "@".
 */
public class DomainComparator implements Comparator<SortModel> {
    @Override
    public int compare(SortModel o1, SortModel o2) {
        if(StringUtils.equals(o1.getDomain(),o2.getDomain())){
            return 0;
        }else if(StringUtils.equals(o1.getDomain(),"@")|| StringUtils.equals(o2.getDomain(),"#")){
            return -1;
        }else if(StringUtils.equals(o1.getDomain(),"#")|| StringUtils.equals(o2.getDomain(),"@")){
            return 1;
        }else if(EmptyUtils.isNotEmpty(o1.getDomain())&&EmptyUtils.isNotEmpty(o2.getDomain())){
            return o1.getDomain().compareTo(o2.getDomain());
        }
        // Empty or null domains compare as equal to each other and sort before other non-"@" domains.
        return Boolean.compare(EmptyUtils.isNotEmpty(o1.getDomain()), EmptyUtils.isNotEmpty(o2.getDomain()));
    }
}
