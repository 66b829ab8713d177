/*
 * Shows the contact list tab. It loads contacts from ContactSyncRepository on an io thread,
 * normalises each user's domain to a letter-led value or "#", sorts the users with UserComparator
 * and binds them to a recycler view that carries a header of four shortcut entries and a count
 * footer. initView sets the order: loadUI finds the views, the list is loaded, the adapter is
 * built when the load succeeds, and the index bar and search box listeners are attached. The users
 * field is the list on screen; the index bar scan, the search filter and the adapter all share it,
 * while allUsers keeps the full loaded list for searching. EventBus sync events rebuild the shown
 * list on the main thread, and tapping a row opens the user's own details or first fetches another
 * person's details over the web socket.
 */
package com.braretia.android.ui.main.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.Contact;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.ContactSyncRepository;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.db.sync.SyncContactEvent;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.request.PersonDetailDto;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.common.utils.CharacterParser;
import com.braretia.android.ui.common.utils.UserComparator;
import com.braretia.android.ui.contact.activity.DepartmentTestActivity;
import com.braretia.android.ui.contact.activity.FriendListActivity;
import com.braretia.android.ui.group.GroupActivity;
import com.braretia.android.ui.my.activity.MyDetailsActivity;
import com.braretia.android.ui.my.activity.PersonActivity;
import com.braretia.android.ui.star.activity.StarListActivity;
import com.braretia.android.ui.widget.QuickIndexBar;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.util.UIUtils;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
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
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements OnClickListener for the four header entries and PermissionCallbacks so
 * EasyPermissions can report results here; both permission callbacks are empty, so a grant only
 * leads to the annotated request method running again.
 */
public class ContactsFragment extends BaseFragment implements View.OnClickListener,EasyPermissions.PermissionCallbacks {

    public static final String FRAGMENT_NAME = "contactFragment";
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;
    @SuppressLint("StaticFieldLeak")
    private static ContactsFragment fragment;
    private CharacterParser characterParser;
    private List<SortModel> dateList;
    private List<SortModel> SourceDateList;
    private UserComparator pinyinComparator;
    private LQRRecyclerView mRvContacts;
    private ClearEditText mClearEditText;
    private LQRAdapterForRecyclerView<User> mAdapter;
    private TextView mTvLetter;
    private QuickIndexBar mQuickIndexBar;
    /**
     * Application context captured in loadUI and returned by the getContext override; it is null
     * until loadUI has run.
     */
    Context contexts;
    private View footerView,headerView4;
    TextView mFooterTv;
    private List<User> userList;
    /**
     * Loop index of the index bar scan, kept as a field; after a scan it holds the matched
     * position, or users.size() when no domain matched.
     */
    private int i;
    /**
     * List the adapter shows and the index bar scans; loadData and each applied search result
     * replace it with a new list rather than editing it.
     */
    private List<User> users = new ArrayList<>();
    /**
     * Full list from the latest loadData; the source that non-empty search text is matched
     * against.
     */
    private List<User> allUsers = new ArrayList<>();
    /**
     * One progress dialog reused for the first load, row taps and searches; callers dismiss it
     * before relabelling and showing it again.
     */
    private KProgressHUD hud;
    private Handler handler = new Handler();
    /**
     * elapsedRealtime of the last accepted row tap, read and updated by isFastDoubleClick.
     */
    private long mLastClickTime = 0;
    /**
     * Incremented on the main thread for each search; a result is applied only if the value it
     * captured still equals this.
     */
    private int filterGeneration;

    /**
     * Returns the static fragment when it is set, and otherwise a new instance that is not stored,
     * so each such call yields a separate fragment.
     */
    public static ContactsFragment getInstance() {
        if (fragment == null) {
            return new ContactsFragment();
        }

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start; the dialog is shown only when at least one of the four permissions
        // is missing.
        requestCodeQrcodePermissions();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and, once every permission is granted, reruns the method annotated
        // with the same request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQrcodePermissions() {
        String[] perms = new String[]{Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.CALL_PHONE};
        if (!EasyPermissions.hasPermissions(getContext(), perms)) {
            EasyPermissions.requestPermissions(this, getString(R.string.openContactPermission),
                    REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        }
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_main_contact;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The registration here is undone in onDestroy, so sync events reach the fragment for that
        // whole span.
        EventBus.getDefault().register(this);
        // loadUI must run first, because it finds the views and creates the comparator and footer
        // that loadData, setAdapter and initListener use.
        loadUI();
        // Dismisses any dialog left from an earlier call before a new one replaces the field.
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(Objects.requireNonNull(getActivity()))
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5)
                .setLabel("通讯录加载")
                .show();
        // The adapter is built only after the io load delivers, so until then mAdapter is null and
        // the list is empty.
        loadData(new UserRepository.CallBack() {
            @Override
            public void onSuccess() {
                setAdapter();
                hud.dismiss();
            }

            @Override
            public void onFailed() {
                hud.dismiss();
            }
        });
        // Listeners are attached right away, while the load may still be running.
        initListener();
    }

    @SuppressLint("SetTextI18n")
    private void setAdapter() {
        // Footer text is the user count followed by the moreContacts string, e.g. 12 users gives
        // "12" plus that text.
        if (mFooterTv != null) {
            mFooterTv.setText(users.size() + getString(R.string.moreContacts));
        }
        // The adapter receives the users field itself; later searches and sync events call setData
        // on it instead of building a new adapter.
        mAdapter = new LQRAdapterForRecyclerView<User>(getContext(), users, R.layout.item_contact_cv) {
            @Override
            public void convert(final LQRViewHolderForRecyclerView helper, final User item, int position) {
                helper.setText(R.id.tvName, item.getName());

                // The position line is shown only for a non-empty position and set to GONE
                // otherwise, so a recycled row does not keep an old value.
                if (EmptyUtils.isNotEmpty(item.getPosition())) {
                    ((TextView) helper.getView(R.id.tvPosition)).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvPosition, item.getPosition());
                } else {
                    ((TextView) helper.getView(R.id.tvPosition)).setVisibility(View.GONE);
                }
                helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps within 500 ms of the last accepted tap are dropped before any
                        // dialog or request.
                        if (isFastDoubleClick()) {
                            return;
                        }
                        if (hud != null && hud.isShowing()) {
                            hud.dismiss();
                        }
                        if (hud != null) {
                            hud.setLabel("加载中");
                            hud.show();
                        }
                        // Only rows with a non-null, non-zero id open a detail screen.
                        if (EmptyUtils.isNotEmpty(item.getId()) && item.getId() != 0) {
                            // The logged-in id is boxed to Long and compared with equals, so the
                            // current user opens MyDetailsActivity without a network call.
                            if (Long.valueOf(JtecApplication.getInstance()
                                    .getLoginUserId()).equals(item.getId())) {
                                if (hud != null && hud.isShowing()) {
                                    hud.dismiss();
                                }
                                Intent intent = new Intent(getContext(), MyDetailsActivity.class);
                                startActivity(intent);
                            } else {
                                PersonDetailDto dto = new PersonDetailDto();
                                dto.setId(String.valueOf(item.getId()));
                                // Asks the server for the person's details; on success the raw
                                // response packet goes to PersonActivity as the "response" extra.
                                WebSocketService.instance.sendMessage(ActionType.PERSON_DETAILS, dto, new ActionListener() {
                                    @Override
                                    public void onSuccess(String resPacket) {
                                        if (hud != null && hud.isShowing()) {
                                            hud.dismiss();
                                        }
                                        Intent intent = new Intent(getContext(), PersonActivity.class);
                                        intent.putExtra("userId", item.getId());
                                        intent.putExtra("response", resPacket);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onError(ResponseCode errorCode, String errorMessage) {
                                        if (hud != null && hud.isShowing()) {
                                            hud.dismiss();
                                        }
                                        // On error PersonActivity still opens, with only the
                                        // userId extra.
                                        Intent intent = new Intent(getContext(), PersonActivity.class);
                                        intent.putExtra("userId", item.getId());
                                        startActivity(intent);
                                    }
                                });

                            }
                        }

                    }
                });
            }
        };

        // The header and the footer are each added only if the adapter has none yet.
        if (mAdapter.getFootersCount() == 0) {
            mAdapter.addFooterView(footerView);
        }
        if (mAdapter.getHeadersCount() == 0) {
            mAdapter.addHeaderView(headerView4);
        }
        if (mRvContacts != null) {
            // The recycler gets the wrapping adapter, which shows the header and footer around the
            // users.
            mRvContacts.setAdapter(mAdapter.getHeaderAndFooterAdapter());
        }
    }


    private void initListener() {
        mQuickIndexBar.setListener(new QuickIndexBar.OnLetterUpdateListener() {
            @Override
            public void onLetterUpdate(String letter) {
                showLetter(letter);
                // Both ↑ and ☆ jump to the top.
                if ("↑".equalsIgnoreCase(letter)) {
                    mRvContacts.moveToPosition(0);
                } else if ("☆".equalsIgnoreCase(letter)) {
                    mRvContacts.moveToPosition(0);
                } else {

                    if (EmptyUtils.isNotEmpty(users)) {
                        // Linear scan for the first user whose domain starts with the letter,
                        // ignoring case; e.g. letter "B" with domains "#", "alan", "bob" stops at
                        // index 2, and domains that loadData set to "#" match the "#" letter.
                        for (i = 0; i < users.size(); i++) {

                            String domain = users.get(i).getDomain();
                            if (EmptyUtils.isNotEmpty(domain)) {
                                String spellFirst = domain.charAt(0) + "";
                                if (spellFirst.equalsIgnoreCase(letter)) {
                                    // Scrolls to the index in users.
                                    mRvContacts.moveToPosition(i);
                                    break;
                                }
                            }

                        }
                    }


                }
            }
        });

        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change runs a search, including clearing the box, where empty text
                // restores the full list.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mClearEditText.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes the Enter key-up so it has no default effect in the search box.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });
    }

    protected void showLetter(String letter) {
        mTvLetter.setVisibility(View.VISIBLE);
        mTvLetter.setText(letter);
        // A null token removes every pending callback and message on the shared main-thread
        // handler, not only the hide task, so each new letter restarts the 500 ms timer.
        UIUtils.getMainThreadHandler().removeCallbacksAndMessages(null);
        UIUtils.postTaskDelay(new Runnable() {
            @Override
            public void run() {
                mTvLetter.setVisibility(View.GONE);
            }
        }, 500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onSyncEvent(SyncContactEvent event) {
        // A new list is built, and the adapter gets it through setData.
        userList = new ArrayList<>();
        List<Contact> contactList = ContactSyncRepository.getInstance().getAllContacts();
        for (Contact contact : contactList) {
            // Each contact is resolved through UserRepository by its user id, and contacts with no
            // stored user are skipped.
            User user = UserRepository.getInstance().findById(contact.getUserId());
            if (EmptyUtils.isEmpty(user)) {
                continue;
            }
            userList.add(user);
        }

        // users and allUsers are left unchanged here, so the index bar scan and later searches
        // still read the lists from the last load or search.
        Collections.sort(userList, pinyinComparator);
        if (mFooterTv != null) {
            mFooterTv.setText(userList.size() + getString(R.string.moreContacts));
        }
        if (mAdapter != null) {
            mAdapter.setData(userList);
        }

    }

    private void loadData(final UserRepository.CallBack callBack) {

        // Runs on the io scheduler and emits once; the main-thread consumer then calls onSuccess,
        // which is the only callback invoked.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                // The field gets a new list at the start, so a list the adapter already holds is
                // not changed by this load.
                users = new ArrayList<>();
                List<Contact> contactList = ContactSyncRepository.getInstance().findAllContacts();
                for (Contact contact : contactList) {
                    User user = contact.getUser();
                    if (EmptyUtils.isEmpty(user)) {
                        continue;
                    }
                    // The position comes from the contact record and is written onto the user for
                    // the row's position line.
                    user.setPosition(contact.getPosition());
                    String domainName = user.getDomain();
                    // Empty domains become "#"; otherwise the first character is uppercased and
                    // the domain is kept only if that character is A–Z, e.g. "li" stays "li" and
                    // "9ab" becomes "#".
                    if (StringUtils.isEmpty(domainName)) {
                        user.setDomain("#");
                    } else {
                        String sortString = domainName.substring(0, 1).toUpperCase();
                        if (sortString.matches("[A-Z]")) {
                            user.setDomain(domainName);
                        } else {
                            user.setDomain("#");
                        }
                    }
                    users.add(user);
                }
                Collections.sort(users, pinyinComparator);
                // allUsers points at the same list; searches later give users a new list instead
                // of editing this one, so allUsers keeps the full set.
                allUsers = users;
                e.onNext(1);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        callBack.onSuccess();
                    }
                });

    }

    @SuppressLint("InflateParams")
    private void loadUI() {
        // renderViewByFilter uses characterParser to match spelled-out names.
        characterParser = CharacterParser.getInstance();
        // Header and footer are inflated without a parent view and handed to the adapter in
        // setAdapter.
        headerView4 = LayoutInflater.from(getActivity()).inflate(R.layout.item_contact_header, null);
        RelativeLayout rl1n = (RelativeLayout) headerView4.findViewById(R.id.main_bottom_TV1n);
        RelativeLayout rl2n = (RelativeLayout) headerView4.findViewById(R.id.main_bottom_TV2n);
        RelativeLayout rl3n = (RelativeLayout) headerView4.findViewById(R.id.main_bottom_TV3n);
        RelativeLayout rl4n = (RelativeLayout) headerView4.findViewById(R.id.main_bottom_TV4n);

        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.contact_footer_view, null);
        mFooterTv = footerView.findViewById(R.id.cotact_footer_tv);

        // All four header entries are routed to onClick by view id.
        rl1n.setOnClickListener(this);
        rl2n.setOnClickListener(this);
        rl3n.setOnClickListener(this);
        rl4n.setOnClickListener(this);

        pinyinComparator = new UserComparator();

        mRvContacts = (LQRRecyclerView) contentView.findViewById(R.id.rvContacts);
        mQuickIndexBar = (QuickIndexBar) contentView.findViewById(R.id.quickIndexBar);
        mTvLetter = (TextView) contentView.findViewById(R.id.tvLetter);
        // The getContext override returns this application context, so intents, the adapter and
        // the permission check in this class use it.
        contexts = getActivity().getApplicationContext();
        mClearEditText = (ClearEditText) contentView.findViewById(R.id.filter_edit);

        mClearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {

                // Returns true, consuming the action, only for actions that carry an Enter key
                // event; IME actions with a null event pass through.
                return keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_bottom_TV1n:
                Intent intent = new Intent(getContext(), FriendListActivity.class);
                // Started with request code 0; the other three entries use plain startActivity.
                startActivityForResult(intent, 0);
                break;
            case R.id.main_bottom_TV2n:
                startActivity(new Intent(getContext(), GroupActivity.class));
                break;
            case R.id.main_bottom_TV3n:
                startActivity(new Intent(getContext(), DepartmentTestActivity.class));
                break;
            case R.id.main_bottom_TV4n:
                startActivity(new Intent(getContext(), StarListActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 将用户列表转换为排序数据
     */
    public List<SortModel> filledData(List<User> date) {
        // Builds one SortModel per user in order, with loadData's domain rules plus a sort letter:
        // domain "li" gives letter "L", while empty or non-A–Z domains give "#" for both fields.
        List<SortModel> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).getName());
            String domainName = date.get(i).getDomain();
            if (StringUtils.isEmpty(domainName)) {
                sortModel.setSortLetters("#");
                sortModel.setDomain("#");
            } else {
                String sortString = domainName.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    sortModel.setDomain(domainName);
                    sortModel.setSortLetters(sortString.toUpperCase());
                } else {
                    sortModel.setDomain("#");
                    sortModel.setSortLetters("#");
                }
            }
            sortModel.setAvater(date.get(i).getAvatar());
            sortModel.setUserId(date.get(i).getId());
            // The position is read from the repository by user id and left unset when no contact
            // matches.
            Contact contact = ContactSyncRepository.getInstance().findContactByLongId(date.get(i).getId());
            if (EmptyUtils.isNotEmpty(contact)) {
                sortModel.setPosition(contact.getPosition());
            }
            sortModel.setPhone(date.get(i).getPhone());
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    @SuppressLint("SetTextI18n")
    private void filterData(final String filterStr) {
        // An empty users list, including one left by a search that matched nothing, first triggers
        // a full reload, and the render then runs in onSuccess.
        if (EmptyUtils.isEmpty(users)) {
            loadData(new UserRepository.CallBack() {
                @Override
                public void onSuccess() {
                    renderViewByFilter(filterStr);
                }

                @Override
                public void onFailed() {

                }
            });
        } else {
            renderViewByFilter(filterStr);
        }


    }

    private void renderViewByFilter(final String filterStr) {
        // The dialog stays up until the newest result arrives, because results dropped as stale
        // never dismiss it.
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
        if (hud != null) {
            hud.setLabel("搜索中");
            hud.show();
        }
        // The list is rebuilt on the io scheduler, and users, the adapter and the footer are
        // touched only in the main-thread consumer. Each keystroke starts its own pipeline, and
        // only the result of the newest one is applied.
        final int generation = ++filterGeneration;
        Observable.create(new ObservableOnSubscribe<List<User>>() {
            @Override
            public void subscribe(ObservableEmitter<List<User>> e) throws Exception {
                List<User> filterUserList = new ArrayList<>();
                List<User> result;
                // Empty text rebuilds the full list straight from findAllContacts, copying
                // positions but without loadData's domain normalisation.
                if (StringUtils.isEmpty(filterStr)) {
                    result = new ArrayList<>();
                    List<Contact> contactList = ContactSyncRepository.getInstance().findAllContacts();
                    for (Contact contact : contactList) {
                        User user = contact.getUser();
                        if (EmptyUtils.isEmpty(user)) {
                            continue;
                        }
                        user.setPosition(contact.getPosition());
                        result.add(user);
                    }
                    Collections.sort(result, pinyinComparator);
                } else {
                    filterUserList.clear();
                    // This filters the full contact list as loadData left it, so each text
                    // filters every contact.
                    for (User sortModel : allUsers) {
                        String name = sortModel.getName();
                        // A user matches when the text is a case-sensitive substring of the name
                        // or a prefix of characterParser.getSelling(name); e.g. text "an" matches
                        // any name containing "an".
                        if (name.contains(filterStr) || characterParser.getSelling(name).startsWith(filterStr)) {
                            filterUserList.add(sortModel);
                        }
                    }
                    result = new ArrayList<>();
                    result.addAll(filterUserList);
                    Collections.sort(result, pinyinComparator);
                }
                e.onNext(result);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<User>>() {
                    @Override
                    public void accept(List<User> result) throws Exception {
                        // E.g. typing "a" and then "ab" gives generations 1 and 2; if the result
                        // for "a" arrives after the second search began, 1 ≠ 2 and it is dropped.
                        if (generation != filterGeneration) {
                            return;
                        }
                        users = result;
                        if (hud != null && hud.isShowing()) {
                            hud.dismiss();
                        }
                        if (mFooterTv != null) {
                            mFooterTv.setText(users.size() + getString(R.string.moreContacts));
                        }
                        // Hands the new list to the existing adapter, so setAdapter must already
                        // have created mAdapter.
                        mAdapter.setData(users);
                    }
                });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Context getContext() {
        return contexts;
    }

    /**
     * 防止重复点击监听
     */
    public boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();//获取系统启动时间
        long timeD = time - mLastClickTime;
        // Within 500 ms the click is rejected and mLastClickTime stays put, so timing runs from
        // the last accepted click: taps at 1000, 1300 and 1600 ms give accept, reject, accept.
        if (timeD <= 500) {
                return true;
        }
        mLastClickTime = time;
        return false;
    }

}
