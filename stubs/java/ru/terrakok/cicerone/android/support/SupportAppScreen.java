// Stand-in for Cicerone 5's SupportAppScreen: a screen shown as an AndroidX fragment (stubs/, not the
// library).
package ru.terrakok.cicerone.android.support;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.Screen;

public abstract class SupportAppScreen extends Screen {

    /** Screens override this to build their fragment; the default has none. */
    public Fragment getFragment() {
        return null;
    }

    /** No screen here is an activity. */
    public Intent getActivityIntent(Context context) {
        return null;
    }
}
