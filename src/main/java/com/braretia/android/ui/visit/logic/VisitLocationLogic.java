/*
 * Builds the data for a map screen that shows a store together with a visit's check-in and
 * check-out points, then hands it to VisitLocationActivity. initData reads both the store and a
 * stored visit record from local repositories, while dealData reads the store and parses the visit
 * from a JSON string. Both methods run the lookup on an io thread and switch to the main thread.
 * Each then follows the same order: show the progress HUD, fill the activity's views, add up to
 * three markers, set the store image, and dismiss the HUD on completion or error.
 */
package com.braretia.android.ui.visit.logic;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.visit.VisitRecord;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.visit.VisitRecordRepository;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.entity.VisitRecordBody;
import com.braretia.android.ui.visit.activity.VisitLocationActivity;
import com.braretia.android.ui.visit.bean.VisitLocationBody;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VisitLocationLogic {

    /**
     * Both repositories are taken once in the constructor and shared by every later call; every
     * read against them runs on the io thread inside each Observable.
     */
    private final MipStoreRepository mipStoreRepository;
    private final VisitRecordRepository recordRepository;

    public VisitLocationLogic() {
        // Registers this instance with the application's component before the two repository
        // fields are assigned from their singletons.
        JtecApplication.getInstance().getAppComponent().injectVisitLocationLogic(this);
        mipStoreRepository = MipStoreRepository.getInstance();
        recordRepository = VisitRecordRepository.getIntance();
    }

    /**
     * 初始化地图地点数据(拜访未完成)
     */
    public void initData(final long visit_record_id, final long storeId,
                         final KProgressHUD hud, final VisitLocationActivity activity) {
        // The HUD is optional; a null HUD skips both the show here and the dismiss in onError and
        // onComplete.
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        // The body runs only when subscribe is called below; repository reads happen on
        // Schedulers.io(), and any exception thrown inside it is delivered to onError.
        Observable.create(new ObservableOnSubscribe<VisitLocationBody>() {
            @Override
            public void subscribe(ObservableEmitter<VisitLocationBody> e) throws Exception {
                MipStore store = mipStoreRepository.findByStoreId(storeId);
                VisitRecord visitRecord = recordRepository.findById(visit_record_id);
                // Both the store and the visit record must exist; if either lookup is empty the
                // stream errors, so only the HUD is dismissed and no activity method is called.
                if (EmptyUtils.isNotEmpty(store) && EmptyUtils.isNotEmpty(visitRecord)) {
                    VisitLocationBody latLng = new VisitLocationBody();
                    latLng.setMarketName(store.getName());
                    latLng.setMarkertLocation(store.getAddress());
                    latLng.setStatus(visitRecord.getStatus());
                    String status = "";
                    // Maps status codes 1 to 4 to display labels (not visited, visiting, not
                    // uploaded, uploaded); any other code leaves the label as the empty string set
                    // above.
                    switch (visitRecord.getStatus()) {
                        case 1:
                            status = "未拜访";
                            break;
                        case 2:
                            status = "拜访中";
                            break;
                        case 3:
                            status = "未上传";
                            break;
                        case 4:
                            status = "已上传";
                            break;
                    }
                    latLng.setStatusString(status);

                    // Both the check-in and check-out entries carry the store name, while their
                    // addresses and coordinates come from the visit record.
                    latLng.setInMarkertLocation(visitRecord.getInAddress());
                    latLng.setInMarkertName(store.getName());

                    latLng.setOutMarketName(store.getName());
                    latLng.setOutMarketLocation(visitRecord.getOutAddress());

                    latLng.setInLat(visitRecord.getInLat());
                    latLng.setInLng(visitRecord.getInLng());

                    latLng.setOutLat(visitRecord.getOutLat());
                    latLng.setOutLng(visitRecord.getOutLng());

                    // The store's bdmX is used as latitude and bdmY as longitude; these are the
                    // values the marker test in onNext checks for zero.
                    latLng.setMarketLat(store.getBdmX());
                    latLng.setMarketLng(store.getBdmY());
                    latLng.setMipStore(store);

                    // onNext is emitted before onComplete, so the HUD stays on screen until the
                    // views, markers and image are set.
                    e.onNext(latLng);
                    e.onComplete();
                } else {
                    e.onError(new Exception());
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VisitLocationBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(VisitLocationBody visitLocationBody) {
                        // setViewData runs before the emptiness check, so it receives the body
                        // unconditionally.
                        activity.setViewData(visitLocationBody);
                        if (EmptyUtils.isNotEmpty(visitLocationBody)) {
                            LatLng markerLatLng = null;
                            // A coordinate pair counts as present only when both values are
                            // nonzero; otherwise that LatLng stays null and addStoreMarker gets
                            // null for that point. For example, inLat 31.2 with inLng 0 yields no
                            // check-in marker.
                            if (visitLocationBody.getMarketLat() != 0 && visitLocationBody.getMarketLng() != 0) {
                                markerLatLng = new LatLng(visitLocationBody.getMarketLat(), visitLocationBody.getMarketLng());
                            }
                            LatLng inMarkerLatLng = null;
                            if (visitLocationBody.getInLat() != 0 && visitLocationBody.getInLng() != 0) {
                                inMarkerLatLng = new LatLng(visitLocationBody.getInLat(), visitLocationBody.getInLng());
                            }
                            LatLng outMarkerLatLng = null;
                            if (visitLocationBody.getOutLat() != 0 && visitLocationBody.getOutLng() != 0) {
                                outMarkerLatLng = new LatLng(visitLocationBody.getOutLat(), visitLocationBody.getOutLng());
                            }
                            activity.addStoreMarker(visitLocationBody, markerLatLng, inMarkerLatLng, outMarkerLatLng);
                            activity.setStoreImage(visitLocationBody.getMipStore());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure only hides the HUD; the activity receives no call and no error
                        // message.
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
     * 初始化地图地点数据（拜访完成）
     */
    public void dealData(final String visitCompleteJson, final long storeId,
                         final KProgressHUD hud, final VisitLocationActivity activity) {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        // Same pipeline as initData, except that the visit comes from visitCompleteJson instead of
        // the record repository, and only the status label is filled, not the numeric status.
        Observable.create(new ObservableOnSubscribe<VisitLocationBody>() {
            @Override
            public void subscribe(ObservableEmitter<VisitLocationBody> e) throws Exception {
                MipStore store = mipStoreRepository.findByStoreId(storeId);
                // An empty JSON string or a missing store makes the stream error; an exception
                // thrown while parsing or reading the parsed body also ends in onError.
                if (EmptyUtils.isNotEmpty(store) && EmptyUtils.isNotEmpty(visitCompleteJson)) {
                    VisitRecordBody recordBody = JSON.
                            parseObject(visitCompleteJson, VisitRecordBody.class);
                    VisitLocationBody latLng = new VisitLocationBody();
                    latLng.setMarketName(store.getName());
                    latLng.setMarkertLocation(store.getAddress());
                    // A finished visit always gets the fixed label meaning completed, whatever
                    // status the JSON holds.
                    String status = "完成";
                    latLng.setStatusString(status);

                    latLng.setInMarkertLocation(recordBody.getInAddress());
                    latLng.setInMarkertName(store.getName());

                    latLng.setOutMarketName(store.getName());
                    latLng.setOutMarketLocation(recordBody.getOutAddress());

                    latLng.setInLat(recordBody.getInLat());
                    latLng.setInLng(recordBody.getInLng());

                    latLng.setOutLat(recordBody.getOutLat());
                    latLng.setOutLng(recordBody.getOutLng());

                    // The same bdmX-as-latitude and bdmY-as-longitude mapping as in initData is
                    // used here.
                    latLng.setMarketLat(store.getBdmX());
                    latLng.setMarketLng(store.getBdmY());
                    latLng.setMipStore(store);

                    e.onNext(latLng);
                    e.onComplete();
                } else {
                    e.onError(new Exception());
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VisitLocationBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(VisitLocationBody visitLocationBody) {
                        activity.setViewData(visitLocationBody);
                        if (EmptyUtils.isNotEmpty(visitLocationBody)) {
                            LatLng markerLatLng = null;
                            // The same marker rule applies: a zero in either coordinate of a pair
                            // means no marker for that point.
                            if (visitLocationBody.getMarketLat() != 0 && visitLocationBody.getMarketLng() != 0) {
                                markerLatLng = new LatLng(visitLocationBody.getMarketLat(), visitLocationBody.getMarketLng());
                            }
                            LatLng inMarkerLatLng = null;
                            if (visitLocationBody.getInLat() != 0 && visitLocationBody.getInLng() != 0) {
                                inMarkerLatLng = new LatLng(visitLocationBody.getInLat(), visitLocationBody.getInLng());
                            }
                            LatLng outMarkerLatLng = null;
                            if (visitLocationBody.getOutLat() != 0 && visitLocationBody.getOutLng() != 0) {
                                outMarkerLatLng = new LatLng(visitLocationBody.getOutLat(), visitLocationBody.getOutLng());
                            }
                            activity.addStoreMarker(visitLocationBody, markerLatLng, inMarkerLatLng, outMarkerLatLng);
                            activity.setStoreImage(visitLocationBody.getMipStore());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in initData, an error only dismisses the HUD and leaves the activity
                        // untouched.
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

}
