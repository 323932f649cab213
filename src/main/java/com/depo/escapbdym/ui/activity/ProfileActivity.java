/*
 * Profile editing. It fills email and phone from Prefs, routes save and password to
 * ProfileClickListener, and routes the picker dialog's buttons to ProfileImageClickListener.
 * PermissionListener opens the system image picker with request code 0 once access is granted.
 * onActivityResult copies the picked image into the cache, keeps its Uri and path, shows it, and
 * closes the picker dialog.
 */
package com.depo.escapbdym.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import app.handlers.ProfileClickListener;
import app.handlers.ProfileImageClickListener;
import binding.ProfileBinding;
import com.depo.escapbdym.R;
import com.karumi.dexter.Dexter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ProfileActivity extends BaseActivity {
    // After the storage permission, the picker opens.
    public static final class PermissionListener implements Dexter.Listener {
        /**
         * Kept so that the permission result can start the picker from this activity.
         */
        public final ProfileActivity activity;

        public PermissionListener(ProfileActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onChecked(boolean granted) {
            // A denial does nothing, so the picker dialog stays open.
            if (granted) {
                // Request code 0 must match the check in onActivityResult.
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 0);
            }
        }
    }

    public ProfileBinding binding;
    public Dialog imagePickerDialog;
    public Uri selectedImage;
    public String imagePath;
    public boolean withImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        binding = new ProfileBinding(getWindow().getDecorView());
        binding.emailInput.setText(prefs.getString("email"));
        binding.phoneInput.setText(prefs.getString("phone"));
        findViewById(R.id.save_button).setOnClickListener(new ProfileClickListener(this, 0));
        findViewById(R.id.password_button).setOnClickListener(new ProfileClickListener(this, 1));
        imagePickerDialog = dialog(R.layout.dialog_picker);
        imagePickerDialog.findViewById(R.id.pick_button).setOnClickListener(new ProfileImageClickListener(this, 0));
        imagePickerDialog.findViewById(R.id.close_button).setOnClickListener(new ProfileImageClickListener(this, 1));
        findViewById(R.id.picture).setOnClickListener(v -> imagePickerDialog.show());
    }

    // The picked picture is copied to a file, which the upload sends.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a different request code or a null result leaves the previous picture
        // and fields unchanged.
        if (requestCode != 0 || resultCode != RESULT_OK || data == null) return;
        // The file name is the same every time, so each pick overwrites the previous copy.
        File file = new File(getCacheDir(), "profile.jpg");
        // try-with-resources closes both streams, even when the copy throws.
        try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        } catch (Exception e) {
            // A failed copy returns before selectedImage and imagePath are updated, and the picker
            // dialog stays open.
            return;
        }
        selectedImage = data.getData();
        imagePath = file.getPath();
        ((ImageView) findViewById(R.id.picture)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        // Closed only after a successful copy.
        imagePickerDialog.dismiss();
    }
}
