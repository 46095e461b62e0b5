package com.velnetor.rylib.rp.http;

import com.velnetor.rylib.common.http.ConstantUtil;
import com.velnetor.rylib.common.http.HttpWork;
import com.velnetor.rylib.common.http.ModelHttpCallBack;

import java.util.Map;

final class RpHttpManager$6 implements Runnable {

    final Map requestParamsMap;
    final ModelHttpCallBack callback;

    RpHttpManager$6(Map map,ModelHttpCallBack callback) {
        this.requestParamsMap = map;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpWork.postCallBack(ConstantUtil.RECEIVE_RP,
                RedPacketApi.buildQueryString(requestParamsMap), callback);
    }
}
