/*
 * Saves and lists substances in one of two DAO sets, cosmetics or food, chosen by selectRepository
 * on every call. insert stamps the time and copies the category id, then on a new thread writes
 * the category row if it is absent, followed by the substance. all loads rows and reattaches each
 * category before converting them to SubstanceCommon. Because the switch is read per call, rows
 * saved in one mode are listed only in that mode.
 */
package com.beldevia.cosmetics.model.repository.substance

import com.beldevia.cosmetics.entity.app.substance.SubstanceCommon
import com.beldevia.cosmetics.entity.app.substance.toCommon
import com.beldevia.cosmetics.entity.app.substance.toSubCosmetics
import com.beldevia.cosmetics.entity.app.substance.toSubFood
import com.beldevia.cosmetics.entity.db.substance.SubstanceCategoryDao
import com.beldevia.cosmetics.entity.db.substance.SubstanceDao
import com.beldevia.cosmetics.entity.db.substance.SubstanceFoodCategoryDao
import com.beldevia.cosmetics.entity.db.substance.SubstanceFoodDao
import com.beldevia.cosmetics.model.repository.SelectRepository
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

class SubstanceLocalRepository @Inject constructor(
    private val substanceDao: SubstanceDao,
    private val substanceCategoryDao: SubstanceCategoryDao,
    private val substanceFoodDao: SubstanceFoodDao,
    private val substanceCategoryFoodDao: SubstanceFoodCategoryDao,
    private val selectRepository: SelectRepository
) {
    fun insert(substance: SubstanceCommon) {
        if (selectRepository.isSelectCosmetics()) {
            // time and categoryId are set on the caller's object before the thread starts, so the
            // caller sees them at once; categoryId is null when category is null.
            substance.time = Date().time
            substance.categoryId = substance.category?.id
            // insert returns before this write finishes, so an all() made right after may not
            // include the new row.
            Thread {
                // A substance without a category is written alone. The category row is written
                // before the substance so that all() finds it.
                if (substance.category != null && substanceCategoryDao.find(substance.categoryId!!) == null) {
                    substanceCategoryDao.insert(substance.category!!.toSubCosmetics())
                }
                substanceDao.insert(substance.toSubCosmetics())
            }.start()
        } else {
            // Same steps as the cosmetics branch, against the food DAOs.
            substance.time = Date().time
            substance.categoryId = substance.category?.id
            Thread {
                if (substance.category != null && substanceCategoryFoodDao.find(substance.categoryId!!) == null) {
                    substanceCategoryFoodDao.insert(substance.category!!.toSubFood())
                }
                substanceFoodDao.insert(substance.toSubFood())
            }.start()
        }
    }

    /**
     * A category is looked up once per row that has a categoryId, on the thread the Single is
     * subscribed on.
     */
    fun all(): Single<List<SubstanceCommon>> {
        return if (selectRepository.isSelectCosmetics()) {
            substanceDao.all()
                    .map { list ->
                        list.forEach { substance ->
                            substance.category = substance.categoryId?.let { substanceCategoryDao.find(it) }
                        }
                        // Rows whose categoryId is null, or whose find returns null, keep a null
                        // category.
                        list.map { it.toCommon() }
                    }
        } else {
            substanceFoodDao.all()
                    .map { list ->
                        list.forEach { substance ->
                            substance.category = substance.categoryId?.let { substanceCategoryFoodDao.find(it) }
                        }
                        list.map { it.toCommon() }
                    }
        }
    }
}
