/*
 * Shows a searchable, letter-indexed list of cities and returns the one the user taps. initData
 * reads office–city links on a computation thread and keeps each linked CheckCity whose level is
 * 2. filledData turns those cities into CityBody rows, gives each a sort letter taken from its
 * domain, and sorts them with CityCompartore. The result arrives on the main thread, where refresh
 * builds the adapter and only then initListener wires up the index bar and the search box.
 * Searching filters allBody into bodyList, which both the adapter and the index bar read. A tap
 * posts the CityBody on the default EventBus, stores its id as the application's current city and
 * closes the screen.
 */
package com.braretia.android.ui.check.activity;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.repository.check.CheckCityRepository;
import com.braretia.android.db.repository.check.OrgOfficeCityRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.body.CheckCity;
import com.braretia.android.ui.check.body.OrgOfficeCity;
import com.braretia.android.ui.check.entity.CityBody;
import com.braretia.android.ui.common.utils.CharacterParser;
import com.braretia.android.ui.common.utils.CityCompartore;
import com.braretia.android.ui.widget.QuickIndexBar;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.util.UIUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lqr.adapter.LQRAdapterForRecyclerView;
import com.lqr.adapter.LQRViewHolderForRecyclerView;
import com.lqr.recyclerview.LQRRecyclerView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class CheckCityActivity extends BaseActivity {


    @BindView(R.id.click_rl)
    ClearEditText clickEdit;
    @BindView(R.id.check_rcv)
    LQRRecyclerView checkRcv;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;
    private LQRAdapterForRecyclerView<CityBody> mAdapter;
    @BindView(R.id.quickIndexBar)
    QuickIndexBar mQuickIndexBar;
    @BindView(R.id.tvLetter)
    TextView mTvLetter;
    private List<CityBody> citylist;
    /**
     * Rows currently shown. The adapter's rows and the index bar's positions both come from this
     * list, and it is replaced each time the list is rebuilt or filtered.
     */
    private List<CityBody> bodyList;
    /**
     * Full converted city list that every search filters from. It stays null until the background
     * load finishes.
     */
    private List<CityBody> allBody;
    private int i;
    /**
     * Raw level-2 cities from the database. refresh rebuilds the shown list from these, so
     * clearing a search brings all of them back.
     */
    private List<CheckCity> cityBodyList;
    private KProgressHUD hud;
    private CityCompartore pinyinComparator;
    private CharacterParser characterParser;
    private Pattern pattern;

    /**
     * Shows the letter chosen on the index bar in the letter overlay and hides it 500 ms after the
     * last call.
     */
    protected void showLetter(String letter) {
        mTvLetter.setVisibility(View.VISIBLE);
        mTvLetter.setText(letter);
        // Drops every pending task on that handler so an earlier hide cannot cut this letter
        // short. Each new letter restarts the 500 ms wait.
        UIUtils.getMainThreadHandler().removeCallbacksAndMessages(null);
        UIUtils.postTaskDelay(new Runnable() {
            @Override
            public void run() {
                mTvLetter.setVisibility(View.GONE);
            }
        }, 500);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_check_city;
    }

    @Override
    protected void initGui() {

    }

    /**
     * Called only after the first load, so index taps and typing cannot reach bodyList or allBody
     * before they exist.
     */
    private void initListener() {
        mQuickIndexBar.setListener(new QuickIndexBar.OnLetterUpdateListener() {
            @Override
            public void onLetterUpdate(String letter) {
                // Index taps do nothing while the shown list is empty.
                if (EmptyUtils.isNotEmpty(bodyList)) {
                    showLetter(letter);
                    // Both the arrow entry and the star entry jump to the top row.
                    if ("↑".equalsIgnoreCase(letter)) {
                        checkRcv.moveToPosition(0);
                    } else if ("☆".equalsIgnoreCase(letter)) {
                        checkRcv.moveToPosition(0);
                    } else {
                        // Scrolls to the first row whose sort letter matches, ignoring case. With
                        // rows sorted as A, B, B, C, the letter B moves to position 1. A letter
                        // with no rows leaves the list where it is.
                        for (i = 0; i < bodyList.size(); i++) {
                            String name = bodyList.get(i).getSortLetters().charAt(0) + "";
                            if ((name).equalsIgnoreCase(letter)) {
                                checkRcv.moveToPosition(i);
                                return;
                            }
                        }
                    }
                }
            }
        });
        clickEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogUtils.e("beforeTextChanged-------");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filters on every edit using the untrimmed text. Deleting all the text therefore
                // restores the full list through search's empty case.
                search(charSequence.toString());
                LogUtils.e("onTextChanged-------");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                LogUtils.e("afterTextChanged-------");
            }
        });
        clickEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes only Enter's key-up so the box does not act on it. Enter's key-down and
                // every other key keep their default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Replaces the shown list with cities whose name contains the query, or whose spelling from
     * CharacterParser starts with it. The result is sorted the same way as the full list and
     * handed to the existing adapter.
     */
    private void search(String search) {
        // An empty query rebuilds the full list and a fresh adapter instead of filtering.
        if (StringUtils.isEmpty(search)) {
            refresh();
            return;
        }
        // matches() needs the whole string to match, so only a one-letter Latin query is
        // lowercased. 'B' becomes 'b', while 'Bj' is compared as typed.
        if (pattern.matcher(search).matches()) {
            search = search.toLowerCase();
        }
        List<CityBody> result = new ArrayList<>();
        // Before the load has produced allBody there is nothing to filter, and the shown list is
        // left unchanged.
        if (EmptyUtils.isEmpty(allBody)) {
            return;
        }
        for (CityBody item : this.allBody) {
            String name = item.getName();
            // A city is added once if either test passes. Both contains and startsWith are
            // case-sensitive.
            if (name.contains(search) ||
                    characterParser.getSelling(name).startsWith(search)) {
                result.add(item);
            }
        }
        this.bodyList = result;
        Collections.sort(bodyList, pinyinComparator);
        this.mAdapter.setData(bodyList);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        // Compiled before the load, so it exists by the time the listeners that call search are
        // attached.
        pattern = Pattern.compile("[a-zA-Z]");
        final OrgOfficeCityRepository orgOfficeCityRepository = OrgOfficeCityRepository.getInstance();
        CheckCityRepository checkCityRepository = CheckCityRepository.getInstance();
        cityBodyList = new ArrayList<>();
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new CityCompartore();
        // The spinner stays up until the background read below dismisses it.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中")
                .setSize(110, 110)
                .setCornerRadius(5)
                .show();
        // Runs the database read off the main thread and emits a single item once allBody is
        // ready. The subscriber then builds the list and the listeners on the main thread.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                List<OrgOfficeCity> byOrgOfficeId = orgOfficeCityRepository.findAll();
                if (EmptyUtils.isNotEmpty(byOrgOfficeId)) {
                    for (OrgOfficeCity o : byOrgOfficeId) {
                        CheckCity checkCity = o.getCheckCity();
                        if (EmptyUtils.isNotEmpty(checkCity)) {
                            Long level = checkCity.getLevel();
                            // Only links whose CheckCity has level 2 are kept. A null level is
                            // rejected before the comparison unboxes it.
                            if (EmptyUtils.isNotEmpty(level) && level == 2) {
                                cityBodyList.add(checkCity);
                            }
                        }
                    }
                }
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                allBody = new ArrayList<CityBody>();
                // allBody gets its own CityBody objects, separate from the ones refresh makes for
                // bodyList.
                allBody = filledData(cityBodyList);
                e.onNext(1);
            }
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object s) throws Exception {
                        refresh();
                        initListener();
                    }
                });
    }

    /**
     * Rebuilds bodyList from the stored cities, discarding any filter, and installs a new adapter.
     * With no cities or no rows it leaves the current list alone.
     */
    private void refresh() {
        if (EmptyUtils.isEmpty(cityBodyList)) {
            return;
        }
        bodyList = new ArrayList<CityBody>();
        bodyList = filledData(cityBodyList);
        if (EmptyUtils.isNotEmpty(bodyList)) {
            setAdapter();
        }
    }


    private static final long FAST_CLICK_DELAY_TIME = 500;  // 快速点击间隔
    /**
     * Time of the last click that was let through, in elapsedRealtime milliseconds. It starts at
     * 0.
     */
    private long mLastClickTime = 0;

    /**
     * 判断是否快速点击
     *
     * @return boolean
     */
    public boolean isFastDoubleClick() {
        long currentTime = SystemClock.elapsedRealtime(); //返回开机到现在的毫秒数（手机睡眠(sleep)的时间也包括在内）
        // Only accepted clicks move mLastClickTime, so a burst of taps cannot keep extending the
        // window. If a click was accepted at 1000, a tap at 1300 (gap 300) is rejected. A tap at
        // 1600 (gap 600) is accepted and becomes the new reference.
        long timeD = currentTime - mLastClickTime;
        if (timeD <= FAST_CLICK_DELAY_TIME) {
            return true;
        }
        mLastClickTime = currentTime;
        return false;
    }

    /**
     * Turns each CheckCity into a CityBody carrying its name, id, domain and a one-letter sort
     * key, then sorts the whole list with the shared comparator.
     */
    private List<CityBody> filledData(List<CheckCity> cityBodyList) {
        List<CityBody> mSortList = new ArrayList<>();
        for (int i = 0; i < cityBodyList.size(); i++) {
            CityBody sortModel = new CityBody();
            sortModel.setName(cityBodyList.get(i).getName());
            String pinyin = cityBodyList.get(i).getDomain();
            if (StringUtils.isEmpty(pinyin)) {
                sortModel.setSortLetters("#");
                sortModel.setDomain("#");
            } else {
                // The key is the domain's first character in upper case, so 'beijing' gives 'B'
                // and keeps its domain. A domain that is empty or starts with anything other than
                // a Latin letter gets '#' for both key and domain.
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setDomain(pinyin);
                    sortModel.setSortLetters(sortString);
                } else {
                    sortModel.setDomain("#");
                    sortModel.setSortLetters("#");
                }
            }
            sortModel.setId(cityBodyList.get(i).getId());
            mSortList.add(sortModel);
        }
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }

    /**
     * Builds the adapter over the current bodyList. Each row shows the city name, a letter header
     * where its group begins, and a click handler that returns the city.
     */
    @SuppressLint("SetTextI18n")
    private void setAdapter() {
        mAdapter = new LQRAdapterForRecyclerView<CityBody>(this, bodyList, R.layout.item_check_city_layout) {

            @Override
            public void convert(LQRViewHolderForRecyclerView helper, final CityBody item, int position) {
                helper.setText(R.id.tvName, item.getName());
                String index = "";
                String letter = item.getSortLetters().charAt(0) + "";
                // A header appears on the first row and on any row whose first sort character
                // differs from the row before, ignoring case. Rows keyed B, B, C get headers at
                // positions 0 and 2. Neighbours are read from bodyList, which search keeps equal
                // to the adapter's data.
                if (position == 0) {
                    index = letter;
                } else {
                    String previousSection = bodyList.get(position - 1).getSortLetters().charAt(0) + "";
                    if (!(previousSection).equalsIgnoreCase(letter)) {
                        index = letter;
                    }
                    if (position + 1 < bodyList.size() - 1) {
                        String nextSection = bodyList.get(position + 1).getSortLetters().charAt(0) + "";
                    }
                }

                if (TextUtils.isEmpty(index)) {
                    helper.setViewVisibility(R.id.tvIndex, View.GONE);
                } else {
                    helper.setViewVisibility(R.id.tvIndex, View.VISIBLE);
                    helper.setText(R.id.tvIndex, letter);
                }
                helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Ignores a tap within 500 ms of the last accepted one, so a double tap
                        // cannot post the city twice.
                        if (isFastDoubleClick()) {
                            return;
                        }
                        // Posts the CityBody itself, sets the application's current city to its
                        // id, then closes the screen.
                        EventBus.getDefault().post(item);
                        JtecApplication.getInstance().setNowCity(item.getId());
                        CheckCityActivity.this.finish();
                    }
                });
            }
        };
        if (checkRcv != null) {
            checkRcv.setAdapter(mAdapter);
        }
    }


    @OnClick({R.id.back_rl, R.id.filter_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                this.finish();
                break;
            case R.id.filter_rl:
                // Unlike the text watcher, the filter button trims the query first, so an
                // all-space query restores the full list.
                String trim = clickEdit.getText().toString().trim();
                search(trim);
                break;
        }
    }

}
