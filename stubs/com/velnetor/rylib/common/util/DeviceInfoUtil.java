// Stand-in for the red-packet SDK's DeviceInfoUtil: device, system, app and user facts sent with requests.
package com.velnetor.rylib.common.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import io.rong.imlib.RongIMClient;

public class DeviceInfoUtil {

    public static String getDeviceType() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getSysVersion(Context context) {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getLocation(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location l = lm == null ? null : lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            return l == null ? "" : l.getLatitude() + "," + l.getLongitude();
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getCustUid(Context context) {
        String id = RongIMClient.getInstance().getCurrentUserId();
        return id == null ? "" : id;
    }
}
