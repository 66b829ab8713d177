package com.braretia.android.ui.workspace.approval.function;

import org.nutz.el.opt.RunMethod;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Form formula WORKSHDURATION(start, end): hours from start to end, one decimal; empty when a
 * date is missing.
 */
public class WorkHour implements RunMethod {

    @Override
    public Object run(List<Object> fetchParam) {
        if (fetchParam.size() < 2) {
            return "";
        }
        Date start = DsysDiff.toDate(fetchParam.get(0));
        Date end = DsysDiff.toDate(fetchParam.get(1));
        if (start == null || end == null) {
            return "";
        }
        BigDecimal millis = BigDecimal.valueOf(end.getTime() - start.getTime());
        return millis.divide(BigDecimal.valueOf(60 * 60 * 1000L), 1, BigDecimal.ROUND_HALF_UP);
    }

    @Override
    public String fetchSelf() {
        return "WORKSHDURATION";
    }
}
