/*
 * Shows the new-friend list screen. initGui only makes the list show the empty_rl layout whenever
 * it has no items, and the back row closes the screen.
 */
package com.braretia.android.ui.contact.activity;

import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;

public class NewFriendListActivity extends BaseActivity {
    @BindView(R.id.new_friend_lv)
    ListView listView;

    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;
    @Override
    protected void initData() {
    }

    @Override
    protected void initGui() {
        // setEmptyView makes the ListView hide itself and show emptyRl whenever its adapter is
        // absent or empty.
        listView.setEmptyView(emptyRl);
    }

    @OnClick(R.id.add_new_fir_rl)
    public void back() {
        finish();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected int getContentLayout() {
       return  R.layout.activity_new_friend_list;
    }
}
