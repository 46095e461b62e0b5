// Stand-in for the red-packet SDK's DeviceUuidFactory: a random id made once per install and kept in preferences.
package com.velnetor.rylib.common.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class DeviceUuidFactory {

    private final String uuid;

    public DeviceUuidFactory(Context context) {
        SharedPreferences sp = context.getSharedPreferences("rylib_device", Context.MODE_PRIVATE);
        synchronized (DeviceUuidFactory.class) {
            String id = sp.getString("device_uuid", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                sp.edit().putString("device_uuid", id).apply();
            }
            uuid = id;
        }
    }

    public String getDeviceUuid() {
        return uuid;
    }
}
