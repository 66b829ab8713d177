/*
 * Loads pages of stores from local repositories on an io thread and turns each MipStore into a
 * StoreBody for the work list. Results are appended to a list that is shared with the adapter.
 * sort picks one of four orderings by position, and filter runs a type-based query. Each path
 * shows the progress HUD first and handles results on the main thread. The field count acts as a
 * page counter: it is passed with a fixed size of 20 to every repository query and grows only
 * after a non-empty batch, so repeated calls build the list page by page until setCount resets it.
 * Distances are measured from the location read once at construction.
 */
package com.braretia.android.ui.main.fragment;

import android.content.Context;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.check.StoreTypeRepository;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.ui.check.adapter.StoreListAdapter;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.StoreContact;
import com.braretia.android.ui.check.body.StoreImage;
import com.braretia.android.ui.check.body.StoreType;
import com.braretia.android.ui.main.bean.StoreBody;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WorkFragmentPresenter {

    private final MipStoreRepository mipStoreRepository;

    private  WorkFragment workFragment;

    /**
     * Current position, built once in the constructor; it stays null when the application holds no
     * location info.
     */
    private LatLng mCurrentLat;

    private StoreListAdapter adapter;

    /**
     * Shared with the adapter; every query path appends to it rather than replacing it, so earlier
     * pages stay visible.
     */
    private List<StoreBody> storeBodyList;

    /**
     * Page counter handed to each repository query together with a page size of 20; it rises by
     * one per non-empty batch.
     */
    private int count = 0;

    private String text;

    private Context context;

    /**
     * May be null at construction; sort creates one lazily, and every show and dismiss is guarded
     * by a non-empty check.
     */
    private KProgressHUD hud;


    public WorkFragmentPresenter(
            Context context,
            KProgressHUD hud,
            StoreListAdapter adapter,
            List<StoreBody> storeBodyList,
            WorkFragment workFragment
    ) {
        this.context = context;
        this.workFragment = workFragment;
        this.hud = hud;
        this.adapter = adapter;
        this.storeBodyList = storeBodyList;
        mipStoreRepository = MipStoreRepository.getInstance();
        BdInfo info = JtecApplication.getInstance().getBdInfo();
        if (EmptyUtils.isNotEmpty(info)) {
            BDLocation location = info.getBdLocation();
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            // LatLng takes latitude first, so the point stored is (latitude, longitude) taken from
            // the BDLocation.
            mCurrentLat = new LatLng(latitude, longitude);
        }
    }


    public void sortByName(StoreType type) {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        Observable.create(new ObservableOnSubscribe<List<MipStore>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MipStore>> e) throws Exception {
                // The batch requested depends on the value count has when the io thread runs.
                List<MipStore> mipStoreList = mipStoreRepository.findByOrderbyName(count, 20, type);
                e.onNext(mipStoreList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<MipStore>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<MipStore> mipStoreList) {
                refreshMipStoreList(mipStoreList);
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the HUD is dismissed; the list and count stay as they were.
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Unlike the other orderings, this one receives the HUD as a parameter that shadows the field,
     * so show and dismiss act on the instance passed in.
     */
    public void sortByCreateTime(StoreType type, KProgressHUD hud) {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        Observable.create(new ObservableOnSubscribe<List<MipStore>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MipStore>> e) throws Exception {
                List<MipStore> mipStoreList = mipStoreRepository.findByOrderbyCreateTime(
                        count, 20, type);
                e.onNext(mipStoreList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<MipStore>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<MipStore> mipStoreList) {
                refreshMipStoreList(mipStoreList);
            }

            @Override
            public void onError(Throwable e) {
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Converts the batch into a local list on the io thread, then on the main thread merges it
     * into the shared list and re-sorts the whole list by distance; the query itself uses the
     * update-time ordering.
     */
    public void sortByRange(StoreType type) {
        // Filled on the io thread and read only in onNext, which runs afterwards on the main
        // thread.
        final List<StoreBody> newBodies = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        Observable.create(new ObservableOnSubscribe<List<MipStore>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MipStore>> e) throws Exception {
                List<MipStore> mipStores = mipStoreRepository.findByOrderByUpdateTime(count, 20, type);
                // An empty batch returns without onNext, so the HUD is dismissed here and count
                // does not advance.
                if (EmptyUtils.isEmpty(mipStores)) {
                    if (EmptyUtils.isNotEmpty(hud)) {
                        hud.dismiss();
                    }
                    return;
                }
                for (MipStore mipStore : mipStores) {
                    if (EmptyUtils.isEmpty(mipStore)) {
                        continue;
                    }
                    StoreBody storeBody = new StoreBody();
                    // Conversion, including the distance calculation and the store-type lookup,
                    // happens here off the main thread.
                    setStoreBody(mipStore, storeBody);
                    newBodies.add(storeBody);
                }
                e.onNext(mipStores);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MipStore>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<MipStore> mipStores) {
                        storeBodyList.addAll(newBodies);
                        if (EmptyUtils.isNotEmpty(storeBodyList)) {
                            // Sorts ascending by range across all pages loaded so far, not only
                            // the new batch; stores without coordinates have range 0 and come
                            // first, e.g. ranges 2.5, 0, 1.2 become 0, 1.2, 2.5.
                            Collections.sort(storeBodyList, new Comparator<StoreBody>() {
                                @Override
                                public int compare(StoreBody o1, StoreBody o2) {
                                    if (o1.getRange() > o2.getRange()) {
                                        return 1;
                                    } else if (o1.getRange() < o2.getRange()) {
                                        return -1;
                                    } else {
                                        return 0;
                                    }
                                }
                            });
                        }
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        if (EmptyUtils.isEmpty(storeBodyList)) {
                            workFragment.emptyRl.setVisibility(View.VISIBLE);
                        } else {
                            workFragment.emptyRl.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                        // Incremented after the list is updated, whereas refreshMipStoreList
                        // increments before adding.
                        count++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }
                });
    }

    /**
     * Maps the selected position to an ordering: 0 is creation time, 1 is name, 2 is distance and
     * 3 is update time; any other value only creates the HUD.
     */
    public void sort(int pos, StoreType type) {
        // Builds a non-cancellable spinning HUD only on first need, so later calls reuse it.
        if (EmptyUtils.isEmpty(hud)) {
            hud = KProgressHUD.create(context)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCornerRadius(5)
                    .setLabel("加载数据")
                    .setCancellable(false);
        }
        switch (pos) {
            case 2:
                sortByRange(type);
                break;
            case 0:
                // Passes the field, so the method shows the HUD that may have just been created.
                sortByCreateTime(type, hud);
                break;
            case 1:
                sortByName(type);
                break;
            case 3:
                sortByUpdateTime(type);
                break;
        }
    }

    private void sortByUpdateTime(StoreType storeType) {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        Observable.create(new ObservableOnSubscribe<List<MipStore>>() {

            @Override
            public void subscribe(ObservableEmitter<List<MipStore>> e) throws Exception {
                // 获取门店信息Body
                List<MipStore> mipStoreList = mipStoreRepository.findByOrderByUpdateTime(
                        count, 20, storeType
                );
                e.onNext(mipStoreList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<MipStore>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<MipStore> mipStoreList) {
                refreshMipStoreList(mipStoreList);
            }

            @Override
            public void onError(Throwable e) {
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void filter(StoreType type) {
        // When the type is empty the empty view is shown, but the observable below is still set
        // up.
        if (EmptyUtils.isEmpty(type)) {
            workFragment.showEmptyView();
        }
        Observable.create(new ObservableOnSubscribe<List<MipStore>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MipStore>> e) throws Exception {
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<MipStore>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<MipStore> mipStoreList) {
                // 筛选条件获取门店列表
                final List<MipStore> mipStores = mipStoreRepository.findByFilter(count, 20, type);
                refreshMipStoreList(mipStores);
            }

            @Override
            public void onError(Throwable e) {
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    // 加载刷新门店列表
    private void refreshMipStoreList(List<MipStore> mipStores) {
        if (EmptyUtils.isNotEmpty(mipStores)) {
            // count advances before conversion, so a batch made up only of null entries still
            // moves on to the next page.
            count++;
            for (MipStore mipStore : mipStores) {
                // Null entries are skipped, so a page can add fewer items than its size.
                if (EmptyUtils.isEmpty(mipStore)) {
                    continue;
                }
                StoreBody storeBody = new StoreBody();
                setStoreBody(mipStore, storeBody);
                storeBodyList.add(storeBody);
            }
            adapter.setNewData(storeBodyList);
        }
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        // Visibility follows the whole accumulated list, so the empty view shows only when no page
        // so far has yielded a store.
        if (EmptyUtils.isEmpty(storeBodyList)) {
            workFragment.emptyRl.setVisibility(View.VISIBLE);
        } else {
            workFragment.emptyRl.setVisibility(View.GONE);
        }
    }


    public void setStr(String str) {
        text = str;
    }

    /**
     * Copies a store's fields into the body, works out the distance to the current position, and
     * picks a contact, an image path and the store-type name. It runs on the io thread from
     * sortByRange and on the main thread from refreshMipStoreList.
     */
    public void setStoreBody(MipStore mipStore, StoreBody storeBody) {
        double bdmX = mipStore.getBdmX();
        double bdmY = mipStore.getBdmY();
        // A zero on either coordinate is treated as having no position and gives range 0.
        if (bdmX != 0 && bdmY != 0) {
            // bdmX is passed as latitude and bdmY as longitude.
            LatLng latLng = new LatLng(bdmX, bdmY);
            double distance = DistanceUtil.getDistance(mCurrentLat, latLng);
            // Divides by 100, rounds, then divides by 10, leaving the raw distance in thousandths
            // with one decimal: 1234 becomes 12.34, rounds to 12, giving 1.2; 1250 becomes 12.5,
            // rounds to 13, giving 1.3.
            double distanceCeil = (double) Math.round(distance / 100) / 10;
            // Passing through BigDecimal at two places with half-up rounding keeps the one-decimal
            // value, so 1.2 stays 1.2.
            double distanceF = new BigDecimal(distanceCeil).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            storeBody.setRange(distanceF);
        } else {
            storeBody.setRange(0);
        }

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
        storeBody.setMarketType(mipStore.getMarketType());

        // 获取门店联系人信息
        List<StoreContact> storeContactList = mipStore.getStoreContacts();
        // The list is read into a local before the reset, so it can still be walked below.
        mipStore.resetStoreContacts();
        // Each contact not flagged deleted overwrites the one before, so the last such contact in
        // the list supplies position, name and phone.
        if (EmptyUtils.isNotEmpty(storeContactList)){
            for (int i = 0; i < storeContactList.size(); i++) {
                StoreContact sContact = storeContactList.get(i);
                if (EmptyUtils.isNotEmpty(sContact) && sContact.getDeleteFlag() == 0) {
                    // 未删除
                    storeBody.setContactPosition(sContact.getContactPosition());
                    storeBody.setContactName(sContact.getContactName());
                    storeBody.setContactPhone(sContact.getContactPhone());
                }
            }
        }
        List<StoreImage> sImageList = mipStore.getStoreImages();
        mipStore.resetStoreImages();
        // Only the first image's path is kept.
        if (EmptyUtils.isNotEmpty(sImageList)) {
            storeBody.setImagePath(sImageList.get(0).getPath());
        }
        // The store-type name comes from a separate lookup by type id and is left unset when no
        // type is found.
        StoreType type = StoreTypeRepository.getInstance().findById(mipStore.getTypeId());
        if (EmptyUtils.isNotEmpty(type)) {
            storeBody.setStoreTypeName(type.getName());
        }
    }

    public int getCount() {
        return count;
    }

    /**
     * Setting 0 makes the next query ask for the first page again; the shared list itself is not
     * cleared here.
     */
    public void setCount(int count) {
        this.count = count;
    }
}
