/*
 * Imports the phone's contacts into the local database and shows them as a searchable list sorted
 * by letter. initGui queries the device contact provider, saves the rows through ContactService
 * into the DBContactInformation table, loads the whole table back, tags each name with its first
 * pinyin letter, sorts the result and hands it to AddMobContactAdapter. Typing in the filter box
 * narrows that sorted list by name substring or pinyin prefix. Leaving by the back view or by any
 * key sets result code 20 for the caller.
 */
package com.braretia.android.ui.contact.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.dao.DBContactInformationDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.common.utils.CharacterParser;
import com.braretia.android.ui.contact.adapter.AddMobContactAdapter;
import com.braretia.android.ui.contact.bean.table.DBContactInformation;
import com.braretia.android.ui.contact.service.ContactService;
import com.braretia.android.ui.contact.utils.ContactComparator;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.widget.contactview.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhoneContactActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;


    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private ContactComparator contactComparator;

    private ClearEditText mClearEditText;
    private View headerView;
    private View headerView2;
    private View headerView3;
    private ListView sortListView;
    private SideBar sideBar;
    private TextView dialog;
    private TextView textView;
    private AddMobContactAdapter adapter;

    /**
     * Copies made by filledData, sorted once and used as the full list when the filter is empty;
     * filterData may sort this same list again in place.
     */
    private List<DBContactInformation> SourceDateList;
    /**
     * Raw rows loaded from the database after the import.
     */
    private List<DBContactInformation> list;
    private ListView listView;
    private DBContactInformationDao dbContactDao;
    private String contactName;

    private int index = 0;

    @Override
    protected void initData() {
        // textView is assigned in initGui, so this listener can only be set if initGui has already
        // run.
        textView.setOnClickListener(this);
    }

    @Override
    protected void initGui() {
        // The DAO must exist before accessContact writes into the table and before loadAll reads
        // it back.
        dbContactDao = ServiceFactory.getDbService().dbContactInformationDao();
        textView = findViewById(R.id.back_tv);
        //导入手机联系人
        accessContact();
        list = dbContactDao.loadAll();
        // 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        contactComparator = new ContactComparator();
        dialog = (TextView) this.findViewById(R.id.dialog);
        sortListView = (ListView) this.findViewById(R.id.country_lvcountry);
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the tapped row's view changes to the gray waiting label; the adapter's data
                // stays as it was.
                TextView textView = (TextView) view.findViewById(R.id.accept_tv);
                textView.setText("等待");
                textView.setTextColor(getResources().getColor(R.color.app_text_gray));
                textView.setBackgroundColor(getResources().getColor(R.color.nullcolor));
            }
        });
        SourceDateList = filledData(list);
        // Sorting once here gives the adapter an ordered list from the start.
        Collections.sort(SourceDateList, contactComparator);
        adapter = new AddMobContactAdapter(this, SourceDateList);
        sortListView.setAdapter(adapter);
        mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);

        // 根据输入框输入值的改变来过滤搜索
        mClearEditText.addTextChangedListener(new TextWatcher() {

            // Each text change refilters from the full SourceDateList, so deleting characters
            // widens the result again.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * 为ListView填充数据
     * @param date
     * @return
     */
    private List<DBContactInformation> filledData(List<DBContactInformation> date) {
        // Each output item is a new object that carries only the name and the computed sort
        // letter, not the other stored fields.
        List<DBContactInformation> mSortList = new ArrayList<DBContactInformation>();

        for (int i = 0; i < date.size(); i++) {
            DBContactInformation sortModel = new DBContactInformation();
            sortModel.setName(date.get(i).getName());
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(date.get(i).getName());
            // A name with empty pinyin is grouped under "#".
            if (StringUtils.isEmpty(pinyin)) {
                sortModel.setSortLetters("#");
            } else {
                // The first pinyin character is upper-cased and kept only if it is A to Z; for
                // example, pinyin "zhangsan" gives "Z", while pinyin starting with "8" gives "#".
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString.toUpperCase());
                } else {
                    sortModel.setSortLetters("#");
                }
            }
            mSortList.add(sortModel);
        }
        return mSortList;

    }

    private void accessContact() {
        final Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String incoming[] = {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY
        };
        // Asks for the name, number and sort key of every phone row, ordered by the localized
        // primary sort key.
        Cursor cursor = getApplicationContext().getContentResolver().query(uri, incoming, null, null, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY + " COLLATE LOCALIZED ASC");
        // A null cursor or one with no rows shows a toast about missing permission or data, and
        // nothing is imported.
        if (cursor == null || cursor.getCount() == 0) {
            Toast.makeText(getApplicationContext(), "未获得读取联系人权限 或 未获得联系人数据", Toast.LENGTH_SHORT).show();
        } else {
            ContactService.mobAddToDb(cursor, dbContactDao);
        }
        // The cursor is closed on both branches whenever it exists.
        if (cursor != null) {
            cursor.close();
        }
    }


    /**
     * 根据输入框中的值来过滤数据并更新ListView
     * @param filterStr
     */
    private void filterData(String filterStr) {
        List<DBContactInformation> filterDateList = new ArrayList<DBContactInformation>();

        // An empty filter shows the whole SourceDateList, and that same list object is passed on
        // and sorted.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (DBContactInformation sortModel : SourceDateList) {
                String name = sortModel.getName();
                // A contact matches if the typed text appears anywhere in the name or the name's
                // pinyin starts with it; for example "zh" matches a name whose pinyin is
                // "zhangsan".
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, contactComparator);
        // The adapter receives the new list and redraws.
        adapter.updateListView(filterDateList);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        new Intent();
        // Result code 20 is set for every key, not only back, before normal key handling
        // continues.
        setResult(20);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        new Intent();
        // The back view sets the same result code 20 and then leaves through the normal back path.
        setResult(20);
        onBackPressed();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected int getContentLayout() {
       return  R.layout.activity_phone_contact;
    }
}
