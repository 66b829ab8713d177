/*
 * Last step of sending a friend request. The target user arrives as JSON in the "add" intent
 * extra, and the user types a reason. Tapping send shows a progress dialog and sends
 * START_VALIDATE through WebSocketService. On success the dialog is dismissed on the UI thread, a
 * toast is shown and the screen closes; three known error codes each map to their own toast.
 * initGui must run before sendMessage because it sets userid and creates progressDialog.
 */
package com.braretia.android.ui.contact.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.contact.dto.ApplyFriendDto;
import com.braretia.android.ui.contact.dto.UserDetailsDto;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;

/**
 * 最终发送添加
 */

public class AddFriendsFinalActivity extends BaseActivity {

    private UserDetailsDto userDetailsDto;
    /**
     * Copied from the parsed DTO so the send path does not need userDetailsDto again.
     */
    private int userid;
    private ProgressDialog progressDialog;

    @BindView(R.id.et_reason)
    EditText editText;

    @OnClick(R.id.iv_back)
    public void back()
    {
        this.finish();
    }

    @OnClick(R.id.tv_send)
    public void sendMessage()
    {
        // Trimmed before sending, so a reason of only spaces goes out as an empty message.
        String reason=editText.getText().toString().trim();
        //加载数据框显示
        progressDialog.setMessage("正在发送请求...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // Calls the private two-argument overload, which builds and sends the request.
        sendMessage(reason,userid);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_friends_final;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {

        Intent intent=getIntent();
        // The extra holds the user as a JSON string, which fastjson maps onto UserDetailsDto.
        userDetailsDto = JSON.parseObject(intent.getStringExtra("add"), UserDetailsDto.class);
        userid=userDetailsDto.getId();
        progressDialog=new ProgressDialog(this);
    }

    private void sendMessage(String reason,int userId) {
        ApplyFriendDto applyFriendDto=new ApplyFriendDto();
        applyFriendDto.setMessage(reason);
        // The id is sent as a string built by concatenation, e.g. 42 becomes "42".
        applyFriendDto.setUserId(""+userId);
        Log.i("andxx","sendMessage: "+userid);
        applyFriendDto.setPhoneShare("0");
        WebSocketService.instance.sendMessage(ActionType.START_VALIDATE, applyFriendDto, new ActionListener() {
            @Override
            public void onSuccess(String data) {
                // The dialog, toast and finish all run on the UI thread through runOnUiThread,
                // whatever thread delivers the callback.
                AddFriendsFinalActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        Toast.makeText(AddFriendsFinalActivity.this.getApplicationContext(),"发送请求成功,等待对方验证",Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }

            @Override
            public void onError(ResponseCode code, String msg) {
                // Only 40002, 40005 and 40010 show a message; any other code reaches no case and
                // shows nothing.
                switch (code.getCode())
                {
                    case 40002:
                        ToastUtils.showShort("验证信息不能为空");
                        break;
                    case 40005:
                        ToastUtils.showShort("无法找到匹配的用户");
                        break;
                    case 40010:
                        ToastUtils.showShort("好友申请已经处理了");
                        break;
                }
            }
        });
    }
}
