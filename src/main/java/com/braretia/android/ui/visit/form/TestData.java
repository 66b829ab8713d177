/*
 * Fills an ActivityUiBody with hard-coded form layouts for several screens. Each test method sets
 * the screen title, the right-image and bottom-bar flags, then builds an ordered list of UiBody
 * entries whose uiType picks the widget kind, and hands that list to setUiBodies. Two helpers
 * return sample data: createRecycleView supplies the option strings used by test3, and
 * createPlanData returns two PlanInfo records. The methods share no state and each builds its own
 * new list, so they can be called in any order.
 */
package com.braretia.android.ui.visit.form;

import com.braretia.android.R;
import com.braretia.android.ui.visit.bean.ActivityUiBody;
import com.braretia.android.ui.visit.bean.UiBody;

import java.util.ArrayList;

/**
 * Holds no fields; every method works only on its argument or on objects it creates itself.
 */
public class TestData {
    /**
     * Builds three entries in order, with uiType 0, 1 and 2, ids 0 to 2 and widget names "1" to
     * "3", and hides both the right image and the bottom bar.
     */
    public void test1(ActivityUiBody activityUiBody) {
        ArrayList<UiBody> uiBodies = new ArrayList<>();
        activityUiBody.setActivityTitle("陈列检查");
        activityUiBody.setShowRightImage(false);
        activityUiBody.setShowBottomDistrbution(false);
        UiBody singleBody = new UiBody();
        singleBody.setTitle("店内是否有陈列");
        // Starts with no choice made; -1 is the same value UiListenerHelper stores when neither
        // the yes nor the no button is checked.
        singleBody.setCheckIndex(-1);
        singleBody.setUiType(0);
        singleBody.setId(0);
        singleBody.setWidgetName("1");

        UiBody imageBody = new UiBody();
        imageBody.setTitle("陈列情况拍照");
        imageBody.setUiType(1);
        imageBody.setId(1);
        imageBody.setWidgetName("2");

        UiBody edtBody = new UiBody();
        edtBody.setUiType(2);
        edtBody.setHint("请输入陈列比");
        edtBody.setTitle("陈列占比（%）");
        edtBody.setId(2);
        edtBody.setWidgetName("3");

        uiBodies.add(singleBody);
        uiBodies.add(imageBody);
        uiBodies.add(edtBody);
        activityUiBody.setUiBodies(uiBodies);
    }

    /**
     * Shows both the right image and the bottom bar, and builds one block of eight entries per
     * product, so the finished list holds 16 entries.
     */
    public void test2(ActivityUiBody activityUiBody) {
        ArrayList<UiBody> uiBodies = new ArrayList<>();
        activityUiBody.setActivityTitle("分销缺货");
        activityUiBody.setShowRightImage(true);
        activityUiBody.setRightImageResId(R.drawable.check_scan);
        activityUiBody.setImageTag(0);
        activityUiBody.setShowBottomDistrbution(true);

        // Runs for i = 0 and 1 only, so the two title branches cover every pass and no head entry
        // is left without a title.
        for (int i = 0; i < 2; i++) {
            UiBody headBody = new UiBody();
            if (i == 0) {
                headBody.setTitle("香瓜子防潮版");
            } else if (i == 1) {
                headBody.setTitle("奶瓜子防潮版");
            }
            headBody.setUiType(3);
            // Both products get the same weight, count and number; only the title and widget name
            // tell the two head entries apart.
            headBody.setWeight(90);
            headBody.setProductCount(30);
            headBody.setProductNumber(100136);
            // Gives "1" on the first pass and "2" on the second, so each head entry has its own
            // widget name.
            headBody.setWidgetName((i + 1) + "");

            UiBody layoutBody = new UiBody();
            layoutBody.setUiType(4);

            UiBody stockNumber = new UiBody();
            stockNumber.setUiType(2);
            stockNumber.setTitle("库存量");
            stockNumber.setHint("请输入库存量");

            UiBody price = new UiBody();
            price.setUiType(2);
            price.setTitle("价格");
            price.setHint("请输入商品价格");

            UiBody row = new UiBody();
            row.setUiType(2);
            row.setTitle("排面");
            row.setHint("请输入排面数");

            UiBody date = new UiBody();
            date.setUiType(2);
            date.setTitle("货龄");
            date.setHint("请输入生产日期");

            // Has an empty title and shares the widget name "nineImages" with the next entry, so
            // name lookups cannot tell these two apart.
            UiBody addImage = new UiBody();
            addImage.setTitle("");
            addImage.setUiType(1);
            addImage.setWidgetName("nineImages");

            UiBody image = new UiBody();
            image.setTitle("商品照片（1）");
            image.setUiType(1);
            image.setWidgetName("nineImages");
            // The add order below sets the on-screen order within each product block: head,
            // layout, four inputs, then the two image entries.
            uiBodies.add(headBody);
            uiBodies.add(layoutBody);
            uiBodies.add(stockNumber);
            uiBodies.add(price);
            uiBodies.add(row);
            uiBodies.add(date);
            uiBodies.add(addImage);
            uiBodies.add(image);

        }
        activityUiBody.setUiBodies(uiBodies);

    }

    /**
     * Returns a new list of four identical option strings on each call, so each caller can change
     * its copy without touching another's.
     */
    public ArrayList<String> createRecycleView() {
        ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            items.add("xxx选项");
        }
        return items;
    }

    /**
     * Builds 14 entries, each added right after it is built, so the list order matches the order
     * of the code; the bottom bar is hidden.
     */
    public void test3(ActivityUiBody activityUiBody) {
        ArrayList<UiBody> uiBodies = new ArrayList<>();
        activityUiBody.setActivityTitle("订单");
        activityUiBody.setShowRightImage(true);
        activityUiBody.setImageTag(1);
        activityUiBody.setRightImageResId(R.drawable.fx_bg_checkbox_blue);
        activityUiBody.setShowBottomDistrbution(false);

        UiBody shopBody = new UiBody();
        shopBody.setUiType(5);
        shopBody.setTitle("客户名称");
        shopBody.setShopName("明珠商店");
        uiBodies.add(shopBody);

        UiBody shopOrder = new UiBody();
        shopOrder.setUiType(6);
        shopOrder.setTitle("订单");
        shopOrder.setProductCount(1);
        uiBodies.add(shopOrder);

        UiBody textProducts = new UiBody();
        textProducts.setUiType(7);
        textProducts.setTitle("商品名称");
        textProducts.setProductName("商品XXX");
        uiBodies.add(textProducts);

        UiBody numberBody = new UiBody();
        numberBody.setUiType(2);
        numberBody.setTitle("数量");
        numberBody.setHint("请输入数量");
        uiBodies.add(numberBody);

        UiBody priceBody = new UiBody();
        priceBody.setUiType(2);
        priceBody.setTitle("单价");
        priceBody.setHint("请输入单价");

        uiBodies.add(priceBody);

        UiBody presentBody = new UiBody();
        presentBody.setUiType(7);
        presentBody.setTitle("赠品名称");
        presentBody.setProductName("商品XXX");

        uiBodies.add(presentBody);

        UiBody presentNumber = new UiBody();
        presentNumber.setUiType(2);
        presentNumber.setTitle("数量");
        presentNumber.setHint("请输入数量");
        uiBodies.add(presentNumber);

        UiBody addBody = new UiBody();
        addBody.setUiType(9);
        uiBodies.add(addBody);

        UiBody arriveBody = new UiBody();
        arriveBody.setUiType(12);
        arriveBody.setTitle("送货时间");
        arriveBody.setHint("选择日期");
        // Passes a color resource id; arriveBody and senderBody set top margins of 30 and 20, and
        // orderType sets none.
        arriveBody.setHintColor(R.color.gray3);
        arriveBody.setMarginTop(30);
        uiBodies.add(arriveBody);
        UiBody senderBody = new UiBody();
        senderBody.setUiType(12);
        senderBody.setTitle("配送人");
        senderBody.setHint("选择配送人");
        senderBody.setHintColor(R.color.gray3);
        senderBody.setMarginTop(20);
        uiBodies.add(senderBody);

        UiBody orderType = new UiBody();
        orderType.setUiType(12);
        orderType.setTitle("订单类型");
        orderType.setHint("请选择订单类型");
        orderType.setHintColor(R.color.gray3);
        uiBodies.add(orderType);

        UiBody infoBody = new UiBody();
        infoBody.setUiType(10);
        infoBody.setTitle("备注描述");
        infoBody.setHint("请输入备注描述");

        uiBodies.add(infoBody);

        UiBody checkBody = new UiBody();
        checkBody.setUiType(11);
        checkBody.setTitle("检查项目");
        uiBodies.add(checkBody);

        UiBody recycleBody = new UiBody();
        recycleBody.setUiType(8);
        // Attaches the four option strings from createRecycleView to the last entry.
        recycleBody.setRecycleCheckBoxLst(createRecycleView());
        uiBodies.add(recycleBody);
        activityUiBody.setUiBodies(uiBodies);
    }

    /**
     * Builds a list with a single uiType 15 entry that has no title or hint; all content for this
     * screen comes from that one entry.
     */
    public void test4(ActivityUiBody activityUiBody) {
        ArrayList<UiBody> uiBodies = new ArrayList<>();
        activityUiBody.setActivityTitle("下步计划");
        activityUiBody.setShowRightImage(true);
        activityUiBody.setRightImageResId(R.drawable.chat_btn_add_press);
        activityUiBody.setShowBottomDistrbution(false);
        activityUiBody.setImageTag(3);
        UiBody planBody = new UiBody();
        planBody.setUiType(15);

        uiBodies.add(planBody);

        activityUiBody.setUiBodies(uiBodies);
    }

    /**
     * Builds five entries, adding them only after all are built, in the order number, start, end,
     * result, image.
     */
    public void test5(ActivityUiBody activityUiBody) {
        ArrayList<UiBody> uiBodies = new ArrayList<>();
        activityUiBody.setImageTag(2);
        activityUiBody.setActivityTitle("促销提报");
        activityUiBody.setShowBottomDistrbution(false);
        activityUiBody.setShowRightImage(true);
        activityUiBody.setRightImageResId(R.drawable.beacon_upload_complete);

        UiBody numberBody = new UiBody();
        numberBody.setUiType(13);
        numberBody.setTitle("促销编号");
        numberBody.setHint("请输入促销编号");

        UiBody startTime = new UiBody();
        startTime.setUiType(12);
        startTime.setTitle("开始时间");
        startTime.setHint("请选择开始时间");

        UiBody endTime = new UiBody();
        endTime.setUiType(12);
        endTime.setTitle("结束时间");
        endTime.setHint("请选择结束时间");

        UiBody result = new UiBody();
        result.setUiType(12);
        result.setTitle("执行结果");
        result.setHint("已执行");

        UiBody imageBody = new UiBody();
        imageBody.setUiType(1);
        imageBody.setTitle("执行现场图片");

        uiBodies.add(numberBody);
        uiBodies.add(startTime);
        uiBodies.add(endTime);
        uiBodies.add(result);
        uiBodies.add(imageBody);

        activityUiBody.setUiBodies(uiBodies);
    }

    /**
     * Returns two records with the same text and time, whose planCount values are 1 and 2, in that
     * order.
     */
    public ArrayList<PlanInfo> createPlanData() {
        ArrayList<PlanInfo> infos = new ArrayList<>();
        PlanInfo mPlan = new PlanInfo();
        mPlan.setAuto("张三");
        mPlan.setPlan("如果你无法简洁的表达你的想法，那只说明你还不够了解他。" +
                "想这样的局域你看");
        mPlan.setTime("2017/11/03 11:36:26");
        mPlan.setPlanCount(1);

        PlanInfo mBPlan = new PlanInfo();
        mBPlan.setAuto("李四");
        mBPlan.setPlan("如果你无法简洁的表达你的想法，那只说明你还不够了解他。" +
                "想这样的局域你看");
        mBPlan.setTime("2017/11/03 11:36:26");
        mBPlan.setPlanCount(2);

        infos.add(mPlan);
        infos.add(mBPlan);
        return infos;
    }
}
