package com.braretia.android.ui.visit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.packet.response.BdInfo;

/**
 * 高德地图
 * 导航
 */
public class GaoDeNavigationUtil {

    String line = "URL://uri.amap.com/navigation?" +
            "from=116.478346,39.997361,startpoint&" +
            "to=116.3246,39.966577,endpoint&" +
            "via" +
            "" +
            "=116.402796,39.936915,midwaypoint&" +
            "mode=car&" +
            "policy=1&" +
            "src=mypage&" +
            "coordinate=gaode&" +
            "callnative=0";

    /**
     * Checks for the app by asking the package manager for it.
     */
    public static boolean isInstallByRead(String packageName) {
        // getPackageInfo with flags 0 throws NameNotFoundException for an absent package, so that
        // exception is the not-installed answer. The application's package manager is used, so no
        // context is needed.
        try {
            JtecApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 跳转到高德地图的导航页面
     *
     * @param context           上下文
     * @param sourceApplication 第三方包名
     * @param poiname           目的地
     * @param lat               纬度
     * @param lon               经度
     * @param dev               mode为0的时候经纬度采用的是加密后的经纬度系 mode为1的时候经纬度采用的是未加密的经纬度系
     * @param style             导航方式，行车导航为 0；驾车导航为 1；公交导航为 2；徒步导航为 3；骑行导航为 4
     */
    public static void goToNaviActivity(Context context, String sourceApplication, String poiname,
                                        String lat, String lon, String dev,
                                        String style) {

        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=")
                .append(sourceApplication);

        if (!TextUtils.isEmpty(poiname)) {
            stringBuffer.append("&poiname=").append(poiname);
        }

        stringBuffer.append("&lat=").append(lat)
                .append("&lon=").append(lon)
                .append("&dev=").append(dev)
                .append("&style=").append(style);

        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
        // Naming the package sends the intent only to that app. If the app is absent,
        // startActivity throws ActivityNotFoundException, which isInstallByRead can rule out
        // beforehand.
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }
    /**
     * 高德公交路线，手机上使用
     */
    public static void goToLine(Context context,String dlatPart,String dname,String dlatValue,String dlon, String dev,
                                String style) {
        // The stored location only decides whether anything happens. The start fields slat and
        // slon are sent empty.
        BdInfo bdInfo= JtecApplication.getInstance().getBdInfo();
        if(EmptyUtils.isNotEmpty(bdInfo)) {
            BDLocation bdLocation = bdInfo.getBdLocation();
            if (EmptyUtils.isNotEmpty(bdLocation)){
                StringBuffer stringBuffer = new StringBuffer("amapuri://route/plan/" +
                                                                     "?sid=BGVIS1&slat=&slon=&sname=A&did=BGVIS2")
                        .append(dlatPart).append(dlatValue).append("&dlon="+dlon).append("&dname=").append("&dev=0&t=1");

                Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
                intent.setPackage("com.autonavi.minimap");
                context.startActivity(intent);
            }
        }
    }
    /**
     * 高德步行，手机上使用
     */
    public static void goWalkToLine(Context context,String dlatPart,String dname,String dlatValue,String dlon, String dev,
                                String style) {
        BdInfo bdInfo= JtecApplication.getInstance().getBdInfo();
        if(EmptyUtils.isNotEmpty(bdInfo)) {
            BDLocation bdLocation = bdInfo.getBdLocation();
            if (EmptyUtils.isNotEmpty(bdLocation)){
                // Same layout and location check as goToLine, except that dname follows &dname=
                // and t is 2.
                StringBuffer stringBuffer = new StringBuffer("amapuri://route/plan/" +
                                                                     "?sid=BGVIS1&slat=&slon=&sname=A&did=BGVIS2")
                        .append(dlatPart).append(dlatValue).append("&dlon="+dlon).append("&dname="+dname).append("&dev=0&t=2");

                Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
                intent.setPackage("com.autonavi.minimap");
                context.startActivity(intent);
            }
        }
    }
    /**
     * 高德 骑行路线，手机上使用
     */
    public static void goBikeToLine(Context context,String dlatPart,String dname,String dlatValue,String dlon, String dev,
                                String style) {
        BdInfo bdInfo= JtecApplication.getInstance().getBdInfo();
        if(EmptyUtils.isNotEmpty(bdInfo)) {
            BDLocation bdLocation = bdInfo.getBdLocation();
            if (EmptyUtils.isNotEmpty(bdLocation)){
                // Identical to goWalkToLine apart from t=3.
                StringBuffer stringBuffer = new StringBuffer("amapuri://route/plan/" +
                                                                     "?sid=BGVIS1&slat=&slon=&sname=A&did=BGVIS2")
                        .append(dlatPart).append(dlatValue).append("&dlon="+dlon).append("&dname="+dname).append("&dev=0&t=3");

                Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
                intent.setPackage("com.autonavi.minimap");
                context.startActivity(intent);
            }
        }
    }
}
