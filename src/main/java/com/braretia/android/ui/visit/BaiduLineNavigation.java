package com.braretia.android.ui.visit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.packet.response.BdInfo;

public class BaiduLineNavigation {

    /**
     * 检测是否安装百度地图
     *
     * @return 若已安装则返回true,未安装则返回false
     */
    public static boolean isInstalled() {
        // Asks the package manager for the app, as GaoDeNavigationUtil does.
        return GaoDeNavigationUtil.isInstallByRead("com.baidu.BaiduMap");
    }

    /**
     * 启动百度地图导航
     *
     * @param context   上下文
     */
    public static void invokeNavi(Context context, String type, @NonNull String strStartPoint, @NonNull String strEndPoint) {
        StringBuffer uri = new StringBuffer("baidumap://map/navi?");
        if (!TextUtils.isEmpty(type)) {
            uri.append("coord_type=").append(type).append("&");
        }
        uri.append("origin=latlng:")
                .append(strStartPoint).append("&")
                .append("location=").append(strEndPoint);
        Intent intent = new Intent();
        intent.setData(Uri.parse(uri.toString()));
        // context should be an Activity, since FLAG_ACTIVITY_NEW_TASK is not added to the intent.
        context.startActivity(intent);
    }

    /**
     * 启动百度地图导航
     *
     * @param context 上下文
     * @param type    坐标类型,包括gcj02,bd09ll,bd09mc
     * @param current 当前位置经纬度
     * @param dest    目的地经纬度
     */
    public static void invokeNavi2(Context context, String type, @NonNull String current, @NonNull String dest) {
        StringBuffer uri = new StringBuffer("baidumap://map/navi?");
        if (!TextUtils.isEmpty(type)) {
            uri.append("coord_type=").append(type);
        }
        uri.append("&src=").append(current)
                .append("&query=").append(dest);
        Intent intent = new Intent();
        intent.setData(Uri.parse(uri.toString()));
        context.startActivity(intent);
    }
    /**
     * 公交路线，手机上使用
     */
    public static void invokeBusLine(Context context,String name,double xPoint,double yPoint) {
        // Defaults used when no location is stored: an empty origin name and coordinates 0,0.
        String sourceName = "";
        double yPoint1=0;
        double xPoint1=0;
        BdInfo bdInfo= JtecApplication.getInstance().getBdInfo();
        // Both the stored BdInfo and its BDLocation are tested. Address, latitude and longitude
        // are copied only when both are present.
        if(EmptyUtils.isNotEmpty(bdInfo)) {
            BDLocation bdLocation = bdInfo.getBdLocation();
            if (EmptyUtils.isNotEmpty(bdLocation)){
                sourceName = bdLocation.getAddrStr();
                yPoint1=bdLocation.getLatitude();
                xPoint1=bdLocation.getLongitude();
            }
        }
        StringBuffer strBuf = new StringBuffer("baidumap://map/direction?");
        // With a stored address X at latitude 39.9 and longitude 116.4, the origin becomes
        // name:X|latlng:39.9,116.4. The destination becomes name:<name>|latlng:<xPoint>,<yPoint>,
        // in that argument order.
        strBuf.append("origin=name:")
                .append(sourceName)
                .append("|latlng:")
                .append(yPoint1).append(",")
                .append(xPoint1)
                .append("&destination=name:")
                .append(name)
                .append("|latlng:")
                .append(xPoint).append(",")
                .append(yPoint)
                .append("&mode=transit&sy=3&index=0&target=1");
        Intent intent = new Intent();
        intent.setData(Uri.parse(strBuf.toString()));
        context.startActivity(intent);
    }

    /**
     * 步行路线 手机上使用
     */
    public static void invokeWalkLine(Context context,String name,double xPoint,double yPoint){
        String sourceName = "";
        double yPoint1=0;
        double xPoint1=0;
        BdInfo bdInfo= JtecApplication.getInstance().getBdInfo();
        if(EmptyUtils.isNotEmpty(bdInfo)) {
            BDLocation bdLocation = bdInfo.getBdLocation();
            if (EmptyUtils.isNotEmpty(bdLocation)){
                sourceName = bdLocation.getAddrStr();
                yPoint1=bdLocation.getLatitude();
                xPoint1=bdLocation.getLongitude();
            }
        }
        // Same origin lookup and URI layout as invokeBusLine, with mode=walking in place of
        // mode=transit. A format change must be made in all three route methods.
        StringBuffer strBuf = new StringBuffer("baidumap://map/direction?");
        strBuf.append("origin=name:")
                .append(sourceName)
                .append("|latlng:")
                .append(yPoint1).append(",")
                .append(xPoint1)
                .append("&destination=name:")
                .append(name)
                .append("|latlng:")
                .append(xPoint).append(",")
                .append(yPoint)
                .append("&mode=walking&sy=3&index=0&target=1");
        Intent intent = new Intent();
        intent.setData(Uri.parse(strBuf.toString()));
        context.startActivity(intent);
    }

    /**
     * 骑行路线
     */
    public static void invokeBikeLine(Context context,String name,double xPoint,double yPoint){
        String sourceName = "";
        double yPoint1=0;
        double xPoint1=0;
        BdInfo bdInfo= JtecApplication.getInstance().getBdInfo();
        if(EmptyUtils.isNotEmpty(bdInfo)) {
            BDLocation bdLocation = bdInfo.getBdLocation();
            if (EmptyUtils.isNotEmpty(bdLocation)){
                sourceName = bdLocation.getAddrStr();
                yPoint1=bdLocation.getLatitude();
                xPoint1=bdLocation.getLongitude();
            }
        }
        // Only mode=riding sets this URI apart from the transit and walking ones.
        StringBuffer strBuf = new StringBuffer("baidumap://map/direction?");
        strBuf.append("origin=name:")
                .append(sourceName)
                .append("|latlng:")
                .append(yPoint1).append(",")
                .append(xPoint1)
                .append("&destination=name:")
                .append(name)
                .append("|latlng:")
                .append(xPoint).append(",")
                .append(yPoint)
                .append("&mode=riding&sy=3&index=0&target=1");
        Intent intent = new Intent();
        intent.setData(Uri.parse(strBuf.toString()));
        context.startActivity(intent);
    }
}
