/*
 * Lets the user pick group members to remind and hands their names back through the event bus. On
 * start it loads the members of the group named by the groupId extra, turns them into SortModel
 * rows that each carry a first letter, and sorts them into friendList. It then builds two lists:
 * the full, filterable member list and a horizontal strip of picked members. Search text rebuilds
 * friendList from sortModels, and the index bar scrolls to the first row under a letter. Ticked
 * user ids are kept in tagList, so a row's check state survives rebinding and filtering; save
 * joins the picked names with '@' and posts them as a RemindEvent.
 */
package com.braretia.android.ui.chat.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.Members;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.chat.GroupRepository;
import com.braretia.android.db.repository.chat.MembersReposity;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.common.utils.CharacterParser;
import com.braretia.android.ui.common.utils.DomainComparator;
import com.braretia.android.ui.common.utils.GetGroupData;
import com.braretia.android.ui.widget.QuickIndexBar;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.util.ImageLoaderUtil;
import com.braretia.android.ws.event.RemindEvent;
import com.lqr.adapter.LQRAdapterForRecyclerView;
import com.lqr.adapter.LQRViewHolderForRecyclerView;
import com.lqr.recyclerview.LQRRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 群聊天的提醒控制页面
 */
public class RemindActivity extends BaseActivity {

    @BindView(R.id.plan_lv)
    LQRRecyclerView mRvContacts;


    @BindView(R.id.horizonMenu)
    LQRRecyclerView mRvSelectedContacts;

    @BindView(R.id.tv_save)
    TextView mBtnOk;

    @BindView(R.id.filter_edit)
    ClearEditText mClearEditText;

    @BindView(R.id.quickIndexBar)
    QuickIndexBar mQuickIndexBar;


    /**
     * mAdapter shows friendList with checkboxes; mSelectedContactsAdapter shows mSelectedContacts
     * as avatars in the horizontal strip.
     */
    private LQRAdapterForRecyclerView<SortModel> mAdapter, mSelectedContactsAdapter;
    private long groupId;
    private List<Members> membersList;   //群的成员列表
    private List<User> userList;
    /**
     * sortModels keeps every member row unfiltered, while friendList is the shown, filtered and
     * sorted list that the adapter and index bar read; each filter rebuilds friendList from
     * sortModels.
     */
    private List<SortModel> sortModels = new ArrayList<>();
    private List<User> users;
    private CharacterParser characterParser;
    private DomainComparator pinyinComparator;
    private List<SortModel> mSelectedContacts = new ArrayList<>();   //选择的的联系人
    private List<SortModel> friendList = new ArrayList<>();
    /**
     * User ids of ticked rows, kept in step by each checkbox's change listener and read back
     * whenever a row is bound.
     */
    private List<Long> tagList = new ArrayList<>();
    private long owner;           //群主的id
    /**
     * Loop counter for the index bar scan, held as a field; after a match it holds the row that
     * was scrolled to.
     */
    private int index;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_remind;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {

        // Defaults to 0 when the extra is missing, and that value is then used for the member
        // lookup.
        groupId = getIntent().getLongExtra("groupId", 0L);
        //群聊天的当前成员列表
        membersList = MembersReposity.getInstance().findMembersById(groupId);
        // The toast shows when membersList is null or empty; otherwise the contact lists are
        // built.
        if (EmptyUtils.isEmpty(membersList)) {
            ToastUtils.showShort(R.string.noData);
        } else {
            // Members become User objects, then SortModel rows; friendList gets its own list of
            // those rows, so filtering can clear it without losing sortModels.
            userList = GetGroupData.getUserDomain(membersList);
            sortModels = filledData(userList);
            friendList.addAll(sortModels);
            // Sorted before the adapter is built, so the letter headers and the index bar see rows
            // in order.
            Collections.sort(friendList, new DomainComparator() {
            });
            //群主的id
            owner = GroupRepository.getInstance().findByGroupIdNotMe(groupId).getOwner();
        }
        // Built even when no members were found, in which case the list is empty. It must exist
        // before initListenner runs, because any text change calls filterData, which sets data on
        // mAdapter.
        initContactList();
        setSelectedContactsAdapter();
        /**
         * 完成监听
         */
        initListenner();
    }

    /**
     * Creates and attaches the picked-members adapter on the first call; later calls only refresh
     * it.
     */
    private void setSelectedContactsAdapter() {
        if (mSelectedContactsAdapter == null) {

            mSelectedContactsAdapter = new LQRAdapterForRecyclerView<SortModel>(this, mSelectedContacts, R.layout.item_selected_contact_rv) {
                @Override
                public void convert(LQRViewHolderForRecyclerView holder, final SortModel sortModel, int position) {

                    // Only the avatar is drawn, loaded from the media server path followed by the
                    // stored avatar name.
                    ImageLoaderUtil.loadImg(RemindActivity.this, ((CircleImageView) holder.getView(R.id.ivHeader)), "http://files.example:8888//media/" + sortModel.getAvater());

                }
            };
            mRvSelectedContacts.setAdapter(mSelectedContactsAdapter);
        } else {
            mSelectedContactsAdapter.notifyDataSetChanged();
        }
    }

    private void initListenner() {

        // Parser and comparator are set here, before the text watcher is added, because filterData
        // uses both on every change.
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new DomainComparator();
        mQuickIndexBar.setListener(new QuickIndexBar.OnLetterUpdateListener() {
            @Override
            public void onLetterUpdate(String letter) {
                // The arrow and the star both jump to the top. Any other letter scans friendList
                // for the first row whose sort letter matches ignoring case, so 'z' finds a row
                // sorted under 'Z'; with no match the list does not move.
                if ("↑".equalsIgnoreCase(letter)) {
                    mRvContacts.moveToPosition(0);
                } else if ("☆".equalsIgnoreCase(letter)) {
                    mRvContacts.moveToPosition(0);
                } else {

                    for (index = 0; index < friendList.size(); index++) {
                        char c = friendList.get(index).getSortLetters().charAt(0);
                        if (("" + c).equalsIgnoreCase(letter)) {
                            mRvContacts.moveToPosition(index);
                            break;
                        }
                    }
                }
            }
        });

        /**
         * 编辑框监听
         */
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke re-filters, and clearing the box restores all members.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        /**
         * 编辑框监听
         */
        mClearEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes only the release of Enter so it goes no further; every other key event
                // is left to the edit box.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 按输入内容过滤联系人
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {

        // friendList is emptied and refilled in place, because it is the list the contact adapter
        // was built on.
        if (EmptyUtils.isNotEmpty(friendList)) {
            friendList.clear();
        }
        if (TextUtils.isEmpty(filterStr)) {
            friendList.addAll(sortModels);
        } else {
            for (SortModel sortModel : sortModels) {
                String name = sortModel.getName();
                // A row matches when its name contains the text or the parser's spelling of the
                // name starts with it; both tests are case sensitive.
                if (name.contains(filterStr) || characterParser.getSelling(name).startsWith(filterStr)) {
                    friendList.add(sortModel);
                }
            }
        }
        // Re-sorted so that headers and index jumps stay in letter order after filtering.
        Collections.sort(friendList, pinyinComparator);
        mAdapter.setData(friendList);
    }

    /**
     * 把用户转换成带首字母的排序模型
     *
     * @param date
     * @return
     */
    private List<SortModel> filledData(List<User> date) {
        List<SortModel> mSortFrientList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).getName());
            String pinyin = date.get(i).getDomain();
            // A missing domain puts the row under '#'.
            if (StringUtils.isEmpty(pinyin)) {
                sortModel.setSortLetters("#");
                sortModel.setDomain("#");

            } else {
                // The upper-cased first character decides the section: the domain 'zhang' gives
                // 'Z' and is kept as the domain, while '3abc' fails the A-Z test and both fields
                // become '#'.
                String sortString = pinyin.substring(0, 1).toUpperCase();

                //正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setDomain(pinyin);
                    sortModel.setSortLetters(sortString);
                } else {
                    sortModel.setDomain("#");
                    sortModel.setSortLetters("#");
                }
            }
            sortModel.setAvater(date.get(i).getAvatar());
            sortModel.setUserId(date.get(i).getId());
            sortModel.setPhone(date.get(i).getPhone());
            mSortFrientList.add(sortModel);

        }
        return mSortFrientList;

    }


    private void initContactList() {

        // The adapter is handed friendList itself, so filterData's in-place clear and refill feed
        // it.
        mAdapter = new LQRAdapterForRecyclerView<SortModel>(this, friendList, R.layout.item_remind_cv) {
            @Override
            public void convert(final LQRViewHolderForRecyclerView holder, final SortModel sortModel, final int position) {
                holder.setText(R.id.tvName, sortModel.getName());
                ImageLoaderUtil.loadImg(RemindActivity.this, ((CircleImageView) holder.getView(R.id.ivHeader)), "http://files.example:8888//media/" + sortModel.getAvater());
                // tvPosition is shown only when the row has position text; otherwise it is removed
                // from the layout.
                if (EmptyUtils.isNotEmpty(sortModel.getPosition())) {
                    ((TextView) holder.getView(R.id.tvPosition)).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tvPosition, sortModel.getPosition());
                } else {
                    ((TextView) holder.getView(R.id.tvPosition)).setVisibility(View.GONE);
                }

                String currentLetter = "" + sortModel.getSortLetters().charAt(0);
                String nextLetter = "";
                String str = "";
                // A letter header shows on the first row and wherever the first sort letter
                // differs from the row above; rows sorted A, A, B show headers on rows 0 and 2.
                if (position == 0) {
                    str = currentLetter;
                } else {
                    if (!(("" + friendList.get(position - 1).getSortLetters().charAt(0)).equalsIgnoreCase(currentLetter))) {
                        str = currentLetter;
                    }
                    if (position + 1 < friendList.size() - 1) {
                        nextLetter = "" + friendList.get(position + 1).getSortLetters().charAt(0);
                    }
                }
                if (TextUtils.isEmpty(str)) {
                    holder.setViewVisibility(R.id.tvIndex, View.GONE);
                } else {
                    holder.setViewVisibility(R.id.tvIndex, View.VISIBLE)
                            .setText(R.id.tvIndex, currentLetter);
                }
                final CheckBox cb = holder.getView(R.id.cb);

                // The user id is stored on the checkbox so that the change listener below knows
                // which id to add to or remove from tagList.
                cb.setTag(sortModel.getUserId());
                cb.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
                holder.setViewVisibility(R.id.cb, View.VISIBLE);
                // Check state comes from tagList rather than the view, so a recycled or
                // re-filtered row shows the tick that belongs to its own user.
                if (tagList != null) {
                    boolean isFrined = tagList.contains(sortModel.getUserId().longValue());
                    cb.setChecked(isFrined);
                } else {
                    cb.setChecked(false);
                }

                //条目点击监听
                holder.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap toggles the row: unticking removes it from the picked strip and
                        // ticking adds it to the end. The checkbox change then updates tagList.
                        if (cb.isChecked()) {
                            cb.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
                            cb.setChecked(false);
                            if (friendList.get(position).getUserId().longValue() == sortModel.getUserId().longValue()) {
                                mSelectedContactsAdapter.removeItem(sortModel);
                            }
                        } else {
                            if (sortModel.getUserId().longValue() == friendList.get(position).getUserId().longValue()) {
                                cb.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
                                cb.setChecked(true);
                                mSelectedContactsAdapter.addLastItem(sortModel);
                            }
                        }
                        // The button shows the label followed by the picked count in brackets, so
                        // three picks add '(3)'; with none picked, only the label is shown.
                        mBtnOk.setText(getString(R.string.identify) + (mSelectedContacts.size() > 0 ? ("(" + mSelectedContacts.size() + ")") : ""));
                    }
                });
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The tag is set from getUserId just above, a Long.
                        final Long checkUserId = (Long) buttonView.getTag();
                        // These guards keep tagList free of duplicates and skip removing an id
                        // that is not there.
                        if (isChecked) {
                            if (!tagList.contains(checkUserId)) {
                                tagList.add(checkUserId);
                            }
                        } else {
                            if (tagList.contains(checkUserId)) {
                                // Passing the Long object removes by value, not by index.
                                tagList.remove(checkUserId);
                            }
                        }
                    }
                });
            }
        };
        // The adapter is attached only when the list view was bound.
        if (mRvContacts != null) {
            mRvContacts.setAdapter(mAdapter);
        }
    }


    @OnClick(R.id.back)
    public void back() {

        // Leaves without posting any event.
        finish();
    }

    @OnClick(R.id.tv_save)
    public void save() {
        // With nothing picked, the tap does nothing and the page stays open.
        if (mSelectedContacts.size() == 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Names are joined with '@' between them, so picks Ann and Bo give 'Ann@Bo'.
        for (int i = 0; i < mSelectedContacts.size(); i++) {
            if (i == mSelectedContacts.size() - 1) {
                sb.append(mSelectedContacts.get(i).getName());
            } else {
                sb.append(mSelectedContacts.get(i).getName()).append("@");
            }
        }
        // The page closes first, then the joined names are posted to subscribers of RemindEvent.
        finish();
        EventBus.getDefault().post(new RemindEvent(sb.toString()));
    }

}
