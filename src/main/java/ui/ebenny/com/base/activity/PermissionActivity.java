/*
 * Runtime-permission helper. checkPermissions records one request code and listener and asks the
 * system only for permissions not yet granted. onRequestPermissionsResult reports the answer to
 * that listener when the code matches. Only one pending request is tracked; a new call replaces
 * the code and listener of the previous one.
 */
package ui.ebenny.com.base.activity;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class PermissionActivity extends RxAppCompatActivity {
    private int permissionCode;
    private PermissionsResultListener permissionsResultListener;

    public void checkPermissions(String[] permissions, int requestCode, PermissionsResultListener listener) {
        permissionCode = requestCode;
        permissionsResultListener = listener;
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            // All already granted, including an empty array: the listener is called at once with a
            // zero-filled array, and zero equals PERMISSION_GRANTED.
            listener.onSuccessful(new int[permissions.length]);
        } else {
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != permissionCode || permissionsResultListener == null) {
            return;
        }
        // An empty result, as when the request is interrupted, counts as failure; otherwise a
        // single denial is enough to report onFailure.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            permissionsResultListener.onSuccessful(grantResults);
        } else {
            permissionsResultListener.onFailure();
        }
    }

    public interface PermissionsResultListener {
        void onSuccessful(int[] grantResults);

        void onFailure();
    }
}
