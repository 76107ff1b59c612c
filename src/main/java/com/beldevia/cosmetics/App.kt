/*
 * Sets up application-wide state when the process starts. It stores the Application instance,
 * builds the single Dagger AppComponent from six modules, and then turns on the analytics SDK with
 * automatic tracking of activities. Other code reaches the object graph through App.appComponent,
 * which holds nothing until onCreate has run.
 */
package com.beldevia.cosmetics

import android.app.Application
import com.beldevia.cosmetics.di.components.AppComponent
import com.beldevia.cosmetics.di.components.DaggerAppComponent
import com.beldevia.cosmetics.di.modules.AppModule
import com.beldevia.cosmetics.di.modules.BillingModule
import com.beldevia.cosmetics.di.modules.NavigationModule
import com.beldevia.cosmetics.di.modules.RetrofitModule
import com.beldevia.cosmetics.di.modules.RoomModule
import com.beldevia.cosmetics.di.modules.SystemModule
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // This must run before buildComponents, because buildAppComponent reads the lateinit app.
        // Reversing the order throws UninitializedPropertyAccessException.
        app = this
        initLogger()
        buildComponents()

        // Analytics is activated only after the dependency graph exists, and it is given the
        // application context.
        val config = YandexMetricaConfig.newConfigBuilder(API_key).build()
        YandexMetrica.activate(applicationContext, config);
        YandexMetrica.enableActivityAutoTracking(this);
    }

    private fun initLogger() {
    }

    companion object {
        const val API_key = "YOUR_APPMETRICA_API_KEY"

        lateinit var app: App
        lateinit var appComponent: AppComponent

        fun buildComponents() {
            buildAppComponent()
        }

        private fun buildAppComponent() {
            // Each module gets its constructor input here. The base URL comes from the JVM system
            // property cosmetics.apiUrl when it is set, otherwise from the built-in default.
            appComponent = DaggerAppComponent.builder()
                .appModule(AppModule(app))
                .systemModule(SystemModule())
                .navigationModule(NavigationModule())
                .retrofitModule(RetrofitModule(System.getProperty("cosmetics.apiUrl", "https://cosmetics-api.example/api/v1/")))
                .roomModule(RoomModule(app.applicationContext))
                .billingModule(BillingModule(app.applicationContext))
                .build()
        }
    }
}
