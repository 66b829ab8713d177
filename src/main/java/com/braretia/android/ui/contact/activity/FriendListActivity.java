/*
 * Lists the user's friends stored locally with relation 0, backed by a greenDAO query, and offers
 * add, new-friend and back actions. A tap opens PersonActivity for that friend. A long press
 * offers a single delete option. Deleting sends a CANCLE_FRIEND message over the web socket, and
 * on success marks the row with relation 1 and re-queries, which drops it from the list. After
 * AddNewFriendActivity returns with data, the list is re-queried. The search field only consumes
 * Enter key events and does no filtering.
 */
package com.braretia.android.ui.contact.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.dao.FriendsDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Friends;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.contact.adapter.FriendsListAdapter;
import com.braretia.android.ui.main.dto.CancleFriendDto;
import com.braretia.android.ui.my.activity.PersonActivity;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;

import java.util.List;

public class FriendListActivity extends BaseActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    @BindView(R.id.fir_list_lv)
    ListView listView;
    @BindView(R.id.filter_edit)
    ClearEditText mClearEditText;
    private List<Friends> list;
    private AlertDialog.Builder builder;
    private FriendsListAdapter friendsListAdapter;
    /**
     * Identifies the add-friend screen's result in onActivityResult.
     */
    private static final int REQUEST_CODE = 100;
    private FriendsDao friendsDao;

    @OnClick(R.id.add_new_fir_rl)
    public void back() {
        finish();
    }

    @OnClick(R.id.fir_list_add_tv)
    public void add() {
        Intent intent = new Intent(this, AddNewFriendActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @OnClick(R.id.add_rl)
    public void newFriend() {
        Intent intent = new Intent(this, NewFriendListActivity.class);
        startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_friend_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        builder = new AlertDialog.Builder(this);
        friendsDao = ServiceFactory.getDbService().friendsDao();
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        // Only relation 0 is loaded at start. After a delete or an add, the list reloads with
        // relation 0 as well.
        list = friendsDao.queryBuilder().where(FriendsDao.Properties.UserRelation.eq(0)).list();
        // An empty or null result only shows a toast; the adapter is still created with that list.
        if (list == null || list.size() == 0) {
            ToastUtils.showShort("当前无好友数据");
        }
        friendsListAdapter = new FriendsListAdapter(this, list);
        listView.setAdapter(friendsListAdapter);


        mClearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                boolean flag = false;
                //判断为确定键
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                    flag = true;
                return flag;
            }
        });

        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        mClearEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //判断是否为ENTER键&&松开事件
                boolean flag = false;
                // Only the release of Enter is consumed; the key press still reaches default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    flag = true;
                }
                return flag;
            }
        });

    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    public void click(View v) {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, PersonActivity.class);
        // position indexes list, which is the same list given to the adapter on every refresh.
        intent.putExtra("userId", list.get(position).getId());
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        builder.setTitle("请选择");
        // The one option is at index 0, which is the index the dialog handler checks for delete.
        final String[] cities = {"删除好友"};
        builder.setItems(cities, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int position1) {
                if (position1 == 0) {
                    initPushCancle(position);
                }

            }
        });
        builder.setIcon(R.drawable.icon_friends);
        builder.create().show();
        // Returning true consumes the long press, so onItemClick does not also fire.
        return true;
    }

    /**
     * Sends the delete request for the friend at this list position. The local row and the display
     * change only after the server reports success.
     */
    private void initPushCancle(final int position) {
        Long userId = list.get(position).getId();
        CancleFriendDto cancleFriendDto = new CancleFriendDto(userId);
        WebSocketService.instance.sendMessage(ActionType.CANCLE_FRIEND, cancleFriendDto, new ActionListener() {
            @Override
            public void onSuccess(String payload) {
                ToastUtils.showShort("解除成功");
                Friends friends = friendsDao.load(list.get(position).getId());
                // Relation 1 takes the friend out of the relation-0 query used to fill the list.
                friends.setUserRelation(1L);
                friendsDao.insertOrReplaceInTx(friends);
                // The re-query and adapter update are posted with runOnUiThread, because
                // adapter-backed views must change on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        list = friendsDao.queryBuilder().where(FriendsDao.Properties.UserRelation.eq(0)).list();
                        friendsListAdapter.updateListView(list);
                    }
                });

            }

            @Override
            public void onError(ResponseCode responseCode, String msg) {
                // On failure the local data and the list stay as they were.
                ToastUtils.showShort("解除失败");
            }
        });
    }

    /**
     * 刷新界面
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // Returning with no result data leaves the list as it is.
            if (data == null) {
                return;
            }
            list = friendsDao.queryBuilder().where(FriendsDao.Properties.UserRelation.eq(0)).list();
            // An empty result clears the adapter before returning.
            if (list == null || list.size() == 0) {
                Log.i("andjj", "onActivityResult: " + list);
                friendsListAdapter.updateListView(list);
                return;
            }
            friendsListAdapter.updateListView(list);
        }
    }
}
