/*
 * Shows the staff member's stores as a RecyclerView list with pull-to-refresh and load-more, and
 * hands fetching and sorting to WorkFragmentPresenter. The presenter is given the same mListBodies
 * list and adapter, so the list is shared state: each reset clears it and calls setCount(0) before
 * calling sort. EventBus events on the main thread reset the list (RefreshUI, SelectStoreType) or
 * patch single rows (MipStoreEvent). A sort popup chooses sortType, and a filter button opens the
 * activity menu. Tapping a row checks the store through StoreLogic before opening its details.
 * initData calls into the presenter, which initView creates.
 */
package com.braretia.android.ui.main.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.CheckApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.logic.store.StoreLogic;
import com.braretia.android.packet.event.MipStoreEvent;
import com.braretia.android.packet.event.RefreshUI;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.chat.widget.RecyclerViewNoBugLinearLayoutManager;
import com.braretia.android.ui.check.activity.NewStoreActivity;
import com.braretia.android.ui.check.activity.SearchMipStoreActivity;
import com.braretia.android.ui.check.activity.StoreDetailsActivity;
import com.braretia.android.ui.check.adapter.StoreListAdapter;
import com.braretia.android.ui.check.bean.SearchEvent;
import com.braretia.android.ui.check.bean.SelectStoreType;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.StoreType;
import com.braretia.android.ui.check.entity.FilterUrl;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ui.main.bean.StoreBody;
import com.braretia.android.ui.workspace.approval.adapter.ChooseProjectAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener for the header buttons and as the adapter's item click and
 * long-click listener.
 */
public class WorkFragment extends BaseFragment implements View.OnClickListener, ChooseProjectAdapter.OnItemClickListener, BaseQuickAdapter.OnRecyclerViewItemLongClickListener, BaseQuickAdapter.OnRecyclerViewItemClickListener {

    public final static String FRAGMENT_NAME = "workFragment";

    private RecyclerView listview;

    private StoreListAdapter mAdapter;
    private WorkFragmentPresenter presenter;
    /**
     * Shared by reference with the adapter and the presenter, so clearing or adding here changes
     * what both of them see.
     */
    private List<StoreBody> mListBodies = new ArrayList<>();
    private static WorkFragment fragment;

    private RelativeLayout addRl;
    private RelativeLayout filterRl2;
    private RelativeLayout rl1;
    public RelativeLayout emptyRl;
    private TextView tv1;

    private PopupWindow popLeft;
    private View layoutLeft;
    private ListView menulistLeft;
    private List<Map<String, String>> listLeft;
    private KProgressHUD hud;
    /**
     * Holds the popup row index: 0, 1 or 2, in the order that initSortList adds the labels.
     */
    private int sortType = 0;
    /**
     * Null means no store-type filter; initData and an unchecked SelectStoreType both pass null to
     * the presenter.
     */
    private StoreType mStoreType;
    private MipStoreRepository mipStoreRepository;

    @Inject
    StoreLogic storeLogic;
    @Inject
    CheckApi mCheckApi;

    /**
     * Returns the static instance when one is set, and otherwise a new fragment.
     */
    public static WorkFragment getInstance() {
        if (fragment == null) {
            return new WorkFragment();
        }
        return fragment;
    }

    @Override
    public void initView() {

        initHud();
        // Injection must come before any tap reaches onItemClick, because that method uses
        // storeLogic.
        JtecApplication.getInstance().getAppComponent().injectWorkFragment(this);
        // The guard prevents a second registration, which EventBus rejects by throwing, when the
        // view is initialised again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tv1 = contentView.findViewById(R.id.tv1);
        emptyRl = contentView.findViewById(R.id.empty_rl);
        addRl = contentView.findViewById(R.id.fir_list_add_tv);
        filterRl2 = contentView.findViewById(R.id.filter_rl2);
        rl1 = contentView.findViewById(R.id.filter_rl1);
        RelativeLayout searchRl = contentView.findViewById(R.id.search_mipStore);
        searchRl.setOnClickListener(this);

        // A staff id of 0 hides the add-store button, so that user cannot reach NewStoreActivity
        // with status 1.
        if (JtecApplication.getInstance().getStaffId() == 0) {
            addRl.setVisibility(View.GONE);
        }
        addRl.setOnClickListener(this);
        filterRl2.setOnClickListener(this);
        rl1.setOnClickListener(this);
        initListAndRefreshLayout();
        // Built after initListAndRefreshLayout because it needs mAdapter, which that method
        // creates; in the reverse order the presenter would get a null adapter.
        presenter = new WorkFragmentPresenter(getActivity(), hud, mAdapter, mListBodies, this);
    }

    private void initHud() {
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5)
                .setLabel("加载数据")
                .setCancellable(true);
    }

    private void initListAndRefreshLayout() {

        mAdapter = new StoreListAdapter(getContext(), R.layout.store_list_layout, mListBodies);
        listview = contentView.findViewById(R.id.mFilterContentView);
        listview.setAdapter(mAdapter);
        listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getActivity()));
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mAdapter.setOnRecyclerViewItemLongClickListener(this);
        final PtrClassicFrameLayout ptrFrameLayout = contentView.findViewById(R.id.load_more_list_view_ptr_frame);
        ptrFrameLayout.disableWhenHorizontalMove(true);
        // Keys the library's last-updated timestamp to this fragment.
        ptrFrameLayout.setLastUpdateTimeRelateObject(this);
        // Load-more continues from the presenter's current count, while refresh clears the list
        // and resets the count to 0 first. Both wait 1000 ms, and refreshComplete runs as soon as
        // sort returns.
        ptrFrameLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.sort(sortType, mStoreType);
                        frame.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing the shared list here means the presenter refills it from the
                        // start instead of appending to the old rows.
                        if (EmptyUtils.isNotEmpty(mListBodies)) {
                            mListBodies.clear();
                        }
                        presenter.setCount(0);
                        presenter.sort(sortType, mStoreType);
                        frame.refreshComplete();
                    }
                }, 1000);

            }

        });

    }

    /**
     * Switches the empty placeholder on when the shared list has no rows and off when it has any.
     */
    public void showEmptyView() {
        if (EmptyUtils.isEmpty(mListBodies)) {
            emptyRl.setVisibility(View.VISIBLE);
        } else {
            emptyRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        mipStoreRepository = MipStoreRepository.getInstance();
        // The first load uses the default sortType 0 and passes no type filter.
        presenter.sort(sortType, null);
        if (EmptyUtils.isEmpty(mListBodies)) {
            showEmptyView();
        }
        // Builds the sort labels here and not when the popup opens, so the popup adapter in
        // showSortPopwindow always finds listLeft ready.
        initSortList();
    }

    /**
     * Every map uses the key "item", which must match the from-array of the SimpleAdapter and the
     * lookup in the popup's click handler.
     */
    private void initSortList() {
        listLeft = new ArrayList<Map<String, String>>();
        Map<String, String> map0 = new HashMap<String, String>();
        map0.put("item", "时间排序 ");
        Map<String, String> map1 = new HashMap<String, String>();
        map1.put("item", "名称排序");
        Map<String, String> map2 = new HashMap<String, String>();
        map2.put("item", "距离排序 ");
        listLeft.add(map0);
        listLeft.add(map1);
        listLeft.add(map2);
    }

    /**
     * Called with the popup position. The progress hud is shown, the list is emptied, the count is
     * reset and the new order is stored so that later refreshes and load-mores keep it.
     */
    private void sort(int sortType) {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        if (EmptyUtils.isNotEmpty(mListBodies)) {
            mListBodies.clear();
        }
        presenter.setCount(0);
        this.sortType = sortType;
        presenter.sort(this.sortType, mStoreType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downRefreshUi(RefreshUI refreshUI) {
        if (EmptyUtils.isNotEmpty(mListBodies)) {
            mListBodies.clear();
        }
        presenter.setCount(0);
        presenter.sort(sortType, mStoreType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScreen(SelectStoreType storeType) {
        // The event's type is stored first and then set to null when isCheck is false, so
        // unchecking any type removes the filter entirely.
        if (EmptyUtils.isNotEmpty(storeType)) {
            mStoreType = storeType.getStoreType();
            boolean isCheck =  storeType.isCheck();
            if (EmptyUtils.isNotEmpty(hud)) {
                hud.show();
            }
            if (EmptyUtils.isNotEmpty(mListBodies)) {
                mListBodies.clear();
                // The adapter is notified at once so that rows for the old filter disappear before
                // the reload.
                mAdapter.notifyDataSetChanged();
            }
            presenter.setCount(0);
            if(!isCheck){
                mStoreType =  null;
            }
            presenter.sort(sortType, mStoreType);
        }
    }

    /**
     * 门店状态同步
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewStoreFinsh(MipStoreEvent event) {

        // An adapter that is still null means initView has not run, so the event is dropped.
        if (EmptyUtils.isEmpty(mAdapter)) {
            return;
        }
        if (EmptyUtils.isEmpty(mListBodies)) {
            presenter.setCount(1);
        }
        Log.i("andkkkkkkkkkkkkkkkk3", "notifyRefreshWorkFragmentUi: " + event);
        if (EmptyUtils.isNotEmpty(event)) {
            MipStore mMipStore = event.getMipStore();
            int status = event.getStatus();
            if (EmptyUtils.isEmpty(mMipStore)) {
                return;
            }
            long storeId = mMipStore.getId();
            Double bdmX = mMipStore.getBdmX();
            Double bdmY = mMipStore.getBdmY();
            // An event whose store lacks either coordinate is ignored for every status, including
            // removal, and the empty-view update at the end is skipped as well.
            if (EmptyUtils.isEmpty(bdmX) | EmptyUtils.isEmpty(bdmY)) {
                return;
            }
            // Status 1 inserts a new row at the top, 2 updates rows whose id matches, and 3
            // removes them. Any other value leaves the list untouched, but the placeholder is
            // still updated.
            switch (status) {
                case 1:
                    StoreBody body = new StoreBody();
                    presenter.setStoreBody(mMipStore, body);
                    mListBodies.add(0, body);
                    mAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    for (StoreBody mListBody : mListBodies) {
                        if (EmptyUtils.isEmpty(mListBody)) {
                            continue;
                        }
                        Long id = mListBody.getId();
                        if (EmptyUtils.isEmpty(id)) {
                            continue;
                        }
                        String path = event.getPath();
                        // id is unboxed for this comparison; rows with a null id were already
                        // skipped above.
                        if (id == storeId) {
                            if (EmptyUtils.isNotEmpty(mMipStore.getId())) {

                                // The repository copy replaces the event's store when one exists,
                                // so the row is rebuilt from stored data; otherwise the event's
                                // copy is used.
                                MipStore mipStore = MipStoreRepository.getInstance().findByStoreId(storeId);
                                if (EmptyUtils.isNotEmpty(mipStore)) {
                                    mMipStore = mipStore;
                                }
                                mListBody.setId(mMipStore.getId());
                            }
                            mListBody.setName(mMipStore.getName());
                            if (!StringUtils.isEmpty(path)) {
                                mListBody.setImagePath(path);
                            }
                            presenter.setStoreBody(mMipStore, mListBody);
                            // Rebinds the whole list for every matching row, not only the changed
                            // one.
                            mAdapter.setNewData(mListBodies);
                        }
                    }
                    break;
                case 3:
                    // Removes through the adapter with the index into mListBodies, so the adapter
                    // and the list change together.
                    for (int i = 0; i < mListBodies.size(); i++) {
                        StoreBody storeBody = mListBodies.get(i);
                        if (EmptyUtils.isEmpty(storeBody)) {
                            continue;
                        }
                        Long id = storeBody.getId();
                        if (EmptyUtils.isEmpty(id)) {
                            continue;
                        }
                        if (id == storeId) {
                            mAdapter.remove(i);
                        }
                    }
                    break;
            }
        }
        // The placeholder follows the list after any add, update or removal, for example showing
        // again after status 3 removes the last row.
        if (EmptyUtils.isNotEmpty(mListBodies)) {
            emptyRl.setVisibility(View.GONE);
        } else {
            emptyRl.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getMianLayout() {
        return R.layout.fragment_main_work;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared filter state when the fragment is destroyed.
        FilterUrl.instance().clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fir_list_add_tv:
                Intent intent = new Intent(getContext(), NewStoreActivity.class);
                // Status 1 tells NewStoreActivity to create a store; showListDialog passes 2
                // instead.
                intent.putExtra("status", 1);
                startActivity(intent);
                break;
            case R.id.filter_rl1:
                showSortPopwindow();
                break;
            case R.id.filter_rl2:
                // Posts SearchEvent before opening the side menu.
                EventBus.getDefault().post(new SearchEvent());
                ((MainActivity) getActivity()).openMenu();
                break;
            case R.id.search_mipStore:
                Intent searhMipStore = new Intent(getActivity(), SearchMipStoreActivity.class);
                startActivity(searhMipStore);
                break;
        }
    }

    private void showSortPopwindow() {
        // A second tap while the popup is open closes it instead of building another one.
        if (popLeft != null && popLeft.isShowing()) {
            popLeft.dismiss();
        } else {
            // The layout, list and adapter are rebuilt on each open from the same listLeft labels.
            layoutLeft = LayoutInflater.from(getContext()).inflate(R.layout.pop_menulist_mipstore, null);
            menulistLeft = (ListView) layoutLeft.findViewById(R.id.menulist_mipstore);
            SimpleAdapter adapter = new SimpleAdapter(getContext(), listLeft,
                    R.layout.pop_menuitem, new String[]{"item"},
                    new int[]{R.id.menuitem});
            menulistLeft.setAdapter(adapter);
            menulistLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {

                    tv1.setText(listLeft.get(position).get("item"));
                    // The tapped position becomes the new sortType: 0 for the first label, 1 for
                    // the second, 2 for the third.
                    sort(position);
                    if (popLeft != null && popLeft.isShowing()) {
                        popLeft.dismiss();
                    }
                }
            });
            // The popup is as wide as the sort header rl1, and its height follows its content.
            popLeft = new PopupWindow(layoutLeft, rl1.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            // Colour 0 is fully transparent, so the popup draws no background of its own.
            ColorDrawable dw = new ColorDrawable(0);
            popLeft.setBackgroundDrawable(dw);
            popLeft.setAnimationStyle(R.style.PopupAnimation);
            popLeft.update();
            popLeft.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popLeft.setTouchable(true);
            popLeft.setOutsideTouchable(true);
            popLeft.setFocusable(true);
            // 设置y轴位置偏移
            int bottom = rl1.getBottom();
            // The y offset is (bottom - height) / 2, which is half of rl1's top. For example, top
            // 40 and height 60 give bottom 100 and an offset of (100 - 60) / 2 = 20 px below rl1.
            popLeft.showAsDropDown(rl1, 0, (bottom - rl1.getHeight()) / 2);
            // A touch outside the popup closes it and consumes the event; all other touches pass
            // through.
            popLeft.setTouchInterceptor(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popLeft.dismiss();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter position indexes mListBodies directly, since the adapter was built on this
        // same list.
        StoreBody storeBody = mListBodies.get(position);
        Long id = storeBody.getId();
        if (EmptyUtils.isEmpty(id)) {
            return;
        }
        // Dismissing first means that a hud already shown by sort or onScreen is restarted, not
        // stacked.
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        hud.show();
        // On success the store is read again from the local repository, excluding deleted stores.
        // The row is refreshed and the details open if the store is found; otherwise a toast is
        // shown. On failure the details open with the row's current, unrefreshed data.
        storeLogic.onLineStore(String.valueOf(id), new StoreLogic.StoreCallBack() {
            @Override
            public void onSuccess() {
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                MipStore mipStore = MipStoreRepository.getInstance().findByStoreIdNotDelete(id);
                if (EmptyUtils.isNotEmpty(mipStore)) {
                    presenter.setStoreBody(mipStore, storeBody);
                    Intent intent = new Intent(getContext(), StoreDetailsActivity.class);
                    intent.putExtra("storeBody", storeBody);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("该门店已作废,请重新选择");
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                Intent intent = new Intent(getContext(), StoreDetailsActivity.class);
                intent.putExtra("storeBody", storeBody);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onItemLongClick(View view, int position) {

        // Returning true marks the long press as consumed.
        return true;
    }

    /**
     * Offers a single item that opens the row at position in NewStoreActivity with status 2, using
     * mListBodies at the moment of the tap.
     */
    private void showListDialog(final int position) {
        final String[] items = {"查看"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getContext(), NewStoreActivity.class);
                intent.putExtra("mipStore", (Serializable) mListBodies.get(position));
                intent.putExtra("status", 2);
                startActivity(intent);
            }
        });
        builder.show();
    }

}
