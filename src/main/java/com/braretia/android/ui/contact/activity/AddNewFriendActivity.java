/*
 * Menu screen listing ways to add a friend. initGui builds the views and an adapter over the
 * shared list. initData then adds three entries and notifies the adapter, and it also attaches the
 * back listeners. Row 0 opens the search screen and row 1 opens QrActivity. The my_erwei2_rl click
 * opens QrRenderActivity for the logged-in user. Each onStart asks EasyPermissions for camera and
 * storage permissions if they are missing, and permission results are forwarded to it.
 */
package com.braretia.android.ui.contact.activity;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.contact.adapter.AddNewFirendAdapter;
import com.braretia.android.ui.contact.bean.AddFirendUtilListDto;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class AddNewFriendActivity extends BaseActivity implements
        EasyPermissions.PermissionCallbacks, View.OnClickListener {

    private ListView listView;
    /**
     * Created empty here; initGui hands this list to the adapter and initData fills it afterwards.
     */
    private List<AddFirendUtilListDto> list=new ArrayList<AddFirendUtilListDto>();
    private AddNewFirendAdapter addNewFirendAdapter;
    private TextView testView;
    private ImageView imageView;

    @BindView(R.id.accountname_tv)
    TextView name;

    private Animation animOut;
    private Animation animIn;
    private ImageView qriv;
    private View darkview;
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_new_friend;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        AddFirendUtilListDto addFirendUtilListDto1=new AddFirendUtilListDto("输入手机号搜索联系人","扫描二维码名片",R.drawable.add_friend_search);
        list.add(addFirendUtilListDto1);
        AddFirendUtilListDto addFirendUtilListDto2=new AddFirendUtilListDto("扫一扫加好友","添加通讯录中的朋友",R.drawable.add_friend_scan);
        list.add(addFirendUtilListDto2);
        AddFirendUtilListDto addFirendUtilListDto3=new AddFirendUtilListDto("添加手机联系人","添加通讯录中的朋友",R.drawable.add_friend_mobile);
        list.add(addFirendUtilListDto3);
        // Needed because the entries were added after the adapter was attached to the list view.
        addNewFirendAdapter.notifyDataSetChanged();
        imageView.setOnClickListener(this);
        testView.setOnClickListener(this);
    }

    @Override
    protected void initGui() {
        // Shows the logged-in user's name in the view bound to accountname_tv.
        name.setText(JtecApplication.getInstance().getLoginUser().getName());
        imageView = (ImageView) findViewById(R.id.back_iv);
        testView = (TextView) findViewById(R.id.back_tv);
        listView = (ListView) findViewById(R.id.erwei_mob_lv);
        addNewFirendAdapter = new AddNewFirendAdapter(AddNewFriendActivity.this, list);
        listView.setAdapter(addNewFirendAdapter);
        listViewListenner();
    }

    private void listViewListenner() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position follows the order of entries added in initData; position 2, the
                // phone-contact entry, has no branch, so tapping it does nothing.
                if(position==0) {
                    //搜索好友
                    Intent intent = new Intent(AddNewFriendActivity.this, AddFriendsNextActivity.class);
                    AddNewFriendActivity.this.startActivity(intent);
                }else if(position==1) {
                    //扫描二维码
                    Intent intent = new Intent(AddNewFriendActivity.this, QrActivity.class);
                    AddNewFriendActivity.this.startActivity(intent);
                }
            }
        });
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.my_erwei2_rl:
                Intent intent = new Intent(this, QrRenderActivity.class);
                // Passes the login user's id under "user" and sets the intent type to "person" for
                // QrRenderActivity.
                intent.putExtra("user", JtecApplication.getInstance().getLoginUserId());
                intent.setType("person");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, but the request is skipped once both permissions are held.
        requestCodeQrcodePermissions();

    }


    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding lets EasyPermissions call the granted or denied callbacks and rerun the
        // annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * When every permission for this request code is granted, EasyPermissions calls this method
     * again; hasPermissions is then true, so nothing more is requested.
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQrcodePermissions() {
        String[] perms = {android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        }
    }

    /**
     * The annotated method handles the granted case, so this callback does nothing.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    public void onClick(View v) {
        // The back icon and the back text both close the screen the same way.
        switch (v.getId())
        {
            case R.id.back_iv:
                this.finish();
                break;
            case R.id.back_tv:
                this.finish();
                break;
        }
    }
}
