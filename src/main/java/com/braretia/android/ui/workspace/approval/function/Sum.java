package com.braretia.android.ui.workspace.approval.function;

import org.nutz.el.opt.RunMethod;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

/**
 * Form formula SUM(a, b, ...): the sum of its numeric arguments (lists are summed item by item);
 * empty or non-numeric values count as 0.
 */
public class Sum implements RunMethod {

    @Override
    public Object run(List<Object> fetchParam) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Object o : fetchParam) {
            sum = sum.add(toDecimal(o));
        }
        return sum;
    }

    static BigDecimal toDecimal(Object o) {
        if (o instanceof Collection) {
            BigDecimal sum = BigDecimal.ZERO;
            for (Object item : (Collection<?>) o) {
                sum = sum.add(toDecimal(item));
            }
            return sum;
        }
        if (o == null) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    @Override
    public String fetchSelf() {
        return "SUM";
    }
}
