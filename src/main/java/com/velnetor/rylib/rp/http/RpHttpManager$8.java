package com.velnetor.rylib.rp.http;

import android.content.Context;

import com.velnetor.rylib.common.core.DeviceUuidFactory;
import com.velnetor.rylib.common.http.HttpWork;
import com.velnetor.rylib.common.util.DeviceInfoUtil;
import com.velnetor.rylib.common.util.PreferenceUtil;

import io.rong.imkit.RongContext;

import java.util.HashMap;
import java.util.Map;

final class RpHttpManager$8 implements Runnable {

    final Context context;

    RpHttpManager$8(Context context) {
        this.context = context;
    }

    @Override
    public void run() {

        String deviceType = DeviceInfoUtil.getDeviceType();
        String sysVersion = DeviceInfoUtil.getSysVersion(context);
        String sdkVersion = "1.5.1";
        String appName = DeviceInfoUtil.getAppName(context);
        String location = DeviceInfoUtil.getLocation(context);
        String partnerId = PreferenceUtil.getInstance().getString( RongContext.getInstance().getApplicationContext(), "appkey", "");
        String custUid = DeviceInfoUtil.getCustUid(context);
        String deviceUuid = new DeviceUuidFactory(context).getDeviceUuid();
        String sdkName = "红包SDk";

        Map<String, Object> requestParam = new HashMap();
        requestParam.put("deviceType", deviceType);
        requestParam.put("sysVersion", sysVersion);
        requestParam.put("sdkVersion", sdkVersion);
        requestParam.put("appName", appName);
        requestParam.put("location", location);
        requestParam.put("partnerId", partnerId);
        requestParam.put("custUid", custUid);
        requestParam.put("deviceuuid", deviceUuid);
        requestParam.put("sdkName", sdkName);
        HttpWork.postInit("https://collect.example/api/v1/mobileDate/collectData.shtml",
                RedPacketApi.buildQueryString(requestParam));
    }
}
