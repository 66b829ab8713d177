/*
 * Screen that loads the activity list from PmsApi, shows it in a checkable list filtered by a
 * typed activity code, and hands the checked entries back through EventBus. Each search replaces
 * mDatas with the server list, keeping only entries whose activity id contains the trimmed text of
 * clickRl, then refreshes the adapter. search notifies the adapter that initRecycleView creates,
 * so initGui must have run before any response arrives. Pressing the bottom row gathers the
 * checked entries into a SearchAcivityEvent, posts it and closes the screen.
 */
package com.braretia.android.ui.pms.activity;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.RemoveActivityAdapter;
import com.braretia.android.ui.pms.event.SearchAcivityEvent;
import com.braretia.android.ui.pms.responsebody.RemoveActivityResponse;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SearchRemoveActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.click_rl)
    ClearEditText clickRl;
    @BindView(R.id.filter_rl)
    RelativeLayout filterRl;
    @BindView(R.id.filter_big_rl)
    RelativeLayout filterBigRl;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottom_rl;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Created in initHud; search shows it, and onError or onComplete hide it, each guarded against
     * it being absent.
     */
    private KProgressHUD hud;
    @Inject
    PmsApi pmsApi;
    private RemoveActivityAdapter adapter;
    /**
     * Collects the checked entries that are posted with the event when the bottom row is pressed.
     */
    private List<RemoveActivityResponse.DataBean>selectList=new ArrayList<>();
    /**
     * Backing list shared with the adapter. It is changed in place and never reassigned, so the
     * adapter sees every change once notified.
     */
    private List<RemoveActivityResponse.DataBean> mDatas=new ArrayList<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectSearchRemoveActivity(this);
    }

    @Override
    protected void initGui() {
      initHud();
      initRecycleView();
    }

    private void initHud() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(100, 100);
    }

    private void initRecycleView() {
        adapter = new RemoveActivityAdapter(this, mDatas, true);
        RelativeLayout relativeLayout = getEmptyView();
        // The empty view doubles as a retry button: tapping it reruns search with whatever code is
        // typed at that moment.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });
        adapter.setEmptyView(relativeLayout);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        search();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_search_remove;
    }
    @OnClick({R.id.back_rl, R.id.bottom_rl, R.id.filter_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.bottom_rl:
                // Walks the whole list and keeps entries whose isSeleced flag is set; null entries
                // are skipped.
                for(int i=0;i<mDatas.size();i++){
                    RemoveActivityResponse.DataBean dataBean=mDatas.get(i);
                    if(!EmptyUtils.isEmpty(dataBean)&&dataBean.isSeleced()){
                        selectList.add(dataBean);
                    }
                }
                SearchAcivityEvent searchAcivityEvent=new SearchAcivityEvent();
                searchAcivityEvent.setList(selectList);
                // Posted before finish; any subscriber registered on the default bus receives the
                // chosen entries.
                EventBus.getDefault().post(searchAcivityEvent);
                finish();
                break;
            case R.id.filter_rl:
                // A blank code is rejected here with a toast. When search runs from initData or
                // the empty view, a blank code still lists every entry.
                if (StringUtils.isEmpty(clickRl.getText().toString().trim())) {
                    ToastUtils.showLong("请输入活动编码");
                    return;
                }
                search();
                break;

        }
    }

    private void search(){
        if(EmptyUtils.isNotEmpty(hud)){
            hud.show();
        }
        // The request carries no code; all narrowing happens in onNext. Work runs on the io
        // scheduler and results arrive on the main thread, where mDatas and the views are touched.
        pmsApi.serachActivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RemoveActivityResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RemoveActivityResponse removeActivityResponse) {
                        // A null response or any status other than 200 leaves the current list and
                        // adapter untouched.
                        if(EmptyUtils.isNotEmpty(removeActivityResponse)
                                &&removeActivityResponse.getStatus()==200){
                            List<RemoveActivityResponse.DataBean>list=removeActivityResponse.getData();
                            // Clearing first makes the list hold only the latest response rather
                            // than an accumulation of all loads. The server lists every activity,
                            // so only those whose code holds the typed code are kept (all of them
                            // while the field is blank).
                            mDatas.clear();
                            // The code is read when the response arrives, not when the request was
                            // sent, so text typed in between decides the filter. For example, with
                            // code "12", ids "A123" and "B45" keep only "A123". A null id counts
                            // as an empty string, and null entries pass only while the code is
                            // blank.
                            String code = clickRl.getText().toString().trim();
                            for (RemoveActivityResponse.DataBean bean : list) {
                                if (StringUtils.isEmpty(code) || (EmptyUtils.isNotEmpty(bean)
                                        && StringUtils.null2Length0(bean.getActivityId()).contains(code))) {
                                    mDatas.add(bean);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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

}
