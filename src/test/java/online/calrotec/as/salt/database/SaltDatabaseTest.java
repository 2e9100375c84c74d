/*
 * Runs the Room database's photo and image DAOs in each test: which rows the history, cart and
 * selected queries return and in what order, the argument order of the three-argument photo
 * queries, and the opening of a file written at schema version 10. Setup calls
 * AppHarness.dropDatabase before and after each test. It also swaps Room's task executor for one
 * that runs every task at once on the calling thread, so LiveData queries hold their value as soon
 * as an observer is attached and reflect inserts, updates and deletes as soon as those calls
 * return.
 */
package online.calrotec.as.salt.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import online.calrotec.as.salt.AppHarness;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SaltDatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void runRoomTasksInline() throws Exception {
        AppHarness.dropDatabase();
        // Room hands query and LiveData work to ArchTaskExecutor. Running both disk and
        // main-thread tasks inline, and answering true to isMainThread so that observeForever
        // accepts the call, makes every query finish before the DAO call or the observer
        // registration returns.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable r) { r.run(); }
            @Override public void postToMainThread(Runnable r) { r.run(); }
            @Override public boolean isMainThread() { return true; }
        });
    }

    @After
    public void dropSingleton() throws Exception {
        AppHarness.dropDatabase();
        // Null puts back the default executor, so later tests in the same process are not left on
        // the inline one.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * photo_id is set to the creation time, so in these tests a row's created value also serves as
     * its photo id.
     */
    private static PhotoInfo photo(int imageId, String taskId, String category, long created) {
        PhotoInfo p = new PhotoInfo();
        p.setImage_id(imageId);
        p.setTask_id(taskId);
        p.setCategory_key(category);
        p.setCreate_time(created);
        p.setPhoto_id((int) created);
        return p;
    }

    private static List<Long> created(List<PhotoInfo> list) {
        List<Long> out = new ArrayList<>();
        for (PhotoInfo p : list) out.add(p.getCreate_time());
        return out;
    }

    /**
     * Room's LiveData only runs its query while it has an active observer. The empty observer
     * keeps it active, so getValue follows the table.
     */
    private static <T> LiveData<T> observed(LiveData<T> live) {
        live.observeForever(v -> { });
        return live;
    }

    @Test
    public void historyCartAndSelectedListsFollowInsertUpdateDelete() {
        PhotoInfoDao dao = SaltDatabase.getInstance(app).getPhotoInfoDao();
        PhotoInfo browsed = photo(1, "t", "ID-PHOTO", 1);
        browsed.setBrowse_time(100);
        browsed.setSize(Arrays.asList(295, 413));
        PhotoInfo custom = photo(1, "t", "CUSTOM", 2);
        custom.setBrowse_time(300);
        PhotoInfo cartedOld = photo(1, "t", "ID-PHOTO", 3);
        cartedOld.setBrowse_time(200);
        cartedOld.setCarted(true);
        cartedOld.setCart_time(10);
        PhotoInfo cartedNew = photo(1, "t", "ID-PHOTO", 4);
        cartedNew.setCarted(true);
        cartedNew.setSelected(true);
        cartedNew.setCart_time(20);
        for (PhotoInfo p : Arrays.asList(browsed, custom, cartedOld, cartedNew)) dao.insert(p);

        LiveData<List<PhotoInfo>> history = observed(dao.queryHistoryListLiveData());
        LiveData<List<PhotoInfo>> cart = observed(dao.queryCartListLiveData());
        // The CUSTOM row and row 4, which was never given a browse time, are left out. The rest
        // come newest browse first: row 3 at 200, then row 1 at 100.
        assertEquals(Arrays.asList(3L, 1L), created(history.getValue()));
        // The plain list keeps the CUSTOM row that the LiveData drops, giving rows 1, 2 and 3.
        assertEquals(3, dao.queryHistoryList().size());
        // Carted rows come by cart_time, latest first: row 4 at 20, then row 3 at 10.
        assertEquals(Arrays.asList(4L, 3L), created(cart.getValue()));
        assertEquals(Arrays.asList(4L), created(dao.querySelectedList()));
        assertEquals(4L, dao.queryFirstCartPhotoInfo().getCreate_time());

        List<PhotoInfo> stored = dao.queryCartList();
        // Takes both rows out of the cart and marks them paid. Row 4 keeps its selected flag yet
        // still leaves the selected list.
        for (PhotoInfo p : stored) { p.setCarted(false); p.setPaid(true); }
        dao.update(stored);
        assertTrue(cart.getValue().isEmpty());
        assertTrue(dao.querySelectedList().isEmpty());
        assertNull(dao.queryFirstCartPhotoInfo());

        // The ID-PHOTO history runs row 3, then row 1, so index 1 is row 1, whose size was stored
        // as 295 by 413. Reading it back shows that the size list survives storage.
        PhotoInfo first = dao.queryHistoryPhotoList("ID-PHOTO").get(1);
        assertEquals(Arrays.asList(295, 413), first.getSize());
        dao.delete(Arrays.asList(first));
        assertEquals(Arrays.asList(3L), created(history.getValue()));
        dao.deleteAll();
        assertTrue(dao.queryAllList().isEmpty());

        ImageInfoDao images = SaltDatabase.getInstance(app).getImageInfoDao();
        ImageInfo image = new ImageInfo();
        image.setImage_id(5);
        image.setHash_code(77);
        images.insert(image);
        // Looks the image up by hash_code 77 and gets image_id 5 back.
        assertEquals(5, images.queryImageInfoFromHashCode(77).getImage_id());
        images.delete(images.queryImageInfoList());
        assertTrue(images.queryImageInfoList().isEmpty());
    }

    @Test
    public void threeArgumentQueriesTakeImageTaskCategoryInCallerOrder() {
        PhotoInfoDao dao = SaltDatabase.getInstance(app).getPhotoInfoDao();
        // Only the rows created at 20 and 10 match image 7, task-1 and HALF-BODY. Each other row
        // differs in exactly one of the three, so a swapped argument would return a different set.
        // The matching rows go in with the later creation time first.
        dao.insert(photo(7, "task-1", "HALF-BODY", 20));
        dao.insert(photo(7, "task-1", "HALF-BODY", 10));
        dao.insert(photo(7, "task-1", "ID-PHOTO", 5));
        dao.insert(photo(7, "task-2", "HALF-BODY", 1));
        dao.insert(photo(8, "task-1", "HALF-BODY", 2));

        // As PhotoListActivity and PhotoDetailsActivity call them: (imageId, taskId, category_key).
        assertEquals(Arrays.asList(10L, 20L), created(dao.queryPhotoList(7, "task-1", "HALF-BODY")));
        // The LiveData form gives the same order, 10 then 20, as the plain list above, which is
        // the reverse of insertion order.
        assertEquals(Arrays.asList(10L, 20L),
                created(observed(dao.queryPhotoListLiveData(7, "task-1", "HALF-BODY")).getValue()));
        // The first photo is the one created earlier, at 10.
        assertEquals(10L, dao.queryFirstPhoto(7, "task-1", "HALF-BODY").getCreate_time());
        assertEquals(10L, dao.queryFirstCartoonPhoto(7, "task-1", "HALF-BODY").getCreate_time());
        // Image 7 with task-1 spans both categories: the rows created at 20, 10 and 5.
        assertEquals(3, dao.queryAllList(7, "task-1").size());
        // No row has image 9, so the two-argument lookup gives null and does not throw.
        assertNull(dao.queryFirstPhoto(9, "task-1"));
    }

    @Test
    public void version10FileMigratesTo11KeepingItsRows() {
        // The file has the name Salt, the same file SaltDatabase.getInstance opens below, since
        // the assertions read this file's rows back through the DAOs.
        File file = app.getDatabasePath("Salt");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Builds photo_info as it stood at version 10, without the refine_paid and label_id
        // columns that the entity reads after migration.
        old.execSQL("CREATE TABLE photo_info (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, category_key TEXT NOT NULL,"
                + " url TEXT NOT NULL, photo_id INTEGER NOT NULL, selected INTEGER NOT NULL, carted INTEGER NOT NULL,"
                + " create_time INTEGER NOT NULL, cart_time INTEGER NOT NULL, browse_time INTEGER DEFAULT 0 NOT NULL,"
                + " task_id TEXT DEFAULT '' NOT NULL, image_id INTEGER DEFAULT 0 NOT NULL,"
                + " selected_model INTEGER DEFAULT 0 NOT NULL, scaled INTEGER DEFAULT 0 NOT NULL,"
                + " model_id INTEGER DEFAULT 0 NOT NULL, labeled INTEGER DEFAULT 0 NOT NULL,"
                + " crop_params TEXT DEFAULT '' NOT NULL, size TEXT DEFAULT '' NOT NULL, paid INTEGER DEFAULT 0 NOT NULL)");
        old.execSQL("CREATE TABLE image_info (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, image_id INTEGER NOT NULL,"
                + " hash_value TEXT NOT NULL, audited INTEGER NOT NULL DEFAULT 0, create_time INTEGER NOT NULL,"
                + " hash_code INTEGER DEFAULT 0 NOT NULL)");
        // One carted and paid row, with its size stored as the text ,1,2, which the entity later
        // reads as the list 1, 2.
        old.execSQL("INSERT INTO photo_info (category_key, url, photo_id, selected, carted, create_time, cart_time,"
                + " browse_time, task_id, image_id, paid, size) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
                new Object[]{"ID-PHOTO", "u", 3, 1, 1, 5, 6, 7, "t", 9, 1, ",1,2"});
        old.execSQL("INSERT INTO image_info (image_id, hash_value, create_time, hash_code) VALUES (?,?,?,?)",
                new Object[]{9, "h", 5, 42});
        // Stamping version 10 makes Room migrate from 10 when the file is opened.
        old.setVersion(10);
        old.close();

        SaltDatabase db = SaltDatabase.getInstance(app);
        PhotoInfo row = db.getPhotoInfoDao().queryCartList().get(0);
        assertEquals("u", row.getUrl());
        assertEquals(Arrays.asList(1, 2), row.getSize());
        assertTrue(row.getPaid());
        // Columns the old table lacked read as false and 0.
        assertFalse(row.getRefine_paid());
        assertEquals(0, row.getLabel_id());
        assertEquals("h", db.getImageInfoDao().queryImageInfo(9).getHash_value());
        // A new row for image 9 beside the migrated one shows that the table takes inserts after
        // migration, and the count of 2 shows that the old row survived.
        db.getPhotoInfoDao().insert(photo(9, "t", "ID-PHOTO", 8));
        assertEquals(2, db.getPhotoInfoDao().queryAllList(9, "t").size());
    }
}
