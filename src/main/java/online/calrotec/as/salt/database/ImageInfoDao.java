/*
 * Room queries for image_info: look rows up by image_id or hash_code, list them all, and delete,
 * update or insert them.
 */
package online.calrotec.as.salt.database;

import androidx.annotation.Keep;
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
public interface ImageInfoDao {
    /**
     * Removes every row with this image_id, not just one.
     */
    @Query("delete from image_info where image_id = :imageId")
    void delete(int imageId);

    /**
     * Returns null when nothing matches. With no ORDER BY, which row comes back is not fixed when
     * several share the hash code.
     */
    @Query("select * from image_info where `hash_code` = :hashCode limit 1")
    @Nullable
    ImageInfo queryImageInfoFromHashCode(int hashCode);

    @Query("select * from image_info where `image_id` = :imageId limit 1")
    @Nullable
    ImageInfo queryImageInfo(int imageId);

    @NotNull
    @Query("select * from image_info")
    List<ImageInfo> queryImageInfoList();

    /**
     * Delete and update match rows by their primary key id.
     */
    @Delete
    void delete(@NotNull ImageInfo imageInfo);

    @Delete
    void delete(@NotNull List<ImageInfo> imageInfoList);

    @Query("delete from image_info")
    void deleteAll();

    @Update
    void update(@NotNull ImageInfo imageInfo);

    @Update
    void update(@NotNull List<ImageInfo> imageInfoList);

    @Insert(
            entity = ImageInfo.class,
            onConflict = 1
    )
    void insert(@NotNull ImageInfo imageInfo);
}
