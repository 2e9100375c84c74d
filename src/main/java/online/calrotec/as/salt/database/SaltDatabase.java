/*
 * Room database named Salt, holding photo_info and image_info at schema version 11, with one DAO
 * accessor per table and an integer-list type converter. getInstance builds it once through a
 * synchronized companion method, and later calls return the same object. Ten migrations carry an
 * installed database from version 1 up to 11 one step at a time. Each step adds columns, except 8
 * to 9, which creates the image_info table.
 */
package online.calrotec.as.salt.database;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.imagedb.IntListConverter;

/**
 * exportSchema is off, so Room writes no schema file at build time. Any entity change needs the
 * version raised and a matching migration added.
 */
@Keep
@Database(
        entities = {PhotoInfo.class, ImageInfo.class},
        version = 11,
        exportSchema = false
)
@TypeConverters({IntListConverter.class})
public abstract class SaltDatabase extends RoomDatabase {
    // Set by the first getInstance call and reused afterwards.
    @Nullable
    private static SaltDatabase database;
    @NotNull
    private static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE photo_info ADD COLUMN browse_time INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE photo_info ADD COLUMN task_id TEXT DEFAULT '' NOT NULL");
        }
    };
    @NotNull
    private static final Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE photo_info ADD COLUMN image_id INTEGER DEFAULT 0 NOT NULL");
        }
    };
    @NotNull
    private static final Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE photo_info ADD COLUMN selected_model INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE photo_info ADD COLUMN scaled INTEGER DEFAULT 0 NOT NULL");
        }
    };
    @NotNull
    private static final Migration migration4To5 = new Migration(4, 5) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE photo_info ADD COLUMN model_id INTEGER DEFAULT 0 NOT NULL");
        }
    };
    @NotNull
    private static final Migration migration5To6 = new Migration(5, 6) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE photo_info ADD COLUMN labeled INTEGER DEFAULT 0 NOT NULL");
        }
    };
    @NotNull
    private static final Migration migration6To7 = new Migration(6, 7) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE photo_info ADD COLUMN crop_params TEXT DEFAULT '' NOT NULL");
            // size becomes a TEXT column for the converted integer list, and rows stored before
            // this step get an empty string.
            database.execSQL("ALTER TABLE photo_info ADD COLUMN size TEXT DEFAULT '' NOT NULL");
        }
    };
    @NotNull
    private static final Migration migration7To8 = new Migration(7, 8) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE photo_info ADD COLUMN paid INTEGER DEFAULT 0 NOT NULL");
        }
    };
    @NotNull
    private static final Migration migration8To9 = new Migration(8, 9) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            // Creates image_info without hash_code, which the next step adds. The column
            // definitions must match what Room expects for ImageInfo, or opening the database
            // fails schema validation.
            database.execSQL("CREATE TABLE IF NOT EXISTS image_info (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image_id` INTEGER NOT NULL, `hash_value` TEXT NOT NULL, `audited` INTEGER NOT NULL DEFAULT 0, `create_time` INTEGER NOT NULL)");
        }
    };
    @NotNull
    private static final Migration migration9To10 = new Migration(9, 10) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE image_info ADD COLUMN hash_code INTEGER DEFAULT 0 NOT NULL");
        }
    };
    @NotNull
    private static final Migration migration10To11 = new Migration(10, 11) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE photo_info ADD COLUMN refine_paid INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE photo_info ADD COLUMN label_id INTEGER DEFAULT 0 NOT NULL");
        }
    };
    // Holds getInstance, and the static getInstance below delegates to it.
    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public abstract PhotoInfoDao getPhotoInfoDao();

    @NotNull
    public abstract ImageInfoDao getImageInfoDao();

    @NotNull
    public static SaltDatabase getInstance(@NotNull Context context) { return Companion.getInstance(context); }


    public static final class Companion {

        private Companion() {
        }

        /**
         * Synchronized on the Companion object, so two threads calling at once still build only
         * one database.
         */
        @NotNull
        public final synchronized SaltDatabase getInstance(@NotNull Context context) {
            if (database == null) {
                // allowMainThreadQueries lets DAO methods run on the main thread, where Room would
                // otherwise throw. Room applies the migrations needed from the stored version up
                // to 11, so a gap in this chain makes an older database fail to open.
                database = Room.databaseBuilder(context, SaltDatabase.class, "Salt")
                        .allowMainThreadQueries()
                        .addMigrations(new Migration[]{SaltDatabase.migration1To2, SaltDatabase.migration2To3, SaltDatabase.migration3To4, SaltDatabase.migration4To5, SaltDatabase.migration5To6, SaltDatabase.migration6To7, SaltDatabase.migration7To8, SaltDatabase.migration8To9, SaltDatabase.migration9To10, SaltDatabase.migration10To11}).build();
            }

            SaltDatabase instance = database;
            return instance;
        }
    }
}
