/*
 * Loads per-employee visit counts, planned and real, for one calendar day, requested with the
 * logged-in staff id, and fills the caller's list, which a fragment adapter displays.
 * calendarDate2Long turns the chosen day into epoch seconds, and getsubList sends that with the
 * staff id to the visit service on an IO thread. On the main thread each response entry becomes a
 * SubEmpleeVisitBody, given name, avatar and position from the local contact repository. The
 * adapter refresh, empty view and spinner dismissal follow in onComplete or onError.
 */
package com.braretia.android.ui.visit.logic;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.api.VisitApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.Contact;
import com.braretia.android.db.repository.ContactRepository;
import com.braretia.android.db.repository.visit.VisitPlanRepository;
import com.braretia.android.db.repository.visit.VisitRecordRepository;
import com.braretia.android.ui.visit.adapter.SubVistFragmentAdapter;
import com.braretia.android.ui.visit.bean.SubEmpleeVisitBody;
import com.braretia.android.ui.visit.calander.model.CalendarDate;
import com.braretia.android.ui.visit.fragment.SubVisitFragment;
import com.braretia.android.ui.visit.response.SubListResponse;
import com.braretia.android.ui.workspace.approval.model.ErrorBodyResponse;
import com.braretia.android.ui.workspace.utils.ErrorHandler;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SubVisitLogic {
    private final VisitPlanRepository planRepository;
    private final VisitRecordRepository recordRepository;
    /**
     * Used in onNext to resolve each employee id to a local contact.
     */
    private final ContactRepository contactRepository;

    @Inject
    VisitApi visitApi;
    private Object subVisitData;

    /**
     * Injection runs first, so visitApi is set before the repositories are fetched.
     */
    public SubVisitLogic() {
        JtecApplication.getInstance().getAppComponent().injectSubVisitLogic(this);
        this.planRepository = VisitPlanRepository.getIntance();
        this.recordRepository = VisitRecordRepository.getIntance();
        this.contactRepository = ContactRepository.getInstance();
    }

    private void hideHud(KProgressHUD hud) {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
    }

    /**
     * Formats the date with toString, parses it with DAY_DT_FORMAT and divides its milliseconds by
     * 1000, so a day parsing to 86,400,000 ms yields 86,400; a null date yields 0.
     */
    public long calendarDate2Long(CalendarDate calendarDate) {
        long camalander = 0;
        if (EmptyUtils.isNotEmpty(calendarDate)) {
            Date date = TimeUtils.string2Date(calendarDate.toString(), DateTimeUtil.DAY_DT_FORMAT);
            camalander = TimeUtils.date2Millis(date);
        }
        return camalander / 1000;

    }

    public void getsubList(CalendarDate calendarDate, List<SubEmpleeVisitBody> empleeVisitBodyList, SubVistFragmentAdapter subVistFragmentAdapter,
                           SubVisitFragment subVisitFragment, KProgressHUD hud) {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        // The network check comes before clearing, so when offline the previous rows stay in the
        // list.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络连接失败，请检查网络连接是否连接");
            hideHud(hud);
            return;
        }
        // Cleared without notifying the adapter; the refresh comes later in onComplete or onError.
        if (EmptyUtils.isNotEmpty(empleeVisitBodyList)){
            empleeVisitBodyList.clear();
        }
        long staffId = JtecApplication.getInstance().getStaffId();
        // planTime is in seconds, because calendarDate2Long divides by 1000.
        long planTime = calendarDate2Long(calendarDate);
        visitApi.getsubList(staffId, planTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SubListResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<SubListResponse> subListResponses) {
                        if (EmptyUtils.isNotEmpty(subListResponses)) {
                            // Entries are not null-checked, and the service's real count is stored
                            // as the completed count.
                            for (int i = 0; i < subListResponses.size(); i++) {
                                SubListResponse subListResponse = subListResponses.get(i);
                                SubEmpleeVisitBody empleeVisitBody = new SubEmpleeVisitBody();
                                empleeVisitBody.setEmployeeId(subListResponse.getEmployeeId());
                                empleeVisitBody.setPlanCount(subListResponse.getPlanCount());
                                empleeVisitBody.setCompleteCount(subListResponse.getRealCount());
                                empleeVisitBody.setCreateTime(subListResponse.getCreateTime());
                                empleeVisitBody.setDay(subListResponse.getDay());
                                empleeVisitBody.setUpdater(subListResponse.getUpdater());
                                empleeVisitBody.setDeleteFlag(subListResponse.isDeleteFlag());
                                // A missing contact leaves name, avatar and position unset and
                                // shows a toast for that entry, yet the row is still added; a
                                // found contact is expected to have a user.
                                Contact contact = contactRepository.findByEmployeeId(subListResponse.getEmployeeId());
                                if (EmptyUtils.isNotEmpty(contact)){
                                    empleeVisitBody.setEmployeeName(contact.getUser().getName());
                                    empleeVisitBody.setImagePath(contact.getAvatar());
                                    empleeVisitBody.setOrganization(contact.getPosition());
                                }else {
                                    ToastUtils.showShort("请先同步通讯录数据");
                                }
                                empleeVisitBodyList.add(empleeVisitBody);
                            }
                        }
                    }

                    // Rows from an earlier onNext remain shown; a server message is toasted only
                    // when ErrorHandler yields a non-empty one.
                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        subVistFragmentAdapter.notifyDataSetChanged();
                        subVisitFragment.showEmptyView(EmptyUtils.isEmpty(empleeVisitBodyList));
                        ErrorBodyResponse errorBodyResponse = ErrorHandler.handle(e);
                        if (EmptyUtils.isNotEmpty(errorBodyResponse) && EmptyUtils.isNotEmpty(errorBodyResponse.getMessage())) {
                            ToastUtils.showShort(errorBodyResponse.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The adapter is refreshed before the empty view is chosen from the final
                        // list.
                        subVistFragmentAdapter.notifyDataSetChanged();
                        subVisitFragment.showEmptyView(EmptyUtils.isEmpty(empleeVisitBodyList));
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }
                });

    }

}
