/*
 * Shows a month calendar pager above a list of subordinates' visit records, and loads the list for
 * whichever day is picked. initView must run before initData: it creates the starting date,
 * injects subVisitLogic and builds mAdapter, and initData then uses all three. Each load passes
 * the shared showList, mAdapter, this fragment and the progress HUD to subVisitLogic.getsubList,
 * so the list contents are filled outside this class. Swiping months only moves mCurrentDate and
 * the date label. The list and mListDate change only on a day tap, the empty-row tap or initData.
 */
package com.braretia.android.ui.visit.fragment;

import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.visit.activity.SubVisitActivity;
import com.braretia.android.ui.visit.adapter.CustomDayView;
import com.braretia.android.ui.visit.adapter.SubVistFragmentAdapter;
import com.braretia.android.ui.visit.bean.SubEmpleeVisitBody;
import com.braretia.android.ui.visit.calander.Utils;
import com.braretia.android.ui.visit.calander.component.CalendarAttr;
import com.braretia.android.ui.visit.calander.component.CalendarViewAdapter;
import com.braretia.android.ui.visit.calander.interf.OnSelectDateListener;
import com.braretia.android.ui.visit.calander.model.CalendarDate;
import com.braretia.android.ui.visit.calander.view.Calendar;
import com.braretia.android.ui.visit.calander.view.MonthPager;
import com.braretia.android.ui.visit.logic.SubVisitLogic;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SubVisitFragment extends BaseFragment {
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.calendar_view)
    MonthPager mCalendarView;
    @BindView(R.id.list)
    RecyclerView mList;

    @BindView(R.id.content)
    CoordinatorLayout mContent;
    /**
     * Assigned nowhere in this class; no code here reads or sets it.
     */
    private boolean initiated = false;
    private CalendarViewAdapter mCalendarAdapter;
    private SubVistFragmentAdapter mAdapter;
    /**
     * Date shown in the label. It follows both day taps and month swipes, so it can differ from
     * the date whose list is on screen.
     */
    private CalendarDate mCurrentDate;
    /**
     * Date whose list is currently loaded. Item clicks send this rather than mCurrentDate, because
     * a month swipe changes mCurrentDate without reloading the list.
     */
    private CalendarDate mListDate;
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();//当前日历
    private int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;//当前页
    private OnSelectDateListener onSelectDateListener;
    private List<SubEmpleeVisitBody> showList = new ArrayList<>();
    /**
     * Holds the last value computed in the item click handler from mListDate and put into the
     * intent as "time".
     */
    private long toadyLong;
    /**
     * Found in the list header by getHeadView, so it stays null until initListview has run, and
     * showEmptyView cannot be used before that.
     */
    RelativeLayout emptyView;
    private KProgressHUD hud;
    /**
     * Never assigned here, so getInstance returns a new fragment on each call.
     */
    private static SubVisitFragment subVisitFragment;
    @Inject
    SubVisitLogic subVisitLogic;


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Public so code outside this class can toggle the header's empty row. The list adapter itself
     * keeps showing its header either way.
     */
    public void showEmptyView(boolean isShow) {
        if (isShow) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    public static SubVisitFragment getInstance() {
        if (subVisitFragment == null) {
            return new SubVisitFragment();
        } else {
            return subVisitFragment;
        }
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragement_subvisit;
    }

    @Override
    public void initView() {
        initHud();
        // A no-argument CalendarDate is the starting date. It is shown at once and is the date
        // initData loads.
        mCurrentDate = new CalendarDate();
        refreshClickDate(mCurrentDate);
        // Fills subVisitLogic through the app component. It must happen before initData or any
        // listener calls getsubList.
        JtecApplication.getInstance().getAppComponent().injectSubVisitFragment(this);
        // Fixes the calendar pager's height at 270 dp, converted to pixels for this activity's
        // screen density.
        mCalendarView.setViewHeight(Utils.dpi2px(getActivity(), 270));
        initCalendarView();
        initListview();

    }

    private void initHud() {
        hud = KProgressHUD.create(getActivity()).setLabel("加载中").setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    }

    @Override
    public void initData() {
        // Records which date the loaded list belongs to, so item clicks report this date even
        // after later swipes.
        mListDate = mCurrentDate;
        subVisitLogic.getsubList(mCurrentDate, showList, mAdapter, this, hud);
    }

    private void refreshClickDate(CalendarDate date) {
        mDate.setText(date.toString());
    }

    private void initListview() {
        mAdapter = new SubVistFragmentAdapter(getActivity(), showList);
        View view = getHeadView();
        mAdapter.addHeaderView(view);
        mList.setAdapter(mAdapter);
        mList.setHasFixedSize(true);
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Looks the record up in showList by the position passed to the handler.
                SubEmpleeVisitBody obj = showList.get(i);
                if (EmptyUtils.isNotEmpty(obj)) {
                    // The record travels to SubVisitActivity as a JSON string under the key
                    // "SubEmpleeVisitBody", together with the list's date as a long under "time".
                    String jsonObject = JSON.toJSONString(obj);
                    Intent intent = new Intent(getActivity(), SubVisitActivity.class);
                    intent.putExtra("SubEmpleeVisitBody", jsonObject);
                    toadyLong = subVisitLogic.calendarDate2Long(mListDate);
                    intent.putExtra("time", toadyLong);
                    startActivity(intent);
                }

            }
        });
    }


    /**
     * Builds the list header, which holds both the title and the empty row. It also stores that
     * row in emptyView for showEmptyView.
     */
    private View getHeadView() {
        View view = View.inflate(getActivity(), R.layout.item_visitactivity_title, null);
        emptyView = (RelativeLayout) view.findViewById(R.id.empty_rl);
        // Tapping the empty row reloads the list for the date currently in the label, and makes
        // that the list date.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListDate = mCurrentDate;
                subVisitLogic.getsubList(mCurrentDate, showList, mAdapter, SubVisitFragment.this, hud);//点击刷新
            }
        });
        TextView titleTV = (TextView) view.findViewById(R.id.item_vistfragment_title);
        // Hides the two extra items this shared header layout contains, so only the title and
        // empty row show here.
        view.findViewById(R.id.save_line_tv).setVisibility(View.GONE);
        view.findViewById(R.id.record_map_tv).setVisibility(View.GONE);
        titleTV.setText("下级拜访");
        return view;
    }


    private void initCalendarView() {
        // Must come first, because the adapter below is given onSelectDateListener and would
        // otherwise receive null.
        initListener();
        //获取自定义天数视图
        CustomDayView customDayView = new CustomDayView(getContext(), R.layout.custom_day, 2);
        mCalendarAdapter = new CalendarViewAdapter(getActivity(), onSelectDateListener, CalendarAttr.CalendarType.MONTH,
                CalendarAttr.WeekArrayType.Sunday, customDayView);

        initMonthPager();
    }

    private void initListener() {
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                // A day tap updates the label, marks this date as the list's date and reloads the
                // list, in that order. A later item click then sends the date just tapped.
                mCurrentDate = date;
                refreshClickDate(date);
                mListDate = mCurrentDate;
                subVisitLogic.getsubList(mCurrentDate, showList, mAdapter, SubVisitFragment.this, hud);
            }

            // Taps that land in another month are ignored here. The list and label change only
            // through onSelectDate or a page swipe.
            @Override
            public void onSelectOtherMonth(int offset) {
            }
        };
    }

    /**
     * 初始化monthPager，MonthPager继承自ViewPager
     */
    private void initMonthPager() {
        mCalendarView.setAdapter(mCalendarAdapter);
        // Starts on the pager's current-day page, which matches mCurrentDate from initView.
        mCalendarView.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        mCalendarView.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Fades neighbouring months: position 0 gives alpha 1, ±0.5 gives about 0.71 and
                // ±1 gives 0.
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });
        mCalendarView.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPage = position;
                currentCalendars = mCalendarAdapter.getPagers();
                // Pager positions are mapped onto the adapter's pages by modulo. With three pages,
                // position 7 maps to index 1.
                if (currentCalendars.get(position % currentCalendars.size()) instanceof Calendar) {
                    // Takes the seed date of the newly shown month. The label and mCurrentDate
                    // change, but no list reload is made.
                    CalendarDate date = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                    mCurrentDate = date;
                    refreshClickDate(mCurrentDate);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
