/*
 * Shows a dialog with a title, a single-choice list of NextApprovalPerson rows and yes/no buttons.
 * Callers set the title, button texts and listeners before the dialog is created, and onCreate
 * inflates the layout, binds the views and applies those stored values in initData. setNewData
 * adds rows to showList, the same list the adapter reads. A row tap keeps at most one row selected
 * by rewriting the selected flag on the items. Button clicks only forward to the listeners, and
 * the dialog does not dismiss itself here.
 */
package com.braretia.android.ui.pms.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.ui.pms.adapter.ListDialogAdapter;
import com.braretia.android.ui.pms.bean.NextApprovalPerson;
import com.braretia.android.ui.visit.base.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ListDialog extends Dialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no)
    Button no;
    @BindView(R.id.yes)
    Button yes;
    private String yesStr;
    private String noStr;
    private String titleStr;
    private Context context;
    private ListDialogAdapter adapter;
    /**
     * Shared with the adapter, so changes to it show after notifyDataSetChanged without giving the
     * adapter a new list.
     */
    private List<NextApprovalPerson> showList = new ArrayList<>();

    private onNoOnclickListener noOnclickListener;//取消按钮被点击了的监听器
    private onYesOnclickListener yesOnclickListener;//确定按钮被点击了的监听器

    /**
     * 设置取消按钮的显示内容和监听
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        // A null text keeps the earlier value, or the layout's own text if none was set, while the
        // listener is always replaced, even by null.
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    /**
     * 设置确定按钮的显示内容和监听
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    /**
     * Only stored; it reaches the view in initData, so a call after the dialog is created does not
     * change the shown title.
     */
    public void setTitle(String str) {
        titleStr = str;
    }


    public ListDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set on the window, and ButterKnife binds against this inflated view
        // rather than the decor view.
        View view = View.inflate(context, R.layout.list_dialog, null);
        getWindow().setContentView(view);
        ButterKnife.bind(this, view);//绑定ButterKnife
        initData();
    }

    private void initData() {
        if (titleStr != null) {
            title.setText(titleStr);
        }
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
        RelativeLayout emptyView = (RelativeLayout) View.inflate(context, R.layout.pms_empty_view, null);
        emptyView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter = new ListDialogAdapter(showList);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Every row is cleared first, so the toggle below always sees false: the tapped
                // row ends up selected, and tapping it again keeps it selected.
                for (int j = 0; j < showList.size(); j++) {
                    showList.get(j).setSelected(false);
                }
                showList.get(i).setSelected(!showList.get(i).isSelected());
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        // The adapter shows this empty view while showList has no rows.
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Must run after the dialog is created, because adapter is only set in initData. New rows are
     * appended to those already present, and a null or empty list adds nothing but still redraws.
     */
    public void setNewData(List<NextApprovalPerson> mList) {
        if (EmptyUtils.isNotEmpty(mList)) {
            showList.addAll(mList);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * 点击监听
     */
    @OnClick({R.id.no, R.id.yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no:
                // A button with no listener set does nothing when clicked.
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
                break;
            case R.id.yes:
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
                break;
            default:
                break;
        }
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }
}
