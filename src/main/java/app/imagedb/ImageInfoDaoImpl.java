/*
 * Stores and reads ImageInfo objects as rows of the image_info table through one RoomDatabase. The
 * constructor builds the insert, delete and update adapters and two shared delete statements once,
 * and each write method runs one of them in its own transaction. Each read method binds a value,
 * runs a SELECT, and copies every column of the row into a new ImageInfo. Every public method
 * first calls assertNotSuspendingTransaction before touching the database. The adapters and shared
 * statements belong to this instance and are all bound to the same database.
 */
package app.imagedb;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import online.calrotec.as.salt.database.ImageInfo;
import online.calrotec.as.salt.database.ImageInfoDao;

public final class ImageInfoDaoImpl implements ImageInfoDao {
  /**
   * The one database that every adapter, shared statement, query and transaction in this class
   * runs against.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ImageInfo> __insertionAdapterOfImageInfo;

  public final EntityDeletionOrUpdateAdapter<ImageInfo> __deletionAdapterOfImageInfo;

  public final EntityDeletionOrUpdateAdapter<ImageInfo> __updateAdapterOfImageInfo;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public ImageInfoDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageInfo = new EntityInsertionAdapter<ImageInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE replaces a row that conflicts on a key constraint instead of failing.
        // nullif(?, 0) sends an id of 0 as NULL and any other id as is: an entity with id 0 is
        // inserted with a NULL id, while one with id 7 is written as id 7 and replaces an existing
        // row 7.
        return "INSERT OR REPLACE INTO `image_info` (`id`,`image_id`,`hash_value`,`hash_code`,`audited`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ImageInfo entity) {
        // The parameter positions 1 to 6 must follow the column order in the INSERT column list
        // above.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getImage_id());
        // hash_value is the only field that may be null, so a null value is bound as SQL NULL
        // instead of going through bindString.
        if (entity.getHash_value() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHash_value());
        }
        statement.bindLong(4, entity.getHash_code());
        final int _tmp;
        // The boolean is stored as the integer 1 or 0; the read methods turn any nonzero value
        // back into true.
        _tmp = entity.getAudited() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getCreate_time());
      }
    };
    this.__deletionAdapterOfImageInfo = new EntityDeletionOrUpdateAdapter<ImageInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletion matches on id alone, so the other fields of the passed entity are ignored.
        return "DELETE FROM `image_info` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ImageInfo entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfImageInfo = new EntityDeletionOrUpdateAdapter<ImageInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT stops the statement when it hits a constraint violation. The SET list
        // also writes id, but parameter 7 in the WHERE clause binds the same id, so the row's id
        // stays the same.
        return "UPDATE OR ABORT `image_info` SET `id` = ?,`image_id` = ?,`hash_value` = ?,`hash_code` = ?,`audited` = ?,`create_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ImageInfo entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getImage_id());
        if (entity.getHash_value() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHash_value());
        }
        statement.bindLong(4, entity.getHash_code());
        final int _tmp;
        _tmp = entity.getAudited() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getCreate_time());
        // The WHERE clause uses the entity's id again. If no row has that id, nothing changes and
        // no error is raised.
        statement.bindLong(7, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "delete from image_info";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on image_id, not on the id key, so it removes every row that shares the given
        // image_id.
        final String _query = "delete from image_info where image_id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps directly to a long, int, String or boolean and
   * needs no type converter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ImageInfo table) {
    // The steps run in a fixed order. If insert throws, setTransactionSuccessful is skipped, and
    // endTransaction in the finally block rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageInfo.insert(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ImageInfo table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this method discards it.
      __deletionAdapterOfImageInfo.handle(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row whose id equals table's id. An entity without a stored row changes nothing.
   */
  @Override
  public void update(final ImageInfo table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfImageInfo.handle(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire borrows the shared statement. The outer finally block releases it, even when
    // beginning or running the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(final List<ImageInfo> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions run in one transaction, so they commit together or not at all. An empty list
      // commits an empty transaction.
      __deletionAdapterOfImageInfo.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ImageInfo> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If one item violates a constraint, UPDATE OR ABORT throws, and the updates already made
      // for earlier items roll back with the transaction.
      __updateAdapterOfImageInfo.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The argument is bound to the image_id placeholder. For example, delete(5) removes every row
   * whose image_id is 5, whatever its id.
   */
  @Override
  public void delete(final int index) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, index);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public ImageInfo queryImageInfo(final int image_id) {
    // LIMIT 1 returns at most one row. There is no ORDER BY, so when several rows share an
    // image_id, which one comes back is unspecified.
    final String _sql = "select * from image_info where `image_id` = ? limit 1";
    // Borrows a query object with one argument slot. It is handed back through release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, image_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, so the column order that SELECT * returns does not
      // matter. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfHashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_value");
      final int _cursorIndexOfHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_code");
      final int _cursorIndexOfAudited = CursorUtil.getColumnIndexOrThrow(_cursor, "audited");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final ImageInfo _result;
      // If no row matches, moveToFirst returns false and the method returns null instead of an
      // empty object.
      if (_cursor.moveToFirst()) {
        _result = new ImageInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpImage_id;
        // id is read as a long, but image_id and hash_code are read as ints, matching the
        // ImageInfo setters.
        _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
        _result.setImage_id(_tmpImage_id);
        final String _tmpHash_value;
        if (_cursor.isNull(_cursorIndexOfHashValue)) {
          _tmpHash_value = null;
        } else {
          _tmpHash_value = _cursor.getString(_cursorIndexOfHashValue);
        }
        _result.setHash_value(_tmpHash_value);
        final int _tmpHash_code;
        _tmpHash_code = _cursor.getInt(_cursorIndexOfHashCode);
        _result.setHash_code(_tmpHash_code);
        final boolean _tmpAudited;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAudited);
        // Any nonzero stored value maps to true, not only 1.
        _tmpAudited = _tmp != 0;
        _result.setAudited(_tmpAudited);
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreate_time(_tmpCreate_time);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in every case, including when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ImageInfo queryImageInfoFromHashCode(final int hash_code) {
    // Works the same way as queryImageInfo but filters on hash_code. When several rows share a
    // hash_code, only one is returned, and which one is unspecified.
    final String _sql = "select * from image_info where `hash_code` = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hash_code);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfHashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_value");
      final int _cursorIndexOfHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_code");
      final int _cursorIndexOfAudited = CursorUtil.getColumnIndexOrThrow(_cursor, "audited");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final ImageInfo _result;
      if (_cursor.moveToFirst()) {
        _result = new ImageInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpImage_id;
        _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
        _result.setImage_id(_tmpImage_id);
        final String _tmpHash_value;
        if (_cursor.isNull(_cursorIndexOfHashValue)) {
          _tmpHash_value = null;
        } else {
          _tmpHash_value = _cursor.getString(_cursorIndexOfHashValue);
        }
        _result.setHash_value(_tmpHash_value);
        final int _tmpHash_code;
        _tmpHash_code = _cursor.getInt(_cursorIndexOfHashCode);
        _result.setHash_code(_tmpHash_code);
        final boolean _tmpAudited;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAudited);
        _tmpAudited = _tmp != 0;
        _result.setAudited(_tmpAudited);
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreate_time(_tmpCreate_time);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ImageInfo> queryImageInfoList() {
    final String _sql = "select * from image_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfHashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_value");
      final int _cursorIndexOfHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_code");
      final int _cursorIndexOfAudited = CursorUtil.getColumnIndexOrThrow(_cursor, "audited");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      // The list is sized to the row count up front. An empty table yields an empty list, never
      // null.
      final List<ImageInfo> _result = new ArrayList<ImageInfo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once.
      while(_cursor.moveToNext()) {
        final ImageInfo _item;
        _item = new ImageInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpImage_id;
        _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
        _item.setImage_id(_tmpImage_id);
        final String _tmpHash_value;
        if (_cursor.isNull(_cursorIndexOfHashValue)) {
          _tmpHash_value = null;
        } else {
          _tmpHash_value = _cursor.getString(_cursorIndexOfHashValue);
        }
        _item.setHash_value(_tmpHash_value);
        final int _tmpHash_code;
        _tmpHash_code = _cursor.getInt(_cursorIndexOfHashCode);
        _item.setHash_code(_tmpHash_code);
        final boolean _tmpAudited;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAudited);
        _tmpAudited = _tmp != 0;
        _item.setAudited(_tmpAudited);
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreate_time(_tmpCreate_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
