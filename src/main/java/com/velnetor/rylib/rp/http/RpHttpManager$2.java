package com.velnetor.rylib.rp.http;

import com.velnetor.rylib.common.http.ConstantUtil;
import com.velnetor.rylib.common.http.HttpWork;
import com.velnetor.rylib.common.http.ModelHttpCallBack;

import java.util.Map;

final class RpHttpManager$2 implements Runnable {

    final int key;
    final Map requestParamsMap;
    final ModelHttpCallBack callback;

    RpHttpManager$2(int  key,Map map,ModelHttpCallBack callback) {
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
