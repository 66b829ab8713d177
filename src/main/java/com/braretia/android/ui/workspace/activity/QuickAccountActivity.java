/*
 * Shows one day's quick account entries with their total, lets the user narrow them by account
 * type, and opens an entry's details or the new-entry flow. initGui reads year, month, day and a
 * JSON day summary from the launching Intent. initData builds the first entry list from that
 * summary and loads the type list into a filter grid. Picking a type stores its id, and tapping
 * identify_rl passes that id to refresh, which reloads the day through dayCount and rebuilds the
 * list and total. Every screen started from here receives the same three date fields, and both
 * list click handlers share one progress dialog.
 */
package com.braretia.android.ui.workspace.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.AccountApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.workspace.adapter.QuickAccountAdapter;
import com.braretia.android.ui.workspace.approval.adapter.AccountFilterAdapter;
import com.braretia.android.ui.workspace.approval.model.AccountOneDayDto;
import com.braretia.android.ui.workspace.approval.model.AccountOnedayDetailsDto;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;
import com.braretia.android.ui.workspace.model.AccountListEvent;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class QuickAccountActivity extends BaseActivity {
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.filter_rcv)
    RecyclerView filterRcv;
    @BindView(R.id.account_rcv)
    RecyclerView accountRcv;
    @BindView(R.id.title_tv)
    TextView title;
    @BindView(R.id.filter_tv)
    TextView filterTv;
    @BindView(R.id.filter_iv)
    ImageView filterIv;
    @BindView(R.id.identify_rl)
    RelativeLayout identifyRl;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;

    @Inject
    AccountApi accountApi;

    /**
     * Date of the shown day, read from Intent extras with 0 as the default; refresh formats these
     * into the date query, and each started screen gets them as extras.
     */
    private int day;
    private int month;
    private int year;
    /**
     * Type id last picked in the filter grid; it stays null until a grid item is tapped, and
     * identify passes it to refresh as it is.
     */
    private String id;
    /**
     * Single progress dialog shared by both list click handlers; each click dismisses any earlier
     * one before creating a new one.
     */
    private KProgressHUD hud;
    /**
     * Name of the last picked type, written by the filter grid's click handler.
     */
    private String filterName2;

    @OnClick(R.id.back_rl)
    public void back() {
        finish();
    }

    @OnClick(R.id.fir_list_add_tv)
    public void add() {
        // Fetches the type list again on each tap and starts AccountTypeActivity only once it
        // arrives; on error only a log line is written and no screen opens.
        accountApi.typeList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<AccountTypeDto>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<AccountTypeDto> listApiResponse) {
                Log.i("andjj", "onNext: " + listApiResponse);
                Intent intent = new Intent(QuickAccountActivity.this, AccountTypeActivity.class);
                // The whole list travels as one JSON string, alongside the current date fields.
                intent.putExtra("content", JSON.toJSONString(listApiResponse));
                intent.putExtra("year", year);
                intent.putExtra("month", month);
                intent.putExtra("day", day);
                startActivity(intent);
            }


            @Override
            public void onError(Throwable e) {
                Log.i("andjj", "onNext: " + e);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @OnClick(R.id.identify_rl)
    public void identify() {
        // Reloads with the picked type first, then closes the filter panel if it is open; if the
        // panel was already closed, nothing else changes.
        refresh(id);

        if (identifyRl.getVisibility() == View.VISIBLE) {
            identifyRl.setVisibility(View.GONE);
            accountRcv.setVisibility(View.VISIBLE);
            filterRcv.setVisibility(View.GONE);
            filterIv.setImageResource(R.drawable.icon_filter_normal1);
            filterTv.setTextColor(Color.parseColor("#999999"));
        }
    }


    @OnClick(R.id.filter_rl)
    public void filter() {
        // Toggles between the filter grid and the entry list, swapping the icon and the label
        // color to mark the panel as open or closed.
        if (identifyRl.getVisibility() == View.VISIBLE) {
            identifyRl.setVisibility(View.GONE);
            accountRcv.setVisibility(View.VISIBLE);
            filterRcv.setVisibility(View.GONE);
            filterIv.setImageResource(R.drawable.icon_filter_normal1);
            filterTv.setTextColor(Color.parseColor("#999999"));
        } else {
            identifyRl.setVisibility(View.VISIBLE);
            accountRcv.setVisibility(View.GONE);
            filterRcv.setVisibility(View.VISIBLE);
            filterIv.setImageResource(R.drawable.icon_filter2);
            filterTv.setTextColor(Color.parseColor("#2491E3"));
            // The empty placeholder is hidden only when opening; closing does not restore it, so
            // it stays hidden until a later refresh or item lookup shows it again.
            emptyRl.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_quick_account;
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectQuickAccountActivity(this);
    }

    /**
     * Day summary parsed from the launching Intent in initGui; initData builds the first list from
     * its data, so it must be set before initData runs.
     */
    private AccountOnedayDetailsDto accountDetailsDtos;

    @Override
    protected void initGui() {
        // EventBus rejects registering the same subscriber twice, so registration happens only
        // when this instance is not yet registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        month = intent.getIntExtra("month", 0);
        day = intent.getIntExtra("day", 0);
        year = intent.getIntExtra("year", 0);

        String content = intent.getStringExtra("content");
        accountDetailsDtos = JSON.parseObject(content, AccountOnedayDetailsDto.class);
        // The title shows month and day only when both extras are present and nonzero; otherwise
        // the layout's own title text stays.
        if (month != 0 && day != 0) {
            title.setText("快捷记账(" + month + "月" + day + "日)");
        }
        try {
            // Pattern ",##0.00" groups thousands and keeps two decimals, so a total of 1234.5
            // shows as ¥1,234.50. Any exception, such as one from a missing summary or total, is
            // swallowed, and the label keeps its earlier text.
            DecimalFormat df = new DecimalFormat(",##0.00");
            String format = df.format(accountDetailsDtos.getTotal());
            countTv.setText("¥" + format);
        } catch (Exception e) {

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSyncMessage(AccountListEvent event) {
        if (event.isRefresh()) {
            // Reloads with id "0", the same id given to the entry that initData inserts at the
            // front of the filter grid; the stored id field is left unchanged.
            refresh("0");
        }
    }

    @Override
    protected void initData() {
        // The first list comes from the summary passed in by the launching screen, without a
        // network call.
        QuickAccountAdapter adapter = new QuickAccountAdapter(R.layout.item_quick_account, accountDetailsDtos.getData(),this);
        accountRcv.setLayoutManager(new LinearLayoutManager(this));
        accountRcv.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                AccountOnedayDetailsDto.DataBean item = adapter.getItem(position);
                // Any earlier dialog is closed first so that two spinners never stack.
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                hud = KProgressHUD.create(QuickAccountActivity.this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setSize(110, 110)
                        .show();
                // Loads the full record of the tapped entry by its id. A non-empty response opens
                // AccountExitEditActivity with that record as JSON plus the date; an empty one
                // shows the empty placeholder instead.
                accountApi.accountOneDay(item.getId()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AccountOneDayDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AccountOneDayDto apiResponse) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        if ((EmptyUtils.isNotEmpty(apiResponse))) {
                            Intent intent = new Intent(QuickAccountActivity.this, AccountExitEditActivity.class);
                            intent.putExtra("content", JSON.toJSONString(apiResponse));
                            intent.putExtra("year", year);
                            intent.putExtra("month", month);
                            intent.putExtra("day", day);
                            startActivity(intent);
                            emptyRl.setVisibility(View.GONE);

                        } else {
                            emptyRl.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog is closed and nothing else changes.
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

            }
        });
        accountApi.typeList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<AccountTypeDto>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<AccountTypeDto> listApiResponse) {
                // An extra entry with id "0" is inserted at index 0, so grid position 0 is that
                // entry and the server's types start at position 1.
                AccountTypeDto accountTypeDto = new AccountTypeDto();
                accountTypeDto.setId("0");
                accountTypeDto.setName("全部");
                listApiResponse.add(0, accountTypeDto);
                AccountFilterAdapter filterAdapter = new AccountFilterAdapter(R.layout.item_approval_byme_filter, listApiResponse);
                // Three columns, filled row by row.
                GridLayoutManager gd = new GridLayoutManager(QuickAccountActivity.this, 3);
                gd.setOrientation(LinearLayoutManager.VERTICAL);
                filterAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        filterName2 = listApiResponse.get(position).getName();
                        id = listApiResponse.get(position).getId();
                        // Every flag is cleared before the tapped one is set, so exactly one item
                        // shows as selected; the adapter is then redrawn in full.
                        for (int i = 0; i < listApiResponse.size(); i++) {
                            listApiResponse.get(i).setSelected(false);
                        }
                        listApiResponse.get(position).setSelected(true);
                        filterAdapter.notifyDataSetChanged();
                    }
                });
                filterRcv.setLayoutManager(gd);
                filterRcv.setAdapter(filterAdapter);
            }

            // If the type list fails to load, the filter grid is left without an adapter.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void refresh(String id) {
        // The date is built from the three int fields and then rewritten with pattern yyyy-MM-dd,
        // which writes month and day with two digits each; for example, month 3 becomes 03.
        String s = year + "-" + month + "-" + day;
        DateTime parse = DateTime.parse(s);
        String date = parse.toString("yyyy-MM-dd");
        accountApi.dayCount(id, date).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AccountOnedayDetailsDto>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AccountOnedayDetailsDto apiResponse) {
                // Each response gets a new adapter and a new layout manager, which replaces the
                // list rather than updating it.
                QuickAccountAdapter adapter = new QuickAccountAdapter(R.layout.item_quick_account, apiResponse.getData(),QuickAccountActivity.this);
                accountRcv.setLayoutManager(new LinearLayoutManager(QuickAccountActivity.this));
                accountRcv.setAdapter(adapter);
                // A null or empty data list shows the placeholder, since EmptyUtils treats both as
                // empty.
                if (EmptyUtils.isEmpty(apiResponse.getData())) {
                    emptyRl.setVisibility(View.VISIBLE);
                } else {
                    emptyRl.setVisibility(View.GONE);
                }
                try {
                    // Pattern "0.00" has no grouping, so 1234.5 shows as ¥1234.50, unlike the
                    // grouped format used in initGui.
                    DecimalFormat df = new DecimalFormat("0.00");
                    String format = df.format(apiResponse.getTotal());
                    countTv.setText("¥" + format);
                } catch (Exception e) {

                }
                // Same lookup as the first list's click handler, except that the dialog shows a
                // label and an empty response leaves the placeholder untouched.
                adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        hud = KProgressHUD.create(QuickAccountActivity.this)
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setLabel("加载中")
                                .setSize(110, 110)
                                .show();
                        AccountOnedayDetailsDto.DataBean item = adapter.getItem(position);
                        accountApi.accountOneDay(item.getId()).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AccountOneDayDto>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(AccountOneDayDto apiResponse) {
                                if (EmptyUtils.isNotEmpty(hud)) {
                                    hud.dismiss();
                                }
                                if (EmptyUtils.isNotEmpty(apiResponse)) {
                                    Intent intent = new Intent(QuickAccountActivity.this, AccountExitEditActivity.class);
                                    intent.putExtra("content", JSON.toJSONString(apiResponse));
                                    intent.putExtra("year", year);
                                    intent.putExtra("month", month);
                                    intent.putExtra("day", day);
                                    startActivity(intent);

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
                });
            }

            @Override
            public void onError(Throwable e) {
                // A failed reload only writes a log line; the list, the total and the placeholder
                // keep their earlier state.
                Log.i("andjj", "onNext: " + e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
