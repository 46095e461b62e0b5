// Stand-in for GiraffePlayer: plays a URL in the first VideoView of the activity's layout and reports completion, info, errors and progress.
package tcking.github.com.giraffeplayer;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Unlike the library, which draws its own ijkplayer-based view and controls, this stub drives a
 * plain Android VideoView with the system MediaController, and a change of orientation here only
 * re-lays out that view rather than switching it in or out of full screen.
 */
public class GiraffePlayer {
    private final VideoView video;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable completeListener;
    private OnInfoListener infoListener;
    private OnErrorListener errorListener;
    private OnProgressListener progressListener;
    private int resumeAt = -1;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (progressListener != null && video.isPlaying()) {
                int pos = video.getCurrentPosition(), total = video.getDuration();
                progressListener.onProgress(pos, total, total > 0 ? (int) (100L * pos / total) : 0);
            }
            handler.postDelayed(this, 1000);
        }
    };

    public GiraffePlayer(Activity activity) {
        video = find(activity.getWindow().getDecorView());
        if (video == null) return;
        video.setMediaController(new MediaController(activity));
        video.setOnPreparedListener(mp -> video.start());
        video.setOnCompletionListener(mp -> {
            if (completeListener != null) completeListener.run();
        });
        video.setOnInfoListener((mp, what, extra) -> {
            if (infoListener != null) infoListener.onInfo(what, extra);
            return false;
        });
        video.setOnErrorListener((mp, what, extra) -> {
            if (errorListener != null) errorListener.onError(what, extra);
            return true;
        });
    }

    private static VideoView find(View v) {
        if (v instanceof VideoView) return (VideoView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                VideoView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    public GiraffePlayer onComplete(Runnable listener) {
        completeListener = listener;
        return this;
    }

    public GiraffePlayer onInfo(OnInfoListener listener) {
        infoListener = listener;
        return this;
    }

    public GiraffePlayer onError(OnErrorListener listener) {
        errorListener = listener;
        return this;
    }

    public GiraffePlayer onProgressIsPercent(OnProgressListener listener) {
        progressListener = listener;
        return this;
    }

    public void play(String url) {
        if (video == null) return;
        video.setVideoPath(url);
        handler.removeCallbacks(tick);
        if (progressListener != null) handler.post(tick);
    }

    public void onPause() {
        if (video == null) return;
        resumeAt = video.isPlaying() ? video.getCurrentPosition() : -1;
        video.pause();
    }

    public void onResume() {
        if (video == null || resumeAt < 0) return;
        video.seekTo(resumeAt);
        video.start();
    }

    public void onDestroy() {
        handler.removeCallbacks(tick);
        if (video != null) video.stopPlayback();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (video != null) video.requestLayout();
    }

    public interface OnInfoListener {
        void onInfo(int what, int extra);
    }

    public interface OnErrorListener {
        void onError(int what, int extra);
    }

    public interface OnProgressListener {
        void onProgress(int currentSize, int totalSize, int percent);
    }
}
