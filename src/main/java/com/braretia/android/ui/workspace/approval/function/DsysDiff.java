package com.braretia.android.ui.workspace.approval.function;

import com.blankj.utilcode.util.TimeUtils;
import com.braretia.android.util.DateTimeUtil;

import org.nutz.el.opt.RunMethod;

import java.util.Date;
import java.util.List;

/**
 * Form formula DAYSDIFF(start, end): whole days from start to end (Date or "yyyy-MM-dd" text); empty
 * when a date is missing.
 */
public class DsysDiff implements RunMethod {

    @Override
    public Object run(List<Object> fetchParam) {
        if (fetchParam.size() < 2) {
            return "";
        }
        Date start = toDate(fetchParam.get(0));
        Date end = toDate(fetchParam.get(1));
        if (start == null || end == null) {
            return "";
        }
        return (end.getTime() - start.getTime()) / (24 * 60 * 60 * 1000L);
    }

    static Date toDate(Object o) {
        if (o instanceof Date) {
            return (Date) o;
        }
        if (o == null || String.valueOf(o).trim().isEmpty()) {
            return null;
        }
        return TimeUtils.string2Date(String.valueOf(o).trim(), DateTimeUtil.DAY_DT_FORMAT);
    }

    @Override
    public String fetchSelf() {
        return "DAYSDIFF";
    }
}
