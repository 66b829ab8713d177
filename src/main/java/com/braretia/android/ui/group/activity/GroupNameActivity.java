/*
 * Lets the user rename a group. The group id and current name arrive as intent extras, and the
 * text field is prefilled with that name. On save, a non-empty trimmed name is returned to the
 * caller as the activity result and sent to the group update call, and then the screen closes.
 * When the update succeeds, the UI-thread callback stores the name locally through GetGroupData
 * and posts a ConversationRefreshEvent so conversation lists reload. Each outcome is reported by a
 * toast. The back view closes the screen without setting a result.
 */
package com.braretia.android.ui.group.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.common.utils.GetGroupData;
import com.braretia.android.ui.selector.utils.GroupUitls;
import com.braretia.android.ws.event.ConversationRefreshEvent;

import org.greenrobot.eventbus.EventBus;

/*
 * 群名称修改
 */
public class GroupNameActivity extends BaseActivity {

    @BindView(R.id.edit)
    EditText editText;

    private ProgressDialog progressDialog;
    /**
     * Group id from the "gid" extra; it is 0 when the extra is absent, and that 0 is sent to the
     * update call as the string "0".
     */
    private long gid;

    /**
     * Used as the result code rather than RESULT_OK, so the caller must compare resultCode against
     * 10 to read the returned name.
     */
    private static final int GROUP_NAME = 10;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_group_name;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initGui() {
        progressDialog = new ProgressDialog(this);

        Intent intent = getIntent();
        gid = intent.getLongExtra("gid", 0l);
        String name = intent.getStringExtra("name");
        editText.setText(name);
        // Puts the cursor after the prefilled text, so "Team" leaves it at index 4; a missing name
        // extra gives empty text and index 0.
        editText.setSelection(editText.getText().length());

    }

    @OnClick(R.id.add_new_fir_rl)
    public void back() {
        finish();
    }




    @OnClick(R.id.fir_list_add_tv)
    public void  save(){

        Intent intent = new Intent();
        // The returned name is trimmed, so "  Team " comes back as "Team".
        intent.putExtra("name", editText.getText().toString().trim());
        // The result is set only for a name that is not empty.
        if (editText.getText().toString().trim().length() == 0) {
            ToastUtils.showShort("群名称不能为空");
        } else {
            // The result is set before the update request, so the caller receives the new name
            // even if the update later fails.
            setResult(GROUP_NAME, intent);

            progressDialog.setMessage("正在修改...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            // On failure the dialog, if still shown, is dismissed and a message is shown.
            GroupUitls.updateGroupName(gid + "", editText.getText().toString().trim(), new GroupUitls.CallBack() {
                @Override
                public void onSuccess() {
                    // The dialog and the toasts touch UI objects, so the callback work is posted
                    // to the main thread.
                    GroupNameActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A destroyed activity's dialog window is already gone.
                            if (!isDestroyed()) {
                                progressDialog.dismiss();
                            }

                            // Reads the name from the field again instead of from a captured copy;
                            // the view object still holds the text after finish().
                            GetGroupData.setGroupName(editText.getText().toString().trim(), gid);
                            EventBus.getDefault().post(new ConversationRefreshEvent(true));

                            ToastUtils.showShort("修改完成");


                        }
                    });
                }

                @Override
                public void onError() {
                    GroupNameActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isDestroyed()) {
                                progressDialog.dismiss();
                            }
                            ToastUtils.showShort("修改失败");
                        }
                    });
                }
            });
            // Finishes right away, before the update callback runs; the callbacks report the
            // outcome by toast even after this activity is gone.
            finish();
        }

    }





    /**
     * Nothing is injected for this screen.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
