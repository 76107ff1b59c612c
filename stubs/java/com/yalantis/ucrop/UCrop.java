// Stand-in for uCrop's UCrop (AndroidX): builds the request that starts UCropActivity for a result,
// and reads the cropped image's uri from that result (stubs/, not the library).
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class UCrop {
    public static final int REQUEST_CROP = 69;

    /**
     * The library makes these keys public and prefixes them with its package; here they are plain
     * names, package-private.
     */
    static final String EXTRA_INPUT_URI = "source";
    static final String EXTRA_OUTPUT_URI = "destination";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    /** The result comes back to the fragment's onActivityResult under requestCode. */
    @SuppressWarnings("deprecation")
    public void start(Context context, Fragment fragment, int requestCode) {
        Intent intent = new Intent(context, UCropActivity.class);
        intent.putExtras(extras);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Nullable
    @SuppressWarnings("deprecation")
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** The crop screen's look and behaviour, kept in the request's extras. */
    public static class Options {
        /**
         * The stub UCropActivity reads none of these options; the library's crop screen applies
         * them.
         */
        private final Bundle bundle = new Bundle();

        public void setActiveWidgetColor(int color) {
            bundle.putInt("activeWidgetColor", color);
        }

        public void setCropFrameColor(int color) {
            bundle.putInt("cropFrameColor", color);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean("freeStyleCropEnabled", enabled);
        }

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean("hideBottomControls", hide);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt("statusBarColor", color);
        }

        public void setToolbarColor(int color) {
            bundle.putInt("toolbarColor", color);
        }

        public void setToolbarTitle(String title) {
            bundle.putString("toolbarTitle", title);
        }

        public void setDimmedLayerColor(int color) {
            bundle.putInt("dimmedLayerColor", color);
        }

        public void setLogoColor(int color) {
            bundle.putInt("logoColor", color);
        }

        public void setCropFrameStrokeWidth(int width) {
            bundle.putInt("cropFrameStrokeWidth", width);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean("showCropGrid", show);
        }
    }
}
