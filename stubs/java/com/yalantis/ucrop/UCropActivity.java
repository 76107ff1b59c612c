// Stand-in for uCrop's UCropActivity (stubs/, not the library): it shows no crop screen. It crops
// the full frame: it reads the source uri through the content resolver, writes the whole image as a
// JPEG to the destination uri (a file or content uri), and finishes with RESULT_OK and the
// destination as output, or with RESULT_CANCELED if that fails.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private static final int JPEG_QUALITY = 90;

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (source != null && destination != null && cropWholeImage(source, destination)) {
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** The source is read whole before the destination is written, so both may be one file. */
    private boolean cropWholeImage(Uri source, Uri destination) {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return false;
        }
        if (bitmap == null) {
            return false;
        }
        // "wt" truncates, so a smaller JPEG written over a larger file leaves no old bytes behind.
        try (OutputStream out = getContentResolver().openOutputStream(destination, "wt")) {
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException | SecurityException e) {
            return false;
        }
    }
}
