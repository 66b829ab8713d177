package com.braretia.android.ui.workspace.approval.function;

import org.nutz.el.opt.RunMethod;

import java.math.BigDecimal;
import java.util.List;

/**
 * Form formula FIXED(number, digits): the number rounded half up to the given digits (2 when
 * absent).
 */
public class Fixed implements RunMethod {

    @Override
    public Object run(List<Object> fetchParam) {
        if (fetchParam.isEmpty()) {
            return BigDecimal.ZERO;
        }
        int digits = 2;
        if (fetchParam.size() > 1) {
            digits = Sum.toDecimal(fetchParam.get(1)).intValue();
        }
        return Sum.toDecimal(fetchParam.get(0)).setScale(digits, BigDecimal.ROUND_HALF_UP);
    }

    @Override
    public String fetchSelf() {
        return "FIXED";
    }
}
