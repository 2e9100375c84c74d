/*
 * Supplies Room's database for the photo_info and image_info tables. createOpenHelper wraps a
 * version 11 RoomOpenHelper delegate that creates, drops, opens and checks both tables, then
 * passes that configuration to the open-helper factory Room was configured with. On each open the
 * delegate keeps the database and starts the invalidation tracker for both tables. Each DAO is
 * built once, on first request, and shared after that. clearAllTables empties both tables in one
 * transaction.
 */
package online.calrotec.as.salt.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.imagedb.ImageInfoDaoImpl;
import app.imagedb.PhotoInfoDaoImpl;

/**
 * The implementation Room looks up by name (no annotation processor here). Tables are created in
 * the version 11 shape that migrations 1 to 11 leave behind: columns added by a migration carry
 * its DEFAULT.
 */
public final class SaltDatabase_Impl extends SaltDatabase {
  /**
   * Written once by getPhotoInfoDao under the instance lock; volatile, so a thread that reads it
   * as non-null sees a fully built object.
   */
  private volatile PhotoInfoDao _photoInfoDao;

  private volatile ImageInfoDao _imageInfoDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Columns before browse_time have no default, so every insert must supply them. Any column
        // change here must also go into the validate call in onValidateSchema, or opening the
        // database fails the schema check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `photo_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_key` TEXT NOT NULL, `url` TEXT NOT NULL, `photo_id` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `carted` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `cart_time` INTEGER NOT NULL, `browse_time` INTEGER DEFAULT 0 NOT NULL, `task_id` TEXT DEFAULT '' NOT NULL, `image_id` INTEGER DEFAULT 0 NOT NULL, `selected_model` INTEGER DEFAULT 0 NOT NULL, `scaled` INTEGER DEFAULT 0 NOT NULL, `model_id` INTEGER DEFAULT 0 NOT NULL, `labeled` INTEGER DEFAULT 0 NOT NULL, `crop_params` TEXT DEFAULT '' NOT NULL, `size` TEXT DEFAULT '' NOT NULL, `paid` INTEGER DEFAULT 0 NOT NULL, `refine_paid` INTEGER DEFAULT 0 NOT NULL, `label_id` INTEGER DEFAULT 0 NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS image_info (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image_id` INTEGER NOT NULL, `hash_value` TEXT NOT NULL, `audited` INTEGER NOT NULL DEFAULT 0, `create_time` INTEGER NOT NULL, `hash_code` INTEGER DEFAULT 0 NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row at id 42, even when the master table already
        // exists.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on a destructive migration; the registered callbacks hear of it only after both
        // tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `photo_info`");
        db.execSQL("DROP TABLE IF EXISTS `image_info`");
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Kept before the tracker is set up and before any callback's onOpen runs.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Checks names, types, NOT NULL and the key; defaults are not compared (the entities
      // declare none), so tables made with or without the migrations' defaults both pass.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final RoomOpenHelper.ValidationResult _photo = validate(db, "photo_info", "id", "category_key TEXT", "url TEXT",
            "photo_id", "selected", "carted", "create_time", "cart_time", "browse_time", "task_id TEXT", "image_id",
            "selected_model", "scaled", "model_id", "labeled", "crop_params TEXT", "size TEXT", "paid", "refine_paid", "label_id");
        // image_info is read only when photo_info passes, so the result carries the first table
        // that fails.
        return !_photo.isValid ? _photo : validate(db, "image_info", "id", "image_id", "hash_value TEXT", "audited",
            "create_time", "hash_code");
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Room keeps this in room_master_table and checks it on every open at version 11.
  private static final String IDENTITY_HASH = "salt-v11";

  /** Each column is "name" (INTEGER) or "name TEXT", all NOT NULL; "id" is the primary key. */
  private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db, String table, String... columns) {
    final Map<String, TableInfo.Column> _columns = new HashMap<>();
    for (String _c : columns) {
      // Appending " INTEGER" supplies the default type. "paid" splits into [paid, INTEGER]. "url
      // TEXT" becomes "url TEXT INTEGER" and splits into [url, TEXT, INTEGER], so _p[1] is TEXT
      // and the extra word is ignored.
      final String[] _p = (_c + " INTEGER").split(" ");
      // "id" gets primary-key position 1 and every other column 0; the default value passed is
      // null.
      _columns.put(_p[0], new TableInfo.Column(_p[0], _p[1], true, _p[0].equals("id") ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
    }
    // The empty sets mean the table is expected to have no foreign keys and no indices.
    final TableInfo _expected = new TableInfo(table, _columns, new HashSet<>(), new HashSet<>());
    final TableInfo _found = TableInfo.read(db, table);
    return new RoomOpenHelper.ValidationResult(_expected.equals(_found), table + "\n Expected:\n" + _expected + "\n Found:\n" + _found);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both view maps are empty; writes to either table notify the observers registered on it.
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "photo_info", "image_info");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so the tables are emptied together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `photo_info`");
      _db.execSQL("DELETE FROM `image_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the deletes succeeded. The checkpoint moves write-ahead-log pages into
      // the main file, and SQLite refuses VACUUM inside a transaction, hence the check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public PhotoInfoDao getPhotoInfoDao() {
    // Double-checked locking: the lock is taken only while the DAO is still missing, and the
    // second check stops two threads from each building one.
    if (_photoInfoDao == null) {
      synchronized (this) {
        if (_photoInfoDao == null) {
          _photoInfoDao = new PhotoInfoDaoImpl(this);
        }
      }
    }
    return _photoInfoDao;
  }

  @Override
  @NonNull
  public ImageInfoDao getImageInfoDao() {
    // The same double-checked pattern as getPhotoInfoDao, guarding the image DAO.
    if (_imageInfoDao == null) {
      synchronized (this) {
        if (_imageInfoDao == null) {
          _imageInfoDao = new ImageInfoDaoImpl(this);
        }
      }
    }
    return _imageInfoDao;
  }
}
