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

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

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
        private static final String PREFIX = "com.yalantis.ucrop.";

        private final Bundle bundle = new Bundle();

        public void setActiveWidgetColor(int color) {
            bundle.putInt(PREFIX + "UcropColorControlsWidgetActive", color);
        }

        public void setCropFrameColor(int color) {
            bundle.putInt(PREFIX + "CropFrameColor", color);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean(PREFIX + "FreeStyleCrop", enabled);
        }

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean(PREFIX + "HideBottomControls", hide);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt(PREFIX + "StatusBarColor", color);
        }

        public void setToolbarColor(int color) {
            bundle.putInt(PREFIX + "ToolbarColor", color);
        }

        public void setToolbarTitle(String title) {
            bundle.putString(PREFIX + "UcropToolbarTitleText", title);
        }

        public void setDimmedLayerColor(int color) {
            bundle.putInt(PREFIX + "DimmedLayerColor", color);
        }

        public void setLogoColor(int color) {
            bundle.putInt(PREFIX + "UcropLogoColor", color);
        }

        public void setCropFrameStrokeWidth(int width) {
            bundle.putInt(PREFIX + "CropFrameStrokeWidth", width);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean(PREFIX + "ShowCropGrid", show);
        }
    }
}
