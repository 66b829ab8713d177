/*
 * Shows the material-store rows for one activity code and passes userType and status through to
 * MeterialStoreAdapter. startStoreActivity puts the three values into the intent. initGui
 * registers with EventBus, builds the progress HUD, reads the extras and creates the adapter.
 * initData then loads up to 500 rows in a single request while the HUD is shown. Any
 * SubmitResponse posted on the default bus clears the rows and runs initData again.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.MeterialStoreAdapter;
import com.braretia.android.ui.pms.responsebody.MeterialStore;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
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

public class StoreActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The same list object is given to the adapter, so it is only cleared and filled in place,
     * each time followed by notifyDataSetChanged.
     */
    private List<MeterialStore> mDatas = new ArrayList<>();
    private MeterialStoreAdapter adapter;

    private String activityCode;
    private String userType;
    private int status;
    private KProgressHUD mKProgressHUD;

    @Inject
    PmsApi pmsApi;
    @BindView(R.id.back_rl)
    RelativeLayout back_rl;

    /**
     * Uses plain startActivity, so no result comes back to the caller.
     */
    public static void startStoreActivity(Context context,String activityCode,String userType,int status){
        Intent intent = new Intent(context,StoreActivity.class);
        intent.putExtra("activityCode",activityCode);
        intent.putExtra("userType",userType);
        intent.putExtra("status",status);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
       appComponent.injectStoreActivity(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_store;
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }

    /**
     * Runs on the main thread for every SubmitResponse, whatever it contains. It removes the
     * current rows before reloading them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newCheckDetails(SubmitResponse event) {
     mDatas.clear();
     adapter.notifyDataSetChanged();
     initData();
    }

    private void initRecycleView(){
        adapter = new MeterialStoreAdapter(this,mDatas,userType,activityCode,status);
        // The empty view comes from BaseActivity's getEmptyView and is handed to the adapter.
        RelativeLayout emptyView = getEmptyView();
        adapter.setEmptyView(emptyView);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initGui() {
        EventBus.getDefault().register(this);
        // The spinner can be cancelled by the user and dims the background by half. Cancelling it
        // does not stop the request.
        mKProgressHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setCornerRadius(5)
                .setDimAmount(0.5f);
        activityCode = getIntent().getStringExtra("activityCode");
        userType = getIntent().getStringExtra("userType");
        // Falls back to -1 when the extra is missing.
        status  = getIntent().getIntExtra("status",-1);
        // Must follow the three reads above, because the adapter receives userType, activityCode
        // and status when it is built.
        initRecycleView();
    }



    @Override
    protected void initData() {
        mKProgressHUD.show();
        // Requests page 1 with a limit of 500 in one call. This screen has no paging, so rows
        // beyond the first 500 are never loaded.
        pmsApi.getMaterialStoreList(activityCode,1,500)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MeterialStore>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<MeterialStore> list) {
                        // A non-empty result replaces the rows. A null or empty result keeps
                        // whatever was shown before.
                        if (EmptyUtils.isNotEmpty(list)){
                            mDatas.clear();
                            mDatas.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The HUD is dismissed on both the error and the completion path, so the
                        // spinner never stays up after the request ends.
                        mKProgressHUD.dismiss();
                        ToastUtils.showShort("加载数据失败");
                    }

                    @Override
                    public void onComplete() {
                        mKProgressHUD.dismiss();
                    }
                });
    }
}
