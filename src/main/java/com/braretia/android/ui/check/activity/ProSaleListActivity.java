/*
 * Lists the ExamineActivity records stored locally for one recId and lets the user open, add or
 * reset them. initGui reads recId from the intent, registers with EventBus and calls refresh.
 * refresh loads the rows from ExActRepository, maps each one to a ProSaleDto, and installs a fresh
 * ProSaleAdapter with tap and long-press handlers. A tap opens ProSaleFormActivity with the row's
 * values. A long press offers a reset that clears the row's status, images and attachments in the
 * background and then calls refresh again. A ProsaleListEvent with its refresh flag set also
 * triggers refresh, so other screens can ask this list to reload.
 */
package com.braretia.android.ui.check.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.repository.check.ExActImgRepository;
import com.braretia.android.db.repository.check.ExActRepository;
import com.braretia.android.db.repository.check.ExAttchmentRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.adapter.ProSaleAdapter;
import com.braretia.android.ui.check.body.ExamineActivity;
import com.braretia.android.ui.check.body.ExamineActivityImage;
import com.braretia.android.ui.check.entity.ProSaleDto;
import com.braretia.android.ui.check.entity.event.ProsaleListEvent;
import com.braretia.android.ui.manager.AppManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProSaleListActivity extends BaseActivity {

    @BindView(R.id.check_rcv)
    RecyclerView mRecyclerView;

    /**
     * Key passed in by the launching screen; it is 0 when the intent carries no "recId". Every
     * query and every screen started from here uses it.
     */
    private long recId;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyView;
    /**
     * Replaced on each refresh. The long-press reset reads items through this field, so it sees
     * the adapter that is current when the reset runs.
     */
    private ProSaleAdapter storeListAdapter;

    @OnClick(R.id.back_rl)
    public void back() {
        finish();
    }

    /**
     * Opens an empty form. The "id" extra here is the String "location3", while a row tap puts the
     * record's Long id under the same key, so the form receives either type under "id".
     */
    @OnClick(R.id.fir_list_add_tv)
    public void add() {
        Intent i = new Intent(ProSaleListActivity.this, ProSaleFormActivity.class);
        i.putExtra("id", "location3");
        i.putExtra("recId", recId);
        startActivity(i);
    }

    /**
     * Moves on to DisplayInfoActivity for the same recId. Unlike the preview screen, there is no
     * branch on a store flag.
     */
    @OnClick(R.id.next_rl)
    public void next() {
        startActivity(new Intent(ProSaleListActivity.this, DisplayInfoActivity.class)
                .putExtra("recId", recId));
    }

    /**
     * Delivered on the main thread, so refresh can touch views directly. Events whose refresh flag
     * is false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSelectEvent(ProsaleListEvent event) {
        if (EmptyUtils.isNotEmpty(event) && event.isRefresh()) {
            refresh();
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_pro_sale_list;
    }

    @Override
    protected void initGui() {
        // The registration check is there because EventBus throws when the same subscriber is
        // registered twice.
        AppManager.getInstance().addCheckActivity(ProSaleListActivity.this);
        if (!EventBus.getDefault().isRegistered(ProSaleListActivity.this)) {
            EventBus.getDefault().register(ProSaleListActivity.this);
        }

        recId = getIntent().getLongExtra("recId", 0);
        refresh();
    }

    /**
     * Rebuilds the whole list from the database each time. With no rows, it shows the empty view
     * and returns early.
     */
    private void refresh() {
        List<ExamineActivity> list = ExActRepository.getInstance().findAllByRecId(recId);
        if (EmptyUtils.isEmpty(list)) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        } else {
            emptyView.setVisibility(View.GONE);
        }
        List<ProSaleDto> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Null entries are skipped, but the row number still comes from the index in the
            // source list. With rows at indexes 0 and 2 and a null at 1, the numbers are "1" and
            // "3".
            if (!EmptyUtils.isEmpty(list.get(i))) {
                ExamineActivity examineActivity = list.get(i);

                ProSaleDto proSaleDto = new ProSaleDto();
                proSaleDto.setCode(examineActivity.getActivityCode());

                // createTime is treated as seconds and scaled to milliseconds for formatting, so
                // 1500 becomes 1500000 ms.
                proSaleDto.setTime(TimeUtils.millis2String(examineActivity.getCreateTime() * 1000L));
                proSaleDto.setStart(examineActivity.getStartDate());
                proSaleDto.setEnd(examineActivity.getEndDate());
                proSaleDto.setIntStatus(examineActivity.getStatus());

                // The id is copied only when present, leaving the DTO's id unset otherwise; the
                // reset path checks for that case.
                if (EmptyUtils.isNotEmpty(list.get(i).getId())) {
                    proSaleDto.setId(list.get(i).getId());
                }

                proSaleDto.setCost(examineActivity.getCompanyCost());

                proSaleDto.setNum("" + (i + 1));

                proSaleDto.setMark(list.get(i).getSituationReport());
                proSaleDto.setReport(examineActivity.getOfficeReport());

                list1.add(proSaleDto);
            }
        }
        // Each refresh creates a new adapter and new listeners instead of updating the old
        // adapter's data.
        storeListAdapter = new ProSaleAdapter(ProSaleListActivity.this, R.layout.pro_sale_list_layout, list1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(ProSaleListActivity.this));
        mRecyclerView.setAdapter(storeListAdapter);
        storeListAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes every field the form needs to show and edit this row, including its
                // status.
                ProSaleDto proSaleDto = storeListAdapter.getItem(position);
                Intent intent = new Intent(ProSaleListActivity.this, ProSaleFormActivity.class);
                intent.putExtra("recId", recId);
                intent.putExtra("code", proSaleDto.getCode());
                intent.putExtra("start", proSaleDto.getStart());
                intent.putExtra("end", proSaleDto.getEnd());
                intent.putExtra("mark", proSaleDto.getMark());
                intent.putExtra("id", proSaleDto.getId());
                intent.putExtra("report", proSaleDto.getReport());
                intent.putExtra("status", proSaleDto.getIntStatus());
                startActivity(intent);
            }
        });
        storeListAdapter.setOnRecyclerViewItemLongClickListener(new BaseQuickAdapter.OnRecyclerViewItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int position) {
                // Returning true marks the long press as handled.
                showListDialog(position);
                return true;
            }
        });
    }

    private void showListDialog(int position) {
        // The dialog has a single item, so the click handler below acts only on index 0.
        String[] items = {"重置该条记录"};
        AlertDialog.Builder listDialog =
                new AlertDialog.Builder(this);
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // Reset the record's status and remove its images and attachments off the main thread
                        Observable.create(new ObservableOnSubscribe<Object>() {
                            @Override
                            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                                ExActImgRepository exActImgRepository = ExActImgRepository.getInstance();
                                ExAttchmentRepository exAttchmentRepository = ExAttchmentRepository.getInstance();
                                // Runs on an io thread and reads the item by position from the
                                // current adapter.
                                ProSaleDto exAct = storeListAdapter.getItem(position);
                                if (EmptyUtils.isNotEmpty(exAct)) {
                                    // Only the in-memory row is changed here; refresh rebuilds the
                                    // shown list afterwards anyway.
                                    exAct.setIntStatus(0);
                                    Long actId = exAct.getId();
                                    if (EmptyUtils.isNotEmpty(actId)) {
                                        // Reloads the stored entity, so the status change is saved
                                        // through the repository and not taken from the DTO.
                                        ExamineActivity checkExAct = ExActRepository.getInstance().findById(actId);
                                        if (EmptyUtils.isNotEmpty(checkExAct)) {
                                            checkExAct.setStatus(0);
                                            ExActRepository.getInstance().saveExAct(checkExAct);
                                            List<ExamineActivityImage> exActImgs = exActImgRepository.findByActId(actId);
                                            if (EmptyUtils.isNotEmpty(exActImgs)) {
                                                // Attachments are deleted first because their ids
                                                // are read from the image rows; deleting the images
                                                // first would lose those ids.
                                                for (ExamineActivityImage exActImg : exActImgs) {
                                                    Long attchmentId = exActImg.getAttachmentId();
                                                    if (EmptyUtils.isNotEmpty(attchmentId)) {
                                                        exAttchmentRepository.deleteByAttId(attchmentId);
                                                    }
                                                }
                                                exActImgRepository.deleteMoreExActImg(exActImgs);
                                            }
                                        }
                                    }
                                }
                                // Emitted whether or not anything was found, so the success toast
                                // appears even when there was nothing to reset.
                                e.onNext(1);
                            }
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Object>() {
                                    // Called back on the main thread, where refresh can rebuild
                                    // the adapter and the toast can be shown.
                                    @Override
                                    public void accept(Object o) throws Exception {
                                        refresh();
                                        ToastUtils.showShort("重置成功");
                                    }
                                });
                        break;
                    default:
                        break;
                }
            }
        });
        listDialog.show();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
