/*
 * Drives the approval home screen: four entry tiles that open approval list activities, count
 * badges on two of them, and a swipeable grid of approval types with one dot indicator per page.
 * initView injects the APIs, registers for EventBus, binds views and fetches counts. initData
 * loads the type list; getGridView splits it into pages of six, then initCirclePoint adds the dots
 * and the ViewPager gets its adapter. Tapping a type creates a form through createForm and opens
 * ApprovalListTestActivity with it as JSON. Every network call runs on the io scheduler, delivers
 * on the main thread and is held in disposables, which onDestroy clears.
 */
package com.braretia.android.ui.workspace.approval.fragment;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.api.AccountApi;
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.widget.DividerGridItemDecoration;
import com.braretia.android.ui.widget.LineGridView;
import com.braretia.android.ui.workspace.activity.AccountCalendarActivity;
import com.braretia.android.ui.workspace.activity.ApprovalByMeActivity;
import com.braretia.android.ui.workspace.activity.ApprovalDraftActivity;
import com.braretia.android.ui.workspace.activity.ApprovedStartActivity;
import com.braretia.android.ui.workspace.activity.CopyToMeActivity;
import com.braretia.android.ui.workspace.adapter.ApprovalAdapter;
import com.braretia.android.ui.workspace.approval.activity.ApprovalListTestActivity;
import com.braretia.android.ui.workspace.approval.model.AccountMonthListDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalCountDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalCountRefreshEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalTypeListDto;
import com.braretia.android.ui.workspace.approval.model.FormRealDto;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener so the four entry tiles share one click handler keyed by view
 * id.
 */
public class ApprovalFlowFragment extends BaseFragment implements View.OnClickListener {
    private ViewPager viewPager;
    private LinearLayout dotLl;
    private ImageView imageView;
    /**
     * One RecyclerView per page, filled by getGridView; initCirclePoint and AdPageAdapter both
     * read it, so dots and pages stay in step by index.
     */
    private List<View> gridViewlist = new ArrayList<>();
    /**
     * Index into data of the first entry for the next page while getGridView builds pages; it
     * advances by six per full page.
     */
    private int next = 0;
    /**
     * Page indicator dots in page order, built by initCirclePoint and recolored by
     * AdPageChangeListener.
     */
    private ImageView[] imageViews;
    private AtomicInteger atomicInteger = new AtomicInteger(0);
    private AdPageAdapter adapter;

    public final static String FRAGMENT_NAME = "flowFragment";
    private static int mId;
    private static ApprovalFlowFragment fragment;
    /**
     * Type list from allList, with the locally built entry inserted at index 0 by getGridView.
     */
    private List<ApprovalTypeListDto> data;
    @Inject
    ApprovalApi approvalApi;
    @Inject
    AccountApi accountApi;
    /**
     * The current progress spinner, shared by the type-list load, form creation and the count
     * refresh error path; each checks it through EmptyUtils because it may still be null.
     */
    private KProgressHUD hud;
    /**
     * Collects every subscription made here so onDestroy can cancel pending responses before they
     * reach views.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private TextView dot1,dot2,dot3,dot4;

    /**
     * Returns the static instance when one is stored, otherwise a new fragment.
     */
    public static ApprovalFlowFragment getInstance() {
        if (fragment == null) {
            return new ApprovalFlowFragment();
        } else {
            return fragment;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes outstanding requests, so their onNext callbacks cannot touch views of
        // a destroyed fragment.
        disposables.clear();
        // Pairs with the register in initView; without it EventBus would keep a reference to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        // Injection must come first: refreshFourItem below and putRequest from initData both
        // dereference accountApi.
        JtecApplication.getInstance().getAppComponent().injectApprovalFlowFragment(this);
        // Registered here so onUnreadMessage can trigger count refreshes while the fragment is
        // alive.
        EventBus.getDefault().register(this);
        viewPager = (ViewPager) contentView.findViewById(R.id.viewPager);
        dotLl= (LinearLayout) contentView.findViewById(R.id.dot_ll);
        contentView.findViewById(R.id.approvalByMe_rl).setOnClickListener(this);
        contentView.findViewById(R.id.startByMe_rl).setOnClickListener(this);
        contentView.findViewById(R.id.copyByMe_rl).setOnClickListener(this);
        contentView.findViewById(R.id.draftBox_rl).setOnClickListener(this);
        dot1= (TextView) contentView.findViewById(R.id.dot_tv1);
        dot2= (TextView) contentView.findViewById(R.id.dot_tv2);
        dot3= (TextView) contentView.findViewById(R.id.dot_tv3);
        dot4= (TextView) contentView.findViewById(R.id.dot_tv4);
        refreshFourItem();
    }

    private void refreshFourItem() {
        // Fetched on the io scheduler and delivered on the main thread, because onNext sets text
        // and visibility on the badge views.
        accountApi.approvalCount().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApprovalCountDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ApprovalCountDto approvalCountDto) {
                        // A zero count hides the badge.
                        if (approvalCountDto.getTodoSize()!=0){
                            // Badge text is the raw count up to 99: 7 shows "7" and 99 shows "99",
                            // while 150 is first set to "150" and then overwritten with "99+".
                            dot1.setText(""+approvalCountDto.getTodoSize());
                            if (approvalCountDto.getTodoSize()>99){
                                dot1.setText("99+");
                            }
                            dot1.setVisibility(View.VISIBLE);
                        } else {
                            dot1.setVisibility(View.GONE);
                        }
                        // The cc count follows the same rules on dot3: zero hides it, and anything
                        // above 99 shows "99+".
                        if (approvalCountDto.getCcSize()!=0){
                            dot3.setText(""+approvalCountDto.getCcSize());
                            dot3.setVisibility(View.VISIBLE);
                            if (approvalCountDto.getCcSize()>99){
                                dot3.setText("99+");
                            }
                        } else {
                            dot3.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // hud may still be null if no loading request has run, which
                        // EmptyUtils.isNotEmpty treats as empty.
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initData() {
        putRequest();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadMessage(ApprovalCountRefreshEvent messageEvent) {

        // Events with isRefresh false are ignored; the MAIN thread mode on the subscription keeps
        // the later view updates on the UI thread.
        if (messageEvent.isRefresh()){

            refreshFourItem();
        }
    }

    private void putRequest() {
        // Shows a 110 by 110 spinner labelled "加载中" until allList answers or fails.
        hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中")
                .setSize(110, 110)
                .show();
        accountApi.allList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ApprovalTypeListDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<ApprovalTypeListDto> approvalTypeListDto) {
                        // The spinner is dismissed on any response, including an empty list.
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        // A null or empty list leaves the pager without an adapter and without
                        // dots.
                        if (EmptyUtils.isNotEmpty(approvalTypeListDto)) {
                            data = approvalTypeListDto;
                            getRenderView();
                            // Order matters: getGridView fills gridViewlist and assigns adapter,
                            // initCirclePoint sizes its dots from that list, and setAdapter below
                            // needs the adapter already built.
                            getGridView();
                            initCirclePoint();
                            // 设置ViewPgaer的adapter。
                            viewPager.setAdapter(adapter);
                            // 设置ViewPager的切换监听
                            viewPager.setOnPageChangeListener(new AdPageChangeListener());
                                for (int i = 0; i < gridViewlist.size(); i++) {
                                    RecyclerView mRecyclerView = (RecyclerView) gridViewlist.get(i);
                                }

                        }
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


    @Override
    public void onClick(View v) {
        // Each tile opens its own list activity; clicks from any other view fall through to
        // default and do nothing.
        switch (v.getId()) {
            case R.id.approvalByMe_rl:
                startActivity(new Intent(getContext(),ApprovalByMeActivity.class));
                break;
            case R.id.startByMe_rl:
                startActivity(new Intent(getContext(), ApprovedStartActivity.class));
                break;
            case R.id.copyByMe_rl:
                startActivity(new Intent(getContext(),CopyToMeActivity.class));
                break;
            case R.id.draftBox_rl:
                startActivity(new Intent(getContext(),ApprovalDraftActivity.class));
                break;
            default:
                break;
        }
    }

    private void getRenderView() {

    }

    // 按每页6项把审批类型分页，每页一个三列的RecyclerView
    private void getGridView() {
        // A local entry carrying only a name is inserted at index 0, so it appears first on the
        // first page and is recognised later by that name.
        ApprovalTypeListDto dto=new ApprovalTypeListDto();
        dto.setName("消费记账");
        data.add(0,dto );
        // Each pass builds one page until a break follows the last page. With 10 entries: next 0
        // gives result 6, a full page of entries 0 to 5, and next becomes 6. Then result 12 is at
        // least 10 and 12 - 10 = 2 is not above 6, so entries 6 to 9 form the last page and the
        // loop breaks.
        for (int i = 1; i > 0; i++) {
            int result = next + 6;
            System.out.println("result" + result);
            // Taken when the next six would reach or pass the end of data, so the remaining
            // entries form the last page.
            if (data.size() == 0 || result >= data.size()) {
                if (result - data.size() > 6) {
                    break;
                } else {
                    List<ApprovalTypeListDto> item = new ArrayList<>();
                    // Copies the tail from next to the end; with 12 entries the second pass copies
                    // entries 6 to 11.
                    for (int j = next; j < data.size(); j++) {
                        item.add(data.get(j));
                    }
                    RecyclerView recyclerView = new RecyclerView(getContext());
                    // Three columns in a vertical grid, so a full page of six shows as two rows of
                    // three.
                    GridLayoutManager lm = new GridLayoutManager(getContext(), 3);
                    lm.setOrientation(GridLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(lm);
                    LineGridView gridView = new LineGridView(getContext());
                    gridView.setNumColumns(3);

                    ApprovalAdapter approvalAdapter= new ApprovalAdapter(getContext(), item);
                    recyclerView.setAdapter(approvalAdapter);
                    // Each page gets its own adapter, item list and divider decoration, so
                    // positions in the click callback count from the start of this page.
                    recyclerView.addItemDecoration(new DividerGridItemDecoration(getContext()));
                    approvalAdapter.setOnItemClickListener(new ApprovalAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int position, int id) {
                            // The position is page-local, so the tapped entry is read from this
                            // page's adapter list.
                            ApprovalTypeListDto approvalTypeListDto=approvalAdapter.getList().get(position);
                            // The name check picks out the entry inserted at index 0; the calendar
                            // request starts here, and the spinner and form request below still
                            // run for the same tap.
                            if (approvalTypeListDto.getName().equals("消费记账")){
                                openAccountCalendar();
                            }
                            // Any earlier spinner is dismissed before a new one replaces the
                            // reference, so it cannot be left on screen unreachable.
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                            hud = KProgressHUD.create(getContext())
                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                    .setLabel("加载中")
                                    .setSize(110, 110)
                                    .show();
                            request(data.get(position).getId(), approvalTypeListDto);
                        }

                        @Override
                        public void onLongClick(int position) {

                        }
                    });
                    next = data.size() - 1;
                    gridViewlist.add(recyclerView);
                    // The final page ends the paging loop.
                    break;
                }
            } else {
                List<ApprovalTypeListDto> item = new ArrayList<>();
                // A full page copies exactly six entries, from next to result - 1; for next 6 that
                // is entries 6 to 11.
                for (int j = next; j < result; j++) {
                    item.add(data.get(j));
                }
                RecyclerView recyclerView = new RecyclerView(getContext());
                GridLayoutManager lm = new GridLayoutManager(getContext(), 3);
                lm.setOrientation(GridLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(lm);
                LineGridView gridView = new LineGridView(getContext());
                gridView.setNumColumns(3);
                ApprovalAdapter approvalAdapter= new ApprovalAdapter(getContext(), item);
                recyclerView.setAdapter(approvalAdapter);
                recyclerView.addItemDecoration(new DividerGridItemDecoration(getContext()));
                // Same tap handling as the last-page branch: page-local lookup, the calendar for
                // the named entry, a new spinner, then form creation.
                approvalAdapter.setOnItemClickListener(new ApprovalAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position, int id) {
                        ApprovalTypeListDto approvalTypeListDto=approvalAdapter.getList().get(position);
                        if (approvalTypeListDto.getName().equals("消费记账")){
                            openAccountCalendar();
                        }
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        hud = KProgressHUD.create(getContext())
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setLabel("加载中")
                                .setSize(110, 110)
                                .show();
                        request(data.get(position).getId(), approvalTypeListDto);
                    }

                    @Override
                    public void onLongClick(int position) {

                    }
                });
                // Moves the start of the next page six entries on.
                next = result;
                gridViewlist.add(recyclerView);

            }
        }

        // The pager adapter wraps gridViewlist itself, so its page count is the number of pages
        // built above.
        adapter = new AdPageAdapter(gridViewlist);
    }

    private void request(String id, ApprovalTypeListDto approvalTypeListDto) {
        // The form is requested for the tapped entry's own id.
        accountApi.createForm(approvalTypeListDto.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FormRealDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(FormRealDto dto) {
                        // The spinner shown on tap is dismissed on any response before the result
                        // is checked.
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        if (EmptyUtils.isNotEmpty(dto)) {
                            // The form travels to the next activity as a fastjson string under
                            // "content", with the type's id and name as "id" and "title".
                            Intent intent = new Intent(getContext(), ApprovalListTestActivity.class);
                            String s = JSON.toJSONString(dto);
                            intent.putExtra("content", s);
                            intent.putExtra("id", approvalTypeListDto.getId());
                            intent.putExtra("title", approvalTypeListDto.getName());
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure only dismisses the spinner; no activity is opened.
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 生成分页指示点，默认选中第一页
    private void initCirclePoint() {
        // One dot per page, so indices here match the pages in gridViewlist and the positions
        // passed to onPageSelected.
        imageViews = new ImageView[gridViewlist.size()];
        for (int i = 0; i < gridViewlist.size(); i++) {
            imageView = new ImageView(getContext());
            // 设置图片的宽高
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.FILL_PARENT);
            // Ten pixels of margin on each side separate neighbouring dots.
            mParams.setMargins(10, 0, 10, 0);
            imageView.setLayoutParams(mParams);
            imageViews[i] = imageView;
            // 给默认选中的一项加上选中背景
            if (i == 0) {
                // Page 0 starts selected, matching the pager's initial page.
                imageViews[i].setBackgroundResource(R.drawable.emotion_slide_dot_hover);
            } else {
                imageViews[i].setBackgroundResource(R.drawable.emotion_slide_dot_normal);
            }
            dotLl.addView(imageViews[i]);// 把imageview加入到父LinearLayout中
        }

    }

    @Override
    public int getMianLayout() {

        return R.layout.fragement_approval_flow;
    }


    /**
     * Keeps the dot indicator in step with the visible page; only onPageSelected does any work.
     */
    private final class AdPageChangeListener implements
            ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            atomicInteger.getAndSet(position);
            // After the loop the selected dot has the hover background and every other dot the
            // normal one; for 3 pages and position 1, dots 0 and 2 are reset.
            for (int i = 0; i < imageViews.length; i++) {
                imageViews[position].setBackgroundResource(R.drawable.emotion_slide_dot_hover);
                if (position != i) {
                    imageViews[i].setBackgroundResource(R.drawable.emotion_slide_dot_normal);
                }

            }

        }

    }

    /**
     * Serves prebuilt page views: instantiateItem adds the view for a position to the pager and
     * returns that view as the page key, isViewFromObject compares by identity, and destroyItem
     * removes the view again.
     */
    private final class AdPageAdapter extends PagerAdapter {
        private List<View> views = null;

        public AdPageAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);

        }

        @Override
        public int getCount() {// 获得size
            return views.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(views.get(position), 0);
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /**
     * Opens the expense calendar with this month's counts.
     */
    private void openAccountCalendar() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added; in March it yields 2, which is sent as 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        accountApi.monthCount(year,month).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AccountMonthListDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<AccountMonthListDto> accountMonthListDtos) {
                        // On success the month list goes to AccountCalendarActivity as a fastjson
                        // string under "content".
                        Intent intent=new Intent(getContext(), AccountCalendarActivity.class);
                        intent.putExtra("content",JSON.toJSONString(accountMonthListDtos));
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
