/*
 * Lets the user search local stores by name and list the matches with their distance from the last
 * known location. search reads the query and queries MipStoreRepository. refreshMipStoreList turns
 * each MipStore into a StoreBody through setStoreBody and puts it in showMipStores, the same list
 * the adapter was built on. A tap on a row first runs storeLogic.onLineStore under a progress HUD.
 * Its callback then checks whether the store still exists locally before it opens
 * StoreDetailsActivity with the row's StoreBody.
 */
package com.braretia.android.ui.check.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.check.StoreTypeRepository;
import com.braretia.android.logic.store.StoreLogic;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.adapter.SearchMipStoreAdapter;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.StoreContact;
import com.braretia.android.ui.check.body.StoreImage;
import com.braretia.android.ui.check.body.StoreType;
import com.braretia.android.ui.main.bean.StoreBody;
import com.braretia.android.ui.visit.base.DividerItemDecoration;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchMipStoreActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.click_rl)
    ClearEditText editText;
    @BindView(R.id.searchRl)
    RelativeLayout serachRl;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;
    @BindView(R.id.search_recycleview)
    RecyclerView listview;


    @Inject
    StoreLogic storeLogic;

    /**
     * This one list object backs the adapter from initGui onward, so clearing or filling it
     * changes what the adapter shows.
     */
    private List<StoreBody> showMipStores = new ArrayList<>();
    private SearchMipStoreAdapter storeAdapter;
    /**
     * Set only in initGui and only when the application holds location info; it stays unset
     * otherwise.
     */
    private LatLng mCurrentLat;
    private KProgressHUD hud;


    @OnClick(R.id.back_rl)
    public void finishAcitity(){
        finish();
    }

    @OnClick(R.id.searchRl)
    public void search(){
        // The text is trimmed, so a query of only spaces counts as empty: a short toast is shown
        // and nothing is searched.
        String content = editText.getText().toString().trim();
        if (StringUtils.isEmpty(content)){
            ToastUtils.showShort("请输入门店名称");
            return;
        }
        showMipStores.clear();
        // The name match is done by MipStoreRepository.findByName on the local store table.
        List<MipStore> mipStores = MipStoreRepository.getInstance().findByName(content);
        refreshMipStoreList(mipStores);
    }


    /**
     * Fills storeBody from mipStore, its first contact, its first image and its store type name,
     * and computes the distance from mCurrentLat.
     */
    public void setStoreBody(MipStore mipStore, StoreBody storeBody) {
        double cLat = mipStore.getBdmX();
        double cLon = mipStore.getBdmY();
        // BdmX is used as the latitude and BdmY as the longitude, in the same order initGui uses
        // for the current position.
        LatLng cLatLng = new LatLng(cLat, cLon);
        double distance = DistanceUtil.getDistance(mCurrentLat, cLatLng);
        // The distance in metres becomes kilometres with one decimal: 1234 m gives 12.34, rounded
        // to 12, then divided by 10.0 to give 1.2.
        storeBody.setRange(Math.round(distance / 100) / 10.0);
        storeBody.setDealerId(mipStore.getDealerId());

        storeBody.setId(mipStore.getId());
        storeBody.setName(mipStore.getName());
        storeBody.setDetailAddress(mipStore.getAddress());
        storeBody.setBdmY(mipStore.getBdmY());
        storeBody.setBdmX(mipStore.getBdmX());
        storeBody.setGpsY(mipStore.getGpsY());
        storeBody.setGpsX(mipStore.getGpsX());
        storeBody.setCityCode(mipStore.getCityCode());
        storeBody.setCode(mipStore.getCode());
        storeBody.setCountyCode(mipStore.getCountyCode());
        storeBody.setCreateTime(mipStore.getCreateTime());
        storeBody.setProvinceCode(mipStore.getProvinceCode());
        storeBody.setSapCode(mipStore.getSapCode());
        storeBody.setStoreTypeId(mipStore.getTypeId());
        storeBody.setRemark(mipStore.getRemark());
        storeBody.setSyncStatus(mipStore.getSyncStatus());

        // The contacts are read before the reset on mipStore; only the first contact, if any,
        // fills the three contact fields.
        List<StoreContact> storeContacts = mipStore.getStoreContacts();
        mipStore.resetStoreContacts();
        if (EmptyUtils.isNotEmpty(storeContacts)) {
            StoreContact storeContact = storeContacts.get(0);
            storeBody.setContactPosition(storeContact.getContactPosition());
            storeBody.setContactName(storeContact.getContactName());
            storeBody.setContactPhone(storeContact.getContactPhone());
        }

        // As with contacts, the images are read before the reset, and only the first image's path
        // is kept.
        List<StoreImage> storeImages = mipStore.getStoreImages();
        mipStore.resetStoreImages();
        if (EmptyUtils.isNotEmpty(storeImages)) {
            storeBody.setImagePath(storeImages.get(0).getPath());
        }
        // If no StoreType matches the type id, storeTypeName is left unset.
        StoreType storeType = StoreTypeRepository.getInstance().findById(mipStore.getTypeId());
        if (EmptyUtils.isNotEmpty(storeType)) {
            storeBody.setStoreTypeName(storeType.getName());
        }
    }



    /**
     * Rebuilds showMipStores from the results and skips null entries. With no results the empty
     * view is shown and the adapter is told that its list is now empty.
     */
    private void refreshMipStoreList( List<MipStore>mipStores) {
        // search has already cleared the list; clearing it here again lets this method also be
        // called directly.
        showMipStores.clear();
        if (EmptyUtils.isNotEmpty(mipStores)) {
            emptyRl.setVisibility(View.GONE);

            for (MipStore mipStore : mipStores) {
                if (EmptyUtils.isEmpty(mipStore)) {
                    continue;
                }
                StoreBody storeBody = new StoreBody();
                setStoreBody(mipStore, storeBody);
                showMipStores.add(storeBody);
            }

            storeAdapter.setNewData(showMipStores);
        } else {
            emptyRl.setVisibility(View.VISIBLE);
            // The adapter holds showMipStores, which was just cleared, so this refresh empties the
            // visible list.
            storeAdapter.notifyDataSetChanged();
        }
    }



    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Supplies storeLogic, which onItemClick needs before any row is tapped.
        appComponent.injectSearchMipStoreActivity(this);
    }

    @Override
    protected void initGui() {
        // Location is read once here, so distances on later searches are measured from this
        // position.
        BdInfo bdinfo = JtecApplication.getInstance().getBdInfo();
        if (EmptyUtils.isNotEmpty(bdinfo)) {
            BDLocation mBdLocation = bdinfo.getBdLocation();
            double mCurrentLon = mBdLocation.getLongitude();
            double mCurrentLan = mBdLocation.getLatitude();
            mCurrentLat = new LatLng(mCurrentLan, mCurrentLon);
        }
        // The adapter is built on showMipStores itself, so later changes to that list are what it
        // shows.
        storeAdapter = new SearchMipStoreAdapter(R.layout.item_search,showMipStores);
        listview.setAdapter(storeAdapter);
        listview.setLayoutManager(new LinearLayoutManager(SearchMipStoreActivity.this));
        listview.addItemDecoration(new DividerItemDecoration(SearchMipStoreActivity.this, 0));

        // This activity's onItemClick handles row taps.
        storeAdapter.setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void initData() {
        initHud();
    }

    private void initHud() {
        // The HUD is built once with a spinner and label and is reused for every row tap.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5)
                .setSize(120, 120)
                .setLabel("加载中");
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_searchmipstore;
    }

    @Override
    public void onItemClick(View view, int position) {

        // The adapter item and showMipStores are the same list, so position picks the same store
        // in both.
        long storeId = storeAdapter.getItem(position).getId();
        // Dismissing first resets a HUD that might still be showing. After that it is made
        // non-cancellable, so the user waits for the callback.
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        hud.setCancellable(false);
        hud.show();
        storeLogic.onLineStore(String.valueOf(storeId), new StoreLogic.StoreCallBack() {
            @Override
            public void onSuccess() {
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                // After the call, the store is looked up again locally; if it is missing or
                // deleted, the row is removed and a short toast is shown instead of opening
                // details.
                MipStore mipStore = MipStoreRepository.getInstance().findByStoreIdNotDelete(storeId);
                if (EmptyUtils.isEmpty(mipStore)) {
                    storeAdapter.remove(position);
                    ToastUtils.showShort("该门店已作废");
                } else {
                    Intent intent = new Intent(SearchMipStoreActivity.this, StoreDetailsActivity.class);
                    // The StoreBody is passed as a Serializable extra under "storeBody".
                    intent.putExtra("storeBody", (Serializable) showMipStores.get(position));
                    startActivity(intent);
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                // On failure the details screen still opens, using the data already held locally
                // for that row.
                Intent intent = new Intent(SearchMipStoreActivity.this, StoreDetailsActivity.class);
                intent.putExtra("storeBody", (Serializable) showMipStores.get(position));
                startActivity(intent);
            }
        });
    }
}
