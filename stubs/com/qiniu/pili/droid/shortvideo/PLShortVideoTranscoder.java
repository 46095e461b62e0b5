// Stand-in for the Qiniu short-video SDK's PLShortVideoTranscoder. Video compression is not rebuilt: transcode copies the
// source video to the destination unchanged and reports it as the result (error 14 when both paths are the same).
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class PLShortVideoTranscoder {

    private final String srcPath;
    private final String dstPath;

    public PLShortVideoTranscoder(Context context, String srcPath, String dstPath) {
        this.srcPath = srcPath;
        this.dstPath = dstPath;
    }

    /**
     * Width, height, bitrate and reverse are ignored. Progress is reported once, at 1, on the
     * calling thread after the copy, where the SDK works in the background.
     */
    public boolean transcode(int width, int height, int bitrate, boolean reverse, PLVideoSaveListener listener) {
        if (new File(srcPath).getAbsolutePath().equals(new File(dstPath).getAbsolutePath())) {
            listener.onSaveVideoFailed(14);
            return false;
        }
        try {
            Files.copy(new File(srcPath).toPath(), new File(dstPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            listener.onSaveVideoFailed(-1);
            return false;
        }
        listener.onProgressUpdate(1f);
        listener.onSaveVideoSuccess(dstPath);
        return true;
    }
}
