package com.braretia.android.ui.check.fragment;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.check.StoreContactRepository;
import com.braretia.android.db.repository.check.StoreTypeRepository;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.check.activity.StoreDetailsActivity;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.StoreContact;
import com.braretia.android.ui.check.body.StoreType;
import com.braretia.android.ui.check.entity.event.StoreEditEvent;
import com.braretia.android.util.DateTimeUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The basic-info tab of the store detail screen: code, name, type, contact, address and creation
 * time of the store; the phone icon dials the contact. Refreshed by StoreEditEvent.
 */
public class StoreDeatilFragment extends BaseFragment {

    @BindView(R.id.store_code)
    TextView storeCode;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_type)
    TextView storeType;
    @BindView(R.id.contact_name)
    TextView contactName;
    @BindView(R.id.contact_phone)
    TextView contactPhone;
    @BindView(R.id.phone_iv)
    ImageView phoneIv;
    @BindView(R.id.store_address)
    TextView storeAddress;
    @BindView(R.id.store_createtime)
    TextView storeCreatetime;

    @Override
    public int getMianLayout() {
        return R.layout.fragment_store_detail;
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        if (!(getActivity() instanceof StoreDetailsActivity)) {
            return;
        }
        long storeId = ((StoreDetailsActivity) getActivity()).getStoreId();
        MipStore mipStore = MipStoreRepository.getInstance().findByStoreId(storeId);
        if (EmptyUtils.isEmpty(mipStore)) {
            return;
        }
        storeCode.setText(mipStore.getCode());
        storeName.setText(mipStore.getName());
        storeAddress.setText(mipStore.getAddress());
        if (mipStore.getCreateTime() != 0) {
            storeCreatetime.setText(DateTimeUtil.formatUnixTime(mipStore.getCreateTime(), DateTimeUtil.DAY_DT_FORMAT));
        }
        if (EmptyUtils.isNotEmpty(mipStore.getTypeId())) {
            StoreType type = StoreTypeRepository.getInstance().findById(mipStore.getTypeId());
            if (EmptyUtils.isNotEmpty(type)) {
                storeType.setText(type.getName());
            }
        }
        List<StoreContact> contacts = StoreContactRepository.getInstance().findContactsByStoreId(storeId);
        if (EmptyUtils.isNotEmpty(contacts)) {
            for (StoreContact contact : contacts) {
                if (contact.getDeleteFlag() == 0) {
                    contactName.setText(contact.getContactName());
                    contactPhone.setText(contact.getContactPhone());
                    break;
                }
            }
        }
    }

    @OnClick(R.id.phone_iv)
    public void openCall() {
        String phone = contactPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("暂无联系电话");
            return;
        }
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoreEdit(StoreEditEvent event) {
        if (EmptyUtils.isEmpty(event) || storeName == null) {
            return;
        }
        storeCode.setText(event.getCode());
        storeName.setText(event.getName());
        storeType.setText(event.getType());
        storeAddress.setText(event.getAddress());
        contactName.setText(event.getContact());
        contactPhone.setText(event.getContactPhone());
        if (event.getCreateTime() != 0) {
            storeCreatetime.setText(DateTimeUtil.formatUnixTime(event.getCreateTime(), DateTimeUtil.DAY_DT_FORMAT));
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
