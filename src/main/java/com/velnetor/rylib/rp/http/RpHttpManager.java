/*
 * Wraps each red-packet HTTP request as a Runnable that holds its parameters and callback until
 * run() is called. run() turns the map into a query string with RedPacketApi.buildQueryString and
 * posts it with HttpWork.postCallBack to one ConstantUtil endpoint per task type.
 * CollectDeviceDataTask instead gathers device and app details itself and posts them with
 * HttpWork.postInit, with no callback. No task keeps state after run(), and each does its network
 * call on whatever thread runs it.
 */
package com.velnetor.rylib.rp.http;

import android.content.Context;

import com.velnetor.rylib.common.core.DeviceUuidFactory;
import com.velnetor.rylib.common.http.ConstantUtil;
import com.velnetor.rylib.common.http.HttpWork;
import com.velnetor.rylib.common.http.ModelHttpCallBack;
import com.velnetor.rylib.common.util.DeviceInfoUtil;
import com.velnetor.rylib.common.util.PreferenceUtil;

import io.rong.imkit.RongContext;

import java.util.HashMap;
import java.util.Map;

/**
 * The background red-packet requests as runnables, one per posting RedPacketApi call, and the
 * device-data collection.
 */
final class RpHttpManager {

    /**
     * The only task whose endpoint varies: key 0 selects GRAB_GROUP_RP, and any other key, such as
     * 1, selects GRAB_SINGLE_RP.
     */
    static final class GrabRedPacketTask implements Runnable {

        final int key;
        /**
         * The map is stored by reference, so changes made to it before run() are what gets sent.
         */
        final Map requestParamsMap;
        final ModelHttpCallBack callback;

        GrabRedPacketTask(int  key,Map map,ModelHttpCallBack callback) {
            this.key = key;
            this.requestParamsMap = map;
            this.callback = callback;
        }

        @Override
        public void run() {
            HttpWork.postCallBack(key==0 ? ConstantUtil.GRAB_GROUP_RP : ConstantUtil.GRAB_SINGLE_RP,
                    RedPacketApi.buildQueryString(requestParamsMap), callback);
        }
    }

    /**
     * Posts to GRAP_DETAIL; RedPacketDetailByPageTask is the same except for its
     * GRAP_DETAIL_BY_PAGE endpoint.
     */
    static final class RedPacketDetailTask implements Runnable {

        final Map requestParamsMap;
        final ModelHttpCallBack callback;

        RedPacketDetailTask(Map map,ModelHttpCallBack callback) {
            this.requestParamsMap = map;
            this.callback = callback;
        }

        @Override
        public void run() {
            HttpWork.postCallBack(ConstantUtil.GRAP_DETAIL,
                    RedPacketApi.buildQueryString(requestParamsMap), callback);
        }
    }

    static final class RedPacketDetailByPageTask implements Runnable {

        final Map requestParamsMap;
        final ModelHttpCallBack callback;

        RedPacketDetailByPageTask(Map map,ModelHttpCallBack callback) {
            this.requestParamsMap = map;
            this.callback = callback;
        }

        @Override
        public void run() {
            HttpWork.postCallBack(ConstantUtil.GRAP_DETAIL_BY_PAGE,
                    RedPacketApi.buildQueryString(requestParamsMap), callback);
        }
    }

    /**
     * The sent and received list tasks differ only in endpoint, SEND_RP versus RECEIVE_RP.
     */
    static final class SentRedPacketsTask implements Runnable {

        final Map requestParamsMap;
        final ModelHttpCallBack callback;

        SentRedPacketsTask(Map map,ModelHttpCallBack callback) {
            this.requestParamsMap = map;
            this.callback = callback;
        }

        @Override
        public void run() {
            HttpWork.postCallBack(ConstantUtil.SEND_RP,
                    RedPacketApi.buildQueryString(requestParamsMap), callback);
        }
    }

    static final class ReceivedRedPacketsTask implements Runnable {

        final Map requestParamsMap;
        final ModelHttpCallBack callback;

        ReceivedRedPacketsTask(Map map,ModelHttpCallBack callback) {
            this.requestParamsMap = map;
            this.callback = callback;
        }

        @Override
        public void run() {
            HttpWork.postCallBack(ConstantUtil.RECEIVE_RP,
                    RedPacketApi.buildQueryString(requestParamsMap), callback);
        }
    }

    static final class RedPacketInfoTask implements Runnable {

        final Map requestParamsMap;
        final ModelHttpCallBack callback;

        RedPacketInfoTask(Map map,ModelHttpCallBack callback) {
            this.requestParamsMap = map;
            this.callback = callback;
        }

        @Override
        public void run() {
            HttpWork.postCallBack(ConstantUtil.GET_RP_INFO,
                    RedPacketApi.buildQueryString(requestParamsMap), callback);
        }
    }

    /**
     * Takes no callback: the collected values are sent and the response is not observed here.
     */
    static final class CollectDeviceDataTask implements Runnable {

        final Context context;

        CollectDeviceDataTask(Context context) {
            this.context = context;
        }

        /**
         * Every DeviceInfoUtil lookup happens here, on the thread executing the task, not when the
         * task is built.
         */
        @Override
        public void run() {

            String deviceType = DeviceInfoUtil.getDeviceType();
            String sysVersion = DeviceInfoUtil.getSysVersion(context);
            String sdkVersion = "1.5.1";
            String appName = DeviceInfoUtil.getAppName(context);
            String location = DeviceInfoUtil.getLocation(context);
            // Unlike the other values, partnerId comes from the RongContext application context's
            // preferences under "appkey", and is empty when that key is absent.
            String partnerId = PreferenceUtil.getInstance().getString( RongContext.getInstance().getApplicationContext(), "appkey", "");
            String custUid = DeviceInfoUtil.getCustUid(context);
            String deviceUuid = new DeviceUuidFactory(context).getDeviceUuid();
            String sdkName = "红包SDk";

            // Lookups that return null are still put in the map, since HashMap accepts null
            // values.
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
}
