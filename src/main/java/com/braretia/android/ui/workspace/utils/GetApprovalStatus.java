/*
 * Maps integer approval states and priorities to colors, labels and a priority text view. The two
 * color tables do not agree code for code: state 2 is grey in getColor and green in
 * getApprovalListColor. Callers must therefore pick the table that matches the screen. Unknown
 * codes fall back to #C4C6C9 in both color tables and to "待提交" in status.
 */
package com.braretia.android.ui.workspace.utils;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.braretia.android.ui.workspace.model.ApprovalListNormalDto;

public class GetApprovalStatus {

    /**
     * Codes 6, 7 and any other code not listed here fall to the default grey; the same color as
     * code 0.
     */
    public static int getColor(int status) {
        switch (status) {
            case 0:
                return Color.parseColor("#C4C6C9");
            case 1:
                return Color.parseColor("#3db8c1");
            case 2:
                return Color.parseColor("#bfbfbf");
            case 3:
                return Color.parseColor("#f56a00");
            case 4:
                return Color.parseColor("#49a9ee");
            case 5:
                return Color.parseColor("#ED6D00");
            case 8:
                return Color.parseColor("#00a854");
            case 9:
                return Color.parseColor("#d9d9d9");
            default:
                return Color.parseColor("#C4C6C9");
        }
    }

    /**
     * 获取状态对应的颜色
     *
     * @param state
     * @return
     */
    public static int getApprovalListColor(int state) {
        // List colors cover codes 0 to 6 and 8 to 10; code 7 and any other unlisted code get the
        // default grey.
        switch (state) {
            case 0:
                return Color.parseColor("#C4C6C9");
            case 1: //审批中
                return Color.parseColor("#3db8c1");
            case 2://已通过
                return Color.parseColor("#00a854");
            case 3://驳回
                return Color.parseColor("#f56a00");
            case 4://归档中
                return Color.parseColor("#4FD9CD");
            case 5://已归档
                return Color.parseColor("#ED6D00");
            case 6://已撤销
                return Color.parseColor("#bfbfbf");
            case 8://已完成
                return Color.parseColor("#2782D7");
            case 9://已删除
                return Color.parseColor("#d9d9d9");
            case 10://驳回待申请人确认
                return Color.parseColor("#49a9ee");
            default:
                return Color.parseColor("#C4C6C9");
        }
    }

    /**
     * 等级
     *
     * @param item
     * @param priority
     */
    public static void setPriority(final ApprovalListNormalDto.RecordsBean item, final TextView priority) {
        // Priority 0 hides the label. Priorities 1, 2 and 3 show "!!!", "!!" and "!" in that
        // order. Any other value leaves the label visible with whatever text it already had, which
        // matters for recycled rows.
        if (item.getPriority() == 0) {
            priority.setVisibility(View.GONE);
        } else {
            priority.setVisibility(View.VISIBLE);
            switch (item.getPriority()) {
                case 0:
                    priority.setText("");
                    break;
                case 1:
                    priority.setText("!!!");
                    break;
                case 2:
                    priority.setText("!!");
                    break;
                case 3:
                    priority.setText("!");
                    break;
            }
        }
    }

    /**
     * 审批状态
     *
     * @param status
     */
    public static String status(final int status) {
        // The default branch means codes 6, 7 and 10, or any other code not listed here, read
        // "待提交" rather than "未知"; only -100 gives "未知".
        switch (status) {
            case -100:
                return "未知";
            case 0:
                return "草稿";
            case 1:
                return "审批中";
            case 2:
                return "已撤销";
            case 3:
                return "已拒绝";
            case 4:
                return "归档中";
            case 5:
                return "已归档";
            case 8:
                return "已完成";
            case 9:
                return "已删除";
            default:
                return "待提交";
        }
    }
}
