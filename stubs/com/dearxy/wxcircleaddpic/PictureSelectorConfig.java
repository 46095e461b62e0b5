// Stand-in for wxcircleaddpic's PictureSelectorConfig: starts the picker, whose result comes back with request code 188.
package com.dearxy.wxcircleaddpic;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectorConfig {
    public static void openCamera(Activity activity, boolean crop, int type) {
        start(activity, true, crop, type, null, 1, 0, 0, 0);
    }

    public static void openCameraS(Activity activity, boolean crop, int type, int seconds) {
        start(activity, true, crop, type, null, 1, seconds, 0, 0);
    }

    public static void openCameraXY(Activity activity, boolean crop, int type, int aspectX, int aspectY) {
        start(activity, true, crop, type, null, 1, 0, aspectX, aspectY);
    }

    public static void openGallery(Activity activity, boolean crop, int type, List<LocalMedia> selected, int maxCount) {
        start(activity, false, crop, type, selected, maxCount, 0, 0, 0);
    }

    public static void openGalleryS(Activity activity, boolean crop, int type, List<LocalMedia> selected, int maxCount, int seconds) {
        start(activity, false, crop, type, selected, maxCount, seconds, 0, 0);
    }

    public static void initSingleConfig(Activity activity, boolean crop) {
        start(activity, false, crop, 0, null, 1, 0, 0, 0);
    }

    public static void initSingleConfigXY(Activity activity, boolean crop, int aspectX, int aspectY) {
        start(activity, false, crop, 0, null, 1, 0, aspectX, aspectY);
    }

    private static void start(Activity activity, boolean camera, boolean crop, int type, List<LocalMedia> selected, int max, int seconds, int ax, int ay) {
        Intent i = new Intent(activity, PictureSelectorActivity.class).putExtra("camera", camera).putExtra("crop", crop)
                .putExtra("type", type).putExtra("max", max).putExtra("seconds", seconds).putExtra("ax", ax).putExtra("ay", ay);
        if (selected != null) i.putExtra("selected", new ArrayList<>(selected));
        activity.startActivityForResult(i, PictureConfig.CHOOSE_REQUEST);
    }
}
