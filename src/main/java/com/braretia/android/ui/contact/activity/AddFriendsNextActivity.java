/*
 * Search screen for finding a user by typed text. Each text change shows or hides the search row
 * and copies the trimmed input into it. Tapping the row validates the input and calls searchUser,
 * which shows a spinner and sends SEARCH_FRIEND through WebSocketService. A successful reply is
 * parsed into UserDetailsDto and PersonActivity opens with the id; failures show a toast on the UI
 * thread. Every listener path dismisses the spinner.
 */
package com.braretia.android.ui.contact.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.contact.dto.FriendSearchDto;
import com.braretia.android.ui.contact.dto.UserDetailsDto;
import com.braretia.android.ui.my.activity.PersonActivity;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;

/**
 * 添加朋友；二次页面
 */

public class AddFriendsNextActivity extends BaseActivity {

    private EditText et_search;
    /**
     * Overwritten on each successful search; only its id is passed on.
     */
    private UserDetailsDto userDetailsDto;

    @OnClick(R.id.iv_back)
    public void back()
    {
        this.finish();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_friends_next;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {

        // Both this row and tv_search are captured by the anonymous listeners below, so they stay
        // local instead of becoming fields.
        RelativeLayout re_search=(RelativeLayout) findViewById(R.id.re_search);

        TextView tv_search=(TextView) re_search.findViewById(R.id.tv_search);
        et_search = (EditText) findViewById(R.id.et_search);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Visibility depends on the raw length but the label shows trimmed text. For
                // example, typing "  " shows the row with an empty label.
                if (s.length() > 0) {
                    re_search.setVisibility(View.VISIBLE);
                    tv_search.setText(et_search.getText().toString().trim());
                } else {
                    re_search.setVisibility(View.GONE);
                    tv_search.setText("");
                }
            }
            @Override
            public void afterTextChanged(android.text.Editable s) {

            }
        });

        re_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checked twice: raw text first, then the trimmed text. For example, "   " passes
                // the first check, trims to "" and stops at the second, so no search is sent.
                String number = et_search.getText().toString();
                if (StringUtils.isEmpty(number)) {
                    return;
                }
                number = number.trim();
                if (StringUtils.isEmpty(number)) {
                    return;
                }
                searchUser(number);
            }
        });
    }

    private void searchUser(String input) {
        // A new dialog for each search, captured as final so each listener path can dismiss that
        // same instance.
        final ProgressDialog dialog=new ProgressDialog(AddFriendsNextActivity.this);
        dialog.setMessage("正在查找联系人...");
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.show();
        FriendSearchDto searchDto=new FriendSearchDto(input);
        WebSocketService.instance.sendMessage(ActionType.SEARCH_FRIEND, searchDto, new ActionListener() {
            @Override
            public void onSuccess(String data) {
                // Dismissed before the null check, so a null reply closes the spinner and opens
                // nothing.
                dialog.dismiss();
                if(data==null){
                    return;
                }
                Intent intent=new Intent();
                userDetailsDto = JSON.parseObject(data, UserDetailsDto.class);
                intent.setClass(AddFriendsNextActivity.this, PersonActivity.class);
                // The int id is widened to long and passed as the "userId" extra.
                intent.putExtra("userId",(long)userDetailsDto.getId());
                startActivity(intent);
            }

            @Override
            public void onError(ResponseCode code, String msg) {
                // ERROR and any unlisted code show the same failure toast; only CANTMATCHPERSON
                // gets its own message.
                if(code==ResponseCode.ERROR)
                {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort("查询失败");
                            dialog.dismiss();
                        }
                    });
                }else if(code==ResponseCode.CANTMATCHPERSON)
                {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort("无法匹配到用户");
                            dialog.dismiss();
                        }
                    });
                }else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort("查询失败");
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
    }
}
