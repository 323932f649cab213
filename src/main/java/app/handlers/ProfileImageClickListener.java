package app.handlers;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import com.depo.escapbdym.ui.activity.ProfileActivity;
import com.karumi.dexter.Dexter;

/**
 * Mode 0 starts picking a profile picture. Any other mode dismisses the picker dialog.
 */
public final class ProfileImageClickListener implements View.OnClickListener {
    public final int mode;
    public final ProfileActivity activity;

    public ProfileImageClickListener(ProfileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ProfileActivity profile = activity;
        switch (mode) {
            case 0:
                // Newer systems use the photo picker; older ones need the storage permission first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The result comes back with request code 0, and no permission is requested on
                    // this path.
                    profile.startActivityForResult(new Intent(MediaStore.ACTION_PICK_IMAGES), 0);
                } else {
                    // Below API 33 the READ_EXTERNAL_STORAGE grant goes through Dexter. The
                    // PermissionListener decides what happens after the grant or denial.
                    Dexter.withContext(profile).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new ProfileActivity.PermissionListener(profile)).check();
                }
                break;
            default:
                profile.imagePickerDialog.dismiss();
                break;
        }
    }
}
