/*
 * Binds TerminateExListDto items into rows of the fixed layout item_terminate_list. Each row shows
 * a name, exception type, time, remark and a horizontal strip of images. The strip is a nested
 * RecyclerView that gets a new CounterExceptionImageAdapter and layout manager on every bind that
 * has images. Tapping an image opens CheckImageActivity with the row's full list of paths and the
 * tapped one.
 */
package com.braretia.android.ui.check.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.check.activity.CheckImageActivity;
import com.braretia.android.ui.check.entity.TerminateExListDto;

import java.util.ArrayList;
import java.util.List;

public class TerminateExListAdapter extends BaseQuickAdapter<TerminateExListDto> {

    private TerminateExListAdapter.OnItemClickListener mOnItemClickListener = null;      //定义声明
    private Context mContext;      //上下文

    /**
     * The layoutResId argument is ignored; item_terminate_list is always used.
     */
    public TerminateExListAdapter(Context mContext, @LayoutRes int layoutResId, @Nullable List<TerminateExListDto> data) {
        super(R.layout.item_terminate_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, TerminateExListDto dto) {
        helper.setText(R.id.title_tv, dto.getName());
        helper.setText(R.id.type_tv, dto.getExType());
        helper.setText(R.id.time_tv, dto.getTime());
        helper.setText(R.id.m_product_tv, dto.getRemark());

        RecyclerView exception_rcv = helper.getView(R.id.exception_rcv);
        List<String> imgUrls = dto.getPath();
        // A null or empty path list hides the nested list. Otherwise it is shown and rebuilt,
        // because a recycled row may still hold the previous item's adapter.
        if(EmptyUtils.isNotEmpty(imgUrls)){
        exception_rcv.setVisibility(View.VISIBLE);
            CounterExceptionImageAdapter adapter = new CounterExceptionImageAdapter(mContext, R.layout.item_check_term_one, imgUrls );
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            exception_rcv.setLayoutManager(linearLayoutManager);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            exception_rcv.setAdapter(adapter);
            adapter.setOnItemClickListener(new CounterExceptionImageAdapter.OnItemClickListener() {

                @Override
                public void onClick(int position , String url) {
                    if(EmptyUtils.isNotEmpty(imgUrls)){
                        Intent intent = new Intent(mContext, CheckImageActivity.class);
                        // getPath must return an ArrayList, since this cast throws
                        // ClassCastException for any other List type.
                        ArrayList<String> imageids = (ArrayList<String>) imgUrls;
                        // "ids" carries every path of the row and "attid" the tapped one, so the
                        // viewer gets both the whole set and the chosen image.
                        intent.putStringArrayListExtra("ids",imageids);
                        intent.putExtra("attid",url);
                        mContext.startActivity(intent);
                    }else {
                        ToastUtils.showShort("该图片不可用");
                    }
                }
            });
        }else {
            exception_rcv.setVisibility(View.GONE);
        }

    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position); //声明了一个接口，将数据回调到主页面
    }

    public void setOnItemClickListener(TerminateExListAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;    //创建一个新的接口监听，将监听传递过来
    }
}
