/*
 * Assembles Retrofit on the endpoint given to the module, wiring in the OkHttp client, RxJava2
 * call adapting and Gson conversion, then creates both API interfaces from it. None of these
 * bindings is scoped, so each injection builds a fresh Gson, converter and Retrofit chain.
 */
package com.beldevia.cosmetics.di.modules

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.beldevia.cosmetics.model.data.net.CosmeticsApi
import com.beldevia.cosmetics.model.data.net.food.FoodApi

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [OkHttpClientModule::class])
class RetrofitModule(val endPoint: String) {

    @Provides
    fun provideBackendApi(retrofit: Retrofit): CosmeticsApi = retrofit.create(CosmeticsApi::class.java)

    @Provides
    fun provideBackendApiFood(retrofit: Retrofit): FoodApi = retrofit.create(FoodApi::class.java)

    @Provides
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(endPoint)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(gsonConverterFactory)
        .build()

    @Provides
    fun provideGson(): Gson = GsonBuilder()
        .create()

    @Provides
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory {
        return GsonConverterFactory.create(gson)
    }
}
