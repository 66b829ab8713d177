/*
 * Builds the workbench screen: a two-column staggered list of app entries grouped under category
 * headers, with an image banner above it. Entries come from the local WorkAppRepository;
 * getWorkTitle and onChangeOrCreate walk that list and insert a header section whenever the
 * category id changes, and renderView swaps in a fresh adapter when a change event arrives over
 * EventBus. initView must run its steps in order: injection supplies the APIs, the section list
 * feeds the adapter, and the click listener needs the adapter. Tapping an entry routes on its link
 * string to a native screen, an auth code request, a notice dialog or a generic web-app screen.
 */
package com.braretia.android.ui.main.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.AttendApi;
import com.braretia.android.api.BannerApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.User;
import com.braretia.android.db.model.UserDomain;
import com.braretia.android.db.model.WorkApp;
import com.braretia.android.db.repository.UserDomainRepository;
import com.braretia.android.db.repository.WorkAppRepository;
import com.braretia.android.logic.WorkappLogic;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.RoleCode;
import com.braretia.android.packet.response.body.BannerBody;
import com.braretia.android.packet.response.body.WorkAppBody;
import com.braretia.android.packet.response.body.WorkAppChangeEvent;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.check.activity.HelpDefenseActivity;
import com.braretia.android.ui.check.activity.StoreCheckListActivity;
import com.braretia.android.ui.main.activity.AttendanceActivity;
import com.braretia.android.ui.my.adapter.SectionAdapter;
import com.braretia.android.ui.my.entity.MySection;
import com.braretia.android.ui.pms.activity.ChangeUserActivity;
import com.braretia.android.ui.pms.activity.MaterialActivity;
import com.braretia.android.ui.pms.activity.PmsHomeActivity;
import com.braretia.android.ui.pms.activity.PromotionsDisActivity;
import com.braretia.android.ui.visit.activity.VisitActivity;
import com.braretia.android.ui.widget.DividerGridItemDecoration;
import com.braretia.android.ui.widget.widget.AlertDialog;
import com.braretia.android.ui.widget.widget.GridDividerItemDecoration;
import com.braretia.android.ui.workspace.activity.ApprovalActivity;
import com.braretia.android.ui.workspace.activity.WorkAppActivity;
import com.braretia.android.ui.workspace.callback.BannerCallBack;
import com.braretia.android.util.GlideImageLoader;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppsFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private SectionAdapter sectionAdapter;

    /**
     * The list the click listener indexes by adapter position; initAdapter and renderView set it
     * to the same list they hand to the adapter, so positions line up.
     */
    private List<MySection> mySectionList;
    /**
     * Flat section list built by getWorkTitle or onChangeOrCreate: one header section per run of
     * equal category ids, each followed by its app sections.
     */
    private List<MySection> mData;
    /**
     * Created fresh by each rebuild and stored in childData under the last header index.
     */
    private List<WorkApp> data;
    /**
     * Latest snapshot from WorkAppRepository.findAllWork, replaced on each rebuild.
     */
    private List<WorkApp> allWork;

    /**
     * Maps the zero-based index of the last category header to data; recreated with each section
     * list.
     */
    private Map<Integer, List<WorkApp>> childData;
    private RelativeLayout emptyView;
    public final static String FRAGMENT_NAME = "appsFragment";
    private AlertDialog alertDialog;
    /**
     * Spinner shown on every item tap; each tap overwrites this reference, so the dismiss calls in
     * the branches and in the async callbacks act on the most recent spinner.
     */
    private KProgressHUD hud;
    /**
     * Supplied by injection in initView; within this class it is read only by the flow entry.
     */
    @Inject
    WorkappLogic workappLogic;

    @Inject
    AttendApi attendApi;
    /**
     * Local drawable ids used as banner images when the banner request fails.
     */
    private List<Integer> newBannerlist;
    /**
     * Source of the network banner images read in getAllBanner.
     */
    @Inject
    BannerApi bannerApi;
    /**
     * Instance handed out by getInstance when it is non-null.
     */
    public static AppsFragment fragment;
    /**
     * Returns the stored static instance when it is non-null; otherwise returns a fresh
     * AppsFragment.
     */
    public static AppsFragment getInstance() {
        if(fragment == null) {
            return new AppsFragment();
        }
        return fragment;
    }
    @Override
    public int getMianLayout() {
        return R.layout.fragment_main_apps;
    }
    /**
     * Injection runs first because getAllBanner reads bannerApi and the flow entry reads
     * workappLogic, both reached from initListenner below.
     */
    @Override
    public void initView() {
        JtecApplication.getInstance().getAppComponent().injectAppsFragment(this);
        alertDialog = new AlertDialog(getContext()).builder();
        recyclerView = contentView.findViewById(R.id.recyclerView);
        emptyView = (RelativeLayout) contentView.findViewById(R.id.empty_rl);
        // EventBus throws if the same subscriber registers twice, so the check lets initView run
        // again without failing; registration is what makes onChangeOrCreate receive events.
        if (! EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        newBannerlist = new ArrayList<>();
        newBannerlist.add(R.drawable.qq_banner_icon);
        /** 渲染工作台列表*/
        getWorkTitle();
        // getWorkTitle has just filled mData, which initAdapter hands to the adapter;
        // initListenner then needs that adapter to attach the tap handler.
        initAdapter();
        initListenner();
    }

    /**
     * Binds mData to a new two-column adapter and shows the empty view when it holds no sections,
     * for example when the repository has no apps yet.
     */
    private void initAdapter() {
        sectionAdapter = new SectionAdapter(getContext(),R.layout.item_recycler_test, R.layout.item_work_group,mData);
        // Keeps the click listener's list identical to the adapter's, so a tap at position 3 reads
        // the fourth section the adapter shows.
        mySectionList = mData;
        recyclerView.setAdapter(sectionAdapter);
        // Two spans in vertical orientation give the two-column layout.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(getContext()));
        if (EmptyUtils.isEmpty(sectionAdapter.getData())) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
    /**
     * Requests banners on the io scheduler and delivers on the main thread, collecting every
     * non-empty photo_url into imgList for the callback.
     */
    private void getAllBanner(BannerCallBack bannerCallBack) {
        List<String> imgList = new ArrayList<>();
        bannerApi.banner().subscribeOn (Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<List<BannerBody>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<List<BannerBody>> listApiResponse) {
                        Boolean success = listApiResponse.getSuccess();
                        // A response with success false or with no data calls neither callback, so
                        // the banner is left unconfigured.
                        if (success) {
                            List<BannerBody> data = listApiResponse.getData();
                            if (EmptyUtils.isNotEmpty(listApiResponse.getData())) {
                                for (BannerBody bannerBody : listApiResponse.getData()) {
                                    if (EmptyUtils.isNotEmpty(bannerBody.getPhoto_url())) {
                                        imgList.add(bannerBody.getPhoto_url());
                                    }
                                }
                                // If every photo_url is empty this passes an empty list; for two
                                // banners with empty urls imgList has size 0, the onSuccess
                                // handler below then starts nothing and the local fallback is not
                                // used either.
                                bannerCallBack.onSuccess(imgList);
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors switch the banner to the local drawable
                        // fallback.
                        bannerCallBack.onFail();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Resolves the logged-in user's domain record once, then installs the tap handler and loads
     * the banner; renderView calls this again, so each rebuild reinstalls the handler and requests
     * the banner again.
     */
    private void initListenner() {
        User user = JtecApplication.getInstance().getLoginUser();
        UserDomain userDomain = null;
        final UserDomain finalUserDomain;
        // With no logged-in user the domain stays null, and the flow entry then does nothing but
        // close the spinner.
        if(EmptyUtils.isNotEmpty(user)) {
            Long userid = user.getId();
            finalUserDomain = UserDomainRepository.getInstance()
                    .findByLongId(userid);
        }else {
            finalUserDomain = userDomain;
        }
        sectionAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view,int position) {
                // Positions count header sections too: with one header followed by two apps,
                // position 2 is the second app.
                MySection mySection = mySectionList.get(position);
                WorkApp workApp = mySection.t;
                // The spinner appears before the branching, so every branch that finishes
                // synchronously closes it itself.
                hud = KProgressHUD.create(getContext())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setCornerRadius(5)
                        .setSize(100,100)
                        .show();
                // Header taps only flash the spinner and do nothing else.
                if (mySection.isHeader) {
                    if (hud != null) {
                        hud.dismiss();
                    }
                } else {
                    if (workApp.getLink().equals("ecapp:native://attend")) {
                        if (hud != null) {
                            hud.dismiss();
                        }
                        List<String> roleCode = JtecApplication.getInstance().getRoleCode();
                        if (EmptyUtils.isNotEmpty(roleCode)) {
                            // Attendance opens only when the role code list contains "9"; a
                            // missing or empty list shows the same no-permission toast.
                            if (roleCode.contains("9")) {
                                Intent intent = new Intent(getContext(), AttendanceActivity.class);
                                startActivity(intent);
                            } else {
                                ToastUtils.showShort("暂无考勤打卡权限");
                            }
                        } else {
                            ToastUtils.showShort("暂无考勤打卡权限");
                        }
                    }else if (workApp.getLink().equals("ecapp:native://examine")) {
                        if (hud != null) {
                            hud.dismiss();
                        }
                        Intent intent = new Intent(getContext(), StoreCheckListActivity.class);
                        // The check list screen receives RoleCode.CHECK_ROLE in the role extra,
                        // while the visit entry below passes RoleCode.OTHERS to
                        // HelpDefenseActivity.
                        intent.putExtra("role", RoleCode.CHECK_ROLE);
                        startActivity(intent);
                    }else if (workApp.getLink().equals("ecapp:native://businessVisit")) {
                        if (hud != null) {
                            hud.dismiss();
                        }
                        Intent intent = new Intent(getContext(), VisitActivity.class);
                        startActivity(intent);
                    }else if (workApp.getLink().equals("ecapp:native://visit")) {
                        if (hud != null) {
                            hud.dismiss();
                        }
                        Intent intent = new Intent(getContext(), HelpDefenseActivity.class);
                        intent.putExtra("role",RoleCode.OTHERS);
                        startActivity(intent);
                    }else if (workApp.getLink().equals("ecapp:native://promoterArrange")) {
                        if (hud != null) {
                            hud.dismiss();
                        }
                        Intent intent = new Intent(getContext(), PmsHomeActivity.class);
                        startActivity(intent);
                    }else if (workApp.getLink().equals("ecapp:native://materialcost")) {
                        if (hud != null) {
                            hud.dismiss();
                        }
                        Intent intent = new Intent(getContext(), MaterialActivity.class);
                        startActivity(intent);
                    }else if (workApp.getLink().equals("ecapp:native://OfficeArrange")) {
                        if (hud != null) {
                            hud.dismiss();
                        }
                        Intent intent = new Intent(getContext(), PromotionsDisActivity.class);
                        startActivity(intent);
                    }else if (workApp.getLink().equals("ecapp:native://changeUser")) {
                        if (hud != null) {
                            hud.dismiss();
                        }
                        Intent intent = new Intent(getContext(), ChangeUserActivity.class);
                        startActivity(intent);
                    }else if (workApp.getLink().equals("ecapp:native://flow")) {
                        // The approval flow needs the domain's access token, so without a domain
                        // record it stops after closing the spinner.
                        if (EmptyUtils.isEmpty(finalUserDomain)) {
                            if (hud != null) {
                                hud.dismiss();
                            }
                            return;
                        }
                        // Unlike the other branches the spinner stays up until authCode completes;
                        // success opens ApprovalActivity and any error shows the no-connection
                        // toast.
                        workappLogic.authCode(finalUserDomain.getAccessToken(), workApp, new SingleObserver<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onSuccess(String s) {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                Intent intent = new Intent(getContext(), ApprovalActivity.class);
                                startActivity(intent);
                            }
                            @Override
                            public void onError(Throwable e) {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                ToastUtils.showShort(R.string.noConnectToJtNow);
                            }
                        });
                    }else if (workApp.getLink().equals("todo")) {
                        hud.dismiss();
                        alertDialog.setMsg(getString(R.string.lookforWard))
                                .setCancelable(true)
                                .setPositiveButton(getString(R.string.entify), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                    }
                    else{
                        if (hud != null) {
                            hud.dismiss();
                        }
                        workApp.getAppId();
                        workApp.getLink();
                        // Any other link opens WorkAppActivity with the entry's name as title plus
                        // its appId and link as extras.
                        Intent intent = new Intent(getContext(), WorkAppActivity.class);
                        intent.putExtra("title", workApp.getName());
                        intent.putExtra("appId", workApp.getAppId());
                        intent.putExtra("link", workApp.getLink());
                        startActivity(intent);
                    }
                }
            }
        });
        View view = LayoutInflater.from(getContext()).inflate(R.layout.work_header_view, null);
        // The banner view lives in the fragment's own layout and is found through contentView.
        Banner banner = contentView.findViewById(R.id.banner);
        // Both callbacks run on the main thread because getAllBanner observes on
        // AndroidSchedulers.mainThread, so the banner can be configured directly.
        getAllBanner(new BannerCallBack() {
            @Override
            public void onSuccess(List<String> strings) {
                if (EmptyUtils.isNotEmpty(strings)) {
                    //设置banner样式
                    banner.setBannerStyle(1);
                    //设置图片加载器
                    banner.setImageLoader(new GlideImageLoader());
                    //设置图片网址或地址的集合
                    banner.setImages(strings);
                    //设置轮播的动画效果
                    banner.setBannerAnimation(Transformer.DepthPage);
                    //设置轮播间隔时间
                    banner.isAutoPlay(true);
                    // Pages advance every 3000 ms while auto play is on.
                    banner.setDelayTime(3000);
                    banner.setIndicatorGravity(6);
                    banner.start();
                }
            }

            @Override
            public void onFail() {
                // Uses the local drawable list from initView with the same settings as the network
                // images.
                if (EmptyUtils.isNotEmpty(newBannerlist)) {
                    //设置banner样式
                    banner.setBannerStyle(1);
                    //设置图片加载器
                    banner.setImageLoader(new GlideImageLoader());
                    //设置图片网址或地址的集合
                    banner.setImages(newBannerlist);
                    //设置轮播的动画效果
                    banner.setBannerAnimation(Transformer.DepthPage);
                    //设置轮播间隔时间
                    banner.isAutoPlay(true);
                    banner.setDelayTime(3000);
                    banner.setIndicatorGravity(6);
                    banner.start();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Replaces the adapter with one over the given sections and runs initListenner again, since
     * the tap handler belongs to the adapter instance and the new adapter starts without one.
     */
    private void renderView(List<MySection> mySectionList){
        sectionAdapter = new SectionAdapter(getContext(),R.layout.item_recycler_test, R.layout.item_work_group,mySectionList);
        // Kept in step with the adapter for the same position lookup as in initAdapter.
        this.mySectionList = mySectionList;
        recyclerView.setAdapter(sectionAdapter);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        initListenner();
        recyclerView.addItemDecoration(new GridDividerItemDecoration(getContext(),2));
        if (EmptyUtils.isEmpty(sectionAdapter.getData())) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * 获取工作title
     */
    private void getWorkTitle() {
        // All three collections are reset before filling, so a repeat call never appends to an
        // older list.
        mData = new ArrayList<>();
        data = new ArrayList<>();
        childData = new HashMap<>();
        allWork = WorkAppRepository.getInstance().findAllWork();
        if (!EmptyUtils.isEmpty(allWork) && allWork.size() != 0) {
            if (!EmptyUtils.isEmpty(allWork)) {
                // A workId of 0 marks no previous category, so a first app whose workId is 0 gets
                // no header above it.
                long workId = 0;
                int index = 0;
                for (int i = 0; i < allWork.size(); i++) {
                    WorkApp workApp = allWork.get(i);
                    // A header is added whenever workId differs from the previous entry: ids 1,1,2
                    // give header, app, app, header, app with index 2, while ids 1,2,1 would give
                    // three headers.
                    if (workId != workApp.getWorkId()) {
                        mData.add(new MySection(true, workApp.getWorkName(), false));
                        index++;
                    }
                    mData.add(new MySection(allWork.get(i)));
                    workId = workApp.getWorkId();
                }
                // Stores data under the last header's zero-based index, for example 1 after two
                // categories; an empty repository leaves childData empty.
                if (index > 0) {
                    childData.put(index - 1, data);
                }
            }
        }

    }
    /**
     * Callback pair through which getWorkApp reports whether the server list was stored.
     */
    interface AppInterface{
       void onSuccess();
       void onFailed();
    }
    /**
     * Asks the server over the WebSocket for the app list and writes every app into
     * WorkAppRepository, tagging each with its category's id and name, then reports success; a
     * server error reports onFailed.
     */
    private void getWorkApp(AppInterface appInterface) {
        WebSocketService.instance.sendMessage(ActionType.WORK_APP_LIST, new ActionListener() {
            @Override
            public void onSuccess(String payload) {
                WorkAppBody workAppBody = JSON.parseObject(payload, WorkAppBody.class);
                List<WorkAppBody.CategorysBean> categorys = workAppBody.getCategorys();
                for (WorkAppBody.CategorysBean categorysBean : categorys) {
                    List<WorkAppBody.CategorysBean.AppsBean> apps = categorysBean.getApps();
                    WorkAppRepository workAppRepository= WorkAppRepository.getInstance();
                    for (WorkAppBody.CategorysBean.AppsBean app : apps) {
                        // Reuses the stored record for this server app id when one exists,
                        // otherwise starts a new one before copying the fields.
                        WorkApp workApp = workAppRepository.findByAppId(app.getId());
                        if (workApp == null) {
                            workApp = new WorkApp();
                        }
                        workApp.setAppId(app.getId());
                        workApp.setDateline(app.getDateline());
                        workApp.setDescription(app.getDescription());
                        workApp.setIcon(app.getIcon());
                        workApp.setLink(app.getLink());
                        workApp.setName(app.getName());
                        workApp.setSort(app.getSort());
                        workApp.setStatus(app.getStatus());
                        workApp.setWorkId(categorysBean.getId());
                        workApp.setWorkName(categorysBean.getName());
                        workApp.setType(app.getType());
                        // The local id is set to the server app id as well, so id and appId hold
                        // the same value.
                        workApp.setId(app.getId());
                        workAppRepository.saveWorkApp(workApp);
                    }
                }
                // Reached only after every app in every category has been saved.
                appInterface.onSuccess();
            }

            @Override
            public void onError(ResponseCode responseCode, String errMsg) {
                appInterface.onFailed();
            }
        });
    }
    /**
     * Runs on the main thread for each WorkAppChangeEvent, rebuilds the sections with the same
     * header rule as getWorkTitle and re-renders through renderView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeOrCreate(WorkAppChangeEvent model) {
        /** 渲染工作台列表*/
        data = new ArrayList<>();
        allWork = WorkAppRepository.getInstance().findAllWork();
        childData = new HashMap<>();
        mData = new ArrayList<>();
        // When the repository is now empty nothing is rendered, so the previous list stays on
        // screen.
        if (!EmptyUtils.isEmpty(allWork)) {
            long workId = 0;
            int index = 0;
            for (int i = 0; i < allWork.size(); i++) {
                if (workId != allWork.get(i).getWorkId()) {
                    mData.add(new MySection(true, allWork.get(i).getWorkName(), false));
                    index++;
                }
                mData.add(new MySection(allWork.get(i)));
                workId = allWork.get(i).getWorkId();
            }
            if (index > 0) {
                childData.put(index - 1, data);
            }
            renderView(mData);
        }
    }

}
