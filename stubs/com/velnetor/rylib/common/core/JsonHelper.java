// Stand-in for the red-packet SDK's JsonHelper: parses the service's JSON answers into models with Gson.
package com.velnetor.rylib.common.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class JsonHelper {

    private static final JsonHelper INSTANCE = new JsonHelper();
    private final Gson gson = new Gson();

    public static JsonHelper getInstance() {
        return INSTANCE;
    }

    public <T> T fromJson(String json, Class<T> type) {
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
