package com.braretia.android.db.model.check;

import java.io.Serializable;

public class ExamineGoodsAge implements Serializable {
    private static final long serialVersionUID = 1L;

    public ExamineGoodsAge() {
    }
}
