/*
 * Shows a list of dealers, lets the user pick one, and hands the choice back through EventBus.
 * initGui reads an optional cityId from the intent. It fills the list from the dealers of every
 * office mapped to that city, or from all dealers when no city is given. searchEd and clickDel
 * later clear and refill that same list object, then notify the adapter. Tapping a row posts its
 * CheckSelectDto and closes the screen. In every path a row gets the dealer's code, name and a
 * fixed label, plus the id when present.
 */
package com.braretia.android.ui.check.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.braretia.android.db.repository.check.CheckCityRepository;
import com.braretia.android.db.repository.check.MipDealerRepository;
import com.braretia.android.db.repository.check.OrgOfficeCityRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.adapter.MipDelearAdapter;
import com.braretia.android.ui.check.body.CheckCity;
import com.braretia.android.ui.check.body.MipDealer;
import com.braretia.android.ui.check.body.OrgOfficeCity;
import com.braretia.android.ui.check.entity.CheckSelectDto;
import com.braretia.android.ui.manager.AppManager;
import com.braretia.android.ui.widget.contactview.ClearEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 经销商列表
 */
public class DealerListActivity extends BaseActivity implements ClearEditText.OnClickDeleteIvListener {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.click_rl)
    ClearEditText clickRl;
    @BindView(R.id.filter_rl)
    RelativeLayout filterRl;
    @BindView(R.id.check_rcv)
    RecyclerView checkRcv;
    @BindView(R.id.title_tv)
    TextView title;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyView;
    /**
     * Read from the intent in initGui. A missing extra gives 0, which selects the all-dealers
     * branch.
     */
    private long cityId;//市ID

    /**
     * The list handed to the adapter in initGui. Later refreshes clear and refill this same object
     * rather than replacing it.
     */
    private List<CheckSelectDto> checkSelectDtos;
    /**
     * Created in initGui, then refreshed by searchEd and clickDel after they change the list.
     */
    private MipDelearAdapter disPlayInfoAdapter;



    @OnClick(R.id.filter_rl)
    public void searchEd(){
        // Runs on filter_rl clicks; the binding calls it before onViewClicked. Blank input, after
        // trimming, only shows a prompt toast.
        String s = clickRl.getText().toString().trim();
        if(!StringUtils.isEmpty(s)){
            //匹配是否由字母组成
            Pattern pattern = Pattern.compile("[a-zA-Z]+");
            // matches() requires the whole text to be ASCII letters. "zsx" goes to findByLetter,
            // while "zs1" or Chinese text goes to findByDealerName.
            Matcher matcher = pattern.matcher(s);
            List<MipDealer> mipDealers;
            //如果是由字母组成走,匹配化简名方法
            if(matcher.matches()){
                mipDealers = MipDealerRepository.getInstance().findByLetter(s);
            }else{
                mipDealers = MipDealerRepository.getInstance().findByDealerName(s);
            }
            // Only a non-empty result replaces the rows. A search with no hits shows a failure
            // toast and leaves the previous rows on screen.
            if(EmptyUtils.isNotEmpty(mipDealers)){
                if(checkSelectDtos == null){
                    checkSelectDtos = new ArrayList<>();
                }
                // Cleared before refilling so earlier rows don't mix with the new matches.
                checkSelectDtos.clear();
                for(MipDealer mipDealer:mipDealers){
                    if(EmptyUtils.isEmpty(mipDealer)){
                        continue;
                    }
                    CheckSelectDto checkSelectDto = new CheckSelectDto();
                    checkSelectDto.setCode(mipDealer.getCode());
                    checkSelectDto.setName(mipDealer.getName());
                    checkSelectDto.setTypeName("姓名:");
                    // The id is copied only when the dealer has one; otherwise the DTO keeps its
                    // own default.
                    if(EmptyUtils.isNotEmpty(mipDealer.getId())){
                        checkSelectDto.setId(mipDealer.getId());
                    }
                    checkSelectDtos.add(checkSelectDto);
                }

                // The adapter was built on this same list object, so a notify is enough to redraw
                // it.
                disPlayInfoAdapter.notifyDataSetChanged();
            }else{
                ToastUtils.showShort("匹配"+s+"失败");
            }
        }else{
            ToastUtils.showShort("请输入经销商名称");
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_check_store_select;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        AppManager.getInstance().addCheckActivity(this);
        Intent intent = getIntent();
        cityId = intent.getLongExtra("cityId",0);
        // Taps on the search box's delete icon come back to clickDel.
        clickRl.setOnClickDeleteTvListener(this);
        title.setText("经销商");
        //初始化数据List
        checkSelectDtos = new ArrayList<>();
        //使用的数据表仓库
        MipDealerRepository mipDealerRepository = MipDealerRepository.getInstance();
        OrgOfficeCityRepository orgOfficeCityRepository = OrgOfficeCityRepository.getInstance();
        CheckCityRepository checkCityRepository = CheckCityRepository.getInstance();
        //如果市ID存在，按市来，否则默认所有
        if(cityId != 0){
            //通过市ID查询市数据
            CheckCity checkCity = checkCityRepository.findById(cityId);
            //市数据
            if(EmptyUtils.isNotEmpty(checkCity)){
                //市ID
                Long id = checkCity.getId();
                // The office lookup uses the id read back from the city row, not cityId itself. An
                // unknown cityId finds no city and leaves the list empty.
                if(EmptyUtils.isNotEmpty(id)){
                    //通过市ID去查询office_city表，得到城市与office的对应数据表
                    List<OrgOfficeCity> orgOfficeCities = orgOfficeCityRepository.findByCityId(id);
                    if(EmptyUtils.isNotEmpty(orgOfficeCities)){
                        //遍历，每个数据表数据
                        for(OrgOfficeCity orgOfficeCity:orgOfficeCities){
                            // A null mapping row, a null orgId or an office with no dealers is
                            // skipped. One bad row does not stop the rest.
                            if(EmptyUtils.isEmpty(orgOfficeCity)){
                                continue;
                            }
                            //获取数据表中的OrgId
                            Long orgId = orgOfficeCity.getOrgId();
                            if(EmptyUtils.isEmpty(orgId)){
                                continue;
                            }
                            //通过orgId在mipDealer表中通过orgId去找到mipDealers
                            List<MipDealer> mipDealers = mipDealerRepository.findByOfficeId(orgId);
                            if(EmptyUtils.isEmpty(mipDealers)){
                                continue;
                            }
                            //遍历展示
                            for(MipDealer mipDealer:mipDealers){
                                if(EmptyUtils.isEmpty(mipDealer)){
                                    continue;
                                }
                                CheckSelectDto checkSelectDto = new CheckSelectDto();
                                checkSelectDto.setCode(mipDealer.getCode());
                                checkSelectDto.setName(mipDealer.getName());
                                checkSelectDto.setTypeName("姓名:");
                                if(EmptyUtils.isNotEmpty(mipDealer.getId())){
                                    checkSelectDto.setId(mipDealer.getId());
                                }
                                checkSelectDtos.add(checkSelectDto);
                            }
                        }
                    }
                }
            }
        }else{
            //表中所有的数据都展示
            List<MipDealer> mipDealers = mipDealerRepository.findAll();
            if(EmptyUtils.isEmpty(mipDealers)){
                return;
            }
            for(MipDealer mipDealer:mipDealers){
                if(EmptyUtils.isEmpty(mipDealer)){
                    continue;
                }
                CheckSelectDto checkSelectDto = new CheckSelectDto();
                checkSelectDto.setCode(mipDealer.getCode());
                checkSelectDto.setName(mipDealer.getName());
                checkSelectDto.setTypeName("姓名:");
                if(EmptyUtils.isNotEmpty(mipDealer.getId())){
                    checkSelectDto.setId(mipDealer.getId());
                }
                checkSelectDtos.add(checkSelectDto);
            }
        }
        // The empty view shows only when the chosen branch produced no rows.
        if(EmptyUtils.isEmpty(checkSelectDtos)){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
        }
        //适配器
        disPlayInfoAdapter = new MipDelearAdapter(this,R.layout.item_check_select,checkSelectDtos);
        //列表
        checkRcv.setLayoutManager( new LinearLayoutManager(this));
        checkRcv.setAdapter(disPlayInfoAdapter);

        //点击事件
        disPlayInfoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Takes the DTO at the tapped position from the adapter. Its type is set to "type"
                // before it is posted.
                CheckSelectDto checkSelectDto =  disPlayInfoAdapter.getItem(position);
                checkSelectDto.setType("type");
                //通过Event传递CheckSelectDto，事件
                EventBus.getDefault().post(checkSelectDto);
                finish();
            }
        });
    }
    /**
     * Also bound to filter_rl, but only back_rl is handled here. filter_rl falls to the empty
     * default, and the search itself runs in searchEd.
     */
    @OnClick({R.id.back_rl, R.id.filter_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            default:
        }
    }



    @Override
    public void clickDel() {
        //清除列表
        if(checkSelectDtos == null){
            checkSelectDtos =new ArrayList<>();
        }
        List<MipDealer> mipDealers = MipDealerRepository.getInstance().findAll();
        if(EmptyUtils.isEmpty(mipDealers)){
         return;
        }
        // The list is cleared only after a non-empty load, so an empty table never blanks it.
        checkSelectDtos.clear();
        //遍历展示
        for(MipDealer mipDealer:mipDealers){
            if(EmptyUtils.isEmpty(mipDealer)){
                continue;
            }
            CheckSelectDto checkSelectDto = new CheckSelectDto();
            checkSelectDto.setCode(mipDealer.getCode());
            checkSelectDto.setName(mipDealer.getName());
            checkSelectDto.setTypeName("姓名:");
            if(EmptyUtils.isNotEmpty(mipDealer.getId())){
                checkSelectDto.setId(mipDealer.getId());
            }
            checkSelectDtos.add(checkSelectDto);
        }
        disPlayInfoAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

}
