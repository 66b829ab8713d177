/*
 * The constructor injects this object through the app component; downContact shows a labeled
 * progress HUD when one is given, then starts a DataSyncTask's deleteDataSync.
 */
package com.braretia.android.logic.store;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.sync.DataSyncTask;
import com.kaopiz.kprogresshud.KProgressHUD;

public class DownContactLogic {

    public DownContactLogic() {
        JtecApplication.getInstance().getAppComponent().injectgDownContactLogic(this);
    }
    //下载通讯录
    public void downContact(KProgressHUD hud) {
        // A null HUD is allowed; the sync still runs.
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setLabel("通讯录数据下载");
            hud.show();
        }
        DataSyncTask dataSyncTask = new DataSyncTask();
        dataSyncTask.deleteDataSync();
    }
}
