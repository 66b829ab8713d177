package com.braretia.android.ui.workspace.approval.function;

import com.blankj.utilcode.util.TimeUtils;

import org.nutz.el.opt.RunMethod;

import java.util.Date;
import java.util.List;

/**
 * Form formula WEEKDAY(date): the day of the week of a date (Date or "yyyy-MM-dd" text), e.g. "星期一";
 * empty when there is no date.
 */
public class Week implements RunMethod {

    @Override
    public Object run(List<Object> fetchParam) {
        if (fetchParam.isEmpty()) {
            return "";
        }
        Date date = DsysDiff.toDate(fetchParam.get(0));
        if (date == null) {
            return "";
        }
        return TimeUtils.getChineseWeek(date);
    }

    @Override
    public String fetchSelf() {
        return "WEEKDAY";
    }
}
