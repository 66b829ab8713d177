/*
 * Tells the dependency graph how to build each logic and presenter object through methods that
 * take no arguments and call a no-argument constructor. Marking them @Singleton lets Dagger keep
 * one instance per component. Each method has a matching LogicModule_Provide...Factory that calls
 * it and rejects a null result. Dagger does not fill @Inject fields on objects returned by
 * @Provides methods, which is why DeleteAllDataAndReDownLogic has its own members injector for
 * checkApi, storeLogic and visitApi.
 */
package com.braretia.android.logic;

import com.braretia.android.logic.store.DataSynLogic;
import com.braretia.android.logic.store.DataUpdateLogic;
import com.braretia.android.logic.store.DownContactLogic;
import com.braretia.android.logic.store.DownImageLogic;
import com.braretia.android.logic.store.LocationLogic;
import com.braretia.android.logic.store.StoreLogic;
import com.braretia.android.logic.store.TLStoreLogic;
import com.braretia.android.ui.check.service.MipStoreSubmitLogic;
import com.braretia.android.ui.visit.logic.LoactionActivityPresenter;
import com.braretia.android.ui.visit.logic.MyVisitLogic;
import com.braretia.android.ui.visit.logic.PlanLinePresenter;
import com.braretia.android.ui.visit.logic.StartVisitPresenter;
import com.braretia.android.ui.visit.logic.SubVisitInfoPresenter;
import com.braretia.android.ui.visit.logic.SubVisitLogic;
import com.braretia.android.ui.visit.logic.UploadeVisitRecord;
import com.braretia.android.ui.visit.logic.VisitLocationLogic;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The module has no fields or constructor arguments, so every factory below behaves the same
 * whichever module instance it holds.
 */
@dagger.Module
public class LogicModule {

    @Provides @Singleton LoginLogic provideLoginLogic() {
        return new LoginLogic();
    }

    @Provides @Singleton LogoutLogic provideLogoutLogic() {
        return new LogoutLogic();
    }

    @Provides @Singleton StoreLogic provideStoreLogic() {
        return new StoreLogic();
    }

    /**
     * The lowercase word after provide carries into the factory name
     * LogicModule_ProvideworkappLogicFactory, so renaming this method also renames that class.
     */
    @Provides @Singleton WorkappLogic provideworkappLogic() {  // 获取个人App应用
        return new WorkappLogic();
    }

    @Provides @Singleton MipStoreSubmitLogic provideMipStore() {
        return new MipStoreSubmitLogic();
    }

    @Provides @Singleton TLStoreLogic provideTLStore() {
        return new TLStoreLogic();
    }

     @Provides @Singleton LocationLogic provideLocationLogic() {  // 上传位置信息
        return new LocationLogic();
    }

    @Provides @Singleton AttendanceLogic provideAttendenc() {  // 签到
        return new AttendanceLogic();
    }

    /**
     * DataSynLogic is a different type from the DataSyncAllLogic provided below, so the two
     * bindings do not conflict.
     */
    @Provides @Singleton DataSynLogic provideDataSync() {
        return new DataSynLogic();
    }

    @Provides @Singleton DataSyncAllLogic provideDataSyncAll() { // 同步所有需要下载的数据
        return new DataSyncAllLogic();
    }

    @Provides @Singleton DeleteAllDataAndReDownLogic provideDeleteAllDataAndReDown() { // 删除所有本地数据以便重新下载
        return new DeleteAllDataAndReDownLogic();
    }

    @Provides @Singleton DataUpdateLogic provideDataUpdateLogic() { // 本地数据的更新
        return new DataUpdateLogic();
    }

    @Provides @Singleton DownImageLogic provideDownImageLogic() { // 下载图片
        return new DownImageLogic();
    }

    @Provides @Singleton DownContactLogic provideDownContactLogic() { // 下载通讯录
        return new DownContactLogic();
    }
    @Provides@Singleton MyVisitLogic provideMyVisitLogic(){ // 我的拜访
        return  new MyVisitLogic();
    }

    @Provides @Singleton SubVisitLogic provideSubVisitLogic() { // 上传拜访页面
        return new SubVisitLogic();
    }

    @Provides @Singleton VisitLocationLogic provideVisitLocationLogic() {
        return new VisitLocationLogic();
    }

    @Provides @Singleton StartVisitPresenter provideStartVisitPresenter()
    {
        return new StartVisitPresenter();
    }

    @Provides @Singleton LoactionActivityPresenter provideLoactionActivityPresenter()
    {
        return new LoactionActivityPresenter();
    }

    @Provides @Singleton PlanLinePresenter providePlanLinePresenter()
    {
        return new PlanLinePresenter();
    }
    /**
     * The method name says Update, but Dagger binds by return type, so callers request
     * UploadeVisitRecord.
     */
    @Provides @Singleton UploadeVisitRecord provideUpdateVisitRecord()
    {
        return new UploadeVisitRecord();
    }

    @Provides @Singleton SubVisitInfoPresenter provideSubVisitInfoPresenter()
    {
        return new SubVisitInfoPresenter();
    }

}
