/*
 * Implements SubstanceFoodDao over Room for the food_substances table. Both insert() overloads use
 * one insertion adapter, created in the constructor, whose INSERT OR REPLACE binds a
 * SubstanceFood's eight columns. Each call is its own transaction, so a list is stored whole or
 * not at all. all() wraps the query in a Single that runs on the subscribing thread at
 * subscription and builds one SubstanceFood per row.
 */
package com.beldevia.cosmetics.entity.db.substance;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.beldevia.cosmetics.entity.app.substance.SubstanceFood;
import io.reactivex.Single;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubstanceFoodDao_Impl implements SubstanceFoodDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubstanceFood> __insertionAdapterOfSubstanceFood;

  public SubstanceFoodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubstanceFood = new EntityInsertionAdapter<SubstanceFood>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an item whose id is already stored replaces that row. Saving the same
        // API answer twice therefore leaves one row per id rather than raising an error.
        return "INSERT OR REPLACE INTO `food_substances` (`id`,`name`,`synonyms`,`description`,`category_id`,`time`,`foundBy`,`sourceLink`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubstanceFood value) {
        // id is a plain Int and is bound directly. Each nullable field is tested first, so a null
        // becomes SQL NULL instead of failing when it is unboxed for bindLong.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSynonyms() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSynonyms());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCategoryId());
        }
        if (value.getTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTime());
        }
        if (value.getFoundBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFoundBy());
        }
        if (value.getSourceLink() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSourceLink());
        }
      }
    };
  }

  @Override
  public void insert(final SubstanceFood substance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubstanceFood.insert(substance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<SubstanceFood> substances) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One prepared statement runs per item. If any item throws, setTransactionSuccessful is
      // skipped and endTransaction discards the items already written. An empty list commits
      // nothing.
      __insertionAdapterOfSubstanceFood.insert(substances);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<SubstanceFood>> all() {
    final String _sql = "SELECT * FROM food_substances";
    // Nothing is read until subscription, and each subscription runs the query afresh, so the
    // result reflects inserts made in between.
    return Single.fromCallable(new Callable<List<SubstanceFood>>() {
      @Override
      public List<SubstanceFood> call() throws Exception {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow fails
          // on an absent column rather than reading another.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfFoundBy = CursorUtil.getColumnIndexOrThrow(_cursor, "foundBy");
          final int _cursorIndexOfSourceLink = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLink");
          // An empty table yields an empty list, and the Single still succeeds.
          final List<SubstanceFood> _result = new ArrayList<SubstanceFood>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubstanceFood _item = new SubstanceFood();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setSynonyms(_cursor.getString(_cursorIndexOfSynonyms));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            // category_id and time are guarded with isNull because getInt and getLong would read
            // NULL as 0. getString already gives null for the text columns.
            _item.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getInt(_cursorIndexOfCategoryId));
            _item.setTime(_cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getLong(_cursorIndexOfTime));
            _item.setFoundBy(_cursor.getString(_cursorIndexOfFoundBy));
            _item.setSourceLink(_cursor.getString(_cursorIndexOfSourceLink));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    });
  }
}
