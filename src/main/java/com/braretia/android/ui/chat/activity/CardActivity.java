/*
 * Lets the user pick a contact and returns that user's id to the calling screen. initGui turns
 * every stored contact that has a matching User record into a SortModel list ordered by
 * DomainComparator. initData wraps that list in a SortAdapter, wires a confirm dialog to item
 * taps, and adds a text filter that re-sorts the matching subset and pushes it to the adapter.
 * socrtModels holds the full list that initGui fills and that initData and filterData read.
 */
package com.braretia.android.ui.chat.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.Contact;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.ContactSyncRepository;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.common.adapter.SortAdapter;
import com.braretia.android.ui.common.utils.CharacterParser;
import com.braretia.android.ui.common.utils.DomainComparator;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.widget.contactview.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CardActivity extends BaseActivity {

    @BindView(R.id.trans_lv)
    ListView listView;
    @BindView(R.id.filter_edit)
    ClearEditText mClearEditText;


    /*** 便于数据比较 ***/
    private DomainComparator pinyinComparator;
    /***
     * 汉字转拼音 ***/
    private CharacterParser characterParser;
    /*** 所有联系人的集合 ***/
    private List<SortModel> socrtModels;
    private SortAdapter adapter;

    private AlertDialog.Builder builder;
    /**
     * Passed to setResult as the result code, alongside the chosen id in the userId extra.
     */
    private final static int USER_CARD = 1234;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick(R.id.add_new_fir_rl)
    public void back() {
        finish();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_card;
    }

    @Override
    protected void initGui() {


        characterParser = CharacterParser.getInstance();

        pinyinComparator = new DomainComparator();


        // Contacts whose userId has no User record are skipped, so the list can be shorter than
        // the contact table. If no users are left, the screen finishes.
        List<User> persionList = new ArrayList<>();
        List<Contact> contacts = ContactSyncRepository.getInstance().getAllContacts();

        for (Contact contact : contacts) {
            User user = UserRepository.getInstance().findById(contact.getUserId());

            if (EmptyUtils.isEmpty(user)) {

            } else {
                persionList.add(user);
            }
        }
        if (persionList.isEmpty() || persionList.size() == 0) finish();
        else socrtModels = filledData(persionList);


    }

    @Override
    protected void initData() {
        adapter = new SortAdapter(CardActivity.this, socrtModels);
        listView.setAdapter(adapter);
        builder = new AlertDialog.Builder(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // One builder is reused for every tap. The title and both buttons are set again
                // each time, so the positive button captures the current position before a new
                // dialog is created.
                builder.setTitle(R.string.identifySend);

                builder.setPositiveButton(CardActivity.this.getString(R.string.entify), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Reads the id from the adapter's item at the tapped position and sends it
                        // back as a Long under the userId key.
                        Long userId = adapter.getItem(position).getUserId();
                        Intent intent = new Intent();
                        intent.putExtra("userId", userId);
                        setResult(USER_CARD, intent);
                        CardActivity.this.finish();
                    }
                });
                builder.setNegativeButton(CardActivity.this.getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        builder.setCancelable(true);
                    }
                });
                builder.create().show();
            }
        });

        mClearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    private List<SortModel> filledData(List<User> list) {
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < list.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(list.get(i).getName()); // 添加联系人姓名
            // The domain decides the group. For domain "zhang", the upper-cased first letter "Z"
            // matches [A-Z], so the sort letter is Z and the domain is kept. For "3com" or an
            // empty domain, both the sort letter and the domain become "#".
            String sortString = list.get(i).getDomain();


            if (StringUtils.isEmpty(sortString)) {//如果domain为空
                sortModel.setSortLetters("#"); // 添加联系人首字母
                sortModel.setDomain("#");
            } else {
                String sortLetter = sortString.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母、
                if (sortLetter.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortLetter); // 添加联系人首字母
                    sortModel.setDomain(sortString);
                } else {
                    sortModel.setDomain("#");
                    sortModel.setSortLetters("#");
                }
            }
            sortModel.setAvater(list.get(i).getAvatar());//头像
            sortModel.setUserId(list.get(i).getId());//用户id
            sortModel.setPhone(list.get(i).getPhone());//手机号
            // 添加数据
            mSortList.add(sortModel);
        }
        // Ordered once here with DomainComparator before it is stored as the full list.
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }

    private void filterData(String filterStr) {
        List<SortModel> filterDateList = new ArrayList<SortModel>();

        // An empty filter reuses socrtModels itself rather than a copy, so the sort below reorders
        // the full list in place and the adapter gets that same list back.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = socrtModels;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : socrtModels) {
                String name = sortModel.getName();
                // A model matches if its name contains the typed text anywhere, or if the string
                // characterParser.getSelling returns for the name starts with it. Both tests are
                // case-sensitive.
                if (name.contains(filterStr) || characterParser.getSelling(name).startsWith(filterStr)) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        adapter.updateListView(filterDateList);

    }
}
