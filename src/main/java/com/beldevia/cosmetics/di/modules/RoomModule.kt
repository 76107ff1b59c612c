package com.beldevia.cosmetics.di.modules

import android.content.Context

import androidx.room.Room

import com.beldevia.cosmetics.entity.db.global.CosmeticsDatabase
import com.beldevia.cosmetics.entity.db.substance.SubstanceCategoryDao
import com.beldevia.cosmetics.entity.db.substance.SubstanceDao
import com.beldevia.cosmetics.entity.db.substance.SubstanceFoodCategoryDao
import com.beldevia.cosmetics.entity.db.substance.SubstanceFoodDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RoomModule(val context: Context) {

    /**
     * Singleton, so every DAO comes from the one database object on the "cosmetics-db" file. A
     * schema version change without a matching migration drops and recreates all tables, losing
     * stored data.
     */
    @Provides
    @Singleton
    fun provideRoom(): CosmeticsDatabase = Room
        .databaseBuilder(
            context,
            CosmeticsDatabase::class.java,
            "cosmetics-db"
        )
        .fallbackToDestructiveMigration()
        .build()

    /**
     * Each DAO comes from the database instance passed in.
     */
    @Provides
    fun provideSubstanceDao(room: CosmeticsDatabase): SubstanceDao = room.substanceDao()

    @Provides
    fun provideSubstanceCategoryDao(room: CosmeticsDatabase): SubstanceCategoryDao = room.substanceCategoryDao()

    @Provides
    fun provideSubstanceFoodDao(room: CosmeticsDatabase): SubstanceFoodDao = room.substanceFoodDao()

    @Provides
    fun provideSubstanceCategoryFoodDao(room: CosmeticsDatabase): SubstanceFoodCategoryDao = room.substanceCategoryFoodDao()
}
