/*
 * Room queries over photo_info. Methods returning LiveData emit again whenever the table changes,
 * while those returning a list or a single row run at once on the calling thread. Flags are stored
 * as 0 or 1 and compared against '1'. A row counts as history when browse_time is not 0, and
 * carted rows form the cart.
 */
package online.calrotec.as.salt.database;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Keep
@Dao
public interface PhotoInfoDao {
    /**
     * History newest first without CUSTOM rows. Any other key, including an empty one, passes.
     */
    @NotNull
    @Query("select * from photo_info where `browse_time` != '0' and `category_key` != 'CUSTOM' order by browse_time desc")
    LiveData<List<PhotoInfo>> queryHistoryListLiveData();

    /**
     * Carted rows that are also in history, in no set order.
     */
    @NotNull
    @Query("select * from photo_info where `carted` = '1'  and `browse_time` != '0'")
    LiveData<List<PhotoInfo>> queryHistoryCartListLiveData();

    @NotNull
    @Query("select * from photo_info where `browse_time` != '0'")
    List<PhotoInfo> queryHistoryList();

    /**
     * The complement of queryHistoryList: rows never browsed.
     */
    @NotNull
    @Query("select * from photo_info where `browse_time` == '0'")
    List<PhotoInfo> queryNotHistoryList();

    @NotNull
    @Query("select * from photo_info")
    List<PhotoInfo> queryAllList();

    @NotNull
    @Query("select * from photo_info where `image_id` = :imageId and `task_id` = :taskId")
    List<PhotoInfo> queryAllList(int imageId, @NotNull String taskId);

    @NotNull
    @Query("select * from photo_info where `category_key` = :categoryKey and `browse_time` != '0' order by browse_time desc")
    List<PhotoInfo> queryHistoryPhotoList(@NotNull String categoryKey);

    @NotNull
    @Query("select * from photo_info where `category_key` = :categoryKey and `browse_time` != '0' order by browse_time desc")
    LiveData<List<PhotoInfo>> queryHistoryPhotoListLiveData(@NotNull String categoryKey);

    /**
     * Returns null if nothing matches. With no ORDER BY, which matching row is picked is not
     * fixed.
     */
    @Nullable
    @Query("select * from photo_info where `image_id` = :imageId and `task_id` = :taskId limit 1")
    PhotoInfo queryFirstPhoto(int imageId, @NotNull String taskId);

    /**
     * The earliest row by create_time for this image, task and category, or null.
     */
    @Nullable
    @Query("select * from photo_info where `category_key` = :categoryKey and `image_id` = :imageId and `task_id` = :taskId order by create_time asc limit 1")
    PhotoInfo queryFirstCartoonPhoto(int imageId, @NotNull String taskId, @NotNull String categoryKey);

    /**
     * There is no limit here, but Room maps only the first row of the result to the return value.
     * So this yields the earliest row by create_time, or null when nothing matches.
     */
    @Nullable
    @Query("select * from photo_info where `category_key` = :categoryKey and `image_id` = :imageId and `task_id` = :taskId order by create_time asc")
    PhotoInfo queryFirstPhoto(int imageId, @NotNull String taskId, @NotNull String categoryKey);

    @NotNull
    @Query("select * from photo_info where `category_key` = :categoryKey and `image_id` = :imageId and `task_id` = :taskId order by create_time asc")
    List<PhotoInfo> queryPhotoList(int imageId, @NotNull String taskId, @NotNull String categoryKey);

    @NotNull
    @Query("select * from photo_info where `image_id` = :imageId and `task_id` = :taskId order by create_time asc")
    LiveData<List<PhotoInfo>> queryPhotoListLiveData(int imageId, @NotNull String taskId);

    @NotNull
    @Query("select * from photo_info where `category_key` = :categoryKey and `image_id` = :imageId and `task_id` = :taskId order by create_time asc")
    LiveData<List<PhotoInfo>> queryPhotoListLiveData(int imageId, @NotNull String taskId, @NotNull String categoryKey);

    /**
     * Filters by image and category but not by task id.
     */
    @NotNull
    @Query("select * from photo_info where `category_key` = :categoryKey and `carted` = '1' and `image_id` = :imageId")
    LiveData<List<PhotoInfo>> queryCartedPhotoListLiveData(int imageId, @NotNull String categoryKey);

    @NotNull
    @Query("select * from photo_info where `carted` = '1' order by cart_time desc")
    LiveData<List<PhotoInfo>> queryCartListLiveData();

    @NotNull
    @Query("select * from photo_info where `carted` = '1' and `image_id` = :imageId and `task_id` = :taskId")
    LiveData<List<PhotoInfo>> queryCartListLiveData(int imageId, @NotNull String taskId);

    /**
     * Unordered. selectAllCarted reads this list, sets selected on each row and writes it back
     * with update.
     */
    @NotNull
    @Query("select * from photo_info where `carted` = '1'")
    List<PhotoInfo> queryCartList();

    /**
     * After selectAllCarted has run, this covers the whole cart, oldest first.
     */
    @NotNull
    @Query("select * from photo_info where `carted` = '1' and `selected` = '1' order by create_time asc")
    List<PhotoInfo> querySelectedList();

    @NotNull
    @Query("select * from photo_info")
    LiveData<List<PhotoInfo>> queryAllListLiveData();

    /**
     * The most recently carted row, or null if the cart is empty.
     */
    @Nullable
    @Query("select * from photo_info where `carted` = '1' order by cart_time desc limit 1")
    PhotoInfo queryFirstCartPhotoInfo();

    @NotNull
    @Query("select * from photo_info where `image_id` = :imageId and `task_id` = :taskId limit 1")
    LiveData<PhotoInfo> queryFirstPhotoLiveData(int imageId, @NotNull String taskId);

    /**
     * Removes all rows for the image across every task id.
     */
    @Query("delete from photo_info where image_id = :imageId")
    void delete(int imageId);

    @Delete
    void delete(@NotNull List<PhotoInfo> photoInfoList);

    @Delete
    void delete(@NotNull PhotoInfo photoInfo);

    @Query("delete from photo_info")
    void deleteAll();

    /**
     * Matched by primary key id. A row whose id is not in the table changes nothing.
     */
    @Update
    void update(@NotNull PhotoInfo photoInfo);

    @Update
    void update(@NotNull List<PhotoInfo> photoInfoList);

    /**
     * A row inserted with id 0 gets a generated key.
     */
    @Insert(
            entity = PhotoInfo.class,
            onConflict = 1
    )
    void insert(@NotNull PhotoInfo photoInfo);
}
