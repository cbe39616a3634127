// Stand-in for the image picker library repackaged as com.lzy.com (not served by Maven Central): lets the user pick
// images with the system's document picker (several in multi mode, up to ImagePicker's limit), copies each into a cache
// file and answers with result code ImagePicker.RESULT_CODE_ITEMS and the list under ImagePicker.EXTRA_RESULT_ITEMS.
package com.lzy.com.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import com.lzy.com.ImagePicker;
import com.lzy.com.bean.ImageItem;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Any image whose copy fails is skipped, yet the reply still carries RESULT_CODE_ITEMS, so the
 * list can be shorter than the pick or empty. A cancelled pick finishes with no result set, and no
 * crop is ever applied, unlike the library's own grid and crop screens.
 */
public class ImageGridActivity extends Activity {
    private static final int REQUEST_PICK = 7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ImagePicker picker = ImagePicker.getInstance();
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, picker.isMultiMode() && picker.getSelectLimit() > 1);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        ArrayList<Uri> picked = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData == null) {
            if (data.getData() != null) picked.add(data.getData());
        } else {
            for (int i = 0; i < clipData.getItemCount(); i++) picked.add(clipData.getItemAt(i).getUri());
        }
        ImagePicker picker = ImagePicker.getInstance();
        int max = picker.isMultiMode() ? picker.getSelectLimit() : 1;
        ArrayList<ImageItem> result = new ArrayList<>();
        for (int i = 0; i < picked.size() && result.size() < max; i++) {
            File copy = new File(getCacheDir(), "image_" + System.currentTimeMillis() + "_" + i + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(picked.get(i));
                 OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) out.write(buffer, 0, read);
            } catch (Exception e) {
                continue;
            }
            ImageItem item = new ImageItem();
            item.path = copy.getAbsolutePath();
            result.add(item);
        }
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, result));
        finish();
    }
}
