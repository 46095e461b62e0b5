// Stand-in for the red-packet SDK's ModelHttpCallBack: receives a parsed answer of HttpWork.postCallBack on the main thread.
package com.velnetor.rylib.common.http;

import com.velnetor.rylib.common.model.BaseModel;

public abstract class ModelHttpCallBack<T extends BaseModel> {

    final Class<T> type;

    protected ModelHttpCallBack(Class<T> type) {
        this.type = type;
    }

    public abstract void onSuccess(T model);

    public abstract void onFail(String message);
}
