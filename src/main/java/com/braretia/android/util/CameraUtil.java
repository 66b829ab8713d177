/*
 * Starts the system camera so that it writes a new photo into the external DCIM folder, and
 * returns that file's Uri so the caller can read it once the result comes back under its request
 * code. Without camera and storage permissions it shows a toast, requests them with request code 1
 * and returns null. It also returns null when external storage is not mounted.
 */
package com.braretia.android.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.Date;

import pub.devrel.easypermissions.EasyPermissions;

public class CameraUtil {

    /**
     * Names have one-second resolution, so two captures within the same second get the same file
     * name.
     */
    private static String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        return "IMG_" + DateTimeUtil.format(date, "yyyyMMdd_HHmmss") + ".jpg";
    }

    public static Uri take(Activity activity, int requestCode) {
        //存放照片的文件夹
        String fileName = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator;

        String fullPerms[] = {Manifest.permission.CAMERA,//摄像头
                Manifest.permission.WRITE_EXTERNAL_STORAGE,//写内存
                Manifest.permission.READ_EXTERNAL_STORAGE};//读内存
        // Granting the permissions does not resume the capture; take has to be called again
        // afterwards.
        if (!EasyPermissions.hasPermissions(activity, fullPerms)) {
            ToastUtils.showShort("未获取到相机权限");
            //弹出对话框申请权限
            EasyPermissions.requestPermissions(activity, "获取相机权限", 1, fullPerms);
        } else {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                //有SD卡,就调用系统相机
                File mFile = new File(fileName);//新建文件夹
                FileUtils.createOrExistsDir(mFile);

                String photoFileName = getPhotoFileName();//获取当前系统时间作为文件名

                Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The same Uri goes to the camera as EXTRA_OUTPUT and is returned to the caller,
                // which needs it to find the photo.
                Uri imageUri = Uri.fromFile(new File(fileName + photoFileName));

                mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//临时授予读的权限uri
                mIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                activity.startActivityForResult(mIntent, requestCode);
                return imageUri;
            }
        }
        return null;
    }

}
