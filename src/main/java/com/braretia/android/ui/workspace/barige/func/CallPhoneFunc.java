/*
 * Handles the page's request to phone someone. callBack stores the first phoneNum, the first
 * userName (or an empty name), and the activity in fields. It then either asks for the CALL_PHONE
 * permission or shows a confirm dialog straight away. The fields exist because the permission
 * callbacks receive no request parameters: onPermissionsGranted reads them to show the same
 * dialog, and onPermissionsDenied shows a toast. Tapping the confirm action dismisses the dialog
 * and starts an ACTION_CALL intent. A missing phoneNum list ends the request with no dialog and no
 * reply.
 */
package com.braretia.android.ui.workspace.barige.func;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.ui.workspace.barige.JsFunction;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.smtt.sdk.WebView;

import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class CallPhoneFunc implements JsFunction, EasyPermissions.PermissionCallbacks {


    private String phone;

    private String userName;

    private Activity activity;


    @Override
    public void call(Map<String, List<String>> params, Activity activity, String data) {

    }

    @Override
    public void callBack(Map<String, List<String>> params, WebView view, Activity activity) {

        Log.i("andjj", "callBack: "+params);
        List<String> phoneNum = params.get("phoneNum");

        if(EmptyUtils.isEmpty(phoneNum)){
            return ;
        }

         phone = phoneNum.get(0);


        List<String> userNames = params.get("userName");
        // This local shadows the field and defaults to "" when no name is sent. It is copied into
        // the field below so the permission path can use it.
        String userName = "";
        if(EmptyUtils.isNotEmpty(userNames)){
            userName = userNames.get(0);
        }


        this.userName = userName;
        this.activity = activity;

        String[] perms = {Manifest.permission.CALL_PHONE};

        if (!EasyPermissions.hasPermissions(activity, Manifest.permission.CALL_PHONE)) {
            // Request code 1 is passed here. The result only reaches onPermissionsGranted or
            // onPermissionsDenied if something forwards the activity's permission result to this
            // object.
            EasyPermissions.requestPermissions(activity, "获取拨打电话权限", 1, perms);
        } else {
            confirmCall(activity, userName, phone);

        }


    }

    /**
     * The number is shown as the dialog message, and the name goes into the title. An empty name
     * leaves just the question and the number.
     */
    private void confirmCall(Activity activity, String userName, final String number) {
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("确定要拨打给"+userName+"?")
                .setMessage(number)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        callPhone(number);
                    }
                })
                .show();
    }

    @Override
    public boolean isCallBack() {
        return false;
    }

    public void callPhone(String phoneNumber) {
        // ACTION_CALL places the call directly without opening the dialer, which is why the
        // CALL_PHONE permission is checked first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        ActivityUtils.startActivity(intent);
    }





    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }



    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

        if(EmptyUtils.isNotEmpty(phone) && activity != null && !activity.isFinishing()){
            confirmCall(activity, userName == null ? "" : userName, phone);
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtils.showShort("未获取到拨打电话的权限");

    }


}
