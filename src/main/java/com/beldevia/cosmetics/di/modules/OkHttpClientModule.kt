/*
 * Builds the HTTP client from a disk cache in the app cache directory and a logging interceptor
 * that writes full request and response bodies to Timber at debug level. Only the Cache is
 * singleton; the client, cache directory and interceptor are created anew on each injection.
 */
package com.beldevia.cosmetics.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import timber.log.Timber

@Module(includes = [AppModule::class])
class OkHttpClientModule {
    companion object {
        private const val CACHE_FILE = "HttpCache"
        /**
         * 10,000,000 bytes, the size limit of the on-disk cache.
         */
        private const val CACHE_CAPACITY: Long = 10_000_000
    }

    @Provides
    fun provideOkHttpClient(cache: Cache, httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient = OkHttpClient().newBuilder()
        .cache(cache)
        .addInterceptor(httpLoggingInterceptor)
        .build()

    /**
     * One Cache for the whole graph: the HTTP client allows only one Cache on a directory.
     */
    @Provides
    @Singleton
    fun provideCache(cacheFile: File): Cache = Cache(cacheFile, CACHE_CAPACITY)

    @Provides
    fun provideCacheFile(context: Context): File = File(context.cacheDir, CACHE_FILE).apply { mkdirs() }

    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor { message -> Timber.d(message) }
        .apply { this.level = HttpLoggingInterceptor.Level.BODY }
}
