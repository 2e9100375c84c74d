/*
 * Room row for the image_info table. Each row links an image_id to an integer hash code, a hash
 * string, an audited flag and a creation time, with one getter and setter per column. Being
 * Serializable, an instance can be carried in an Intent or Bundle.
 */
package online.calrotec.as.salt.database;

import androidx.annotation.Keep;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;

@Keep
@Entity(tableName = "image_info")
public final class ImageInfo implements Serializable {
    @PrimaryKey(
            autoGenerate = true
    )
    @ColumnInfo(name = "id")
    private long id;
    @ColumnInfo(name = "image_id")
    private int image_id;
    /**
     * Added in schema version 10 with default 0, so rows stored before then read 0 until they are
     * set.
     */
    @ColumnInfo(name = "hash_code")
    private int hash_code;
    /**
     * Starts empty rather than null to match the NOT NULL hash_value column.
     */
    @NotNull
    @ColumnInfo(name = "hash_value")
    private String hash_value = "";
    /**
     * Stored as an integer 0 or 1, and the table defaults it to 0.
     */
    @ColumnInfo(name = "audited")
    private boolean audited;
    @ColumnInfo(name = "create_time")
    private long create_time;

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final int getImage_id() {
        return this.image_id;
    }

    public final void setImage_id(int image_id) {
        this.image_id = image_id;
    }

    public final int getHash_code() {
        return this.hash_code;
    }

    public final void setHash_code(int hash_code) {
        this.hash_code = hash_code;
    }

    @NotNull
    public final String getHash_value() {
        return this.hash_value;
    }

    public final void setHash_value(@NotNull String hash_value) {
        this.hash_value = hash_value;
    }

    public final boolean getAudited() {
        return this.audited;
    }

    public final void setAudited(boolean audited) {
        this.audited = audited;
    }

    public final long getCreate_time() {
        return this.create_time;
    }

    public final void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
