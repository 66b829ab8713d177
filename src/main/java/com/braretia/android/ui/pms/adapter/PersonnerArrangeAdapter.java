/*
 * Binds rows of arranged staff, each with a delete button, an add-time button and a horizontal
 * list of arranged dates shown by AddTimeAdapter. Row deletion and date picking are handed to
 * listeners that the host registers. Deleting a single date is done here through a PmsApi call,
 * after which the row's date list, and for levels 2 and 3 the host's level-time set, are updated.
 * setStoreCode and setActivityId must be called before any date deletion, because both values are
 * sent with the request.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.pms.activity.PersonnelArrangeActivity;
import com.braretia.android.ui.pms.bean.PersonnerArrangeDto;
import com.braretia.android.ui.pms.requestBody.DelSalesMan;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PersonnerArrangeAdapter extends BaseQuickAdapter<PersonnerArrangeDto> {

    private Context context;
    private OnClickDelListener delListener;
    private LinearLayoutManager manager;
    /**
     * Reference time in milliseconds; a date can only be deleted when it parses to a value at or
     * after this one.
     */
    private long today;
    private OnClickAddTimeListener listener;
    private KProgressHUD hud;
    @Inject
    PmsApi pmsApi;
    private String activityId;
    private String storeCode;
    /**
     * Activity status; the values 3 and 4 block date deletion in every row.
     */
    private int status;

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public PersonnerArrangeAdapter(Context context,List<PersonnerArrangeDto> dataList,long today,int status) {
        super(R.layout.item_personner_arrange, dataList);
        this.context = context;
        this.today=today;
        this.status=status;
        // Injection happens in the constructor, so pmsApi is ready before any bind can trigger a
        // deletion.
        JtecApplication.getInstance().getAppComponent().injecPersonnerArrangeAdapter(this);
        initHUd();
    }

    /**
     * The user cannot cancel the spinner; it is dismissed only in the request's onError or
     * onComplete.
     */
    private void initHUd() {
        hud= KProgressHUD.create(context).setSize(120,120)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中")
                .setCancellable(false);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PersonnerArrangeDto data) {
       final List<String> timeDatas = data.getTimeDatas();
        // A new AddTimeAdapter is built on every bind over the item's own date list, so removals
        // made later act on the DTO's list itself.
        final AddTimeAdapter timeAdapter = new AddTimeAdapter(context,timeDatas);
        baseViewHolder
                .setOnClickListener(R.id.item_personner_arrange_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(EmptyUtils.isNotEmpty(delListener)){
                            // The layout position is read at click time rather than bind time, so
                            // it stays correct after rows shift.
                            delListener.clickDel(baseViewHolder.getLayoutPosition());
                        }
                    }
                } )
                .setText(R.id.spinner_tv,data.getName());

        baseViewHolder.setOnClickListener(R.id.add_time, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(EmptyUtils.isNotEmpty(listener)){
                    listener.showTimePickerView(baseViewHolder.getLayoutPosition(),timeAdapter);
                }
            }
        });

        timeAdapter.setOnClickDelDate(new AddTimeAdapter.OnClickDelDate() {
            @Override
            public void onClickDelTime(int position) {
                if(status==3||status==4){
                   ToastUtils.showLong("已完成和已结束不可以编辑");
                   return;
                }
                if(EmptyUtils.isEmpty(timeDatas)){
                   return;
                }
                String seleMillisStr = timeDatas.get(position);
                long seleMillis = TimeUtils.string2Millis(seleMillisStr, DateTimeUtil.DAY_DT_FORMAT);
                // The stored date string is parsed with the day format. A date whose millis equal
                // today passes, while any earlier date shows the refusal toast and sends no
                // request.
                if(today<=seleMillis){
                    deleSaleman(data.getOpenId(),position,timeDatas,timeAdapter,data);
                }else{
                    ToastUtils.showLong("不可删除之前日期数据");
                }

            }
        });

       RecyclerView recyclerView = baseViewHolder.getView(R.id.addtime_recycleView);
       manager = new LinearLayoutManager(context);
       manager.setOrientation(LinearLayoutManager.HORIZONTAL);
       recyclerView.setLayoutManager(manager);
       recyclerView.setAdapter(timeAdapter);
    }

    /**
     * Sends a deletion for one date of one person: the open id, store code and activity id, plus a
     * one-element list holding the date at position. The HUD is shown first. On status 200 the
     * date is removed locally and the time list is refreshed; otherwise only the server message is
     * toasted.
     */
    public void deleSaleman(String openId, final int position, final List<String> timeDatas, final AddTimeAdapter timeAdapter, final PersonnerArrangeDto data){
        if(EmptyUtils.isNotEmpty(hud)){
            hud.show();
        }
        DelSalesMan delSalesMan=new DelSalesMan();
        delSalesMan.setOpenId(openId);
        delSalesMan.setStoreCode(storeCode);
        delSalesMan.setActivityId(activityId);

        List<String> days=new ArrayList<>();
        days.add(timeDatas.get(position));
        delSalesMan.setArrangeDays(days);
        pmsApi
                .delSalesMan(delSalesMan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubmitResponse submitResponse) {
                        if(EmptyUtils.isNotEmpty(submitResponse)){
                            if(submitResponse.getStatus()==200){
                              //删除和减少已进人员数量
                               int operType = data.getLevel();
                               // For levels 2 and 3, only the deleted date is taken out of the
                               // activity's level times, as the calendar's un-pick does.
                               if(operType==2||operType==3){
                                   List<String> timeDatas = data.getTimeDatas();
                                   // The host context must be a PersonnelArrangeActivity here, or
                                   // the cast throws. The date is read before timeDatas.remove
                                   // below shifts the list.
                                   java.util.Set<String> levelTimes = ((PersonnelArrangeActivity) context).getLevelTimes();
                                   levelTimes.remove(timeDatas.get(position));
                               }
                               // Removal by index hits the same list the request date came from,
                               // and notifyDataSetChanged redraws the row's dates.
                               timeDatas.remove(position);
                               timeAdapter.notifyDataSetChanged();
                               ToastUtils.showLong(submitResponse.getMsg());
                            }else{
                                ToastUtils.showLong(submitResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only hides the spinner; no message is shown.
                        if(EmptyUtils.isNotEmpty(hud)){
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(EmptyUtils.isNotEmpty(hud)){
                            hud.dismiss();
                        }
                    }
                });
    }

    /**
     * Listener for row deletion; when none is set, tapping delete does nothing.
     */
    public void setOnClickDelListener(OnClickDelListener listener){
       this.delListener=listener;
    }

    public void setOnClickAddTimeListener(OnClickAddTimeListener listener){
        this.listener = listener;
    }

    public interface OnClickDelListener{
        void  clickDel(int position);
    }

    public interface OnClickAddTimeListener{
        void showTimePickerView(int position, AddTimeAdapter timeAdapter);
    }

}
