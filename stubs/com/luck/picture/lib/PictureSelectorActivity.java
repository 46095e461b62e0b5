// Stand-in for PictureSelector's picker: takes a photo/video or picks from the system gallery, copies and compresses it, and returns LocalMedia.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    private Uri output;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tv = new TextView(this);
        tv.setGravity(Gravity.CENTER);
        tv.setText("正在处理...");
        setContentView(tv);
        if (savedInstanceState != null) {
            output = savedInstanceState.getParcelable("output");
            return;
        }
        Intent in = getIntent();
        boolean video = in.getIntExtra("type", 0) == 1;
        Intent pick;
        // Unlike the library's own album and camera screens, this stub hands the work to the
        // system camera or to a system content picker and shows only a wait label.
        if (in.getBooleanExtra("camera", false)) {
            pick = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            if (video && in.getIntExtra("seconds", 0) > 0) pick.putExtra(MediaStore.EXTRA_DURATION_LIMIT, in.getIntExtra("seconds", 0));
            if (!video) {
                output = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                pick.putExtra(MediaStore.EXTRA_OUTPUT, output);
            }
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT).setType(video ? "video/*" : "image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, in.getIntExtra("max", 1) > 1);
        }
        try {
            startActivityForResult(pick, 1);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        out.putParcelable("output", output);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            if (output != null) getContentResolver().delete(output, null, null);
            finish();
            return;
        }
        final List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (output != null) uris.add(output);
        else if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        else if (data != null && data.getData() != null) uris.add(data.getData());
        new Thread(() -> {
            ArrayList<LocalMedia> list = collect(uris);
            runOnUiThread(() -> {
                setResult(RESULT_OK, new Intent().putExtra(PictureSelector.RESULT, list));
                finish();
            });
        }).start();
    }

    @SuppressWarnings("unchecked")
    private ArrayList<LocalMedia> collect(List<Uri> uris) {
        Intent in = getIntent();
        ArrayList<LocalMedia> list = new ArrayList<>();
        if (in.getSerializableExtra("selected") != null) list.addAll((List<LocalMedia>) in.getSerializableExtra("selected"));
        int max = in.getIntExtra("max", 1), seconds = in.getIntExtra("seconds", 0), added = 0;
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        for (Uri u : uris) {
            if (added >= max) break;
            String mime = getContentResolver().getType(u);
            if (mime == null) mime = in.getIntExtra("type", 0) == 1 ? "video/mp4" : "image/jpeg";
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
            File f = new File(dir, "media_" + System.currentTimeMillis() + "_" + added + "." + (ext == null ? "dat" : ext));
            try {
                copy(u, f);
                if (mime.startsWith("video")) {
                    // Videos over the time limit are dropped after they are copied, rather than
                    // being left out of a list before the user chooses.
                    if (seconds > 0 && duration(f) > seconds * 1000L) continue;
                    list.add(new LocalMedia(f.getPath(), mime, null));
                } else list.add(new LocalMedia(f.getPath(), mime, compress(f, in)));
                added++;
            } catch (IOException e) {
                f.delete();
            }
        }
        return list;
    }

    private void copy(Uri from, File to) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(from); OutputStream out = new FileOutputStream(to)) {
            if (in == null) throw new IOException("unreadable " + from);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
    }

    private static long duration(File f) throws IOException {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(f.getPath());
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } finally {
            r.release();
        }
    }

    private static String compress(File f, Intent in) throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(f.getPath(), o);
        int sample = 1;
        while (Math.max(o.outWidth, o.outHeight) / sample > 1280) sample *= 2;
        o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        Bitmap b = BitmapFactory.decodeFile(f.getPath(), o);
        if (b == null) return null;
        int ax = in.getIntExtra("ax", 0), ay = in.getIntExtra("ay", 0);
        // Cropping takes the largest centred area with the given aspect ratio and shows no crop
        // screen, unlike the library. For example, 1000 by 800 at 1:1 gives the middle 800 by 800.
        if (ax <= 0 || ay <= 0) ax = ay = in.getBooleanExtra("crop", false) ? 1 : 0;
        if (ax > 0) {
            int cw = Math.min(b.getWidth(), b.getHeight() * ax / ay), ch = cw * ay / ax;
            b = Bitmap.createBitmap(b, (b.getWidth() - cw) / 2, (b.getHeight() - ch) / 2, cw, ch);
        }
        File out = new File(f.getParent(), "compress_" + f.getName().replaceAll("\\.\\w+$", "") + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            b.compress(Bitmap.CompressFormat.JPEG, 80, os);
        }
        return out.getPath();
    }
}
