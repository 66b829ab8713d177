/*
 * Shows a searchable list of the user's contacts and opens a person's details when a result is
 * tapped. initGui creates the character parser and comparator before calling loadData, because the
 * background load sorts with the comparator and each filter pass uses the parser. loadData reads
 * contacts and their users on an io thread, turns them into sorted SortModel rows and stores them
 * in sortModels. Nothing is listed until the user types. Each text change then rebuilds the
 * adapter from the rows that match. The hud spinner is shared by the initial load and by row
 * clicks that fetch person details over the WebSocket service.
 */
package com.braretia.android.ui.contact.activity;

import android.content.Intent;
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
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.Contact;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.ContactSyncRepository;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.request.PersonDetailDto;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.common.utils.CharacterParser;
import com.braretia.android.ui.common.utils.DomainComparator;
import com.braretia.android.ui.my.activity.MyDetailsActivity;
import com.braretia.android.ui.my.activity.PersonActivity;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.util.ImageLoaderUtil;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lqr.adapter.LQRAdapterForRecyclerView;
import com.lqr.adapter.LQRViewHolderForRecyclerView;
import com.lqr.recyclerview.LQRRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DepartmentSearchActivity extends BaseActivity {

    @BindView(R.id.de_sel_search_rl)
    ClearEditText mClearEditText;
    @BindView(R.id.department_search_rl)
    RelativeLayout relativeLayout;
    @BindView(R.id.person_rcv)
    LQRRecyclerView recyclerView;

    /**
     * Only one spinner is tracked. A row click dismisses whatever spinner is still showing before
     * it creates its own.
     */
    private KProgressHUD hud;
    /**
     * Filled on the io thread inside loadData and then handed to filledData.
     */
    private List<User> users = new ArrayList<>();
    /**
     * Stays null until the load finishes with at least one user, and filterData treats null as
     * having nothing to match.
     */
    private List<SortModel> sortModels;

    private CharacterParser characterParser;
    private DomainComparator pinyinComparator;
    /**
     * Time of the last accepted row click, taken from elapsedRealtime in milliseconds.
     */
    private long mLastClickTime = 0;
    /**
     * Clicks that come no more than 500 ms after the last accepted click are ignored.
     */
    private final int SPACE_TIME = 500;
    @OnClick({R.id.cancle_tv})
    public void cancel() {
        finish();
    }

    /**
     * 初始化
     */
    @Override
    protected void initGui() {
        // Both objects must exist before loadData starts, since filledData sorts with the
        // comparator on the background thread.
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new DomainComparator();
        loadData();
        initEditText();
    }

    protected void initData() {
    }

    /**
     * 查询输入框
     */
    private void initEditText() {
        //根据输入框输入值的改变来过滤搜索
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke re-runs the filter and replaces the whole adapter.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mClearEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter is consumed only on key-up. Its key-down and every other key fall through
                // to default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 模糊查找结果的适配器
     */
    private LQRAdapterForRecyclerView<SortModel> mAdapter;

    /**
     * Keeps rows whose name contains the query or whose parser spelling starts with it. Both
     * checks are case-sensitive, so "ab" matches the name "Gabe" but "AB" does not. Matches keep
     * the order of sortModels.
     */
    private void filterData(String filterStr) {
        List<SortModel> filterDateList = new ArrayList<>();

        // An empty query, or data that has not loaded yet, gives an empty list, which clears any
        // earlier results.
        if (TextUtils.isEmpty(filterStr) || sortModels == null) {
            filterDateList = new ArrayList<>();
        } else {
            filterDateList.clear();
            for (SortModel sortModel : sortModels) {
                String name = sortModel.getName();
                if (name.contains(filterStr) || characterParser.getSelling(name).startsWith(filterStr)) {
                    filterDateList.add(sortModel);
                }
            }
        }
        List<SortModel> finalFilterDateList = filterDateList;

        // The adapter captures finalFilterDateList so that convert can look at the neighbouring
        // rows when deciding on group headers.
        mAdapter = new LQRAdapterForRecyclerView<SortModel>(this, finalFilterDateList, R.layout.item_contact_cv) {

            @Override
            public void convert(LQRViewHolderForRecyclerView helper, SortModel item, int position) {
                helper.setText(R.id.tvName, item.getName());
                // The avatar address is a fixed media path followed by the row's avatar value.
                ImageLoaderUtil.loadImg(DepartmentSearchActivity.this,(CircleImageView) helper.getView(R.id.ivHeader),"http://media-host.example:8888//media/"+item.getAvater());
                // The position text is hidden entirely when it is empty, so the row collapses.
                if (EmptyUtils.isNotEmpty(item.getPosition())){
                    ((TextView)helper.getView(R.id.tvPosition)).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvPosition, item.getPosition());
                }else{
                    ((TextView)helper.getView(R.id.tvPosition)).setVisibility(View.GONE);
                }

                // A header letter shows only on the first row and where the first sort letter
                // differs, ignoring case, from the row above. For letters A, A, B, rows 0 and 2
                // show "A" and "B" and row 1 shows none.
                String catalog = "";
                String currentCatalog = "" + item.getSortLetters().charAt(0);
                if (position == 0) {
                    catalog = currentCatalog;

                } else {
                    String lastCatalog = "" + finalFilterDateList.get(position - 1).getSortLetters().charAt(0);
                    if (!lastCatalog.equalsIgnoreCase(currentCatalog)) {//如果和上一个item的组名不同
                        catalog = currentCatalog;
                    }
                    if (position + 1 < finalFilterDateList.size() - 1) {
                        String nextCatalog = "" + finalFilterDateList.get(position + 1).getSortLetters().charAt(0);
                    }
                }

                if (TextUtils.isEmpty(catalog)) {
                    helper.setViewVisibility(R.id.tvIndex, View.GONE);

                } else {
                    helper.setViewVisibility(R.id.tvIndex, View.VISIBLE);
                    helper.setText(R.id.tvIndex, currentCatalog);
                }

                // The listener is set again on every bind because views are recycled between
                // items.
                helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(isFastDoubleClick()){
                            return;
                        }
                        // A click needs a present, nonzero user id, otherwise it does nothing.
                        if(EmptyUtils.isNotEmpty(item.getUserId())&&item.getUserId()!=0){
                          // Tapping the logged-in user's own row opens MyDetailsActivity with no
                          // network request.
                          if(Long.valueOf(JtecApplication.getInstance().getLoginUserId()).equals(item.getUserId())){
                              Intent intent = new Intent(DepartmentSearchActivity.this, MyDetailsActivity.class);
                              startActivity(intent);
                          }else{
                              if (hud != null) {
                                  hud.dismiss();
                              }
                              hud = KProgressHUD.create(DepartmentSearchActivity.this)
                                      .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                      .setSize(110, 110)
                                      .show();
                              PersonDetailDto personDetailDto = new PersonDetailDto();
                              personDetailDto.setId(String.valueOf(item.getUserId()));
                              // Requests PERSON_DETAILS with the id as a string. Both callbacks
                              // dismiss the spinner and open PersonActivity with "userId". Only
                              // success also passes the raw reply as "response".
                              WebSocketService.instance.sendMessage(ActionType.PERSON_DETAILS, personDetailDto, new ActionListener() {
                                  @Override
                                  public void onSuccess(String s) {
                                      if (hud != null) {
                                          hud.dismiss();
                                      }
                                      Intent intent = new Intent(DepartmentSearchActivity.this, PersonActivity.class);
                                      intent.putExtra("userId", item.getUserId());
                                      intent.putExtra("response", s);
                                      startActivity(intent);
                                  }

                                  @Override
                                  public void onError(ResponseCode code, String msg) {
                                      if (hud != null) {
                                          hud.dismiss();
                                      }
                                      Intent intent = new Intent(DepartmentSearchActivity.this, PersonActivity.class);
                                      intent.putExtra("userId", item.getUserId());
                                      startActivity(intent);

                                  }
                              });

                          }
                       }
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 加载通讯录中的用户数据
     */
    private void loadData() {
        // The spinner appears before the background query and is dismissed when the single result
        // reaches the main thread.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .setLabel("加载中")
                .setCornerRadius(5)
                .show();

        // Repository reads run on an io thread. The emitted value is unused and only ends the
        // spinner, so the list stays empty until text is entered.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                List<Contact> list = ContactSyncRepository.getInstance().getAllContacts();
                for (Contact contact : list) {
                    User user = UserRepository.getInstance().findById(contact.getUserId());
                    // Contacts whose user record cannot be found are skipped.
                    if (EmptyUtils.isEmpty(user)) {
                        continue;
                    }
                    users.add(user);
                }

                // With no users, sortModels stays null and every search shows nothing.
                if (EmptyUtils.isNotEmpty(users)) {
                    sortModels = filledData(users);
                }
                emitter.onNext(1);
            }


        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object val) throws Exception {
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
            }
        });
    }

    protected int getContentLayout() {
        return R.layout.activity_department_search;
    }

    /**
     * 将用户转换为按域名首字母排序的列表数据
     */
    private List<SortModel> filledData(List<User> date) {
        // A domain "engineering" gets the sort letter "E" and keeps its domain. A domain "3d", or
        // an empty one, gets "#" for both the sort letter and the domain.
        List<SortModel> mSortList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).getName());
            String domain = date.get(i).getDomain();
            if (StringUtils.isEmpty(domain)) {
                sortModel.setSortLetters("#");
                sortModel.setDomain("#");
            } else {
                String sortString = domain.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    sortModel.setDomain(domain);
                    sortModel.setSortLetters(sortString);
                } else {
                    sortModel.setDomain("#");
                    sortModel.setSortLetters("#");
                }
            }
            sortModel.setAvater(date.get(i).getAvatar());
            sortModel.setUserId(date.get(i).getId());
            // The position comes from the contact with this user's id and stays unset when no
            // contact is found.
            Contact contact = ContactSyncRepository.getInstance().findContactByLongId(date.get(i).getId());
            if (EmptyUtils.isNotEmpty(contact)){
                sortModel.setPosition(contact.getPosition());
            }
            sortModel.setPhone(date.get(i).getPhone());
            mSortList.add(sortModel);
        }
        // 根据a-z进行排序
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
    /**
     * If the last accepted click was at 1000 ms, a click at 1400 (a gap of 400) returns true and
     * leaves the stored time alone. A click at 1600 (a gap of 600) is accepted and becomes the new
     * stored time.
     */
    public boolean isFastDoubleClick(){

        long time = SystemClock.elapsedRealtime();
        long timeD = time - mLastClickTime;
        if (timeD <= SPACE_TIME) {
            return true;
        }
        mLastClickTime = time;
        return false;
    }
}
