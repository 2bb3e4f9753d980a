/*
 * Wraps the AMap location and navigation helpers behind one lazily created shared instance.
 * getLocation starts a single-shot location request on a fresh client and passes the result to a
 * LocationListener. navigation builds an AMap web navigation URL, and navigationApp builds an
 * amapuri route-plan URI. isAvilible checks the device's installed packages, and navigation uses
 * it to set the callnative flag.
 */
package com.zenrefen.amaplibrary;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import java.util.ArrayList;
import java.util.List;

public class AMapHelper {

    /**
     * Shared instance, created by the first getInstance call and returned by every later call.
     */
    private static AMapHelper mapHelper;

    private AMapHelper() {

    }

    public static AMapHelper getInstance() {
        if (mapHelper == null) {
            mapHelper = new AMapHelper();
        }
        return mapHelper;
    }

    //获取当前定位信息
    public void getLocation(Context context, LocationListener listener) {
        // Each call builds its own client, and the callback below stops and destroys it once the
        // result arrives.
        AMapLocationClient mLocationClient = new AMapLocationClient(context);
        /**
         * 高德定位相关设置
         */
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置为单次定位
        mLocationOption.setOnceLocation(true);
        //关闭缓存功能
        mLocationOption.setLocationCacheEnable(false);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        Log.d("开始定位", "Start");
        mLocationClient.startLocation();
        // The callback runs once for the single-shot request. A null location reaches neither
        // listener method, but the client is still released.
        mLocationClient.setLocationListener(aMapLocation -> {
            if (null != aMapLocation) {
                //获取产生本次回调的定位错误码
                int errorCode = aMapLocation.getErrorCode();
                // Error code 0 is passed on as a location; every other code
                // shows a toast and then calls onLocationFail.
                if (errorCode == 0) {
                    listener.onLocationChanged(aMapLocation);
                } else {
                    Toast.makeText(context, "定位失败", Toast.LENGTH_SHORT).show();
                    listener.onLocationFail();
                }
            }
            Log.d("定位完成", "Complete");
            // The client must be stopped before it is destroyed. After this it cannot be reused,
            // so later requests need a new getLocation call.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        });
    }

    /**
     * 生成高德地图网页导航链接
     *
     * @param slat     出发地纬度
     * @param slon     出发地经度
     * @param dlat     目的地纬度
     * @param dlon     目的地经度
     * @param via      途经点，为空时不添加
     * @param mode     出行方式
     * @param strategy 路线策略
     * @return 导航链接
     */
    public String navigation(Context context, String slat, String slon, String dlat, String dlon, String via, String mode, int strategy) {
        StringBuilder str = new StringBuilder();
        //用过H5，又用APP
        str.append("https://uri.amap.com/navigation?");
        //出发
        str.append("from=");
        str.append(slat);
        str.append(",");
        str.append(slon);
        //目的地
        str.append("&to=");
        str.append(dlat);
        str.append(",");
        str.append(dlon);
        // A null or empty via leaves the via parameter out entirely.
        if (via != null && !via.equals("")) {
            //途经点
            str.append("&via=");
            str.append(via);
            str.append(",");
        }
        //出行方式
        str.append("&mode=");
        str.append(mode);
        //路线策略
        str.append("&policy=");
        str.append(strategy);
        //调用来源
        str.append("&src=");
        str.append("示例应用");
        //已安装高德地图时调起APP
        if (isAvilible(context, "com.autonavi.minimap")) {
            str.append("&callnative=");
            str.append(1);
        } else {
            str.append("&callnative=");
            str.append(0);
        }
        return str.toString();
    }


    /**
     * 生成调起高德地图路线规划的URI
     *
     * @param slat 起点纬度
     * @param slon 起点经度
     * @param dlat 目的地纬度
     * @param dlon 目的地经度
     * @param t    出行方式
     * @return 路线规划URI
     */
    public String navigationApp(Context context, String slat, String slon, String dlat, String dlon, String t) {
        String dev = "0";

        // Parameters are joined exactly as given, with no URL encoding, so callers must pass
        // ready-to-use strings.
        return "amapuri://route/plan/?&slat=" + slat + "&slon=" + slon + "&dlat=" + dlat + "&dlon=" + dlon + "&dev=" + dev + "&t=" + t + "&sourceApplication=" + 0;
    }


    /***
     * 判断是否安装了指定包名的应用
     * @return 已安装返回true
     */
    public boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Flag 0 requests basic package info, and only packageName is read from it.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                pName.add(pinfo.get(i).packageName);
            }
        }
        // This is an exact match on the full package name. If the list is null, pName stays empty
        // and the result is false.
        return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }


    /**
     * Receives getLocation's result: error code 0 goes to onLocationChanged, and any other code
     * goes to onLocationFail after a toast.
     */
    public interface LocationListener {
        void onLocationChanged(AMapLocation location);

        void onLocationFail();
    }
}
