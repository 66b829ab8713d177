/*
 * Shows the offline map SDK's city records as an expandable list: each top-level record is a
 * group, and its childCities are the group's children. Both levels are marked downloaded or not
 * from the SDK's update info. Clicking an item opens a confirm dialog that either starts a
 * download or removes the downloaded data. mDownMapBean and the progress hud are shared by the
 * download, progress-callback, resume and network-event paths. initGui must create mOffline and
 * the adapter before loadData runs, since loadData uses both.
 */
package com.braretia.android.ui.check.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.offline.MKOLSearchRecord;
import com.baidu.mapapi.map.offline.MKOLUpdateElement;
import com.baidu.mapapi.map.offline.MKOfflineMap;
import com.baidu.mapapi.map.offline.MKOfflineMapListener;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.im.NetWorkEvent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.adapter.DownLoadExpandableListViewAdapter;
import com.braretia.android.ui.check.bean.DownMapBean;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地图下载
 */
public class DownLoadActivity extends BaseActivity implements
        MKOfflineMapListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupClickListener {
    /**
     * Filled by ButterKnife from the layout; null after unbinding.
     */
    @BindView(R.id.expand_listview)
    ExpandableListView expandableListView;
    @BindView(R.id.empty_rl)
    RelativeLayout empty_rl;
    /**
     * Offline map manager; created and given this activity as listener in initGui, destroyed in
     * onDestroy.
     */
    private MKOfflineMap mOffline;
    /**
     * Group rows; the adapter is built on this same list, so changes show after
     * notifyDataSetChanged.
     */
    private ArrayList<DownMapBean> group = new ArrayList<>();
    /**
     * Child rows keyed by the parent record's cityName; onChildClick uses the group's cityName to
     * find them.
     */
    private Map<String, List<DownMapBean>> child = new HashMap<>();
    private DownLoadExpandableListViewAdapter adapter;
    /**
     * City id of the last download, removal or restart requested from a dialog.
     */
    private int cityId;
    private KProgressHUD hud;
    /**
     * Bean whose download the user last confirmed; progress callbacks, onResume and network events
     * all act on it.
     */
    private DownMapBean mDownMapBean;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_download_map;
    }

    @Override
    protected void initGui() {
        // Checking first avoids EventBus's exception on registering the same subscriber twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        initHud();

        mOffline = new MKOfflineMap();
        // Passing this makes onGetOfflineMapState receive download progress.
        mOffline.init(this);
        //初始化expandablelistview
        initExpandableListview();

    }

    private void initExpandableListview() {
        adapter = new DownLoadExpandableListViewAdapter(this, group, child);
        expandableListView.setAdapter(adapter);
        expandableListView.setOnChildClickListener(this);
        // Null removes the default expand arrow from group rows.
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnGroupExpandListener(this);
        expandableListView.setOnGroupClickListener(this);
    }

    private void initHud() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .setCornerRadius(5);
    }

    @OnClick(R.id.back_rl)
    public void back() {
        finish();
    }

    /**
     * Builds group and child rows from the offline city list, then refreshes the adapter. When the
     * list is null or empty, only the refresh happens.
     */
    public void loadData() {

        // Undoes the GONE that initData sets when there is no network.
        if (expandableListView.getVisibility() == View.GONE) {
            expandableListView.setVisibility(View.VISIBLE);
        }

        //获取离线城市列表
        ArrayList<MKOLSearchRecord> allRecordCities = mOffline.getOfflineCityList();
        if (EmptyUtils.isNotEmpty(allRecordCities)) {
            for (int i = 0; i < allRecordCities.size(); i++) {
                // Caps the groups at the first 35 records: index 35 breaks the loop, so a list of
                // 40 records yields 35 groups.
                if (i > 34) {
                    break;
                }
                MKOLSearchRecord mkolSearchRecord = allRecordCities.get(i);
                if (EmptyUtils.isEmpty(mkolSearchRecord)) {
                    continue;
                }
                //初始化group数据
                initGroupData(mkolSearchRecord);
                //初始化child数据
                initChildData(mkolSearchRecord);
            }

        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the child beans of one record. A record with no childCities adds no map entry, and
     * onChildClick then finds nothing for that group.
     */
    private void initChildData(MKOLSearchRecord mkolSearchRecord) {
        ArrayList<MKOLSearchRecord> childCities = mkolSearchRecord.childCities;
        List<DownMapBean> mDownMapBeans = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(childCities)) {
            for (MKOLSearchRecord minChildMKOLSearchRecord : childCities) {
                if (EmptyUtils.isEmpty(minChildMKOLSearchRecord)) {
                    continue;
                }
                MKOLUpdateElement updateInfo = mOffline.getUpdateInfo(minChildMKOLSearchRecord.cityID);
                DownMapBean bean = new DownMapBean();
                bean.setMkolSearchRecord(minChildMKOLSearchRecord);
                // A child counts as downloaded (status 1) only when update info exists and its
                // status is FINISHED; any other state or missing info gives 0.
                if (EmptyUtils.isNotEmpty(updateInfo)) {
                    if (updateInfo.status == MKOLUpdateElement.FINISHED) {
                        bean.setStatus(1);
                    } else {
                        bean.setStatus(0);
                    }
                } else {
                    bean.setStatus(0);
                }
                bean.setCityType(minChildMKOLSearchRecord.cityType);
                mDownMapBeans.add(bean);
            }
            // Records sharing a cityName would overwrite each other's child list here.
            child.put(mkolSearchRecord.cityName, mDownMapBeans);
        }
    }

    /**
     * Unlike children, a group with no update info gets no explicit status and keeps the bean's
     * default.
     */
    private void initGroupData(MKOLSearchRecord mkolSearchRecord) {
        MKOLUpdateElement updateInfo = mOffline.getUpdateInfo(mkolSearchRecord.cityID);
        DownMapBean downMapBean = new DownMapBean();
        if (EmptyUtils.isNotEmpty(updateInfo)) {
            if (updateInfo.status == MKOLUpdateElement.FINISHED) {
                downMapBean.setStatus(1);
            } else {
                downMapBean.setStatus(0);
            }
        }
        downMapBean.setCityType(mkolSearchRecord.cityType);
        downMapBean.setMkolSearchRecord(mkolSearchRecord);
        group.add(downMapBean);
    }

    @Override
    protected void initData() {
        // Without a connection, the empty view replaces the list and no data is loaded.
        if (NetworkUtils.isConnected()) {
            loadData();
        } else {
            ToastUtils.showShort("网络连接失败");
            empty_rl.setVisibility(View.VISIBLE);
            expandableListView.setVisibility(View.GONE);
        }

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Closes the progress hud when the tracked download reached 100 percent while the activity was
     * in the background, since that callback may have been missed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (EmptyUtils.isEmpty(hud)) {
            return;
        }
        if (EmptyUtils.isEmpty(mDownMapBean)) {
            return;
        }
        MKOLSearchRecord mkolSearchRecord = mDownMapBean.getMkolSearchRecord();
        if (EmptyUtils.isEmpty(mkolSearchRecord)) {
            return;
        }
        MKOLUpdateElement updateInfo = mOffline.getUpdateInfo(mkolSearchRecord.cityID);
        if (updateInfo != null && updateInfo.ratio == 100) {
            hud.dismiss();
            return;
        }
    }

    @Override
    public void onGetOfflineMapState(int type, int state) {
        // Only download-update events are handled; in them, state carries the city id whose
        // progress changed.
        switch (type) {
            case MKOfflineMap.TYPE_DOWNLOAD_UPDATE: {
                MKOLUpdateElement update = mOffline.getUpdateInfo(state);
                if (update != null) {
                    // Intermediate percentages are ignored; the hud stays up until ratio reaches
                    // 100.
                    if (update.ratio == 100) {
                        hud.dismiss();
                        if (EmptyUtils.isNotEmpty(mDownMapBean)) {
                            // Only the last bean confirmed for download is marked done, even if
                            // the update belongs to another city.
                            mDownMapBean.setStatus(1);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // With no update info for that id, the hud is closed so it does not spin
                    // forever.
                    if (EmptyUtils.isNotEmpty(hud))
                        hud.dismiss();
                }
            }
            break;
        }

    }

    @Override
    protected void onDestroy() {
        // Releases the SDK's offline resources before the activity is torn down.
        mOffline.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        String cityName = group.get(groupPosition).getMkolSearchRecord().cityName;
        List<DownMapBean> mDownMapBeans = child.get(cityName);
        if (EmptyUtils.isNotEmpty(mDownMapBeans)) {
            DownMapBean downMapBean = mDownMapBeans.get(childPosition);
            if (EmptyUtils.isNotEmpty(downMapBean)) {
                if (downMapBean.getStatus() == 0) {
                    showDownDialog(downMapBean);
                } else {
                    showDeleDialog(downMapBean);
                }
            }
        }
        // Returning true consumes the click in every case, including when no child list is found.
        return true;
    }

    /**
     * On confirm, removes the city's offline data and resets the bean to status 0, but only when
     * the SDK reports that the removal succeeded.
     */
    private void showDeleDialog(DownMapBean downMapBean) {
        if (EmptyUtils.isEmpty(downMapBean)) {
            return;
        }
        MKOLSearchRecord mkolSearchRecord = downMapBean.getMkolSearchRecord();
        new QMUIDialog.MessageDialogBuilder(DownLoadActivity.this)
                .setTitle("地图下载")
                .setMessage("是否删除" + mkolSearchRecord.cityName + "离线地图数据？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        cityId = mkolSearchRecord.cityID;
                        if (mOffline.remove(cityId)) {
                            downMapBean.setStatus(0);
                            ToastUtils.showShort("删除成功");
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort("删除失败");
                        }

                    }
                })
                .show();
    }

    /**
     * On confirm, shows the hud, records the bean as the tracked download and starts the SDK
     * download for its city.
     */
    private void showDownDialog(DownMapBean downMapBean) {
        MKOLSearchRecord mkolSearchRecord = downMapBean.getMkolSearchRecord();
        new QMUIDialog.MessageDialogBuilder(DownLoadActivity.this)
                .setTitle("地图下载")
                .setMessage("是否下载" + mkolSearchRecord.cityName + "离线地图数据？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.setLabel("下载中")
                                    .show();
                        }
                        // Remembers the bean as the current download target for progress, pause
                        // and resume handling, once the user has confirmed its download.
                        mDownMapBean = downMapBean;
                        cityId = mkolSearchRecord.cityID;
                        mOffline.start(cityId);
                    }
                })
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netChange(NetWorkEvent msg) {
        if (EmptyUtils.isNotEmpty(msg)) {
            if(EmptyUtils.isNotEmpty(hud)){
                hud.dismiss();
            }
            boolean connected = msg.isConnected();
            if (connected) {//网络连接
                if(EmptyUtils.isNotEmpty(mDownMapBean)&& EmptyUtils.isNotEmpty(mDownMapBean.getMkolSearchRecord())){
                    MKOLSearchRecord mkolSearchRecord = mDownMapBean.getMkolSearchRecord();
                    MKOLUpdateElement updateInfo = mOffline.getUpdateInfo(mkolSearchRecord.cityID);
                    if(EmptyUtils.isNotEmpty(updateInfo)){
                        //下载已暂停
                        if(updateInfo.status==3){
                           showRestartDialog(mDownMapBean);
                        }
                    }
                }
            } else {//断网
                if(EmptyUtils.isNotEmpty(mDownMapBean)&& EmptyUtils.isNotEmpty(mDownMapBean.getMkolSearchRecord())){
                    mOffline.pause(mDownMapBean.getMkolSearchRecord().cityID);
                }
            }
        }
    }

    /**
     * Confirming removes the city's existing offline data and starts its download again, with the
     * hud shown. mDownMapBean is unchanged, so the later progress callback marks that same bean
     * done.
     */
    private void showRestartDialog(DownMapBean downMapBean) {
        MKOLSearchRecord mkolSearchRecord = downMapBean.getMkolSearchRecord();
        new QMUIDialog.MessageDialogBuilder(DownLoadActivity.this)
                .setTitle("地图下载")
                .setMessage("是否继续下载" + mkolSearchRecord.cityName + "离线地图数据？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.setLabel("下载中")
                                    .show();
                        }
                        cityId = mkolSearchRecord.cityID;
                        mOffline.remove(cityId);
                        mOffline.start(cityId);
                    }
                })
                .show();
    }

    /**
     * Collapses every other group, so at most one group is open at a time.
     */
    @Override
    public void onGroupExpand(int groupPosition) {
        for (int i = 0; i < group.size(); i++) {
            if (groupPosition != i) {
                expandableListView.collapseGroup(i);
            }
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (EmptyUtils.isNotEmpty(group)) {
            DownMapBean mDownMapBean = group.get(groupPosition);
            if (EmptyUtils.isEmpty(mDownMapBean)) return false;
            int cityType = mDownMapBean.getCityType();
            if (cityType == 2 || cityType == 0) {
                if (mDownMapBean.getStatus() == 0) {
                    showDownDialog(mDownMapBean);
                } else {
                    showDeleDialog(mDownMapBean);
                }
            } else {

                return false;
            }

            return true;
        } else {
            // With no groups loaded, the click is consumed and nothing happens.
            return true;
        }
    }
}
