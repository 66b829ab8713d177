/*
 * Lists the stored Invitate records from ContactRepository and refreshes them when an Invitate
 * event arrives through EventBus. initGui loads the records, attaches an adapter only if there are
 * any, and registers for events. onApplyFriend re-reads the repository and either creates the
 * adapter or updates it, and onDestroy unregisters. The image button opens AddNewFriendActivity,
 * while click() sends layout clicks either to the phone-contact screen or back out of this screen.
 */
package com.braretia.android.ui.contact.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.dao.InvitateDao;
import com.braretia.android.db.model.Invitate;
import com.braretia.android.db.repository.ContactRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.contact.adapter.NewFirendAdapter;
import com.braretia.android.ui.contact.adapter.NewFriendsAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddContactActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private ListView listView;
    private ImageView iv;

    /**
     * Never assigned in this class; the list uses newFriendsAdapter instead.
     */
    private NewFirendAdapter adapter;
    private NewFriendsAdapter newFriendsAdapter;

    private final static int RESULT_CODE = 0;
    private List<Invitate> invitates;
    private InvitateDao invitateDao;
    private int index = 0;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_contact;
    }


    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        listView = (ListView) findViewById(R.id.add_contact_lv);
        iv = (ImageView) findViewById(R.id.add_iv);
        iv.setOnClickListener(this);
        // Read once here; later refreshes come only from onApplyFriend re-querying the repository.
        invitates = ContactRepository.getInstance().findAll();
        // On a null or empty result the list gets no adapter, so newFriendsAdapter stays null
        // until an event arrives.
        if(invitates == null || invitates.size() == 0){

        }else {
            newFriendsAdapter = new NewFriendsAdapter(this,invitates);
            listView.setAdapter(newFriendsAdapter);
            listView.setOnItemClickListener(this);
        }

        // Guarded because EventBus throws if the same subscriber registers twice, which could
        // happen if initGui ran again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); //注册
        }

    }

    /**
     * 注销
     */
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initGui so the bus no longer holds this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }



    /**
     * Only the add image view is given this listener, so any call here opens the add-friend
     * screen.
     */
    public void onClick(View v) {

        //点击时跳转到Activity --- AddNewFriendActivity
        startActivity(new Intent(this, AddNewFriendActivity.class));

        }

    /**
     * 点击跳转
     * @param v
     */
    public void click(View v) {
        // Reached from the layout's click wiring for these two views; other ids are ignored.
        switch (v.getId()) {
            case R.id.add_contact_rl:
                // Request code 10 marks the phone-contact screen's result for this activity.
                startActivityForResult(new Intent(this, PhoneContactActivity.class), 10);
                break;
            case R.id.add_new_fir_rl:
                this.finish();
                break;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }


    /**
     * Because the event is sticky, the most recent Invitate posted before registration is also
     * delivered on register, so requests that arrive before this screen opens still refresh it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onApplyFriend(Invitate invitate) {
        // 收到该消息，更新布局
        List<Invitate> list = ContactRepository.getInstance().findAll();
        // The adapter is only built when the first load found invitations, so it is built here
        // when that load found none.
        if (newFriendsAdapter == null) {
            // With no stored invitations there is nothing to show, so the list is left without an
            // adapter.
            if (list == null || list.isEmpty()) {
                return;
            }
            newFriendsAdapter = new NewFriendsAdapter(this, list);
            listView.setAdapter(newFriendsAdapter);
            listView.setOnItemClickListener(this);
        } else {
            // An existing adapter is handed the fresh full query result instead of being
            // recreated.
            newFriendsAdapter.updateListView(list);
        }

    }


}
