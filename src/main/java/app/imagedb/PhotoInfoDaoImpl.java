/*
 * Stores and reads PhotoInfo rows in the `photo_info` SQLite table through Room, implementing the
 * PhotoInfoDao interface. The constructor builds three entity adapters and two shared statements,
 * all tied to one RoomDatabase, and the write methods run each of them inside a transaction. The
 * blocking reads each borrow a pooled RoomSQLiteQuery, turn cursor rows into PhotoInfo objects
 * column by column, and hand the query back in a finally block. The LiveData reads bind their
 * arguments once and give Room a Callable that re-runs the same query whenever `photo_info` is
 * invalidated. Flags travel as 1/0 integers, and the `size` column goes through sizeConverter in
 * both directions.
 */
package app.imagedb;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

import online.calrotec.as.salt.database.PhotoInfo;
import online.calrotec.as.salt.database.PhotoInfoDao;

/**
 * Each instance builds its five statement helpers once, in the constructor, and reuses them on
 * every call, so one instance can serve for the life of its database; building an instance only
 * creates objects and runs no SQL. The annotation silences unchecked and deprecation warnings
 * across the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotoInfoDaoImpl implements PhotoInfoDao {
  // The database that every adapter, shared statement and query in this class runs against; it
  // also supplies the transactions used by the write methods and the invalidation tracker behind
  // the LiveData methods.
  public final RoomDatabase __db;

  // Writes a complete PhotoInfo row with INSERT OR REPLACE; insert() is its only user and always
  // calls it inside a transaction.
  public final EntityInsertionAdapter<PhotoInfo> __insertionAdapterOfPhotoInfo;

  // Converts the `size` column between its stored text form and the entity's value.
  public final IntListConverter sizeConverter = new IntListConverter();

  // Deletes by primary key alone; delete(PhotoInfo) and delete(List) share it, so every field of
  // the passed entity except its id is ignored.
  public final EntityDeletionOrUpdateAdapter<PhotoInfo> __deletionAdapterOfPhotoInfo;

  // Rewrites all twenty columns of the row whose `id` equals the entity's id; update(PhotoInfo)
  // and update(List) share this adapter.
  public final EntityDeletionOrUpdateAdapter<PhotoInfo> __updateAdapterOfPhotoInfo;

  // Pooled statement that empties the whole table; deleteAll() acquires it, runs it in a
  // transaction and releases it again on every call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Pooled statement that removes every row with a given image_id; delete(int) binds a fresh
  // image_id on each acquire before running it.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  // Creates the five statement helpers over the same database; the SQL strings they return are not
  // run here, only when a DAO method uses the helper.
  public PhotoInfoDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds one entity into the INSERT below. Each bind index must equal the position of its
    // column in the column list of createQuery, so reordering either side alone would shift values
    // into the wrong columns.
    this.__insertionAdapterOfPhotoInfo = new EntityInsertionAdapter<PhotoInfo>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PhotoInfo entity) {
        // Index 1 is `id`; a value of 0 bound here is later turned into NULL by the nullif in the
        // INSERT text.
        statement.bindLong(1, entity.getId());
        // Nullable text goes through bindNull when the getter returns null, because the
        // statement's bindString does not accept a null argument; a stored NULL is later read back
        // as null by the isNull checks in the read paths.
        if (entity.getCategory_key() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategory_key());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        // photo_id is widened to a long for binding; the read paths fetch it with getInt and hand
        // the entity an int again.
        statement.bindLong(4, entity.getPhoto_id());
        final int _tmp;
        // Flags are stored as 1 for true and 0 for false; the read paths treat any nonzero value
        // as true, so a stored 1 always comes back as true.
        _tmp = entity.getSelected() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getCarted() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        // The three time columns are bound as longs and read back with getLong, so the full 64-bit
        // value survives the round trip; a time of 0 is meaningful to the history queries, which
        // treat browse_time 0 as never browsed.
        statement.bindLong(7, entity.getCreate_time());
        statement.bindLong(8, entity.getCart_time());
        statement.bindLong(9, entity.getBrowse_time());
        // A row saved with a NULL task_id can never be found by the reads that filter on `task_id`
        // = ?, since an equality test against NULL is never true in SQL.
        if (entity.getTask_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTask_id());
        }
        // image_id is the key that delete(int) and most reads filter on; it is bound as a long but
        // read back with getInt.
        statement.bindLong(11, entity.getImage_id());
        final int _tmp_2;
        // selected_model, scaled and labeled follow the same 1/0 encoding as selected and carted.
        _tmp_2 = entity.getSelected_model() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getScaled() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.getLabeled() ? 1 : 0;
        statement.bindLong(14, _tmp_4);
        // model_id is a plain integer column with no null handling, so the entity always supplies
        // a number here.
        statement.bindLong(15, entity.getModel_id());
        // crop_params is free text kept as given; only a null getter result becomes SQL NULL, an
        // empty string is stored as an empty string.
        if (entity.getCrop_params() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCrop_params());
        }
        final String _tmp_5;
        // The size list is turned into text by sizeConverter before binding; a null from the
        // converter is stored as SQL NULL rather than passed to bindString.
        _tmp_5 = sizeConverter.fromIntList(entity.getSize());
        if (_tmp_5 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_5);
        }
        final int _tmp_6;
        // paid and refine_paid are encoded independently, so a row may have one set and the other
        // clear.
        _tmp_6 = entity.getPaid() ? 1 : 0;
        statement.bindLong(18, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.getRefine_paid() ? 1 : 0;
        statement.bindLong(19, _tmp_7);
        // label_id is the last of the twenty parameters; adding a column means adding a bind here,
        // another in the update adapter before the WHERE key, and a read step in every mapping
        // block below.
        statement.bindLong(20, entity.getLabel_id());
      }

      @NonNull
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any existing row that clashes on a unique key, such as the
        // same id, and then inserts, so insert() also overwrites. nullif(?, 0) yields NULL when
        // the bound id is 0, which lets SQLite assign the key when `id` is the table's integer
        // primary key; for example an entity with id 0 becomes a new row, while one with id 7
        // replaces row 7.
        return "INSERT OR REPLACE INTO `photo_info` (`id`,`category_key`,`url`,`photo_id`,`selected`,`carted`,`create_time`,`cart_time`,`browse_time`,`task_id`,`image_id`,`selected_model`,`scaled`,`labeled`,`model_id`,`crop_params`,`size`,`paid`,`refine_paid`,`label_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Deletion needs only the key, so this adapter binds a single parameter.
    this.__deletionAdapterOfPhotoInfo = new EntityDeletionOrUpdateAdapter<PhotoInfo>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PhotoInfo entity) {
        // Only the id is bound; a PhotoInfo whose id matches no row deletes nothing and raises no
        // error.
        statement.bindLong(1, entity.getId());
      }

      @NonNull
      @Override
      public String createQuery() {
        // Matches on the primary key, so at most one row is removed per entity.
        return "DELETE FROM `photo_info` WHERE `id` = ?";
      }
    };
    // Update adapter: binds the full row plus the WHERE key, twenty-one parameters in all.
    this.__updateAdapterOfPhotoInfo = new EntityDeletionOrUpdateAdapter<PhotoInfo>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PhotoInfo entity) {
        // The SET list starts with `id` itself, bound to the same value as the WHERE key at index
        // 21, so a row's key never changes through this adapter.
        statement.bindLong(1, entity.getId());
        if (entity.getCategory_key() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategory_key());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        statement.bindLong(4, entity.getPhoto_id());
        final int _tmp;
        _tmp = entity.getSelected() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getCarted() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindLong(7, entity.getCreate_time());
        statement.bindLong(8, entity.getCart_time());
        statement.bindLong(9, entity.getBrowse_time());
        if (entity.getTask_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTask_id());
        }
        statement.bindLong(11, entity.getImage_id());
        final int _tmp_2;
        _tmp_2 = entity.getSelected_model() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getScaled() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.getLabeled() ? 1 : 0;
        statement.bindLong(14, _tmp_4);
        statement.bindLong(15, entity.getModel_id());
        if (entity.getCrop_params() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCrop_params());
        }
        final String _tmp_5;
        // The same converter call as in the insert adapter, so a list stored by insert() and by
        // update() produces identical text.
        _tmp_5 = sizeConverter.fromIntList(entity.getSize());
        if (_tmp_5 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = entity.getPaid() ? 1 : 0;
        statement.bindLong(18, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.getRefine_paid() ? 1 : 0;
        statement.bindLong(19, _tmp_7);
        statement.bindLong(20, entity.getLabel_id());
        // Parameter 21 is the WHERE key; it repeats getId(), so the row that is located and the
        // value written to its `id` are the same.
        statement.bindLong(21, entity.getId());
      }

      @NonNull
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw and undo this statement; inside
        // update(List) that exception also skips setTransactionSuccessful, so the whole batch
        // rolls back. An entity whose id is not in the table updates zero rows without any error.
        return "UPDATE OR ABORT `photo_info` SET `id` = ?,`category_key` = ?,`url` = ?,`photo_id` = ?,`selected` = ?,`carted` = ?,`create_time` = ?,`cart_time` = ?,`browse_time` = ?,`task_id` = ?,`image_id` = ?,`selected_model` = ?,`scaled` = ?,`labeled` = ?,`model_id` = ?,`crop_params` = ?,`size` = ?,`paid` = ?,`refine_paid` = ?,`label_id` = ? WHERE `id` = ?";
      }
    };
    // Shared statement for deleteAll(); it takes no parameters, so nothing is bound between
    // acquire and execute.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // No WHERE clause: every row goes, including carted and browsed rows, and the LiveData
        // queries are notified of the change.
        final String _query = "delete from photo_info";
        return _query;
      }
    };
    // Shared statement for delete(int); its single placeholder is image_id.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Matches on image_id rather than the primary key, so one call can remove several rows,
        // for example three photos that all share image_id 12.
        final String _query = "delete from photo_info where image_id = ?";
        return _query;
      }
    };
  }

  // Saves one entity through the insertion adapter inside its own transaction, replacing any row
  // with the same id.
  @Override
  public void insert(final PhotoInfo photo) {
    // Throws if called inside a suspending Room transaction, where a blocking call on another
    // thread could wait forever; Room also refuses this call on the main thread unless the
    // database was built to allow main-thread queries.
    __db.assertNotSuspendingTransaction();
    // When the caller already holds a transaction, this one nests inside it and the outer
    // transaction decides whether anything is committed.
    __db.beginTransaction();
    try {
      // A null photo is not checked here; the adapter's bind calls the entity's getters directly.
      __insertionAdapterOfPhotoInfo.insert(photo);
      // Marked successful only after the adapter returned; if insert threw, this line is skipped
      // and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only when it was marked successful, and lets the
      // LiveData queries see the change.
      __db.endTransaction();
    }
  }

  // Removes the row with this entity's id; the other fields of the entity play no part.
  @Override
  public void delete(final PhotoInfo photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns how many rows were deleted, but the count is dropped, so a caller cannot
      // tell whether the id existed.
      __deletionAdapterOfPhotoInfo.handle(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the entity's id with every field of the entity.
  @Override
  public void update(final PhotoInfo photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds all twenty-one parameters and runs the UPDATE once; its row count is
      // discarded, so a missing row goes unnoticed.
      __updateAdapterOfPhotoInfo.handle(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties `photo_info` in one transaction using the pooled delete-all statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally after the
    // transaction ends, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports how many rows were removed; the number is not passed back to
        // the caller.
        _stmt.executeUpdateDelete();
        // Reached only if the delete succeeded; an exception skips it and the emptied table is
        // restored by the rollback.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing lets the next deleteAll reuse the same compiled statement instead of compiling
      // another.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Removes every row carrying this image_id; overload resolution picks this method for an int
  // argument and the entity version for a PhotoInfo.
  @Override
  public void delete(final int image_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The image_id is bound on the acquired statement before the transaction opens, so it is
    // already in place when executeUpdateDelete runs.
    _stmt.bindLong(_argIndex, image_id);
    try {
      __db.beginTransaction();
      try {
        // Deletes all matching rows at once; an image_id that no row carries deletes nothing and
        // still commits an empty transaction.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release happens even if the delete threw, returning the statement for the next delete(int)
      // call.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Deletes each entity by id inside a single transaction, so the batch is all or nothing: if any
  // delete throws, none is committed. An empty list runs no DELETE and commits an empty
  // transaction.
  @Override
  public void delete(final List<PhotoInfo> infoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple loops over the list and binds each entity's id in turn; the summed row
      // count it returns is ignored.
      __deletionAdapterOfPhotoInfo.handleMultiple(infoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every entity in the list inside one transaction. For example, with entities for ids 3,
  // 5 and 9, a constraint failure on id 5 throws, so the changes to 3 and 9 are rolled back too.
  @Override
  public void update(final List<PhotoInfo> infoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound and run through the same compiled UPDATE, one after another, in list
      // order.
      __updateAdapterOfPhotoInfo.handleMultiple(infoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one row for an image_id and task_id pair, or null when none matches.
  @Override
  public PhotoInfo queryFirstPhoto(final int image_id, final String task_id) {
    // LIMIT 1 without ORDER BY: when several rows share image_id and task_id, which one comes back
    // is left to SQLite.
    final String _sql = "select * from photo_info where `image_id` = ? and `task_id` = ? limit 1";
    // Borrows a pooled query sized for two arguments; it is handed back by release() in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in the order they appear in the SQL: image_id first,
    // task_id second.
    _statement.bindLong(_argIndex, image_id);
    _argIndex = 2;
    // A null task_id is bound as SQL NULL, and `task_id` = NULL is never true, so a null argument
    // always yields a null result.
    if (task_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, task_id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread, outside any transaction and with no cancellation
    // signal; Room refuses it on the main thread unless the database allows main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the physical column order of the table does not
      // matter; a column missing from the result makes getColumnIndexOrThrow throw
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfCarted = CursorUtil.getColumnIndexOrThrow(_cursor, "carted");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_time");
      final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfSelectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_model");
      final int _cursorIndexOfScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "scaled");
      final int _cursorIndexOfLabeled = CursorUtil.getColumnIndexOrThrow(_cursor, "labeled");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfCropParams = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_params");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfRefinePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "refine_paid");
      final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
      final PhotoInfo _result;
      // moveToFirst is false on an empty result, which sends control to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new PhotoInfo();
        final long _tmpId;
        // `id` is read with getLong, matching the bindLong the adapters use when writing it.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCategory_key;
        // Text columns are checked with isNull first, so a stored NULL stays null in the entity
        // instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
          _tmpCategory_key = null;
        } else {
          _tmpCategory_key = _cursor.getString(_cursorIndexOfCategoryKey);
        }
        _result.setCategory_key(_tmpCategory_key);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final int _tmpPhoto_id;
        _tmpPhoto_id = _cursor.getInt(_cursorIndexOfPhotoId);
        _result.setPhoto_id(_tmpPhoto_id);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        // Any nonzero integer counts as true: a stored 1 gives true, a stored 0 gives false.
        _tmpSelected = _tmp != 0;
        _result.setSelected(_tmpSelected);
        final boolean _tmpCarted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCarted);
        _tmpCarted = _tmp_1 != 0;
        _result.setCarted(_tmpCarted);
        final long _tmpCreate_time;
        // Timestamps come back as longs with no conversion, in whatever unit the writer used.
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreate_time(_tmpCreate_time);
        final long _tmpCart_time;
        _tmpCart_time = _cursor.getLong(_cursorIndexOfCartTime);
        _result.setCart_time(_tmpCart_time);
        final long _tmpBrowse_time;
        _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
        _result.setBrowse_time(_tmpBrowse_time);
        final String _tmpTask_id;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTask_id = null;
        } else {
          _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
        }
        _result.setTask_id(_tmpTask_id);
        final int _tmpImage_id;
        _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
        _result.setImage_id(_tmpImage_id);
        final boolean _tmpSelected_model;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelectedModel);
        _tmpSelected_model = _tmp_2 != 0;
        _result.setSelected_model(_tmpSelected_model);
        final boolean _tmpScaled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfScaled);
        _tmpScaled = _tmp_3 != 0;
        _result.setScaled(_tmpScaled);
        final boolean _tmpLabeled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLabeled);
        _tmpLabeled = _tmp_4 != 0;
        _result.setLabeled(_tmpLabeled);
        final int _tmpModel_id;
        _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
        _result.setModel_id(_tmpModel_id);
        final String _tmpCrop_params;
        if (_cursor.isNull(_cursorIndexOfCropParams)) {
          _tmpCrop_params = null;
        } else {
          _tmpCrop_params = _cursor.getString(_cursorIndexOfCropParams);
        }
        _result.setCrop_params(_tmpCrop_params);
        final String _tmpSize;
        // A NULL size column is passed to the converter as null; what the converter returns for
        // null is what the entity receives.
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final List<Integer> _tmpSize_1;
        // The stored text is turned back into a List<Integer> by the same converter that produced
        // it on write.
        _tmpSize_1 = sizeConverter.toIntList(_tmpSize);
        _result.setSize(_tmpSize_1);
        final boolean _tmpPaid;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp_5 != 0;
        _result.setPaid(_tmpPaid);
        final boolean _tmpRefine_paid;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRefinePaid);
        _tmpRefine_paid = _tmp_6 != 0;
        _result.setRefine_paid(_tmpRefine_paid);
        final int _tmpLabel_id;
        _tmpLabel_id = _cursor.getInt(_cursorIndexOfLabelId);
        _result.setLabel_id(_tmpLabel_id);
      } else {
        // No matching row: the method returns null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on both the normal and the exception path; the
      // query object is not used again after release().
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the oldest row, by create_time, for a category, image and task, or null when none
  // matches.
  @Override
  public PhotoInfo queryFirstCartoonPhoto(final int image_id, final String task_id,
      final String category_key) {
    // LIMIT 1 with ORDER BY create_time asc picks the row with the smallest create_time; rows tied
    // on create_time come back in no fixed order. Example: matching rows with create_time 50, 20
    // and 90 yield the row with 20.
    final String _sql = "select * from photo_info where `category_key` = ? and `image_id` = ? and `task_id` = ? order by create_time asc limit 1";
    // Three placeholders, so the pooled query is acquired for three arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // category_key is parameter 1 because it comes first in the WHERE clause; binding follows
    // placeholder order, not the order of the method's parameters.
    if (category_key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category_key);
    }
    _argIndex = 2;
    // image_id is parameter 2 and is bound as a long even though the method takes an int.
    _statement.bindLong(_argIndex, image_id);
    _argIndex = 3;
    // A null task_id makes the third condition never true, so the method returns null for any null
    // task_id.
    if (task_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, task_id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread; the cursor stays open until the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfCarted = CursorUtil.getColumnIndexOrThrow(_cursor, "carted");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_time");
      final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfSelectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_model");
      final int _cursorIndexOfScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "scaled");
      final int _cursorIndexOfLabeled = CursorUtil.getColumnIndexOrThrow(_cursor, "labeled");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfCropParams = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_params");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfRefinePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "refine_paid");
      final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
      final PhotoInfo _result;
      // Only the first row is read; with LIMIT 1 there is never a second.
      if(_cursor.moveToFirst()) {
        _result = new PhotoInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCategory_key;
        // A row whose category_key is NULL could not have matched the category filter, but the
        // null check stays the same for every read path.
        if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
          _tmpCategory_key = null;
        } else {
          _tmpCategory_key = _cursor.getString(_cursorIndexOfCategoryKey);
        }
        _result.setCategory_key(_tmpCategory_key);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final int _tmpPhoto_id;
        _tmpPhoto_id = _cursor.getInt(_cursorIndexOfPhotoId);
        _result.setPhoto_id(_tmpPhoto_id);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _result.setSelected(_tmpSelected);
        final boolean _tmpCarted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCarted);
        _tmpCarted = _tmp_1 != 0;
        _result.setCarted(_tmpCarted);
        final long _tmpCreate_time;
        // create_time is the column the ORDER BY used, so it holds the smallest value among the
        // matching rows.
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreate_time(_tmpCreate_time);
        final long _tmpCart_time;
        _tmpCart_time = _cursor.getLong(_cursorIndexOfCartTime);
        _result.setCart_time(_tmpCart_time);
        final long _tmpBrowse_time;
        _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
        _result.setBrowse_time(_tmpBrowse_time);
        final String _tmpTask_id;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTask_id = null;
        } else {
          _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
        }
        _result.setTask_id(_tmpTask_id);
        final int _tmpImage_id;
        _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
        _result.setImage_id(_tmpImage_id);
        final boolean _tmpSelected_model;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelectedModel);
        _tmpSelected_model = _tmp_2 != 0;
        _result.setSelected_model(_tmpSelected_model);
        final boolean _tmpScaled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfScaled);
        _tmpScaled = _tmp_3 != 0;
        _result.setScaled(_tmpScaled);
        final boolean _tmpLabeled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLabeled);
        _tmpLabeled = _tmp_4 != 0;
        _result.setLabeled(_tmpLabeled);
        final int _tmpModel_id;
        _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
        _result.setModel_id(_tmpModel_id);
        final String _tmpCrop_params;
        if (_cursor.isNull(_cursorIndexOfCropParams)) {
          _tmpCrop_params = null;
        } else {
          _tmpCrop_params = _cursor.getString(_cursorIndexOfCropParams);
        }
        _result.setCrop_params(_tmpCrop_params);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final List<Integer> _tmpSize_1;
        // The size text goes through the converter the same way as in every other read path, so
        // all reads produce the same list for the same row.
        _tmpSize_1 = sizeConverter.toIntList(_tmpSize);
        _result.setSize(_tmpSize_1);
        final boolean _tmpPaid;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp_5 != 0;
        _result.setPaid(_tmpPaid);
        final boolean _tmpRefine_paid;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRefinePaid);
        _tmpRefine_paid = _tmp_6 != 0;
        _result.setRefine_paid(_tmpRefine_paid);
        final int _tmpLabel_id;
        _tmpLabel_id = _cursor.getInt(_cursorIndexOfLabelId);
        _result.setLabel_id(_tmpLabel_id);
      } else {
        // Null when the category, image and task combination has no rows.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query only after the cursor is closed, on every path out of the try.
      _statement.release();
    }
  }

  // Returns the oldest matching row for a category, image and task, reading the same rows as
  // queryFirstCartoonPhoto but without a LIMIT in the SQL.
  @Override
  public PhotoInfo queryFirstPhoto(final int image_id, final String task_id,
      final String category_key) {
    // This SQL has no LIMIT, so every matching row is fetched, yet only the first, the one with
    // the smallest create_time, is turned into a PhotoInfo and the rest close with the cursor.
    final String _sql = "select * from photo_info where `category_key` = ? and `image_id` = ? and `task_id` = ? order by create_time asc";
    // Acquired for three arguments, one per placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Null category_key binds as NULL and therefore matches nothing; the result is then null.
    if (category_key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category_key);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, image_id);
    _argIndex = 3;
    if (task_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, task_id);
    }
    __db.assertNotSuspendingTransaction();
    // The full result is produced by SQLite, but the code below reads just the first row of it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfCarted = CursorUtil.getColumnIndexOrThrow(_cursor, "carted");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_time");
      final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfSelectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_model");
      final int _cursorIndexOfScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "scaled");
      final int _cursorIndexOfLabeled = CursorUtil.getColumnIndexOrThrow(_cursor, "labeled");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfCropParams = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_params");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfRefinePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "refine_paid");
      final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
      final PhotoInfo _result;
      // Reads only the first row of a sorted result; an empty result gives null.
      if(_cursor.moveToFirst()) {
        _result = new PhotoInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCategory_key;
        if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
          _tmpCategory_key = null;
        } else {
          _tmpCategory_key = _cursor.getString(_cursorIndexOfCategoryKey);
        }
        _result.setCategory_key(_tmpCategory_key);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final int _tmpPhoto_id;
        _tmpPhoto_id = _cursor.getInt(_cursorIndexOfPhotoId);
        _result.setPhoto_id(_tmpPhoto_id);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        // Same nonzero-is-true rule as every other flag in this class.
        _tmpSelected = _tmp != 0;
        _result.setSelected(_tmpSelected);
        final boolean _tmpCarted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCarted);
        _tmpCarted = _tmp_1 != 0;
        _result.setCarted(_tmpCarted);
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreate_time(_tmpCreate_time);
        final long _tmpCart_time;
        _tmpCart_time = _cursor.getLong(_cursorIndexOfCartTime);
        _result.setCart_time(_tmpCart_time);
        final long _tmpBrowse_time;
        _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
        _result.setBrowse_time(_tmpBrowse_time);
        final String _tmpTask_id;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTask_id = null;
        } else {
          _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
        }
        _result.setTask_id(_tmpTask_id);
        final int _tmpImage_id;
        _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
        _result.setImage_id(_tmpImage_id);
        final boolean _tmpSelected_model;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelectedModel);
        _tmpSelected_model = _tmp_2 != 0;
        _result.setSelected_model(_tmpSelected_model);
        final boolean _tmpScaled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfScaled);
        _tmpScaled = _tmp_3 != 0;
        _result.setScaled(_tmpScaled);
        final boolean _tmpLabeled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLabeled);
        _tmpLabeled = _tmp_4 != 0;
        _result.setLabeled(_tmpLabeled);
        final int _tmpModel_id;
        _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
        _result.setModel_id(_tmpModel_id);
        final String _tmpCrop_params;
        if (_cursor.isNull(_cursorIndexOfCropParams)) {
          _tmpCrop_params = null;
        } else {
          _tmpCrop_params = _cursor.getString(_cursorIndexOfCropParams);
        }
        _result.setCrop_params(_tmpCrop_params);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final List<Integer> _tmpSize_1;
        // Converter output becomes the entity's size list unchanged.
        _tmpSize_1 = sizeConverter.toIntList(_tmpSize);
        _result.setSize(_tmpSize_1);
        final boolean _tmpPaid;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp_5 != 0;
        _result.setPaid(_tmpPaid);
        final boolean _tmpRefine_paid;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRefinePaid);
        _tmpRefine_paid = _tmp_6 != 0;
        _result.setRefine_paid(_tmpRefine_paid);
        final int _tmpLabel_id;
        _tmpLabel_id = _cursor.getInt(_cursorIndexOfLabelId);
        _result.setLabel_id(_tmpLabel_id);
      } else {
        // Null when no row matches all three filters.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of the table as a list, never null.
  @Override
  public List<PhotoInfo> queryAllList() {
    // Reads the whole table with no ORDER BY, so the list order is whatever SQLite returns.
    final String _sql = "select * from photo_info";
    // No placeholders, so the pooled query is acquired with zero arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Loads the entire table through one cursor; memory use grows with the row count.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfCarted = CursorUtil.getColumnIndexOrThrow(_cursor, "carted");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_time");
      final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfSelectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_model");
      final int _cursorIndexOfScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "scaled");
      final int _cursorIndexOfLabeled = CursorUtil.getColumnIndexOrThrow(_cursor, "labeled");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfCropParams = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_params");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfRefinePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "refine_paid");
      final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
      // The list is sized to the cursor's row count up front; an empty table yields an empty list
      // rather than null.
      final List<PhotoInfo> _result = new ArrayList<PhotoInfo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row, the first included,
      // exactly once.
      while(_cursor.moveToNext()) {
        final PhotoInfo _item;
        // A fresh PhotoInfo per row, filled through setters, so no two list elements share an
        // object.
        _item = new PhotoInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCategory_key;
        if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
          _tmpCategory_key = null;
        } else {
          _tmpCategory_key = _cursor.getString(_cursorIndexOfCategoryKey);
        }
        _item.setCategory_key(_tmpCategory_key);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final int _tmpPhoto_id;
        _tmpPhoto_id = _cursor.getInt(_cursorIndexOfPhotoId);
        _item.setPhoto_id(_tmpPhoto_id);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        // Flag decoding: nonzero becomes true, 0 becomes false.
        _tmpSelected = _tmp != 0;
        _item.setSelected(_tmpSelected);
        final boolean _tmpCarted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCarted);
        _tmpCarted = _tmp_1 != 0;
        _item.setCarted(_tmpCarted);
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreate_time(_tmpCreate_time);
        final long _tmpCart_time;
        _tmpCart_time = _cursor.getLong(_cursorIndexOfCartTime);
        _item.setCart_time(_tmpCart_time);
        final long _tmpBrowse_time;
        _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
        _item.setBrowse_time(_tmpBrowse_time);
        final String _tmpTask_id;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTask_id = null;
        } else {
          _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
        }
        _item.setTask_id(_tmpTask_id);
        final int _tmpImage_id;
        _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
        _item.setImage_id(_tmpImage_id);
        final boolean _tmpSelected_model;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelectedModel);
        _tmpSelected_model = _tmp_2 != 0;
        _item.setSelected_model(_tmpSelected_model);
        final boolean _tmpScaled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfScaled);
        _tmpScaled = _tmp_3 != 0;
        _item.setScaled(_tmpScaled);
        final boolean _tmpLabeled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLabeled);
        _tmpLabeled = _tmp_4 != 0;
        _item.setLabeled(_tmpLabeled);
        final int _tmpModel_id;
        _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
        _item.setModel_id(_tmpModel_id);
        final String _tmpCrop_params;
        if (_cursor.isNull(_cursorIndexOfCropParams)) {
          _tmpCrop_params = null;
        } else {
          _tmpCrop_params = _cursor.getString(_cursorIndexOfCropParams);
        }
        _item.setCrop_params(_tmpCrop_params);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final List<Integer> _tmpSize_1;
        // Each row's size text is converted separately; a row with NULL size gets whatever the
        // converter returns for null.
        _tmpSize_1 = sizeConverter.toIntList(_tmpSize);
        _item.setSize(_tmpSize_1);
        final boolean _tmpPaid;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp_5 != 0;
        _item.setPaid(_tmpPaid);
        final boolean _tmpRefine_paid;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRefinePaid);
        _tmpRefine_paid = _tmp_6 != 0;
        _item.setRefine_paid(_tmpRefine_paid);
        final int _tmpLabel_id;
        _tmpLabel_id = _cursor.getInt(_cursorIndexOfLabelId);
        _item.setLabel_id(_tmpLabel_id);
        // Items are appended in cursor order, which is the list order the caller sees.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even if a setter or the converter throws midway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows for an image and task, in no fixed order, as a list that is never null.
  @Override
  public List<PhotoInfo> queryAllList(final int image_id, final String task_id) {
    // No ORDER BY, unlike queryPhotoListLiveData with the same two filters, which sorts by
    // create_time.
    final String _sql = "select * from photo_info where `image_id` = ? and `task_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // image_id goes to placeholder 1, task_id to placeholder 2, matching their order in the SQL.
    _statement.bindLong(_argIndex, image_id);
    _argIndex = 2;
    // A null task_id leads to an empty list, since `task_id` = NULL matches no row.
    if (task_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, task_id);
    }
    __db.assertNotSuspendingTransaction();
    // Blocking read on the caller's thread; wrap in a background executor when calling from UI
    // code.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfCarted = CursorUtil.getColumnIndexOrThrow(_cursor, "carted");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_time");
      final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfSelectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_model");
      final int _cursorIndexOfScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "scaled");
      final int _cursorIndexOfLabeled = CursorUtil.getColumnIndexOrThrow(_cursor, "labeled");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfCropParams = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_params");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfRefinePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "refine_paid");
      final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
      // Sized to the number of rows that matched both filters.
      final List<PhotoInfo> _result = new ArrayList<PhotoInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoInfo _item;
        _item = new PhotoInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCategory_key;
        if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
          _tmpCategory_key = null;
        } else {
          _tmpCategory_key = _cursor.getString(_cursorIndexOfCategoryKey);
        }
        _item.setCategory_key(_tmpCategory_key);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final int _tmpPhoto_id;
        _tmpPhoto_id = _cursor.getInt(_cursorIndexOfPhotoId);
        _item.setPhoto_id(_tmpPhoto_id);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        // Nonzero flag values read as true.
        _tmpSelected = _tmp != 0;
        _item.setSelected(_tmpSelected);
        final boolean _tmpCarted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCarted);
        _tmpCarted = _tmp_1 != 0;
        _item.setCarted(_tmpCarted);
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreate_time(_tmpCreate_time);
        final long _tmpCart_time;
        _tmpCart_time = _cursor.getLong(_cursorIndexOfCartTime);
        _item.setCart_time(_tmpCart_time);
        final long _tmpBrowse_time;
        _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
        _item.setBrowse_time(_tmpBrowse_time);
        final String _tmpTask_id;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTask_id = null;
        } else {
          _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
        }
        _item.setTask_id(_tmpTask_id);
        final int _tmpImage_id;
        _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
        _item.setImage_id(_tmpImage_id);
        final boolean _tmpSelected_model;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelectedModel);
        _tmpSelected_model = _tmp_2 != 0;
        _item.setSelected_model(_tmpSelected_model);
        final boolean _tmpScaled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfScaled);
        _tmpScaled = _tmp_3 != 0;
        _item.setScaled(_tmpScaled);
        final boolean _tmpLabeled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLabeled);
        _tmpLabeled = _tmp_4 != 0;
        _item.setLabeled(_tmpLabeled);
        final int _tmpModel_id;
        _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
        _item.setModel_id(_tmpModel_id);
        final String _tmpCrop_params;
        if (_cursor.isNull(_cursorIndexOfCropParams)) {
          _tmpCrop_params = null;
        } else {
          _tmpCrop_params = _cursor.getString(_cursorIndexOfCropParams);
        }
        _item.setCrop_params(_tmpCrop_params);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final List<Integer> _tmpSize_1;
        // Converts the stored size text back into a list for this row.
        _tmpSize_1 = sizeConverter.toIntList(_tmpSize);
        _item.setSize(_tmpSize_1);
        final boolean _tmpPaid;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp_5 != 0;
        _item.setPaid(_tmpPaid);
        final boolean _tmpRefine_paid;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRefinePaid);
        _tmpRefine_paid = _tmp_6 != 0;
        _item.setRefine_paid(_tmpRefine_paid);
        final int _tmpLabel_id;
        _tmpLabel_id = _cursor.getInt(_cursorIndexOfLabelId);
        _item.setLabel_id(_tmpLabel_id);
        // Appended in the order the cursor returns them.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Hands the two-argument query back to Room's pool.
      _statement.release();
    }
  }

  // Returns every carted row, unsorted, as a list that is never null.
  @Override
  public List<PhotoInfo> queryCartList() {
    // '1' is a text literal; when `carted` has integer affinity SQLite converts the literal to the
    // number 1 before comparing, which is how the 1 written by the adapters is matched. There is
    // no ORDER BY, unlike queryCartListLiveData, which sorts by cart_time.
    final String _sql = "select * from photo_info where `carted` = '1'";
    // The filter value is written into the SQL, so no argument is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads synchronously; the cursor is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfCarted = CursorUtil.getColumnIndexOrThrow(_cursor, "carted");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_time");
      final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfSelectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_model");
      final int _cursorIndexOfScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "scaled");
      final int _cursorIndexOfLabeled = CursorUtil.getColumnIndexOrThrow(_cursor, "labeled");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfCropParams = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_params");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfRefinePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "refine_paid");
      final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
      // Empty list when nothing is carted.
      final List<PhotoInfo> _result = new ArrayList<PhotoInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoInfo _item;
        _item = new PhotoInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCategory_key;
        if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
          _tmpCategory_key = null;
        } else {
          _tmpCategory_key = _cursor.getString(_cursorIndexOfCategoryKey);
        }
        _item.setCategory_key(_tmpCategory_key);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final int _tmpPhoto_id;
        _tmpPhoto_id = _cursor.getInt(_cursorIndexOfPhotoId);
        _item.setPhoto_id(_tmpPhoto_id);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _item.setSelected(_tmpSelected);
        final boolean _tmpCarted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCarted);
        // Every row here passed the `carted` filter, so this decodes to true for every item.
        _tmpCarted = _tmp_1 != 0;
        _item.setCarted(_tmpCarted);
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreate_time(_tmpCreate_time);
        final long _tmpCart_time;
        // cart_time is read but not used for ordering in this method.
        _tmpCart_time = _cursor.getLong(_cursorIndexOfCartTime);
        _item.setCart_time(_tmpCart_time);
        final long _tmpBrowse_time;
        _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
        _item.setBrowse_time(_tmpBrowse_time);
        final String _tmpTask_id;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTask_id = null;
        } else {
          _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
        }
        _item.setTask_id(_tmpTask_id);
        final int _tmpImage_id;
        _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
        _item.setImage_id(_tmpImage_id);
        final boolean _tmpSelected_model;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelectedModel);
        _tmpSelected_model = _tmp_2 != 0;
        _item.setSelected_model(_tmpSelected_model);
        final boolean _tmpScaled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfScaled);
        _tmpScaled = _tmp_3 != 0;
        _item.setScaled(_tmpScaled);
        final boolean _tmpLabeled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLabeled);
        _tmpLabeled = _tmp_4 != 0;
        _item.setLabeled(_tmpLabeled);
        final int _tmpModel_id;
        _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
        _item.setModel_id(_tmpModel_id);
        final String _tmpCrop_params;
        if (_cursor.isNull(_cursorIndexOfCropParams)) {
          _tmpCrop_params = null;
        } else {
          _tmpCrop_params = _cursor.getString(_cursorIndexOfCropParams);
        }
        _item.setCrop_params(_tmpCrop_params);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final List<Integer> _tmpSize_1;
        // Size is converted per row with the shared converter instance.
        _tmpSize_1 = sizeConverter.toIntList(_tmpSize);
        _item.setSize(_tmpSize_1);
        final boolean _tmpPaid;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp_5 != 0;
        _item.setPaid(_tmpPaid);
        final boolean _tmpRefine_paid;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRefinePaid);
        _tmpRefine_paid = _tmp_6 != 0;
        _item.setRefine_paid(_tmpRefine_paid);
        final int _tmpLabel_id;
        _tmpLabel_id = _cursor.getInt(_cursorIndexOfLabelId);
        _item.setLabel_id(_tmpLabel_id);
        // Rows keep the cursor's order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the zero-argument query to the pool after the cursor is closed.
      _statement.release();
    }
  }

  // Returns rows that are both carted and selected, oldest create_time first.
  @Override
  public List<PhotoInfo> querySelectedList() {
    // Both flags must be set: a selected row that is not carted is left out. Sorted by create_time
    // ascending, so create times 30, 10 and 20 come back as 10, 20, 30.
    final String _sql = "select * from photo_info where `carted` = '1' and `selected` = '1' order by create_time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // One synchronous pass over the result; nothing is cached between calls.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfCarted = CursorUtil.getColumnIndexOrThrow(_cursor, "carted");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_time");
      final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfSelectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_model");
      final int _cursorIndexOfScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "scaled");
      final int _cursorIndexOfLabeled = CursorUtil.getColumnIndexOrThrow(_cursor, "labeled");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfCropParams = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_params");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfRefinePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "refine_paid");
      final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
      // Sized for the rows that passed both flag filters; an empty list when none did.
      final List<PhotoInfo> _result = new ArrayList<PhotoInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoInfo _item;
        _item = new PhotoInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCategory_key;
        if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
          _tmpCategory_key = null;
        } else {
          _tmpCategory_key = _cursor.getString(_cursorIndexOfCategoryKey);
        }
        _item.setCategory_key(_tmpCategory_key);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final int _tmpPhoto_id;
        _tmpPhoto_id = _cursor.getInt(_cursorIndexOfPhotoId);
        _item.setPhoto_id(_tmpPhoto_id);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        // True for every returned row, since the WHERE clause required selected = 1.
        _tmpSelected = _tmp != 0;
        _item.setSelected(_tmpSelected);
        final boolean _tmpCarted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCarted);
        // Also true for every row returned here, for the same reason.
        _tmpCarted = _tmp_1 != 0;
        _item.setCarted(_tmpCarted);
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreate_time(_tmpCreate_time);
        final long _tmpCart_time;
        _tmpCart_time = _cursor.getLong(_cursorIndexOfCartTime);
        _item.setCart_time(_tmpCart_time);
        final long _tmpBrowse_time;
        _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
        _item.setBrowse_time(_tmpBrowse_time);
        final String _tmpTask_id;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTask_id = null;
        } else {
          _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
        }
        _item.setTask_id(_tmpTask_id);
        final int _tmpImage_id;
        _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
        _item.setImage_id(_tmpImage_id);
        final boolean _tmpSelected_model;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelectedModel);
        _tmpSelected_model = _tmp_2 != 0;
        _item.setSelected_model(_tmpSelected_model);
        final boolean _tmpScaled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfScaled);
        _tmpScaled = _tmp_3 != 0;
        _item.setScaled(_tmpScaled);
        final boolean _tmpLabeled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLabeled);
        _tmpLabeled = _tmp_4 != 0;
        _item.setLabeled(_tmpLabeled);
        final int _tmpModel_id;
        _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
        _item.setModel_id(_tmpModel_id);
        final String _tmpCrop_params;
        if (_cursor.isNull(_cursorIndexOfCropParams)) {
          _tmpCrop_params = null;
        } else {
          _tmpCrop_params = _cursor.getString(_cursorIndexOfCropParams);
        }
        _item.setCrop_params(_tmpCrop_params);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final List<Integer> _tmpSize_1;
        // Each row's size list is rebuilt by the converter.
        _tmpSize_1 = sizeConverter.toIntList(_tmpSize);
        _item.setSize(_tmpSize_1);
        final boolean _tmpPaid;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp_5 != 0;
        _item.setPaid(_tmpPaid);
        final boolean _tmpRefine_paid;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRefinePaid);
        _tmpRefine_paid = _tmp_6 != 0;
        _item.setRefine_paid(_tmpRefine_paid);
        final int _tmpLabel_id;
        _tmpLabel_id = _cursor.getInt(_cursorIndexOfLabelId);
        _item.setLabel_id(_tmpLabel_id);
        // List order equals the create_time order of the SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor closes.
      _statement.release();
    }
  }

  // Returns the carted row with the largest cart_time, or null when nothing is carted.
  @Override
  public PhotoInfo queryFirstCartPhotoInfo() {
    // Descending cart_time with LIMIT 1: with carted rows at cart_time 100, 300 and 200 the row at
    // 300 is returned. Ties on the largest cart_time come back in no fixed order.
    final String _sql = "select * from photo_info where `carted` = '1' order by cart_time desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Synchronous single-row read on the caller's thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfCarted = CursorUtil.getColumnIndexOrThrow(_cursor, "carted");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_time");
      final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfSelectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_model");
      final int _cursorIndexOfScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "scaled");
      final int _cursorIndexOfLabeled = CursorUtil.getColumnIndexOrThrow(_cursor, "labeled");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfCropParams = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_params");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfRefinePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "refine_paid");
      final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
      final PhotoInfo _result;
      // False when no carted row exists, which leads to a null return.
      if(_cursor.moveToFirst()) {
        _result = new PhotoInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCategory_key;
        if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
          _tmpCategory_key = null;
        } else {
          _tmpCategory_key = _cursor.getString(_cursorIndexOfCategoryKey);
        }
        _result.setCategory_key(_tmpCategory_key);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final int _tmpPhoto_id;
        _tmpPhoto_id = _cursor.getInt(_cursorIndexOfPhotoId);
        _result.setPhoto_id(_tmpPhoto_id);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _result.setSelected(_tmpSelected);
        final boolean _tmpCarted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCarted);
        _tmpCarted = _tmp_1 != 0;
        _result.setCarted(_tmpCarted);
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreate_time(_tmpCreate_time);
        final long _tmpCart_time;
        // This holds the largest cart_time among the carted rows.
        _tmpCart_time = _cursor.getLong(_cursorIndexOfCartTime);
        _result.setCart_time(_tmpCart_time);
        final long _tmpBrowse_time;
        _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
        _result.setBrowse_time(_tmpBrowse_time);
        final String _tmpTask_id;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTask_id = null;
        } else {
          _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
        }
        _result.setTask_id(_tmpTask_id);
        final int _tmpImage_id;
        _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
        _result.setImage_id(_tmpImage_id);
        final boolean _tmpSelected_model;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelectedModel);
        _tmpSelected_model = _tmp_2 != 0;
        _result.setSelected_model(_tmpSelected_model);
        final boolean _tmpScaled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfScaled);
        _tmpScaled = _tmp_3 != 0;
        _result.setScaled(_tmpScaled);
        final boolean _tmpLabeled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLabeled);
        _tmpLabeled = _tmp_4 != 0;
        _result.setLabeled(_tmpLabeled);
        final int _tmpModel_id;
        _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
        _result.setModel_id(_tmpModel_id);
        final String _tmpCrop_params;
        if (_cursor.isNull(_cursorIndexOfCropParams)) {
          _tmpCrop_params = null;
        } else {
          _tmpCrop_params = _cursor.getString(_cursorIndexOfCropParams);
        }
        _result.setCrop_params(_tmpCrop_params);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final List<Integer> _tmpSize_1;
        // Same size conversion as in the list reads.
        _tmpSize_1 = sizeConverter.toIntList(_tmpSize);
        _result.setSize(_tmpSize_1);
        final boolean _tmpPaid;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp_5 != 0;
        _result.setPaid(_tmpPaid);
        final boolean _tmpRefine_paid;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRefinePaid);
        _tmpRefine_paid = _tmp_6 != 0;
        _result.setRefine_paid(_tmpRefine_paid);
        final int _tmpLabel_id;
        _tmpLabel_id = _cursor.getInt(_cursorIndexOfLabelId);
        _result.setLabel_id(_tmpLabel_id);
      } else {
        // Null means nothing is carted at all.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor closed before the query is returned to the pool.
      _statement.release();
    }
  }

  // Returns the browsed rows of one category, most recently browsed first.
  @Override
  public List<PhotoInfo> queryHistoryPhotoList(final String category_key) {
    // A browse_time of 0 marks a row as not browsed; rows with any other browse_time in the given
    // category come back in descending browse_time order, e.g. 5, 9 and 7 come back as 9, 7, 5.
    final String _sql = "select * from photo_info where `category_key` = ? and `browse_time` != '0' order by browse_time desc";
    // One placeholder, for category_key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds as NULL and matches nothing, giving an empty list.
    if (category_key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category_key);
    }
    __db.assertNotSuspendingTransaction();
    // Blocking read; the LiveData twin queryHistoryPhotoListLiveData runs the same SQL on a
    // background executor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfCarted = CursorUtil.getColumnIndexOrThrow(_cursor, "carted");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_time");
      final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfSelectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_model");
      final int _cursorIndexOfScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "scaled");
      final int _cursorIndexOfLabeled = CursorUtil.getColumnIndexOrThrow(_cursor, "labeled");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfCropParams = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_params");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfRefinePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "refine_paid");
      final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
      // Empty list when the category has no browsed rows.
      final List<PhotoInfo> _result = new ArrayList<PhotoInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoInfo _item;
        _item = new PhotoInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCategory_key;
        if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
          _tmpCategory_key = null;
        } else {
          _tmpCategory_key = _cursor.getString(_cursorIndexOfCategoryKey);
        }
        _item.setCategory_key(_tmpCategory_key);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final int _tmpPhoto_id;
        _tmpPhoto_id = _cursor.getInt(_cursorIndexOfPhotoId);
        _item.setPhoto_id(_tmpPhoto_id);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _item.setSelected(_tmpSelected);
        final boolean _tmpCarted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCarted);
        _tmpCarted = _tmp_1 != 0;
        _item.setCarted(_tmpCarted);
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreate_time(_tmpCreate_time);
        final long _tmpCart_time;
        _tmpCart_time = _cursor.getLong(_cursorIndexOfCartTime);
        _item.setCart_time(_tmpCart_time);
        final long _tmpBrowse_time;
        // Never 0 for rows returned here, because the WHERE clause excluded them.
        _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
        _item.setBrowse_time(_tmpBrowse_time);
        final String _tmpTask_id;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTask_id = null;
        } else {
          _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
        }
        _item.setTask_id(_tmpTask_id);
        final int _tmpImage_id;
        _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
        _item.setImage_id(_tmpImage_id);
        final boolean _tmpSelected_model;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelectedModel);
        _tmpSelected_model = _tmp_2 != 0;
        _item.setSelected_model(_tmpSelected_model);
        final boolean _tmpScaled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfScaled);
        _tmpScaled = _tmp_3 != 0;
        _item.setScaled(_tmpScaled);
        final boolean _tmpLabeled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLabeled);
        _tmpLabeled = _tmp_4 != 0;
        _item.setLabeled(_tmpLabeled);
        final int _tmpModel_id;
        _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
        _item.setModel_id(_tmpModel_id);
        final String _tmpCrop_params;
        if (_cursor.isNull(_cursorIndexOfCropParams)) {
          _tmpCrop_params = null;
        } else {
          _tmpCrop_params = _cursor.getString(_cursorIndexOfCropParams);
        }
        _item.setCrop_params(_tmpCrop_params);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final List<Integer> _tmpSize_1;
        // Converts the size text for each browsed row.
        _tmpSize_1 = sizeConverter.toIntList(_tmpSize);
        _item.setSize(_tmpSize_1);
        final boolean _tmpPaid;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp_5 != 0;
        _item.setPaid(_tmpPaid);
        final boolean _tmpRefine_paid;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRefinePaid);
        _tmpRefine_paid = _tmp_6 != 0;
        _item.setRefine_paid(_tmpRefine_paid);
        final int _tmpLabel_id;
        _tmpLabel_id = _cursor.getInt(_cursorIndexOfLabelId);
        _item.setLabel_id(_tmpLabel_id);
        // Appended in descending browse_time order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the one-argument query to the pool.
      _statement.release();
    }
  }

  // Returns every browsed row across all categories, unsorted.
  @Override
  public List<PhotoInfo> queryHistoryList() {
    // Rows with browse_time 0 are left out; together with queryNotHistoryList this splits the
    // table on browse_time, except for rows whose browse_time is NULL, which match neither.
    final String _sql = "select * from photo_info where `browse_time` != '0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Synchronous read over the whole browsed set.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfCarted = CursorUtil.getColumnIndexOrThrow(_cursor, "carted");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_time");
      final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfSelectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_model");
      final int _cursorIndexOfScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "scaled");
      final int _cursorIndexOfLabeled = CursorUtil.getColumnIndexOrThrow(_cursor, "labeled");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfCropParams = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_params");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfRefinePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "refine_paid");
      final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
      // Empty list when no row has been browsed.
      final List<PhotoInfo> _result = new ArrayList<PhotoInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoInfo _item;
        _item = new PhotoInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCategory_key;
        if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
          _tmpCategory_key = null;
        } else {
          _tmpCategory_key = _cursor.getString(_cursorIndexOfCategoryKey);
        }
        _item.setCategory_key(_tmpCategory_key);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final int _tmpPhoto_id;
        _tmpPhoto_id = _cursor.getInt(_cursorIndexOfPhotoId);
        _item.setPhoto_id(_tmpPhoto_id);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _item.setSelected(_tmpSelected);
        final boolean _tmpCarted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCarted);
        _tmpCarted = _tmp_1 != 0;
        _item.setCarted(_tmpCarted);
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreate_time(_tmpCreate_time);
        final long _tmpCart_time;
        _tmpCart_time = _cursor.getLong(_cursorIndexOfCartTime);
        _item.setCart_time(_tmpCart_time);
        final long _tmpBrowse_time;
        // Non-zero for every row in this list.
        _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
        _item.setBrowse_time(_tmpBrowse_time);
        final String _tmpTask_id;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTask_id = null;
        } else {
          _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
        }
        _item.setTask_id(_tmpTask_id);
        final int _tmpImage_id;
        _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
        _item.setImage_id(_tmpImage_id);
        final boolean _tmpSelected_model;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelectedModel);
        _tmpSelected_model = _tmp_2 != 0;
        _item.setSelected_model(_tmpSelected_model);
        final boolean _tmpScaled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfScaled);
        _tmpScaled = _tmp_3 != 0;
        _item.setScaled(_tmpScaled);
        final boolean _tmpLabeled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLabeled);
        _tmpLabeled = _tmp_4 != 0;
        _item.setLabeled(_tmpLabeled);
        final int _tmpModel_id;
        _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
        _item.setModel_id(_tmpModel_id);
        final String _tmpCrop_params;
        if (_cursor.isNull(_cursorIndexOfCropParams)) {
          _tmpCrop_params = null;
        } else {
          _tmpCrop_params = _cursor.getString(_cursorIndexOfCropParams);
        }
        _item.setCrop_params(_tmpCrop_params);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final List<Integer> _tmpSize_1;
        // Size text is converted per row.
        _tmpSize_1 = sizeConverter.toIntList(_tmpSize);
        _item.setSize(_tmpSize_1);
        final boolean _tmpPaid;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp_5 != 0;
        _item.setPaid(_tmpPaid);
        final boolean _tmpRefine_paid;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRefinePaid);
        _tmpRefine_paid = _tmp_6 != 0;
        _item.setRefine_paid(_tmpRefine_paid);
        final int _tmpLabel_id;
        _tmpLabel_id = _cursor.getInt(_cursorIndexOfLabelId);
        _item.setLabel_id(_tmpLabel_id);
        // Order follows the cursor, since the SQL has no ORDER BY.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The zero-argument query returns to the pool here.
      _statement.release();
    }
  }

  // Returns every row that has never been browsed, unsorted.
  @Override
  public List<PhotoInfo> queryNotHistoryList() {
    // `==` is SQLite's alternative spelling of `=`; this selects rows whose browse_time is 0. The
    // adapters always bind a long, so rows written through this DAO never hold NULL here.
    final String _sql = "select * from photo_info where `browse_time` == '0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads all unbrowsed rows on the caller's thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfCarted = CursorUtil.getColumnIndexOrThrow(_cursor, "carted");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_time");
      final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfSelectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_model");
      final int _cursorIndexOfScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "scaled");
      final int _cursorIndexOfLabeled = CursorUtil.getColumnIndexOrThrow(_cursor, "labeled");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfCropParams = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_params");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfRefinePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "refine_paid");
      final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
      // Empty list when every row has been browsed.
      final List<PhotoInfo> _result = new ArrayList<PhotoInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoInfo _item;
        _item = new PhotoInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCategory_key;
        if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
          _tmpCategory_key = null;
        } else {
          _tmpCategory_key = _cursor.getString(_cursorIndexOfCategoryKey);
        }
        _item.setCategory_key(_tmpCategory_key);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final int _tmpPhoto_id;
        _tmpPhoto_id = _cursor.getInt(_cursorIndexOfPhotoId);
        _item.setPhoto_id(_tmpPhoto_id);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _item.setSelected(_tmpSelected);
        final boolean _tmpCarted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCarted);
        _tmpCarted = _tmp_1 != 0;
        _item.setCarted(_tmpCarted);
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreate_time(_tmpCreate_time);
        final long _tmpCart_time;
        _tmpCart_time = _cursor.getLong(_cursorIndexOfCartTime);
        _item.setCart_time(_tmpCart_time);
        final long _tmpBrowse_time;
        // Always 0 for rows returned by this query.
        _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
        _item.setBrowse_time(_tmpBrowse_time);
        final String _tmpTask_id;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTask_id = null;
        } else {
          _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
        }
        _item.setTask_id(_tmpTask_id);
        final int _tmpImage_id;
        _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
        _item.setImage_id(_tmpImage_id);
        final boolean _tmpSelected_model;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelectedModel);
        _tmpSelected_model = _tmp_2 != 0;
        _item.setSelected_model(_tmpSelected_model);
        final boolean _tmpScaled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfScaled);
        _tmpScaled = _tmp_3 != 0;
        _item.setScaled(_tmpScaled);
        final boolean _tmpLabeled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLabeled);
        _tmpLabeled = _tmp_4 != 0;
        _item.setLabeled(_tmpLabeled);
        final int _tmpModel_id;
        _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
        _item.setModel_id(_tmpModel_id);
        final String _tmpCrop_params;
        if (_cursor.isNull(_cursorIndexOfCropParams)) {
          _tmpCrop_params = null;
        } else {
          _tmpCrop_params = _cursor.getString(_cursorIndexOfCropParams);
        }
        _item.setCrop_params(_tmpCrop_params);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final List<Integer> _tmpSize_1;
        // Each row's size is rebuilt by the converter.
        _tmpSize_1 = sizeConverter.toIntList(_tmpSize);
        _item.setSize(_tmpSize_1);
        final boolean _tmpPaid;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp_5 != 0;
        _item.setPaid(_tmpPaid);
        final boolean _tmpRefine_paid;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRefinePaid);
        _tmpRefine_paid = _tmp_6 != 0;
        _item.setRefine_paid(_tmpRefine_paid);
        final int _tmpLabel_id;
        _tmpLabel_id = _cursor.getInt(_cursorIndexOfLabelId);
        _item.setLabel_id(_tmpLabel_id);
        // Kept in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returned to the pool after the cursor closes.
      _statement.release();
    }
  }

  // Returns every row for a category, image and task, oldest create_time first; the same SQL as
  // the three-argument queryFirstPhoto, but all rows are kept.
  @Override
  public List<PhotoInfo> queryPhotoList(final int image_id, final String task_id,
      final String category_key) {
    // Sorted by create_time ascending, so the list's first element is the row queryFirstPhoto
    // would return.
    final String _sql = "select * from photo_info where `category_key` = ? and `image_id` = ? and `task_id` = ? order by create_time asc";
    // Three arguments, bound below in placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Category first, matching its position in the WHERE clause.
    if (category_key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category_key);
    }
    _argIndex = 2;
    // image_id second.
    _statement.bindLong(_argIndex, image_id);
    _argIndex = 3;
    // task_id third; null gives an empty list.
    if (task_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, task_id);
    }
    __db.assertNotSuspendingTransaction();
    // Blocking read; queryPhotoListLiveData with three arguments is the observable form of the
    // same query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfCarted = CursorUtil.getColumnIndexOrThrow(_cursor, "carted");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_time");
      final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfSelectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_model");
      final int _cursorIndexOfScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "scaled");
      final int _cursorIndexOfLabeled = CursorUtil.getColumnIndexOrThrow(_cursor, "labeled");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfCropParams = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_params");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfRefinePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "refine_paid");
      final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
      // Empty list when nothing matches all three filters.
      final List<PhotoInfo> _result = new ArrayList<PhotoInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoInfo _item;
        _item = new PhotoInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCategory_key;
        if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
          _tmpCategory_key = null;
        } else {
          _tmpCategory_key = _cursor.getString(_cursorIndexOfCategoryKey);
        }
        _item.setCategory_key(_tmpCategory_key);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final int _tmpPhoto_id;
        _tmpPhoto_id = _cursor.getInt(_cursorIndexOfPhotoId);
        _item.setPhoto_id(_tmpPhoto_id);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _item.setSelected(_tmpSelected);
        final boolean _tmpCarted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCarted);
        _tmpCarted = _tmp_1 != 0;
        _item.setCarted(_tmpCarted);
        final long _tmpCreate_time;
        // create_time values in the list rise from first to last element.
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreate_time(_tmpCreate_time);
        final long _tmpCart_time;
        _tmpCart_time = _cursor.getLong(_cursorIndexOfCartTime);
        _item.setCart_time(_tmpCart_time);
        final long _tmpBrowse_time;
        _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
        _item.setBrowse_time(_tmpBrowse_time);
        final String _tmpTask_id;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTask_id = null;
        } else {
          _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
        }
        _item.setTask_id(_tmpTask_id);
        final int _tmpImage_id;
        _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
        _item.setImage_id(_tmpImage_id);
        final boolean _tmpSelected_model;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelectedModel);
        _tmpSelected_model = _tmp_2 != 0;
        _item.setSelected_model(_tmpSelected_model);
        final boolean _tmpScaled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfScaled);
        _tmpScaled = _tmp_3 != 0;
        _item.setScaled(_tmpScaled);
        final boolean _tmpLabeled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLabeled);
        _tmpLabeled = _tmp_4 != 0;
        _item.setLabeled(_tmpLabeled);
        final int _tmpModel_id;
        _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
        _item.setModel_id(_tmpModel_id);
        final String _tmpCrop_params;
        if (_cursor.isNull(_cursorIndexOfCropParams)) {
          _tmpCrop_params = null;
        } else {
          _tmpCrop_params = _cursor.getString(_cursorIndexOfCropParams);
        }
        _item.setCrop_params(_tmpCrop_params);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final List<Integer> _tmpSize_1;
        // Converts each row's size text.
        _tmpSize_1 = sizeConverter.toIntList(_tmpSize);
        _item.setSize(_tmpSize_1);
        final boolean _tmpPaid;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp_5 != 0;
        _item.setPaid(_tmpPaid);
        final boolean _tmpRefine_paid;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRefinePaid);
        _tmpRefine_paid = _tmp_6 != 0;
        _item.setRefine_paid(_tmpRefine_paid);
        final int _tmpLabel_id;
        _tmpLabel_id = _cursor.getInt(_cursorIndexOfLabelId);
        _item.setLabel_id(_tmpLabel_id);
        // Kept in ascending create_time order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The three-argument query goes back to the pool here.
      _statement.release();
    }
  }

  // Returns a LiveData of the whole table that refreshes whenever `photo_info` changes.
  @Override
  public LiveData<List<PhotoInfo>> queryAllListLiveData() {
    // Same SQL as queryAllList, with no ORDER BY.
    final String _sql = "select * from photo_info";
    // The query is acquired once and reused for every recomputation of this LiveData; it is
    // released in finalize() rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the `photo_info` table and re-runs call() after any write to it through this
    // database, including the write methods above; false means call() does not run inside a
    // transaction. The Callable runs on Room's query executor while the LiveData has active
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"photo_info"}, false, new Callable<List<PhotoInfo>>() {
      // Computes one snapshot of the table; each invalidation produces a brand-new list object.
      @Override
      @Nullable
      public List<PhotoInfo> call() throws Exception {
        // Unlike the blocking reads, no assertNotSuspendingTransaction is made here, because
        // call() runs on Room's executor rather than the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up by name on every run, so a changed table layout is caught at the first
          // refresh after the change.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfCarted = CursorUtil.getColumnIndexOrThrow(_cursor, "carted");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_time");
          final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
          final int _cursorIndexOfSelectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_model");
          final int _cursorIndexOfScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "scaled");
          final int _cursorIndexOfLabeled = CursorUtil.getColumnIndexOrThrow(_cursor, "labeled");
          final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
          final int _cursorIndexOfCropParams = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_params");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfRefinePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "refine_paid");
          final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
          // An empty table gives an empty list as the LiveData value, not null.
          final List<PhotoInfo> _result = new ArrayList<PhotoInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoInfo _item;
            _item = new PhotoInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCategory_key;
            if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
              _tmpCategory_key = null;
            } else {
              _tmpCategory_key = _cursor.getString(_cursorIndexOfCategoryKey);
            }
            _item.setCategory_key(_tmpCategory_key);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final int _tmpPhoto_id;
            _tmpPhoto_id = _cursor.getInt(_cursorIndexOfPhotoId);
            _item.setPhoto_id(_tmpPhoto_id);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            // Nonzero flag values read as true.
            _tmpSelected = _tmp != 0;
            _item.setSelected(_tmpSelected);
            final boolean _tmpCarted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCarted);
            _tmpCarted = _tmp_1 != 0;
            _item.setCarted(_tmpCarted);
            final long _tmpCreate_time;
            _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreate_time(_tmpCreate_time);
            final long _tmpCart_time;
            _tmpCart_time = _cursor.getLong(_cursorIndexOfCartTime);
            _item.setCart_time(_tmpCart_time);
            final long _tmpBrowse_time;
            _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
            _item.setBrowse_time(_tmpBrowse_time);
            final String _tmpTask_id;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTask_id = null;
            } else {
              _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
            }
            _item.setTask_id(_tmpTask_id);
            final int _tmpImage_id;
            _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
            _item.setImage_id(_tmpImage_id);
            final boolean _tmpSelected_model;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelectedModel);
            _tmpSelected_model = _tmp_2 != 0;
            _item.setSelected_model(_tmpSelected_model);
            final boolean _tmpScaled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfScaled);
            _tmpScaled = _tmp_3 != 0;
            _item.setScaled(_tmpScaled);
            final boolean _tmpLabeled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLabeled);
            _tmpLabeled = _tmp_4 != 0;
            _item.setLabeled(_tmpLabeled);
            final int _tmpModel_id;
            _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
            _item.setModel_id(_tmpModel_id);
            final String _tmpCrop_params;
            if (_cursor.isNull(_cursorIndexOfCropParams)) {
              _tmpCrop_params = null;
            } else {
              _tmpCrop_params = _cursor.getString(_cursorIndexOfCropParams);
            }
            _item.setCrop_params(_tmpCrop_params);
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            final List<Integer> _tmpSize_1;
            // Each row's size is converted on the background executor, not on the observer's
            // thread.
            _tmpSize_1 = sizeConverter.toIntList(_tmpSize);
            _item.setSize(_tmpSize_1);
            final boolean _tmpPaid;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
            _tmpPaid = _tmp_5 != 0;
            _item.setPaid(_tmpPaid);
            final boolean _tmpRefine_paid;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRefinePaid);
            _tmpRefine_paid = _tmp_6 != 0;
            _item.setRefine_paid(_tmpRefine_paid);
            final int _tmpLabel_id;
            _tmpLabel_id = _cursor.getInt(_cursorIndexOfLabelId);
            _item.setLabel_id(_tmpLabel_id);
            // Appended in cursor order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after a run; the statement stays bound for the next
          // invalidation.
          _cursor.close();
        }
      }

      // finalize() runs when the garbage collector reclaims this Callable, which can only happen
      // once the LiveData holding it is unreachable; that is when the pooled query goes back.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of all carted rows, most recently carted first, refreshed on every change to
  // `photo_info`.
  @Override
  public LiveData<List<PhotoInfo>> queryCartListLiveData() {
    // Descending cart_time: carted rows at 100, 300 and 200 are listed as 300, 200, 100. This
    // ordering differs from the blocking queryCartList, which applies none.
    final String _sql = "select * from photo_info where `carted` = '1' order by cart_time desc";
    // Acquired once for the lifetime of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to `photo_info`, even one that does not touch a carted row, triggers a fresh run
    // of this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"photo_info"}, false, new Callable<List<PhotoInfo>>() {
      @Override
      @Nullable
      public List<PhotoInfo> call() throws Exception {
        // Runs on the executor Room uses for LiveData queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfCarted = CursorUtil.getColumnIndexOrThrow(_cursor, "carted");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_time");
          final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
          final int _cursorIndexOfSelectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_model");
          final int _cursorIndexOfScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "scaled");
          final int _cursorIndexOfLabeled = CursorUtil.getColumnIndexOrThrow(_cursor, "labeled");
          final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
          final int _cursorIndexOfCropParams = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_params");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfRefinePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "refine_paid");
          final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
          // Empty list when the cart is empty.
          final List<PhotoInfo> _result = new ArrayList<PhotoInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoInfo _item;
            _item = new PhotoInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCategory_key;
            if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
              _tmpCategory_key = null;
            } else {
              _tmpCategory_key = _cursor.getString(_cursorIndexOfCategoryKey);
            }
            _item.setCategory_key(_tmpCategory_key);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final int _tmpPhoto_id;
            _tmpPhoto_id = _cursor.getInt(_cursorIndexOfPhotoId);
            _item.setPhoto_id(_tmpPhoto_id);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp != 0;
            _item.setSelected(_tmpSelected);
            final boolean _tmpCarted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCarted);
            // True for every row, given the WHERE clause.
            _tmpCarted = _tmp_1 != 0;
            _item.setCarted(_tmpCarted);
            final long _tmpCreate_time;
            _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreate_time(_tmpCreate_time);
            final long _tmpCart_time;
            _tmpCart_time = _cursor.getLong(_cursorIndexOfCartTime);
            _item.setCart_time(_tmpCart_time);
            final long _tmpBrowse_time;
            _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
            _item.setBrowse_time(_tmpBrowse_time);
            final String _tmpTask_id;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTask_id = null;
            } else {
              _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
            }
            _item.setTask_id(_tmpTask_id);
            final int _tmpImage_id;
            _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
            _item.setImage_id(_tmpImage_id);
            final boolean _tmpSelected_model;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelectedModel);
            _tmpSelected_model = _tmp_2 != 0;
            _item.setSelected_model(_tmpSelected_model);
            final boolean _tmpScaled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfScaled);
            _tmpScaled = _tmp_3 != 0;
            _item.setScaled(_tmpScaled);
            final boolean _tmpLabeled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLabeled);
            _tmpLabeled = _tmp_4 != 0;
            _item.setLabeled(_tmpLabeled);
            final int _tmpModel_id;
            _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
            _item.setModel_id(_tmpModel_id);
            final String _tmpCrop_params;
            if (_cursor.isNull(_cursorIndexOfCropParams)) {
              _tmpCrop_params = null;
            } else {
              _tmpCrop_params = _cursor.getString(_cursorIndexOfCropParams);
            }
            _item.setCrop_params(_tmpCrop_params);
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            final List<Integer> _tmpSize_1;
            // Size is converted per row during each refresh.
            _tmpSize_1 = sizeConverter.toIntList(_tmpSize);
            _item.setSize(_tmpSize_1);
            final boolean _tmpPaid;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
            _tmpPaid = _tmp_5 != 0;
            _item.setPaid(_tmpPaid);
            final boolean _tmpRefine_paid;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRefinePaid);
            _tmpRefine_paid = _tmp_6 != 0;
            _item.setRefine_paid(_tmpRefine_paid);
            final int _tmpLabel_id;
            _tmpLabel_id = _cursor.getInt(_cursorIndexOfLabelId);
            _item.setLabel_id(_tmpLabel_id);
            // Kept in descending cart_time order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each refresh; the statement is kept for the next one.
          _cursor.close();
        }
      }

      // Releases the pooled query once the Callable is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of browsed rows outside the 'CUSTOM' category, most recently browsed first.
  @Override
  public LiveData<List<PhotoInfo>> queryHistoryListLiveData() {
    // `category_key` != 'CUSTOM' is NULL rather than true for a NULL category_key, so rows without
    // a category are excluded as well. For example, browsed rows with categories 'A', 'CUSTOM' and
    // NULL yield only the 'A' row.
    final String _sql = "select * from photo_info where `browse_time` != '0' and `category_key` != 'CUSTOM' order by browse_time desc";
    // The literals sit in the SQL text, so no arguments are bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs whenever `photo_info` is written, so a change to browse_time reorders the list on
    // the next emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"photo_info"}, false, new Callable<List<PhotoInfo>>() {
      @Override
      @Nullable
      public List<PhotoInfo> call() throws Exception {
        // Background query; the cursor lives only for this run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfCarted = CursorUtil.getColumnIndexOrThrow(_cursor, "carted");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_time");
          final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
          final int _cursorIndexOfSelectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_model");
          final int _cursorIndexOfScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "scaled");
          final int _cursorIndexOfLabeled = CursorUtil.getColumnIndexOrThrow(_cursor, "labeled");
          final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
          final int _cursorIndexOfCropParams = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_params");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfRefinePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "refine_paid");
          final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
          // Empty list when nothing qualifies.
          final List<PhotoInfo> _result = new ArrayList<PhotoInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoInfo _item;
            _item = new PhotoInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCategory_key;
            if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
              _tmpCategory_key = null;
            } else {
              // Never 'CUSTOM' and never null for rows returned here.
              _tmpCategory_key = _cursor.getString(_cursorIndexOfCategoryKey);
            }
            _item.setCategory_key(_tmpCategory_key);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final int _tmpPhoto_id;
            _tmpPhoto_id = _cursor.getInt(_cursorIndexOfPhotoId);
            _item.setPhoto_id(_tmpPhoto_id);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp != 0;
            _item.setSelected(_tmpSelected);
            final boolean _tmpCarted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCarted);
            _tmpCarted = _tmp_1 != 0;
            _item.setCarted(_tmpCarted);
            final long _tmpCreate_time;
            _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreate_time(_tmpCreate_time);
            final long _tmpCart_time;
            _tmpCart_time = _cursor.getLong(_cursorIndexOfCartTime);
            _item.setCart_time(_tmpCart_time);
            final long _tmpBrowse_time;
            // Non-zero and descending across the list.
            _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
            _item.setBrowse_time(_tmpBrowse_time);
            final String _tmpTask_id;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTask_id = null;
            } else {
              _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
            }
            _item.setTask_id(_tmpTask_id);
            final int _tmpImage_id;
            _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
            _item.setImage_id(_tmpImage_id);
            final boolean _tmpSelected_model;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelectedModel);
            _tmpSelected_model = _tmp_2 != 0;
            _item.setSelected_model(_tmpSelected_model);
            final boolean _tmpScaled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfScaled);
            _tmpScaled = _tmp_3 != 0;
            _item.setScaled(_tmpScaled);
            final boolean _tmpLabeled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLabeled);
            _tmpLabeled = _tmp_4 != 0;
            _item.setLabeled(_tmpLabeled);
            final int _tmpModel_id;
            _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
            _item.setModel_id(_tmpModel_id);
            final String _tmpCrop_params;
            if (_cursor.isNull(_cursorIndexOfCropParams)) {
              _tmpCrop_params = null;
            } else {
              _tmpCrop_params = _cursor.getString(_cursorIndexOfCropParams);
            }
            _item.setCrop_params(_tmpCrop_params);
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            final List<Integer> _tmpSize_1;
            // Converts each row's size during the refresh.
            _tmpSize_1 = sizeConverter.toIntList(_tmpSize);
            _item.setSize(_tmpSize_1);
            final boolean _tmpPaid;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
            _tmpPaid = _tmp_5 != 0;
            _item.setPaid(_tmpPaid);
            final boolean _tmpRefine_paid;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRefinePaid);
            _tmpRefine_paid = _tmp_6 != 0;
            _item.setRefine_paid(_tmpRefine_paid);
            final int _tmpLabel_id;
            _tmpLabel_id = _cursor.getInt(_cursorIndexOfLabelId);
            _item.setLabel_id(_tmpLabel_id);
            // Appended in descending browse_time order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and keeps the statement for the next run.
          _cursor.close();
        }
      }

      // Returns the pooled query once this Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of the browsed rows of one category, most recent browse first.
  @Override
  public LiveData<List<PhotoInfo>> queryHistoryPhotoListLiveData(final String category_key) {
    // Same SQL as queryHistoryPhotoList, so both return the same rows in the same order.
    final String _sql = "select * from photo_info where `category_key` = ? and `browse_time` != '0' order by browse_time desc";
    // Arguments are bound once, when the LiveData is created; watching another category needs a
    // new LiveData from another call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds as NULL and every emission is then an empty list.
    if (category_key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category_key);
    }
    // Refreshes after every write to `photo_info`, keeping the bound category throughout.
    return __db.getInvalidationTracker().createLiveData(new String[]{"photo_info"}, false, new Callable<List<PhotoInfo>>() {
      @Override
      @Nullable
      public List<PhotoInfo> call() throws Exception {
        // Runs on Room's executor with the category bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfCarted = CursorUtil.getColumnIndexOrThrow(_cursor, "carted");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_time");
          final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
          final int _cursorIndexOfSelectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_model");
          final int _cursorIndexOfScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "scaled");
          final int _cursorIndexOfLabeled = CursorUtil.getColumnIndexOrThrow(_cursor, "labeled");
          final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
          final int _cursorIndexOfCropParams = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_params");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfRefinePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "refine_paid");
          final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
          // Empty list when the category has no browsed rows.
          final List<PhotoInfo> _result = new ArrayList<PhotoInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoInfo _item;
            _item = new PhotoInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCategory_key;
            if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
              _tmpCategory_key = null;
            } else {
              _tmpCategory_key = _cursor.getString(_cursorIndexOfCategoryKey);
            }
            _item.setCategory_key(_tmpCategory_key);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final int _tmpPhoto_id;
            _tmpPhoto_id = _cursor.getInt(_cursorIndexOfPhotoId);
            _item.setPhoto_id(_tmpPhoto_id);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp != 0;
            _item.setSelected(_tmpSelected);
            final boolean _tmpCarted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCarted);
            _tmpCarted = _tmp_1 != 0;
            _item.setCarted(_tmpCarted);
            final long _tmpCreate_time;
            _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreate_time(_tmpCreate_time);
            final long _tmpCart_time;
            _tmpCart_time = _cursor.getLong(_cursorIndexOfCartTime);
            _item.setCart_time(_tmpCart_time);
            final long _tmpBrowse_time;
            _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
            // Non-zero for every row in this list.
            _item.setBrowse_time(_tmpBrowse_time);
            final String _tmpTask_id;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTask_id = null;
            } else {
              _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
            }
            _item.setTask_id(_tmpTask_id);
            final int _tmpImage_id;
            _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
            _item.setImage_id(_tmpImage_id);
            final boolean _tmpSelected_model;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelectedModel);
            _tmpSelected_model = _tmp_2 != 0;
            _item.setSelected_model(_tmpSelected_model);
            final boolean _tmpScaled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfScaled);
            _tmpScaled = _tmp_3 != 0;
            _item.setScaled(_tmpScaled);
            final boolean _tmpLabeled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLabeled);
            _tmpLabeled = _tmp_4 != 0;
            _item.setLabeled(_tmpLabeled);
            final int _tmpModel_id;
            _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
            _item.setModel_id(_tmpModel_id);
            final String _tmpCrop_params;
            if (_cursor.isNull(_cursorIndexOfCropParams)) {
              _tmpCrop_params = null;
            } else {
              _tmpCrop_params = _cursor.getString(_cursorIndexOfCropParams);
            }
            _item.setCrop_params(_tmpCrop_params);
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            final List<Integer> _tmpSize_1;
            // Per-row size conversion on each refresh.
            _tmpSize_1 = sizeConverter.toIntList(_tmpSize);
            _item.setSize(_tmpSize_1);
            final boolean _tmpPaid;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
            _tmpPaid = _tmp_5 != 0;
            _item.setPaid(_tmpPaid);
            final boolean _tmpRefine_paid;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRefinePaid);
            _tmpRefine_paid = _tmp_6 != 0;
            _item.setRefine_paid(_tmpRefine_paid);
            final int _tmpLabel_id;
            _tmpLabel_id = _cursor.getInt(_cursorIndexOfLabelId);
            _item.setLabel_id(_tmpLabel_id);
            // Descending browse_time order is kept.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor closed; the bound statement remains for the next invalidation.
          _cursor.close();
        }
      }

      // The pooled query goes back only when the Callable is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of carted rows for one image and task, unsorted.
  @Override
  public LiveData<List<PhotoInfo>> queryCartListLiveData(final int image_id,
      final String task_id) {
    // No ORDER BY here, unlike the argument-less queryCartListLiveData.
    final String _sql = "select * from photo_info where `carted` = '1' and `image_id` = ? and `task_id` = ?";
    // Two placeholders, for image_id and task_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // image_id fills placeholder 1.
    _statement.bindLong(_argIndex, image_id);
    _argIndex = 2;
    // A null task_id makes every emission an empty list.
    if (task_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, task_id);
    }
    // Refreshes on any `photo_info` write with the same two bound values.
    return __db.getInvalidationTracker().createLiveData(new String[]{"photo_info"}, false, new Callable<List<PhotoInfo>>() {
      @Override
      @Nullable
      public List<PhotoInfo> call() throws Exception {
        // Background query against the bound image and task.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfCarted = CursorUtil.getColumnIndexOrThrow(_cursor, "carted");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_time");
          final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
          final int _cursorIndexOfSelectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_model");
          final int _cursorIndexOfScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "scaled");
          final int _cursorIndexOfLabeled = CursorUtil.getColumnIndexOrThrow(_cursor, "labeled");
          final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
          final int _cursorIndexOfCropParams = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_params");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfRefinePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "refine_paid");
          final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
          // Empty list when nothing for this image and task is carted.
          final List<PhotoInfo> _result = new ArrayList<PhotoInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoInfo _item;
            _item = new PhotoInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCategory_key;
            if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
              _tmpCategory_key = null;
            } else {
              _tmpCategory_key = _cursor.getString(_cursorIndexOfCategoryKey);
            }
            _item.setCategory_key(_tmpCategory_key);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final int _tmpPhoto_id;
            _tmpPhoto_id = _cursor.getInt(_cursorIndexOfPhotoId);
            _item.setPhoto_id(_tmpPhoto_id);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp != 0;
            _item.setSelected(_tmpSelected);
            final boolean _tmpCarted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCarted);
            // True for every row here, since the WHERE clause requires carted = 1.
            _tmpCarted = _tmp_1 != 0;
            _item.setCarted(_tmpCarted);
            final long _tmpCreate_time;
            _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreate_time(_tmpCreate_time);
            final long _tmpCart_time;
            _tmpCart_time = _cursor.getLong(_cursorIndexOfCartTime);
            _item.setCart_time(_tmpCart_time);
            final long _tmpBrowse_time;
            _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
            _item.setBrowse_time(_tmpBrowse_time);
            final String _tmpTask_id;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTask_id = null;
            } else {
              _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
            }
            _item.setTask_id(_tmpTask_id);
            final int _tmpImage_id;
            _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
            _item.setImage_id(_tmpImage_id);
            final boolean _tmpSelected_model;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelectedModel);
            _tmpSelected_model = _tmp_2 != 0;
            _item.setSelected_model(_tmpSelected_model);
            final boolean _tmpScaled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfScaled);
            _tmpScaled = _tmp_3 != 0;
            _item.setScaled(_tmpScaled);
            final boolean _tmpLabeled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLabeled);
            _tmpLabeled = _tmp_4 != 0;
            _item.setLabeled(_tmpLabeled);
            final int _tmpModel_id;
            _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
            _item.setModel_id(_tmpModel_id);
            final String _tmpCrop_params;
            if (_cursor.isNull(_cursorIndexOfCropParams)) {
              _tmpCrop_params = null;
            } else {
              _tmpCrop_params = _cursor.getString(_cursorIndexOfCropParams);
            }
            _item.setCrop_params(_tmpCrop_params);
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            final List<Integer> _tmpSize_1;
            // Rebuilds each row's size list.
            _tmpSize_1 = sizeConverter.toIntList(_tmpSize);
            _item.setSize(_tmpSize_1);
            final boolean _tmpPaid;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
            _tmpPaid = _tmp_5 != 0;
            _item.setPaid(_tmpPaid);
            final boolean _tmpRefine_paid;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRefinePaid);
            _tmpRefine_paid = _tmp_6 != 0;
            _item.setRefine_paid(_tmpRefine_paid);
            final int _tmpLabel_id;
            _tmpLabel_id = _cursor.getInt(_cursorIndexOfLabelId);
            _item.setLabel_id(_tmpLabel_id);
            // Cursor order is kept.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement stays bound.
          _cursor.close();
        }
      }

      // Returns the two-argument query to the pool once the Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of a single row for an image and task; its value is null while no row matches.
  @Override
  public LiveData<PhotoInfo> queryFirstPhotoLiveData(final int image_id, final String task_id) {
    // LIMIT 1 without ORDER BY, as in the blocking queryFirstPhoto: with several matching rows,
    // which one is emitted is left to SQLite and may differ between refreshes.
    final String _sql = "select * from photo_info where `image_id` = ? and `task_id` = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is image_id, placeholder 2 is task_id.
    _statement.bindLong(_argIndex, image_id);
    _argIndex = 2;
    // A null task_id makes the value null on every emission.
    if (task_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, task_id);
    }
    // The Callable yields one PhotoInfo or null; a null becomes the LiveData value, so observers
    // must handle it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"photo_info"}, false, new Callable<PhotoInfo>() {
      @Override
      @Nullable
      public PhotoInfo call() throws Exception {
        // Each refresh reads at most one row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfCarted = CursorUtil.getColumnIndexOrThrow(_cursor, "carted");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_time");
          final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
          final int _cursorIndexOfSelectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_model");
          final int _cursorIndexOfScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "scaled");
          final int _cursorIndexOfLabeled = CursorUtil.getColumnIndexOrThrow(_cursor, "labeled");
          final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
          final int _cursorIndexOfCropParams = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_params");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfRefinePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "refine_paid");
          final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
          final PhotoInfo _result;
          // False when the image and task have no row, leading to a null emission.
          if(_cursor.moveToFirst()) {
            _result = new PhotoInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The id lets an observer pass this entity straight to update() or delete().
            _result.setId(_tmpId);
            final String _tmpCategory_key;
            if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
              _tmpCategory_key = null;
            } else {
              _tmpCategory_key = _cursor.getString(_cursorIndexOfCategoryKey);
            }
            _result.setCategory_key(_tmpCategory_key);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _result.setUrl(_tmpUrl);
            final int _tmpPhoto_id;
            _tmpPhoto_id = _cursor.getInt(_cursorIndexOfPhotoId);
            _result.setPhoto_id(_tmpPhoto_id);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp != 0;
            _result.setSelected(_tmpSelected);
            final boolean _tmpCarted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCarted);
            _tmpCarted = _tmp_1 != 0;
            _result.setCarted(_tmpCarted);
            final long _tmpCreate_time;
            _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
            _result.setCreate_time(_tmpCreate_time);
            final long _tmpCart_time;
            _tmpCart_time = _cursor.getLong(_cursorIndexOfCartTime);
            _result.setCart_time(_tmpCart_time);
            final long _tmpBrowse_time;
            _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
            _result.setBrowse_time(_tmpBrowse_time);
            final String _tmpTask_id;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTask_id = null;
            } else {
              _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
            }
            _result.setTask_id(_tmpTask_id);
            final int _tmpImage_id;
            _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
            _result.setImage_id(_tmpImage_id);
            final boolean _tmpSelected_model;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelectedModel);
            _tmpSelected_model = _tmp_2 != 0;
            _result.setSelected_model(_tmpSelected_model);
            final boolean _tmpScaled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfScaled);
            _tmpScaled = _tmp_3 != 0;
            _result.setScaled(_tmpScaled);
            final boolean _tmpLabeled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLabeled);
            _tmpLabeled = _tmp_4 != 0;
            _result.setLabeled(_tmpLabeled);
            final int _tmpModel_id;
            _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
            _result.setModel_id(_tmpModel_id);
            final String _tmpCrop_params;
            if (_cursor.isNull(_cursorIndexOfCropParams)) {
              _tmpCrop_params = null;
            } else {
              _tmpCrop_params = _cursor.getString(_cursorIndexOfCropParams);
            }
            _result.setCrop_params(_tmpCrop_params);
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            final List<Integer> _tmpSize_1;
            _tmpSize_1 = sizeConverter.toIntList(_tmpSize);
            // Size conversion as in the other single-row reads.
            _result.setSize(_tmpSize_1);
            final boolean _tmpPaid;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
            _tmpPaid = _tmp_5 != 0;
            _result.setPaid(_tmpPaid);
            final boolean _tmpRefine_paid;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRefinePaid);
            _tmpRefine_paid = _tmp_6 != 0;
            _result.setRefine_paid(_tmpRefine_paid);
            final int _tmpLabel_id;
            _tmpLabel_id = _cursor.getInt(_cursorIndexOfLabelId);
            _result.setLabel_id(_tmpLabel_id);
          } else {
            // Null is emitted when no row matches.
            _result = null;
          }
          return _result;
        } finally {
          // Cursor closed; the statement is kept for the next refresh.
          _cursor.close();
        }
      }

      // Releases the pooled query when the Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of carted rows for a category and image, across all tasks, unsorted.
  @Override
  public LiveData<List<PhotoInfo>> queryCartedPhotoListLiveData(final int image_id,
      final String category_key) {
    // No task_id filter here, so carted rows of every task for this image appear.
    final String _sql = "select * from photo_info where `category_key` = ? and `carted` = '1' and `image_id` = ?";
    // Two placeholders: category_key then image_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Category is bound first because it comes first in the WHERE clause, although it is the
    // method's second parameter.
    if (category_key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category_key);
    }
    _argIndex = 2;
    // image_id fills placeholder 2.
    _statement.bindLong(_argIndex, image_id);
    // Refreshes on any write to `photo_info` with the two bound values.
    return __db.getInvalidationTracker().createLiveData(new String[]{"photo_info"}, false, new Callable<List<PhotoInfo>>() {
      @Override
      @Nullable
      public List<PhotoInfo> call() throws Exception {
        // Background run of the category, carted and image filters.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfCarted = CursorUtil.getColumnIndexOrThrow(_cursor, "carted");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_time");
          final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
          final int _cursorIndexOfSelectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_model");
          final int _cursorIndexOfScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "scaled");
          final int _cursorIndexOfLabeled = CursorUtil.getColumnIndexOrThrow(_cursor, "labeled");
          final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
          final int _cursorIndexOfCropParams = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_params");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfRefinePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "refine_paid");
          final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
          // Empty list when nothing matches.
          final List<PhotoInfo> _result = new ArrayList<PhotoInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoInfo _item;
            _item = new PhotoInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCategory_key;
            if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
              _tmpCategory_key = null;
            } else {
              _tmpCategory_key = _cursor.getString(_cursorIndexOfCategoryKey);
            }
            _item.setCategory_key(_tmpCategory_key);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final int _tmpPhoto_id;
            _tmpPhoto_id = _cursor.getInt(_cursorIndexOfPhotoId);
            _item.setPhoto_id(_tmpPhoto_id);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp != 0;
            _item.setSelected(_tmpSelected);
            final boolean _tmpCarted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCarted);
            // True for every returned row.
            _tmpCarted = _tmp_1 != 0;
            _item.setCarted(_tmpCarted);
            final long _tmpCreate_time;
            _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreate_time(_tmpCreate_time);
            final long _tmpCart_time;
            _tmpCart_time = _cursor.getLong(_cursorIndexOfCartTime);
            _item.setCart_time(_tmpCart_time);
            final long _tmpBrowse_time;
            _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
            _item.setBrowse_time(_tmpBrowse_time);
            final String _tmpTask_id;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTask_id = null;
            } else {
              _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
            }
            _item.setTask_id(_tmpTask_id);
            final int _tmpImage_id;
            _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
            _item.setImage_id(_tmpImage_id);
            final boolean _tmpSelected_model;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelectedModel);
            _tmpSelected_model = _tmp_2 != 0;
            _item.setSelected_model(_tmpSelected_model);
            final boolean _tmpScaled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfScaled);
            _tmpScaled = _tmp_3 != 0;
            _item.setScaled(_tmpScaled);
            final boolean _tmpLabeled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLabeled);
            _tmpLabeled = _tmp_4 != 0;
            _item.setLabeled(_tmpLabeled);
            final int _tmpModel_id;
            _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
            _item.setModel_id(_tmpModel_id);
            final String _tmpCrop_params;
            if (_cursor.isNull(_cursorIndexOfCropParams)) {
              _tmpCrop_params = null;
            } else {
              _tmpCrop_params = _cursor.getString(_cursorIndexOfCropParams);
            }
            _item.setCrop_params(_tmpCrop_params);
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            final List<Integer> _tmpSize_1;
            // Converts each row's size during the refresh.
            _tmpSize_1 = sizeConverter.toIntList(_tmpSize);
            _item.setSize(_tmpSize_1);
            final boolean _tmpPaid;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
            _tmpPaid = _tmp_5 != 0;
            _item.setPaid(_tmpPaid);
            final boolean _tmpRefine_paid;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRefinePaid);
            _tmpRefine_paid = _tmp_6 != 0;
            _item.setRefine_paid(_tmpRefine_paid);
            final int _tmpLabel_id;
            _tmpLabel_id = _cursor.getInt(_cursorIndexOfLabelId);
            _item.setLabel_id(_tmpLabel_id);
            // Kept in cursor order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run.
          _cursor.close();
        }
      }

      // The pooled query is released when the Callable is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of rows that are both carted and browsed, unsorted.
  @Override
  public LiveData<List<PhotoInfo>> queryHistoryCartListLiveData() {
    // Both conditions must hold: a carted row with browse_time 0 is left out, and so is a browsed
    // row that is not carted.
    final String _sql = "select * from photo_info where `carted` = '1'  and `browse_time` != '0'";
    // No arguments; the filter values are literals in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits again after any write to `photo_info`.
    return __db.getInvalidationTracker().createLiveData(new String[]{"photo_info"}, false, new Callable<List<PhotoInfo>>() {
      @Override
      @Nullable
      public List<PhotoInfo> call() throws Exception {
        // Background run of the combined filter.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfCarted = CursorUtil.getColumnIndexOrThrow(_cursor, "carted");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_time");
          final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
          final int _cursorIndexOfSelectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_model");
          final int _cursorIndexOfScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "scaled");
          final int _cursorIndexOfLabeled = CursorUtil.getColumnIndexOrThrow(_cursor, "labeled");
          final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
          final int _cursorIndexOfCropParams = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_params");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfRefinePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "refine_paid");
          final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
          // Empty list when no row is both carted and browsed.
          final List<PhotoInfo> _result = new ArrayList<PhotoInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoInfo _item;
            _item = new PhotoInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCategory_key;
            if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
              _tmpCategory_key = null;
            } else {
              _tmpCategory_key = _cursor.getString(_cursorIndexOfCategoryKey);
            }
            _item.setCategory_key(_tmpCategory_key);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final int _tmpPhoto_id;
            _tmpPhoto_id = _cursor.getInt(_cursorIndexOfPhotoId);
            _item.setPhoto_id(_tmpPhoto_id);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp != 0;
            _item.setSelected(_tmpSelected);
            final boolean _tmpCarted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCarted);
            // Always true here, given the filter.
            _tmpCarted = _tmp_1 != 0;
            _item.setCarted(_tmpCarted);
            final long _tmpCreate_time;
            _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreate_time(_tmpCreate_time);
            final long _tmpCart_time;
            _tmpCart_time = _cursor.getLong(_cursorIndexOfCartTime);
            _item.setCart_time(_tmpCart_time);
            final long _tmpBrowse_time;
            // Always non-zero here, given the filter.
            _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
            _item.setBrowse_time(_tmpBrowse_time);
            final String _tmpTask_id;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTask_id = null;
            } else {
              _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
            }
            _item.setTask_id(_tmpTask_id);
            final int _tmpImage_id;
            _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
            _item.setImage_id(_tmpImage_id);
            final boolean _tmpSelected_model;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelectedModel);
            _tmpSelected_model = _tmp_2 != 0;
            _item.setSelected_model(_tmpSelected_model);
            final boolean _tmpScaled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfScaled);
            _tmpScaled = _tmp_3 != 0;
            _item.setScaled(_tmpScaled);
            final boolean _tmpLabeled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLabeled);
            _tmpLabeled = _tmp_4 != 0;
            _item.setLabeled(_tmpLabeled);
            final int _tmpModel_id;
            _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
            _item.setModel_id(_tmpModel_id);
            final String _tmpCrop_params;
            if (_cursor.isNull(_cursorIndexOfCropParams)) {
              _tmpCrop_params = null;
            } else {
              _tmpCrop_params = _cursor.getString(_cursorIndexOfCropParams);
            }
            _item.setCrop_params(_tmpCrop_params);
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            final List<Integer> _tmpSize_1;
            // Size text converted per row.
            _tmpSize_1 = sizeConverter.toIntList(_tmpSize);
            _item.setSize(_tmpSize_1);
            final boolean _tmpPaid;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
            _tmpPaid = _tmp_5 != 0;
            _item.setPaid(_tmpPaid);
            final boolean _tmpRefine_paid;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRefinePaid);
            _tmpRefine_paid = _tmp_6 != 0;
            _item.setRefine_paid(_tmpRefine_paid);
            final int _tmpLabel_id;
            _tmpLabel_id = _cursor.getInt(_cursorIndexOfLabelId);
            _item.setLabel_id(_tmpLabel_id);
            // Kept in cursor order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor closed after each run; the statement is reused.
          _cursor.close();
        }
      }

      // The pooled query returns to the pool once the Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of all rows for a category, image and task, oldest create_time first; the observable
  // form of queryPhotoList.
  @Override
  public LiveData<List<PhotoInfo>> queryPhotoListLiveData(final int image_id, final String task_id,
      final String category_key) {
    // Same SQL as queryPhotoList and the three-argument queryFirstPhoto, so the first element
    // emitted here is the row queryFirstPhoto returns.
    final String _sql = "select * from photo_info where `category_key` = ? and `image_id` = ? and `task_id` = ? order by create_time asc";
    // Three placeholders, bound once below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null category makes every emission an empty list.
    if (category_key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category_key);
    }
    _argIndex = 2;
    // image_id fills placeholder 2.
    _statement.bindLong(_argIndex, image_id);
    _argIndex = 3;
    // A null task_id also empties every emission.
    if (task_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, task_id);
    }
    // Refreshes after any write to `photo_info`, keeping all three bound values.
    return __db.getInvalidationTracker().createLiveData(new String[]{"photo_info"}, false, new Callable<List<PhotoInfo>>() {
      @Override
      @Nullable
      public List<PhotoInfo> call() throws Exception {
        // Background query using the values bound at creation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfCarted = CursorUtil.getColumnIndexOrThrow(_cursor, "carted");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_time");
          final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
          final int _cursorIndexOfSelectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_model");
          final int _cursorIndexOfScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "scaled");
          final int _cursorIndexOfLabeled = CursorUtil.getColumnIndexOrThrow(_cursor, "labeled");
          final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
          final int _cursorIndexOfCropParams = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_params");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfRefinePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "refine_paid");
          final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
          // Empty list when nothing matches the three filters.
          final List<PhotoInfo> _result = new ArrayList<PhotoInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoInfo _item;
            _item = new PhotoInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCategory_key;
            if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
              _tmpCategory_key = null;
            } else {
              _tmpCategory_key = _cursor.getString(_cursorIndexOfCategoryKey);
            }
            _item.setCategory_key(_tmpCategory_key);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final int _tmpPhoto_id;
            _tmpPhoto_id = _cursor.getInt(_cursorIndexOfPhotoId);
            _item.setPhoto_id(_tmpPhoto_id);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp != 0;
            _item.setSelected(_tmpSelected);
            final boolean _tmpCarted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCarted);
            _tmpCarted = _tmp_1 != 0;
            _item.setCarted(_tmpCarted);
            final long _tmpCreate_time;
            _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
            // create_time increases from the first element to the last.
            _item.setCreate_time(_tmpCreate_time);
            final long _tmpCart_time;
            _tmpCart_time = _cursor.getLong(_cursorIndexOfCartTime);
            _item.setCart_time(_tmpCart_time);
            final long _tmpBrowse_time;
            _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
            _item.setBrowse_time(_tmpBrowse_time);
            final String _tmpTask_id;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTask_id = null;
            } else {
              _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
            }
            _item.setTask_id(_tmpTask_id);
            final int _tmpImage_id;
            _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
            _item.setImage_id(_tmpImage_id);
            final boolean _tmpSelected_model;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelectedModel);
            _tmpSelected_model = _tmp_2 != 0;
            _item.setSelected_model(_tmpSelected_model);
            final boolean _tmpScaled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfScaled);
            _tmpScaled = _tmp_3 != 0;
            _item.setScaled(_tmpScaled);
            final boolean _tmpLabeled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLabeled);
            _tmpLabeled = _tmp_4 != 0;
            _item.setLabeled(_tmpLabeled);
            final int _tmpModel_id;
            _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
            _item.setModel_id(_tmpModel_id);
            final String _tmpCrop_params;
            if (_cursor.isNull(_cursorIndexOfCropParams)) {
              _tmpCrop_params = null;
            } else {
              _tmpCrop_params = _cursor.getString(_cursorIndexOfCropParams);
            }
            _item.setCrop_params(_tmpCrop_params);
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            final List<Integer> _tmpSize_1;
            // Each row's size is rebuilt by the converter.
            _tmpSize_1 = sizeConverter.toIntList(_tmpSize);
            _item.setSize(_tmpSize_1);
            final boolean _tmpPaid;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
            _tmpPaid = _tmp_5 != 0;
            _item.setPaid(_tmpPaid);
            final boolean _tmpRefine_paid;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRefinePaid);
            _tmpRefine_paid = _tmp_6 != 0;
            _item.setRefine_paid(_tmpRefine_paid);
            final int _tmpLabel_id;
            _tmpLabel_id = _cursor.getInt(_cursorIndexOfLabelId);
            _item.setLabel_id(_tmpLabel_id);
            // Ascending create_time order is kept.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each refresh.
          _cursor.close();
        }
      }

      // Releases the three-argument query once the Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of all rows for an image and task, oldest create_time first, across every category.
  @Override
  public LiveData<List<PhotoInfo>> queryPhotoListLiveData(final int image_id, final String task_id) {
    // Same filters as queryAllList(int, String) but sorted by create_time ascending.
    final String _sql = "select * from photo_info where `image_id` = ? and `task_id` = ? order by create_time asc";
    // Two placeholders: image_id, then task_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // image_id is bound as a long in placeholder 1.
    _statement.bindLong(_argIndex, image_id);
    _argIndex = 2;
    // A null task_id gives an empty list on every emission.
    if (task_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, task_id);
    }
    // Refreshes whenever `photo_info` is written, with the same bound values.
    return __db.getInvalidationTracker().createLiveData(new String[]{"photo_info"}, false, new Callable<List<PhotoInfo>>() {
      @Override
      @Nullable
      public List<PhotoInfo> call() throws Exception {
        // Runs on Room's executor, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfCarted = CursorUtil.getColumnIndexOrThrow(_cursor, "carted");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfCartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_time");
          final int _cursorIndexOfBrowseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_time");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
          final int _cursorIndexOfSelectedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_model");
          final int _cursorIndexOfScaled = CursorUtil.getColumnIndexOrThrow(_cursor, "scaled");
          final int _cursorIndexOfLabeled = CursorUtil.getColumnIndexOrThrow(_cursor, "labeled");
          final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
          final int _cursorIndexOfCropParams = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_params");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfRefinePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "refine_paid");
          final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
          // Empty list when the image and task have no rows.
          final List<PhotoInfo> _result = new ArrayList<PhotoInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoInfo _item;
            _item = new PhotoInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCategory_key;
            if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
              _tmpCategory_key = null;
            } else {
              _tmpCategory_key = _cursor.getString(_cursorIndexOfCategoryKey);
            }
            _item.setCategory_key(_tmpCategory_key);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final int _tmpPhoto_id;
            _tmpPhoto_id = _cursor.getInt(_cursorIndexOfPhotoId);
            _item.setPhoto_id(_tmpPhoto_id);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp != 0;
            _item.setSelected(_tmpSelected);
            final boolean _tmpCarted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCarted);
            _tmpCarted = _tmp_1 != 0;
            _item.setCarted(_tmpCarted);
            final long _tmpCreate_time;
            _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
            // create_time rises along the list.
            _item.setCreate_time(_tmpCreate_time);
            final long _tmpCart_time;
            _tmpCart_time = _cursor.getLong(_cursorIndexOfCartTime);
            _item.setCart_time(_tmpCart_time);
            final long _tmpBrowse_time;
            _tmpBrowse_time = _cursor.getLong(_cursorIndexOfBrowseTime);
            _item.setBrowse_time(_tmpBrowse_time);
            final String _tmpTask_id;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTask_id = null;
            } else {
              _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
            }
            _item.setTask_id(_tmpTask_id);
            final int _tmpImage_id;
            _tmpImage_id = _cursor.getInt(_cursorIndexOfImageId);
            _item.setImage_id(_tmpImage_id);
            final boolean _tmpSelected_model;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelectedModel);
            _tmpSelected_model = _tmp_2 != 0;
            _item.setSelected_model(_tmpSelected_model);
            final boolean _tmpScaled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfScaled);
            _tmpScaled = _tmp_3 != 0;
            _item.setScaled(_tmpScaled);
            final boolean _tmpLabeled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLabeled);
            _tmpLabeled = _tmp_4 != 0;
            _item.setLabeled(_tmpLabeled);
            final int _tmpModel_id;
            _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
            _item.setModel_id(_tmpModel_id);
            final String _tmpCrop_params;
            if (_cursor.isNull(_cursorIndexOfCropParams)) {
              _tmpCrop_params = null;
            } else {
              _tmpCrop_params = _cursor.getString(_cursorIndexOfCropParams);
            }
            _item.setCrop_params(_tmpCrop_params);
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            final List<Integer> _tmpSize_1;
            // Converts each row's size during the refresh.
            _tmpSize_1 = sizeConverter.toIntList(_tmpSize);
            _item.setSize(_tmpSize_1);
            final boolean _tmpPaid;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
            _tmpPaid = _tmp_5 != 0;
            _item.setPaid(_tmpPaid);
            final boolean _tmpRefine_paid;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRefinePaid);
            _tmpRefine_paid = _tmp_6 != 0;
            _item.setRefine_paid(_tmpRefine_paid);
            final int _tmpLabel_id;
            _tmpLabel_id = _cursor.getInt(_cursorIndexOfLabelId);
            _item.setLabel_id(_tmpLabel_id);
            // Ascending create_time order is kept.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor; the statement stays bound for the next invalidation.
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool once the Callable is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // This DAO declares no type converters that Room has to supply.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns the immutable empty list, so adding to it throws UnsupportedOperationException;
    // sizeConverter is created by this class itself and does not appear here.
    return Collections.emptyList();
  }
}
