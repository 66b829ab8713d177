/*
 * Lists the replies on one approval id and lets the current staff member delete the replies they
 * wrote. The id travels through the arguments bundle into initView. initView also registers the
 * fragment on the default EventBus, injects approvalApi and runs the first refreshFragment. A
 * refresh event triggers another load, and onDestroy unregisters from the bus. refreshFragment
 * calls toApprovalReponse with the fixed arguments 0 and 1000, rebuilds the adapter, and passes
 * the server total to the hosting ApprovalDetailsActivity. Tapping a reply goes through an author
 * check, a confirm dialog and a delete request, and a success reloads the list.
 */
package com.braretia.android.ui.workspace.approval.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.braretia.android.R;
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.packet.request.ApprovalReponseListDto;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.workspace.approval.activity.ApprovalDetailsActivity;
import com.braretia.android.ui.workspace.approval.adapter.ApprovalListReponseAdapter;
import com.braretia.android.ui.workspace.approval.model.ApprovalReplyReponse;
import com.braretia.android.ui.workspace.approval.model.ApprovalReponseListEvent;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApprovalResponseFragment extends BaseFragment {
    private static ApprovalResponseFragment fragment;
    private static final String ARG_ID = "approval_id";
    private String mId;

    /**
     * The id goes into the arguments bundle so initView can read it back, and it survives if the
     * system recreates the fragment.
     */
    public static ApprovalResponseFragment getInstance(String id) {
        if (fragment == null) {
            ApprovalResponseFragment newFragment = new ApprovalResponseFragment();
            Bundle args = new Bundle();
            args.putString(ARG_ID, id);
            newFragment.setArguments(args);
            return newFragment;
        } else {
            return fragment;
        }
    }

    private RecyclerView mRecyclerView;
    @Inject
    ApprovalApi approvalApi;
    private RelativeLayout emptyView;
    private KProgressHUD hud;

    @Override
    public int getMianLayout() {
        return R.layout.fragment_approval_response;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // With no arguments, mId stays null and both the list request and the delete request
        // receive null.
        if (getArguments() != null) {
            mId = getArguments().getString(ARG_ID);
        }
        // Paired with the unregister in onDestroy. EventBus rejects a second registration of the
        // same object, so this must run only once for each registration.
        EventBus.getDefault().register(this);
        // Injection must come before refreshFragment, which uses approvalApi.
        JtecApplication.getInstance().getAppComponent().injectApprovalResponseFragment(this);
        mRecyclerView = contentView.findViewById(R.id.recvclerView);
        emptyView = contentView.findViewById(R.id.empty_rl);
        refreshFragment();
    }


    /**
     * Runs on the main thread, so the reload starts from there. Events whose refresh flag is false
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadMessage(ApprovalReponseListEvent event) {
        if (event.isRefresh()) {
            refreshFragment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the default bus would keep a reference to the destroyed fragment and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    public void refreshFragment() {
        approvalApi.toApprovalReponse(0, 1000, mId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApprovalReplyReponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApprovalReplyReponse approvalList) {
                        List<ApprovalReponseListDto> list = approvalList.getData();
                        // A null or empty list shows the empty layout and is swapped for a new
                        // empty list. The adapter therefore always gets a list object, and old
                        // rows are cleared.
                        if (EmptyUtils.isEmpty(list)) {
                            emptyView.setVisibility(View.VISIBLE);
                            list = new ArrayList<>();
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                        setAdapter(list);
                        // The total is forwarded only when it is present. For example, a response
                        // with recordsTotal set still updates the host count even when its data is
                        // empty.
                        if (EmptyUtils.isNotEmpty(approvalList)) {
                            if (EmptyUtils.isNotEmpty(approvalList.getRecordsTotal())) {
                                // getActivity() returns null once the fragment is detached, and
                                // the NullPointerException that follows is caught so a late
                                // response does not crash. The host must be an
                                // ApprovalDetailsActivity for the cast to work.
                                try {
                                    ((ApprovalDetailsActivity) getActivity()).resetReponseCount(approvalList.getRecordsTotal());
                                } catch (NullPointerException e) {

                                }
                            }
                        }

                    }

                    // Load failures are ignored; the list, the empty layout and the count stay as
                    // they were.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setAdapter(List<ApprovalReponseListDto> approvalReponseListDtos) {
        // Each load builds a new adapter with its own click listener, so the listener always reads
        // items from the current adapter.
        ApprovalListReponseAdapter approvalListHistoryAdapter = new ApprovalListReponseAdapter(R.layout.item_approval_reponse, approvalReponseListDtos, getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setAdapter(approvalListHistoryAdapter);
        approvalListHistoryAdapter.setOnItemClickListener(new ApprovalListReponseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos, ApprovalReponseListDto reponseListDto) {
                // The item is read back from the adapter by position instead of taken from the
                // callback argument.
                ApprovalReponseListDto dto = approvalListHistoryAdapter.getItem(pos);
                // Tapping a reply that has no employee id does nothing.
                if (EmptyUtils.isNotEmpty(dto.getEmployeeId())) {
                    // A staff id of 0 ends the tap with no dialog and no message.
                    long staffLong = JtecApplication.getInstance().getStaffId();
                    if (staffLong == 0) {
                        return;
                    }
                    // The numeric staff id is compared with the reply's employee id as a string.
                    // For example, staff 42 matches only the exact string "42", not "042".
                    String staffId = String.valueOf(staffLong);
                    // Only the author of a reply may delete it
                    if (dto.getEmployeeId().equals(staffId)) {
                        // The first button only closes the dialog; the second one runs the delete.
                        StyledDialog.buildIosAlert("提示", "您确认要删除该回复吗?", new MyDialogListener() {
                            @Override
                            public void onFirst() {
                                StyledDialog.dismiss();
                            }

                            @Override
                            public void onSecond() {
                                // Any earlier HUD is closed before the field is overwritten, so no
                                // spinner is left on screen without a reference.
                                if (EmptyUtils.isNotEmpty(hud)) {
                                    hud.dismiss();
                                }
                                hud = KProgressHUD.create(getContext())
                                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                        .setLabel("删除中")
                                        .setSize(110, 110)
                                        .show();
                                // Sends both the reply id and the approval id, and the HUD is
                                // closed on either outcome.
                                approvalApi.deleteResApproval(dto.getId(), mId).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<Object>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(Object o) {
                                                if (EmptyUtils.isNotEmpty(hud)) {
                                                    hud.dismiss();
                                                }
                                                ToastUtils.showShort("删除成功");
                                                // After a success the list reloads, which also
                                                // refreshes the host count.
                                                refreshFragment();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                if (EmptyUtils.isNotEmpty(hud)) {
                                                    hud.dismiss();
                                                }
                                                // On failure the list is not reloaded, so the reply
                                                // stays visible.
                                                ToastUtils.showShort("删除失败");
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });

                            }
                        }).setMsgSize(18).setBtnSize(16).setBtnText(getString(R.string.cancle), getString(R.string.entify)).show();
                    } else {
                        // Replies by anyone else show a toast and no dialog.
                        ToastUtils.showShort("不能删除他人回复");
                    }
                }
            }


        });
    }

}
