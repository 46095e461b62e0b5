// Stand-in for xrichtext's EditData: one block of a RichTextEditor (text, or an image "i" / video "v" path), sent as JSON.
package com.dearxy.wxcircleaddpic.xrichtext;

public class EditData {
    private String inputStr, imgesPath, videoPath, type;

    EditData(String inputStr, String imgesPath, String type) {
        this.inputStr = inputStr;
        this.imgesPath = imgesPath;
        this.type = type;
    }

    public String getImgesPath() {
        return imgesPath;
    }

    public void setImgesPath(String imgesPath) {
        this.imgesPath = imgesPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getType() {
        return type;
    }
}
