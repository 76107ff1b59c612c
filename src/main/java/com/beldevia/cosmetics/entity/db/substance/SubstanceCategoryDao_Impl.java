/*
 * Implements SubstanceCategoryDao over Room for the substance_categories table. insert() writes
 * one SubstanceCategory in its own transaction, through an insertion adapter built once in the
 * constructor. find() runs a single-argument SELECT on the calling thread and maps the first
 * matching row back to a SubstanceCategory.
 */
package com.beldevia.cosmetics.entity.db.substance;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.beldevia.cosmetics.entity.app.substance.SubstanceCategory;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubstanceCategoryDao_Impl implements SubstanceCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubstanceCategory> __insertionAdapterOfSubstanceCategory;

  public SubstanceCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubstanceCategory = new EntityInsertionAdapter<SubstanceCategory>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, inserting a category whose id already exists fails with a constraint
        // error. The substances table differs: there, rows are replaced.
        return "INSERT OR ABORT INTO `substance_categories` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubstanceCategory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
  }

  @Override
  public void insert(final SubstanceCategory category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the
      // finally block rolls the write back before the exception leaves the method.
      __insertionAdapterOfSubstanceCategory.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SubstanceCategory find(final int id) {
    final String _sql = "SELECT * FROM substance_categories WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final SubstanceCategory _result;
      // Only the first row is mapped. When no row matches, find() returns null, so a caller must
      // handle a missing category.
      if(_cursor.moveToFirst()) {
        _result = new SubstanceCategory();
        // isNull is tested first because getInt would turn a NULL id into 0.
        _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
