/*
 * Backs CosmeticsDatabase with Room's SQLite support for four tables: substances and
 * food_substances, each pointing through category_id at its own category table. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates, drops and validates that schema and enables
 * foreign keys on every opened connection. createInvalidationTracker registers the same four
 * tables for change notifications. clearAllTables empties them in one transaction. Four accessors
 * each build their DAO lazily once and then share it.
 */
package com.beldevia.cosmetics.entity.db.global;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.beldevia.cosmetics.entity.db.substance.SubstanceCategoryDao;
import com.beldevia.cosmetics.entity.db.substance.SubstanceCategoryDao_Impl;
import com.beldevia.cosmetics.entity.db.substance.SubstanceDao;
import com.beldevia.cosmetics.entity.db.substance.SubstanceDao_Impl;
import com.beldevia.cosmetics.entity.db.substance.SubstanceFoodCategoryDao;
import com.beldevia.cosmetics.entity.db.substance.SubstanceFoodCategoryDao_Impl;
import com.beldevia.cosmetics.entity.db.substance.SubstanceFoodDao;
import com.beldevia.cosmetics.entity.db.substance.SubstanceFoodDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class CosmeticsDatabase_Impl extends CosmeticsDatabase {
  /**
   * Cached DAOs stay null until their accessor first runs. They are volatile so that the unlocked
   * first read in each accessor sees a fully built object published by another thread.
   */
  private volatile SubstanceDao _substanceDao;

  private volatile SubstanceCategoryDao _substanceCategoryDao;

  private volatile SubstanceFoodDao _substanceFoodDao;

  private volatile SubstanceFoodCategoryDao _substanceFoodCategoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) declares schema version 2. The first string after the delegate is the same
    // identity hash that createAllTables stores in room_master_table, so a newly created file
    // matches what RoomOpenHelper expects on later opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // SQLite accepts a foreign key to a table that does not exist yet, so creation order here
        // does not matter. NO ACTION makes deleting a still-referenced category fail while foreign
        // keys are on; it does not cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `substances` (`id` INTEGER NOT NULL, `name` TEXT, `synonyms` TEXT, `description` TEXT, `category_id` INTEGER, `time` INTEGER, `foundBy` TEXT, `sourceLink` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`category_id`) REFERENCES `substance_categories`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Unlike substances.id, this id has no NOT NULL. Because it aliases the rowid, inserting a
        // null id makes SQLite assign the next one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `substance_categories` (`id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `food_substances` (`id` INTEGER NOT NULL, `name` TEXT, `synonyms` TEXT, `description` TEXT, `category_id` INTEGER, `time` INTEGER, `foundBy` TEXT, `sourceLink` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`category_id`) REFERENCES `food_substance_categories`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `food_substance_categories` (`id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
        // room_master_table keeps the identity hash in one fixed row. INSERT OR REPLACE keeps it
        // at a single row if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5a47f2e977e0252cbcf4351a9d6ed482\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity tables are dropped. room_master_table stays, and createAllTables
        // overwrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `substances`");
        _db.execSQL("DROP TABLE IF EXISTS `substance_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `food_substances`");
        _db.execSQL("DROP TABLE IF EXISTS `food_substance_categories`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so that the tracker setup and callbacks below can use it.
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off per connection by default. Without this line,
        // category_id references would go unchecked.
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each block builds the expected TableInfo, reads the real one with TableInfo.read and
        // throws on any difference. A migration that leaves a wrong column, type, nullability, key
        // or foreign key stops the open here.
        final HashMap<String, TableInfo.Column> _columnsSubstances = new HashMap<String, TableInfo.Column>(8);
        // Column arguments are name, type, notNull and primary-key position. For example, id is
        // INTEGER, NOT NULL and key column 1, while name is nullable TEXT outside the key (0).
        _columnsSubstances.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSubstances.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSubstances.put("synonyms", new TableInfo.Column("synonyms", "TEXT", false, 0));
        _columnsSubstances.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsSubstances.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0));
        _columnsSubstances.put("time", new TableInfo.Column("time", "INTEGER", false, 0));
        _columnsSubstances.put("foundBy", new TableInfo.Column("foundBy", "TEXT", false, 0));
        _columnsSubstances.put("sourceLink", new TableInfo.Column("sourceLink", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubstances = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSubstances.add(new TableInfo.ForeignKey("substance_categories", "NO ACTION", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSubstances = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubstances = new TableInfo("substances", _columnsSubstances, _foreignKeysSubstances, _indicesSubstances);
        final TableInfo _existingSubstances = TableInfo.read(_db, "substances");
        if (! _infoSubstances.equals(_existingSubstances)) {
          throw new IllegalStateException("Migration didn't properly handle substances(com.beldevia.cosmetics.entity.app.substance.Substance).\n"
                  + " Expected:\n" + _infoSubstances + "\n"
                  + " Found:\n" + _existingSubstances);
        }
        final HashMap<String, TableInfo.Column> _columnsSubstanceCategories = new HashMap<String, TableInfo.Column>(2);
        // Here id is not notNull, matching the CREATE TABLE statement that omits NOT NULL.
        _columnsSubstanceCategories.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsSubstanceCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubstanceCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubstanceCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubstanceCategories = new TableInfo("substance_categories", _columnsSubstanceCategories, _foreignKeysSubstanceCategories, _indicesSubstanceCategories);
        final TableInfo _existingSubstanceCategories = TableInfo.read(_db, "substance_categories");
        if (! _infoSubstanceCategories.equals(_existingSubstanceCategories)) {
          throw new IllegalStateException("Migration didn't properly handle substance_categories(com.beldevia.cosmetics.entity.app.substance.SubstanceCategory).\n"
                  + " Expected:\n" + _infoSubstanceCategories + "\n"
                  + " Found:\n" + _existingSubstanceCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsFoodSubstances = new HashMap<String, TableInfo.Column>(8);
        _columnsFoodSubstances.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFoodSubstances.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsFoodSubstances.put("synonyms", new TableInfo.Column("synonyms", "TEXT", false, 0));
        _columnsFoodSubstances.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsFoodSubstances.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0));
        _columnsFoodSubstances.put("time", new TableInfo.Column("time", "INTEGER", false, 0));
        _columnsFoodSubstances.put("foundBy", new TableInfo.Column("foundBy", "TEXT", false, 0));
        _columnsFoodSubstances.put("sourceLink", new TableInfo.Column("sourceLink", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodSubstances = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFoodSubstances.add(new TableInfo.ForeignKey("food_substance_categories", "NO ACTION", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFoodSubstances = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodSubstances = new TableInfo("food_substances", _columnsFoodSubstances, _foreignKeysFoodSubstances, _indicesFoodSubstances);
        final TableInfo _existingFoodSubstances = TableInfo.read(_db, "food_substances");
        if (! _infoFoodSubstances.equals(_existingFoodSubstances)) {
          throw new IllegalStateException("Migration didn't properly handle food_substances(com.beldevia.cosmetics.entity.app.substance.SubstanceFood).\n"
                  + " Expected:\n" + _infoFoodSubstances + "\n"
                  + " Found:\n" + _existingFoodSubstances);
        }
        final HashMap<String, TableInfo.Column> _columnsFoodSubstanceCategories = new HashMap<String, TableInfo.Column>(2);
        _columnsFoodSubstanceCategories.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsFoodSubstanceCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodSubstanceCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodSubstanceCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodSubstanceCategories = new TableInfo("food_substance_categories", _columnsFoodSubstanceCategories, _foreignKeysFoodSubstanceCategories, _indicesFoodSubstanceCategories);
        final TableInfo _existingFoodSubstanceCategories = TableInfo.read(_db, "food_substance_categories");
        if (! _infoFoodSubstanceCategories.equals(_existingFoodSubstanceCategories)) {
          throw new IllegalStateException("Migration didn't properly handle food_substance_categories(com.beldevia.cosmetics.entity.app.substance.SubstanceCategoryFood).\n"
                  + " Expected:\n" + _infoFoodSubstanceCategories + "\n"
                  + " Found:\n" + _existingFoodSubstanceCategories);
        }
      }
    }, "5a47f2e977e0252cbcf4351a9d6ed482", "e77d79cb8018379b0735faf319a5fb69");
    // configuration supplies the SQLite implementation through its factory and the file name. The
    // RoomOpenHelper callback drives creation, migration and opening.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the created tables; a write to any of them notifies that table's
    // observers.
    return new InvalidationTracker(this, "substances","substance_categories","food_substances","food_substance_categories");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From Lollipop on, foreign key checks are deferred to commit inside the transaction. Older
    // versions switch them off for the whole operation instead. Either way, no check fires before
    // all rows are gone.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // SQLite ignores foreign_keys changes inside a transaction, so this runs before
        // beginTransaction.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // defer_foreign_keys lasts only for the current transaction, so it is set after
        // beginTransaction.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `substances`");
      _db.execSQL("DELETE FROM `substance_categories`");
      _db.execSQL("DELETE FROM `food_substances`");
      _db.execSQL("DELETE FROM `food_substance_categories`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws. In that case setTransactionSuccessful was
      // never reached, so the deletes roll back.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The full checkpoint writes the WAL back into the main file before VACUUM. The cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in an
      // outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SubstanceDao substanceDao() {
    // Double-checked locking: the unlocked read returns quickly once the DAO exists. The second
    // check under the lock stops two threads that both saw null from each creating one.
    if (_substanceDao != null) {
      return _substanceDao;
    } else {
      synchronized(this) {
        if(_substanceDao == null) {
          _substanceDao = new SubstanceDao_Impl(this);
        }
        return _substanceDao;
      }
    }
  }

  @Override
  public SubstanceCategoryDao substanceCategoryDao() {
    // Same once-only lazy creation as substanceDao.
    if (_substanceCategoryDao != null) {
      return _substanceCategoryDao;
    } else {
      synchronized(this) {
        if(_substanceCategoryDao == null) {
          _substanceCategoryDao = new SubstanceCategoryDao_Impl(this);
        }
        return _substanceCategoryDao;
      }
    }
  }

  @Override
  public SubstanceFoodDao substanceFoodDao() {
    // Built under the lock on first call, then reused.
    if (_substanceFoodDao != null) {
      return _substanceFoodDao;
    } else {
      synchronized(this) {
        if(_substanceFoodDao == null) {
          _substanceFoodDao = new SubstanceFoodDao_Impl(this);
        }
        return _substanceFoodDao;
      }
    }
  }

  /**
   * Returns the shared SubstanceFoodCategoryDao, created the same way.
   */
  @Override
  public SubstanceFoodCategoryDao substanceCategoryFoodDao() {
    if (_substanceFoodCategoryDao != null) {
      return _substanceFoodCategoryDao;
    } else {
      synchronized(this) {
        if(_substanceFoodCategoryDao == null) {
          _substanceFoodCategoryDao = new SubstanceFoodCategoryDao_Impl(this);
        }
        return _substanceFoodCategoryDao;
      }
    }
  }
}
