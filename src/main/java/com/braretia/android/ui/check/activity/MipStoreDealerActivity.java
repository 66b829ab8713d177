/*
 * Lets the user pick a dealer from MipStoreDealerRepository. Each dealer row is turned into a
 * CheckSelectDto item labelled with a name prefix and shown in a RecyclerView. A tapped item is
 * posted on the default EventBus and the screen then closes. initGui builds the adapter over the
 * checkSelectDtos list, and initData, searchEd and clickDel refill that same list in place and
 * call notifyDataSetChanged. initGui must therefore run before initData, since initData notifies
 * the adapter.
 */
package com.braretia.android.ui.check.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.repository.check.MipStoreDealerRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.adapter.MipDelearAdapter;
import com.braretia.android.ui.check.body.MipStoreDealer;
import com.braretia.android.ui.check.entity.CheckSelectDto;
import com.braretia.android.ui.widget.contactview.ClearEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class MipStoreDealerActivity extends BaseActivity implements ClearEditText.OnClickDeleteIvListener {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.check_rcv)
    RecyclerView checkRcv;
    @BindView(R.id.title_tv)
    TextView title;
    private MipDelearAdapter disPlayInfoAdapter;
    /**
     * Created at construction so the adapter in initGui can share this exact list; later refills
     * clear it and add to it rather than replacing it.
     */
    private List<CheckSelectDto> checkSelectDtos = new ArrayList<>();
    @BindView(R.id.click_rl)
    ClearEditText clickRl;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyView;
    @BindView(R.id.filter_rl)
    RelativeLayout filterRl;

    /**
     * filter_rl is bound here as well, but only back_rl has a case. A filter click therefore does
     * nothing in this method, and the search runs through searchEd.
     */
    @OnClick({R.id.back_rl, R.id.filter_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
        }

    }

    @Override
    public void clickDel() {
        // A new list is created only when none exists; otherwise the list the adapter holds is
        // refilled in place.
        if (checkSelectDtos == null) {
            checkSelectDtos = new ArrayList<>();
        }
        // With no dealers stored, the method returns before clearing, so whatever the list showed
        // stays on screen.
        List<MipStoreDealer> mipStoreDealers = MipStoreDealerRepository.getInstance().findAll();
        if (EmptyUtils.isEmpty(mipStoreDealers)) {
            return;
        }
        checkSelectDtos.clear();
        for (MipStoreDealer mipStoreDealer : mipStoreDealers) {
            // Entries that EmptyUtils treats as empty are skipped rather than shown as blank rows.
            if (EmptyUtils.isEmpty(mipStoreDealer)) {
                continue;
            }
            CheckSelectDto checkSelectDto = new CheckSelectDto();
            checkSelectDto.setCode(mipStoreDealer.getCode());
            checkSelectDto.setName(mipStoreDealer.getName());
            checkSelectDto.setTypeName("姓名:");
            // The id is copied only when it is non-empty; otherwise the new item keeps its default
            // id.
            if (EmptyUtils.isNotEmpty(mipStoreDealer.getId())) {
                checkSelectDto.setId(mipStoreDealer.getId());
            }
            checkSelectDtos.add(checkSelectDto);
        }
        // A notify is enough here because the adapter already holds this list.
        disPlayInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Filters dealers by the typed keyword using the same single-letter rule: "b" calls
     * findByLetter, while "bx" calls findByDealerName.
     */
    @OnClick(R.id.filter_rl)
    public void searchEd() {
        String keyword = clickRl.getText().toString().trim();

        if (StringUtils.isEmpty(keyword)) {
            ToastUtils.showShort("请输入经销商名称");
            return;
        }

        List<MipStoreDealer> mipStoreDealers;
        if (Pattern.compile("[a-zA-Z]").matcher(keyword).matches()) {
            mipStoreDealers = MipStoreDealerRepository.getInstance().findByLetter(keyword);
        } else {
            mipStoreDealers = MipStoreDealerRepository.getInstance().findByDealerName(keyword);
        }
        // A failed match shows a toast and returns before clearing, so the previous rows remain.
        if (EmptyUtils.isEmpty(mipStoreDealers)) {
            ToastUtils.showShort("匹配" + keyword + "失败");
            return;
        }
        if (checkSelectDtos == null) {
            checkSelectDtos = new ArrayList<>();
        }
        checkSelectDtos.clear();
        for (MipStoreDealer mipStoreDealer : mipStoreDealers) {
            if (EmptyUtils.isEmpty(mipStoreDealer)) {
                continue;
            }
            CheckSelectDto checkSelectDto = new CheckSelectDto();
            checkSelectDto.setCode(mipStoreDealer.getCode());
            checkSelectDto.setName(mipStoreDealer.getName());
            checkSelectDto.setTypeName("姓名:");
            if (EmptyUtils.isNotEmpty(mipStoreDealer.getId())) {
                checkSelectDto.setId(mipStoreDealer.getId());
            }
            checkSelectDtos.add(checkSelectDto);
        }
        disPlayInfoAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_mipstore_check_store_select;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Loads all dealers into the shared list; unlike the search paths, it sets the id without a
     * non-empty check.
     */
    @Override
    protected void initData() {
        if (EmptyUtils.isNotEmpty(checkSelectDtos)) {
            checkSelectDtos.clear();
        }
        List<MipStoreDealer> mipStoreDealers = MipStoreDealerRepository.getInstance().findAll();
        for (MipStoreDealer mipStoreDealer : mipStoreDealers) {
            if (EmptyUtils.isEmpty(mipStoreDealer)) {
                continue;
            }
            CheckSelectDto checkSelectDto = new CheckSelectDto();
            checkSelectDto.setCode(mipStoreDealer.getCode());
            checkSelectDto.setName(mipStoreDealer.getName());
            checkSelectDto.setTypeName("姓名:");
            checkSelectDto.setId(mipStoreDealer.getId());
            checkSelectDtos.add(checkSelectDto);
        }

        disPlayInfoAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initGui() {
        // The adapter is given checkSelectDtos itself, which is why every refill keeps that list
        // object.
        disPlayInfoAdapter = new MipDelearAdapter(this, R.layout.item_check_select, checkSelectDtos);
        checkRcv.setLayoutManager(new LinearLayoutManager(this));
        checkRcv.setAdapter(disPlayInfoAdapter);
        disPlayInfoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                CheckSelectDto checkSelectDto = disPlayInfoAdapter.getItem(i);
                // Sets the item's type to "type" and then posts it to CheckSelectDto subscribers
                // before closing.
                checkSelectDto.setType("type");
                EventBus.getDefault().post(checkSelectDto);
                finish();
            }
        });
        clickRl.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Consume the hardware enter key; soft-keyboard actions have no key event
                return keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
        // Clearing the search field calls clickDel, which reloads the full dealer list.
        clickRl.setOnClickDeleteTvListener(this);
    }
}
