package com.braretia.android.ui.visit.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.User;
import com.braretia.android.db.model.visit.VisitRecord;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.visit.VisitRecordRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.StoreImage;
import com.braretia.android.ui.check.entity.VisitRecordBody;
import com.braretia.android.util.DateTimeUtil;
import com.braretia.android.util.ImageLoaderUtil;

import java.util.List;

/**
 * 拜访详情: 门店、拜访人、日期、进出店时间和耗时。
 * 本地记录由"visitRecordId"或"visit_record_id"给出; type为1时用"data"中的VisitRecordBody(服务器的拜访记录)。
 */
public class VisitDeatilActivity extends BaseActivity {

    @BindView(R.id.webView_back_rl)
    RelativeLayout webViewBackRl;
    @BindView(R.id.market_photo)
    ImageView marketPhoto;
    @BindView(R.id.market_name)
    TextView marketName;
    @BindView(R.id.visit_detail_location)
    TextView visitDetailLocation;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.visit_person_name)
    TextView visitPersonName;
    @BindView(R.id.visit_date)
    TextView visitDate;
    @BindView(R.id.visit_instore_time)
    TextView visitInstoreTime;
    @BindView(R.id.visit_outstore_time)
    TextView visitOutstoreTime;
    @BindView(R.id.vist_use_time)
    TextView vistUseTime;
    @BindView(R.id.location_tv)
    TextView locationTv;
    @BindView(R.id.location_ll)
    LinearLayout locationLl;
    @BindView(R.id.arrow_iv)
    ImageView arrowIv;

    private long visitRecordId;
    private long storeId;
    private int type;
    private String data;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_visit_detail;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected void initGui() {
        Intent intent = getIntent();
        visitRecordId = intent.getLongExtra("visitRecordId", -1);
        if (visitRecordId == -1) {
            visitRecordId = intent.getLongExtra("visit_record_id", -1);
        }
        storeId = intent.getLongExtra("storeId", -1);
        type = intent.getIntExtra("type", 0);
        data = intent.getStringExtra("data");
    }

    @Override
    protected void initData() {
        MipStore store = MipStoreRepository.getInstance().findByStoreId(storeId);
        if (EmptyUtils.isNotEmpty(store)) {
            marketName.setText(store.getName());
            visitDetailLocation.setText(store.getAddress());
            List<StoreImage> images = store.getStoreImages();
            if (EmptyUtils.isNotEmpty(images) && EmptyUtils.isNotEmpty(images.get(0))) {
                ImageLoaderUtil.loadAppsImg(this, marketPhoto, images.get(0).getPath());
            }
        }
        if (type == 1) {
            VisitRecordBody body = EmptyUtils.isEmpty(data) ? null : JSON.parseObject(data, VisitRecordBody.class);
            if (EmptyUtils.isNotEmpty(body)) {
                status.setText("完成");
                visitPersonName.setText(body.getStaffName());
                visitDate.setText(DateTimeUtil.formatUnixTime(body.getVisitTime(), DateTimeUtil.DAY_DT_FORMAT));
                vistUseTime.setText(body.getDurationTime() / 60 + "分钟");
                locationTv.setText(body.getInAddress());
            }
            return;
        }
        VisitRecord record = VisitRecordRepository.getIntance().findById(visitRecordId);
        if (EmptyUtils.isNotEmpty(record)) {
            status.setText(statusText(record.getStatus()));
            User loginUser = JtecApplication.getInstance().getLoginUser();
            if (EmptyUtils.isNotEmpty(loginUser)) {
                visitPersonName.setText(loginUser.getName());
            }
            visitDate.setText(DateTimeUtil.formatUnixTime(record.getPlanTime(), DateTimeUtil.DAY_DT_FORMAT));
            if (record.getInTime() != 0) {
                visitInstoreTime.setText(DateTimeUtil.formatUnixTime(record.getInTime(), DateTimeUtil.DAY_HM_DT_FORMAT));
            }
            if (record.getOutTime() != 0) {
                visitOutstoreTime.setText(DateTimeUtil.formatUnixTime(record.getOutTime(), DateTimeUtil.DAY_HM_DT_FORMAT));
            }
            // takingMinute holds seconds (see StartVisitPresenter.updateBb)
            vistUseTime.setText(record.getTakingMinute() / 60 + "分钟");
            locationTv.setText(record.getInAddress());
        }
    }

    private String statusText(int code) {
        switch (code) {
            case 1:
                return "未拜访";
            case 2:
                return "拜访中";
            case 3:
                return "未上传";
            case 4:
                return "已上传";
            default:
                return "";
        }
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * 在地图上查看门店、进店和离店位置
     */
    public void clickLocation() {
        Intent intent = new Intent(this, VisitLocationActivity.class);
        intent.putExtra("visit_record_id", visitRecordId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        startActivity(intent);
    }
}
