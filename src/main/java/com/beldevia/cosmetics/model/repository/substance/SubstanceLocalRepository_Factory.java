/*
 * Assembles SubstanceLocalRepository objects from four DAO types and a SelectRepository. The
 * factory stores one provider per dependency. get() sends all five to the static provideInstance,
 * which resolves each one and calls the repository constructor in a fixed order: substance DAO,
 * category DAO, food DAO, food-category DAO, select repository. create() only stores the providers
 * and resolves nothing, and newSubstanceLocalRepository takes the five objects already resolved.
 */
package com.beldevia.cosmetics.model.repository.substance;

import com.beldevia.cosmetics.entity.db.substance.SubstanceCategoryDao;
import com.beldevia.cosmetics.entity.db.substance.SubstanceDao;
import com.beldevia.cosmetics.entity.db.substance.SubstanceFoodCategoryDao;
import com.beldevia.cosmetics.entity.db.substance.SubstanceFoodDao;
import com.beldevia.cosmetics.model.repository.SelectRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubstanceLocalRepository_Factory implements Factory<SubstanceLocalRepository> {
  /**
   * Each of the five fields holds one provider and is set only once, in the constructor.
   */
  private final Provider<SubstanceDao> substanceDaoProvider;

  private final Provider<SubstanceCategoryDao> substanceCategoryDaoProvider;

  private final Provider<SubstanceFoodDao> substanceFoodDaoProvider;

  /**
   * Holds the provider for SubstanceFoodCategoryDao despite its field name; it is always the
   * fourth argument passed on.
   */
  private final Provider<SubstanceFoodCategoryDao> substanceCategoryFoodDaoProvider;

  /**
   * SelectRepository is also required by the SubstanceRepository factory. Whether the two
   * repositories share an instance depends on which provider is passed to each.
   */
  private final Provider<SelectRepository> selectRepositoryProvider;

  public SubstanceLocalRepository_Factory(Provider<SubstanceDao> substanceDaoProvider,
      Provider<SubstanceCategoryDao> substanceCategoryDaoProvider,
      Provider<SubstanceFoodDao> substanceFoodDaoProvider,
      Provider<SubstanceFoodCategoryDao> substanceCategoryFoodDaoProvider,
      Provider<SelectRepository> selectRepositoryProvider) {
    this.substanceDaoProvider = substanceDaoProvider;
    this.substanceCategoryDaoProvider = substanceCategoryDaoProvider;
    this.substanceFoodDaoProvider = substanceFoodDaoProvider;
    this.substanceCategoryFoodDaoProvider = substanceCategoryFoodDaoProvider;
    this.selectRepositoryProvider = selectRepositoryProvider;
  }

  @Override
  public SubstanceLocalRepository get() {
    // Passes the stored providers unchanged, in constructor order, so all resolution happens
    // inside provideInstance.
    return provideInstance(substanceDaoProvider, substanceCategoryDaoProvider, substanceFoodDaoProvider, substanceCategoryFoodDaoProvider, selectRepositoryProvider);
  }

  public static SubstanceLocalRepository provideInstance(
      Provider<SubstanceDao> substanceDaoProvider,
      Provider<SubstanceCategoryDao> substanceCategoryDaoProvider,
      Provider<SubstanceFoodDao> substanceFoodDaoProvider,
      Provider<SubstanceFoodCategoryDao> substanceCategoryFoodDaoProvider,
      Provider<SelectRepository> selectRepositoryProvider) {
    // The providers are called left to right, so the DAOs are resolved before the select
    // repository. If any provider throws, the objects already obtained are dropped and no
    // repository is returned. Every call builds a new repository.
    return new SubstanceLocalRepository(substanceDaoProvider.get(), substanceCategoryDaoProvider.get(), substanceFoodDaoProvider.get(), substanceCategoryFoodDaoProvider.get(), selectRepositoryProvider.get());
  }

  public static SubstanceLocalRepository_Factory create(
      Provider<SubstanceDao> substanceDaoProvider,
      Provider<SubstanceCategoryDao> substanceCategoryDaoProvider,
      Provider<SubstanceFoodDao> substanceFoodDaoProvider,
      Provider<SubstanceFoodCategoryDao> substanceCategoryFoodDaoProvider,
      Provider<SelectRepository> selectRepositoryProvider) {
    // Argument order must match the constructor's parameter order. All four DAO positions are
    // distinct types, so a swap would fail to compile rather than silently mix them up.
    return new SubstanceLocalRepository_Factory(substanceDaoProvider, substanceCategoryDaoProvider, substanceFoodDaoProvider, substanceCategoryFoodDaoProvider, selectRepositoryProvider);
  }

  /**
   * Resolved objects go in the same five-slot order the repository constructor expects.
   */
  public static SubstanceLocalRepository newSubstanceLocalRepository(SubstanceDao substanceDao,
      SubstanceCategoryDao substanceCategoryDao, SubstanceFoodDao substanceFoodDao,
      SubstanceFoodCategoryDao substanceCategoryFoodDao, SelectRepository selectRepository) {
    return new SubstanceLocalRepository(substanceDao, substanceCategoryDao, substanceFoodDao, substanceCategoryFoodDao, selectRepository);
  }
}
