/*
 * Binds outsourced staff rows with company and mobile, province and city, a role label, the
 * account and the status text.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.OutsourceSalemanDto;

import java.util.List;

public class OutsourcSalemanAdapter extends BaseQuickAdapter<OutsourceSalemanDto> {

    private Context context;

    public OutsourcSalemanAdapter(Context context,List<OutsourceSalemanDto> dataList) {
        super(R.layout.item_outsoure_saleman, dataList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, OutsourceSalemanDto data) {
        // Company and mobile are separated by three spaces, and province and city by a hyphen. An
        // SR code equal to "out" gives the promoter label; any other code gives the supervisor
        // label.
        holder
                .setText(R.id.company_tv,data.getCompanyName()+"   "+data.getMobile())
                .setText(R.id.address,data.getProvinceName()+"-"+data.getCityName())
                .setText(R.id.srcode, StringUtils.equals("out",data.getSrCode())?"外包促销员":"外包督导")
                .setText(R.id.account,data.getAccount())
                .setText(R.id.item_status,""+data.getStatusStr());
    }
}
