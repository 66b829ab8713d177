/*
 * Lets the user search their synced contacts and pick people for a department, then hands the
 * picks back and closes the picking screens. initGui turns every contact that has a stored User
 * into a sorted SortModel, indexes the models by user id, and preselects the ids passed in the
 * "users" extra. Each change to the search text rebuilds the result list from sortModels. Tapping
 * a row toggles its checkbox, which keeps tagList and mSelectedContacts in step. save converts
 * mSelectedContacts to UserDto objects, posts them as a TransmitDepartmentEvent, and finishes this
 * and two other activities.
 */
package com.braretia.android.ui.chat.activity;

import android.annotation.SuppressLint;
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

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.Contact;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.ContactSyncRepository;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.packet.UserDto;
import com.braretia.android.packet.response.TransmitDepartmentEvent;
import com.braretia.android.packet.response.body.PlanDepartmentDto;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.common.utils.CharacterParser;
import com.braretia.android.ui.common.utils.DomainComparator;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.util.ImageLoaderUtil;
import com.lqr.adapter.LQRAdapterForRecyclerView;
import com.lqr.adapter.LQRViewHolderForRecyclerView;
import com.lqr.recyclerview.LQRRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TransmitNewDepartmentSearchActivity extends BaseActivity {

    @BindView(R.id.de_sel_search_rl)
    ClearEditText mClearEditText;

    @BindView(R.id.person_rcv)
    LQRRecyclerView recyclerView;

    @BindView(R.id.tv_save)
    TextView mBtnOk;

    /**
     * Contacts currently picked. This list backs the horizontal strip adapter, gives the count on
     * the button label, and becomes the UserDto list on save.
     */
    private List<SortModel> mSelectedContacts = new ArrayList<>();

    @BindView(R.id.horizonMenu)
    LQRRecyclerView horRcv;

    private LQRAdapterForRecyclerView<SortModel> mSelectedContactsAdapter;

    private CharacterParser characterParser;

    /**
     * Every loaded contact in sorted order; this is the pool that filterData searches.
     */
    private List<SortModel> sortModels;

    private DomainComparator pinyinComparator;

    /**
     * User ids whose checkbox is ticked. Rows read it when they are bound, so a tick survives a
     * new search. Each checkbox listener adds or removes only its own id, and the contains checks
     * stop an id being stored twice.
     */
    private List<Long> tagList = new ArrayList<>();


    @OnClick(R.id.cancle_tv)
    public void cancel() {
        finish();
    }

    @OnClick(R.id.tv_save)
    public void save() {

        List<UserDto> uDtos = new ArrayList<>();

        for (SortModel sortModel : mSelectedContacts) {

            UserDto userDto = new UserDto();
            userDto.setAvatar("http://media.example:8888//media/" + sortModel.getAvater());
            userDto.setId(sortModel.getUserId());
            userDto.setName(sortModel.getName());

            uDtos.add(userDto);
        }

        Map<String, List<UserDto>> map = new HashMap<>();
        map.put("users", uDtos);

        // Subscribers receive the picks through EventBus, and the event carries the UserDto list
        // itself.
        EventBus.getDefault().post(new TransmitDepartmentEvent(uDtos));

        // Closes the two screens that led here through their static instance fields, then closes
        // this one.
        TransmitContactsActivity.instance.finish();
        TransmitNewDepartmentActivity.instance.finish();
        finish();
    }

    /**
     * The first call creates the strip adapter over mSelectedContacts and attaches it to horRcv.
     * Later calls only ask the adapter to redraw. Each chip in the strip shows only the avatar.
     */
    private void setSelectedContactsAdapter() {
        if (mSelectedContactsAdapter == null) {
            mSelectedContactsAdapter = new LQRAdapterForRecyclerView<SortModel>(this, mSelectedContacts, R.layout.item_selected_contact_rv) {
                @Override
                public void convert(LQRViewHolderForRecyclerView selectedHelper, SortModel item, int position) {

                    CircleImageView ivHeader = selectedHelper.getView(R.id.ivHeader);
                    ImageLoaderUtil.loadImg(TransmitNewDepartmentSearchActivity.this, ivHeader, "http://media.example:8888//media/" + item.getAvater());
                }
            };
            horRcv.setAdapter(mSelectedContactsAdapter);
        } else {
            mSelectedContactsAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_work_app_department_search;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {

        characterParser = CharacterParser.getInstance();
        pinyinComparator = new DomainComparator();
        List<User> list = new ArrayList<>();

        // Keeps only contacts whose user id resolves to a stored User; any other contact is
        // skipped.
        for (Contact contact : ContactSyncRepository.getInstance().getAllContacts()) {
            User user = UserRepository.getInstance().findById(contact.getUserId());
            if (EmptyUtils.isEmpty(user)) continue;
            list.add(user);
        }
        sortModels = filledData(list);
        Collections.sort(sortModels, new DomainComparator() {
        });

        // Index from id to model, keyed by the id as a string, used to match the preselected users
        // below. If an id appears twice, the later model wins.
        Map<String, SortModel> userDtoMap = new HashMap<>();

        for (SortModel userDto : sortModels) {
            userDtoMap.put(String.valueOf(userDto.getUserId()), userDto);
        }

        // The extra is JSON parsed into PlanDepartmentDto. When it is absent, neither the search
        // listener nor the selection strip is set up, so typing filters nothing.
        String users = getIntent().getStringExtra("users");

        if (users != null) {
            PlanDepartmentDto dto = JSON.parseObject(users, PlanDepartmentDto.class);

            List<PlanDepartmentDto.UsersBean> usersBeanList = dto.getUsers();

            for (PlanDepartmentDto.UsersBean userDto : usersBeanList) {
                // An id that is not among the loaded contacts gives null here and is skipped.
                SortModel sortModel = userDtoMap.get(String.valueOf(userDto.getUserId()));
                if (sortModel == null) continue;
                // Preselected users go into both the strip list and tagList, so their rows show
                // ticked in search results.
                mSelectedContacts.add(sortModel);
                tagList.add(sortModel.getUserId());
            }

            initEditText();
            setSelectedContactsAdapter();
        }

    }

    /**
     * Re-runs filterData on every text change. The key listener consumes the Enter key's release,
     * and every other key passes through.
     */
    private void initEditText() {
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //根据输入框输入值的改变来过滤搜索
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mClearEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Builds a new adapter for each query. Empty text yields an empty list, so nothing shows until
     * the user types. Otherwise a contact matches when its name contains the text, or when the
     * string CharacterParser.getSelling returns for the name starts with it. Both checks are
     * case-sensitive.
     */
    private void filterData(String filterStr) {
        List<SortModel> finalFilterDateList;

        List<SortModel> filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            finalFilterDateList = new ArrayList<>();
        } else {
            filterDateList.clear();
            for (SortModel sortModel : sortModels) {
                String name = sortModel.getName();
                if (name.contains(filterStr) || characterParser.getSelling(name).startsWith
                        (filterStr)) {
                    filterDateList.add(sortModel);
                }
            }

            finalFilterDateList = filterDateList;
        }

        LQRAdapterForRecyclerView<SortModel> adapter = new LQRAdapterForRecyclerView<SortModel>(this, finalFilterDateList, R.layout.item_remind_cv) {
            @Override
            public void convert(LQRViewHolderForRecyclerView helper, SortModel item, int position) {
                helper.setText(R.id.tvName, item.getName());
                CircleImageView ivHeader = helper.getView(R.id.ivHeader);
                ImageLoaderUtil.loadImg(TransmitNewDepartmentSearchActivity.this, ivHeader, "http://media.example:8888//media/" + item.getAvater());
                if (EmptyUtils.isNotEmpty(item.getPosition())) {
                    helper.getView(R.id.tvPosition).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvPosition, item.getPosition());
                } else {
                    helper.getView(R.id.tvPosition).setVisibility(View.GONE);
                }

                // First character of the sort letters, which filledData sets to one uppercase
                // letter or "#".
                String catalog = item.getSortLetters().charAt(0) + "";

                // Show the index letter only where the first letter changes
                if (TextUtils.isEmpty(position == 0 || !(finalFilterDateList.get(position - 1).getSortLetters().charAt(0) + "").equalsIgnoreCase
                        (catalog) ? catalog : "")) {
                    // Example: sort letters A, A, B give an index on rows 0 and 2. Row 1 matches
                    // the row before it, so its index is hidden.
                    helper.setViewVisibility(R.id.tvIndex, View.GONE);
                } else {
                    helper.setViewVisibility(R.id.tvIndex, View.VISIBLE);
                    helper.setText(R.id.tvIndex, catalog);
                }

                CheckBox cb = helper.getView(R.id.cb);
                // The id is stored on the checkbox before setChecked runs. A listener still
                // attached from an earlier binding reads the id from the tag, so it acts on this
                // row's user.
                cb.setTag(item.getUserId());
                cb.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
                helper.setViewVisibility(R.id.cb, View.VISIBLE);
                if (tagList != null) {
                    cb.setChecked(tagList.contains(item.getUserId()));
                } else {
                    cb.setChecked(false);
                }

                // Tapping a row drives the checkbox. Unticking removes every strip entry with this
                // user id, and ticking puts the user first in the strip.
                helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(View v) {
                        if (cb.isChecked()) {
                            cb.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
                            cb.setChecked(false);
                            if (finalFilterDateList.get(position).getUserId().longValue() == item.getUserId().longValue()) {
                                for (int i = 0; i < mSelectedContacts.size(); i++) {
                                    if (mSelectedContacts.get(i).getUserId().longValue() == item.getUserId().longValue()) {
                                        mSelectedContactsAdapter.removeItem(i);
                                    }
                                }
                            }
                        } else {
                            if (item.getUserId().longValue() == finalFilterDateList.get(position).getUserId().longValue()) {
                                cb.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
                                cb.setChecked(true);
                                mSelectedContactsAdapter.addFirstItem(item);
                            }
                        }
                        // The label gets the count in brackets when anything is picked. For
                        // example, two picks give the identify text followed by (2), and no picks
                        // give the bare text.
                        mBtnOk.setText(getString(R.string.identify) + (mSelectedContacts.size() > 0 ? "(" + mSelectedContacts.size() + ")" : ""));
                    }
                });

                // Keeps tagList matching the ticks, checking contains first so an id is never
                // added twice.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        Long tag = (Long) buttonView.getTag();
                        if (isChecked) {
                            if (!tagList.contains(tag))
                                tagList.add(tag);
                        } else {
                            if (tagList.contains(tag))
                                tagList.remove(tag);
                        }
                    }
                });
            }
        };
        // recyclerView is null once the bindings are cleared, so the adapter is attached only
        // while the view is bound.
        if (recyclerView != null)
            recyclerView.setAdapter(adapter);
    }

    /**
     * Maps each User to a SortModel and sorts the result with pinyinComparator. The sort letter is
     * the first character of the user's domain, uppercased: "li" gives L. An empty domain, or one
     * starting with a digit or any other non-letter, gives "#" for both the letter and the stored
     * domain.
     */
    private List<SortModel> filledData(List<User> date) {
        List<SortModel> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).getName());
            String domain = date.get(i).getDomain();
            String sortString;
            if (StringUtils.isEmpty(domain)) {
                sortModel.setSortLetters("#");
                sortModel.setDomain("#");
            } else {
                sortString = domain.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setDomain(domain);
                    sortModel.setSortLetters(sortString);
                } else {
                    sortModel.setDomain("#");
                    sortModel.setSortLetters("#");
                }
            }

            sortModel.setAvater(date.get(i).getAvatar());
            sortModel.setUserId((date.get(i).getId()));
            // Position is copied from the matching contact record when one exists. Otherwise it
            // stays unset, and the row hides its position line.
            Contact contact = ContactSyncRepository.getInstance().findContactByLongId(date.get(i).getId());
            if (EmptyUtils.isNotEmpty(contact)) {
                sortModel.setPosition(contact.getPosition());
            }

            sortModel.setPhone(date.get(i).getPhone());
            mSortList.add(sortModel);
        }

        Collections.sort(mSortList, pinyinComparator);

        return mSortList;
    }
}
