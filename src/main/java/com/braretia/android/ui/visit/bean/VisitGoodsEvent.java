/*
 * Pairs a MipQqGoods with an int number. number starts at 0, and setNumber accepts any int,
 * negative values included.
 */
package com.braretia.android.ui.visit.bean;

import com.braretia.android.ui.check.body.MipQqGoods;

/**
 * 携带"MipQqGoods" 对象和它的number数量
 */

public class VisitGoodsEvent {
    private MipQqGoods qqGoods;
    private int number;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public MipQqGoods getQqGoods() {
        return qqGoods;
    }

    public void setQqGoods(MipQqGoods qqGoods) {
        this.qqGoods = qqGoods;
    }
}
