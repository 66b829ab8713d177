/*
 * Lists the users that UserRepository.findStaredId returns in a ListView and lets a search box
 * filter them by name substring or by the prefix of CharacterParser.getSelling, sorted with
 * UserComparator. initGui calls initWebSocket, which wires the list, loads the users and attaches
 * the editor, text and key listeners. onResume reloads the list each time the screen comes back.
 * Tapping a row shows a spinner, asks WebSocketService for that user's details and opens
 * PersonActivity with the user id, adding the response text only on success.
 */
package com.braretia.android.ui.star.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.request.PersonDetailDto;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.common.utils.CharacterParser;
import com.braretia.android.ui.common.utils.UserComparator;
import com.braretia.android.ui.my.activity.PersonActivity;
import com.braretia.android.ui.star.adapter.StarListAdapter;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StarListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;
    @BindView(R.id.filter_edit)
    ClearEditText mClearEditText;
    private CharacterParser characterParser;
    private UserComparator userComparator;
    /**
     * The full unfiltered list. filterData reads it and onResume replaces it with a non-null list.
     */
    private List<User> userRelationsList = new ArrayList<>();
    private KProgressHUD hud;

    /**
     * Stays null until getStarList finds users or onResume creates it; filterData updates it for
     * non-empty results.
     */
    private StarListAdapter adapter;
    private ListView listView;


    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    protected void initGui() {
        initWebSocket();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_star_list;
    }

    private void initWebSocket() {
        characterParser = CharacterParser.getInstance();
        userComparator = new UserComparator();
        listView = (ListView) this.findViewById(R.id.group_star_lv);
        // emptyRl shows whenever the list has no rows, including before any adapter is set.
        listView.setEmptyView(emptyRl);
        listView.setOnItemClickListener(this);
        getStarList();
        //模糊搜索
        mClearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An Enter key action is consumed so the editor does nothing with it; every other
                // action falls through.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        mClearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every text change, so typing and clearing both refresh the
                // rows at once.
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mClearEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter key releases are consumed, so Enter has no effect in the search field.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });


    }

    private void filterData(String filterStr) {
        List<User> filterDateList = new ArrayList<>();
        // An empty query reuses the full list object itself, so the sort below reorders
        // userRelationsList in place.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = userRelationsList;
        } else {
            filterDateList.clear();
            for (User sortModel : userRelationsList) {
                String name = sortModel.getName();
                // A user matches when the query occurs anywhere in the name or is a prefix of
                // getSelling(name); for example, query "an" matches the name "Dana" by substring.
                if (name.contains(filterStr) || characterParser.getSelling(name).startsWith(filterStr)) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, userComparator);
        // An empty result gets a new adapter, which clears the rows and brings up the empty view.
        // A non-empty result updates the adapter already in place.
        if (EmptyUtils.isEmpty(filterDateList) || filterDateList.size() == 0) {

            adapter = new StarListAdapter(StarListActivity.this, filterDateList);
            listView.setAdapter(adapter);
        } else {
            adapter.updataView(filterDateList);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The starred list is read again on return so changes made elsewhere appear; an empty
        // result clears the rows so the empty view shows.
        List<User> userRelationsList1 = UserRepository.getInstance().findStaredId();
        if (userRelationsList1 == null) {
            userRelationsList1 = new ArrayList<>();
        }
        userRelationsList = userRelationsList1;
        if (adapter == null) {
            // adapter is only set once some filter or load found users, so it is created here if unset.
            adapter = new StarListAdapter(StarListActivity.this, userRelationsList1);
            listView.setAdapter(adapter);
        } else {
            adapter.updataView(userRelationsList1);
        }
    }

    private void getStarList() {
        userRelationsList = UserRepository.getInstance().findStaredId();
        // When no users are stored, no adapter is set here, so the empty view stays visible.
        if (userRelationsList == null || userRelationsList.size() == 0) {

        } else {
            adapter = new StarListAdapter(StarListActivity.this, userRelationsList);
            listView.setAdapter(adapter);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // A spinner left from an earlier tap is dismissed first, so only one is shown.
        if (hud != null)
            hud.dismiss();
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .show();
        PersonDetailDto userRelationDto = new PersonDetailDto();
        // The user is read through the adapter, so position indexes the list as currently filtered
        // and sorted.
        User user = adapter.getItem(position);
        final Long userId = user.getId();
        userRelationDto.setId(String.valueOf(userId));
        WebSocketService.instance.sendMessage(ActionType.PERSON_DETAILS, userRelationDto, new ActionListener() {
            @Override
            public void onSuccess(final String result) {
                // Only the spinner dismissal is posted to the UI thread; PersonActivity is started
                // directly from the listener.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hud.dismiss();
                    }
                });

                Intent i = new Intent(StarListActivity.this, PersonActivity.class);
                i.putExtra("userId", userId);
                i.putExtra("response", result);
                startActivity(i);
            }

            @Override
            public void onError(ResponseCode code, String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hud.dismiss();
                    }
                });

                // On failure PersonActivity still opens, but with only the user id and no response
                // extra.
                Intent i = new Intent(StarListActivity.this, PersonActivity.class);
                i.putExtra("userId", userId);
                startActivity(i);
            }
        });
    }

}
