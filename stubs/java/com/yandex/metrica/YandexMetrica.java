// Stand-in for AppMetrica's YandexMetrica: analytics that does nothing, and never contacts a server
// (stubs/, not the library).
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public final class YandexMetrica {

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }
}
