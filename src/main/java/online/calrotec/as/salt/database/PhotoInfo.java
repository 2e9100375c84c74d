/*
 * Room row for the photo_info table. Each photo carries its image and task ids, a category key,
 * state flags (selected, carted, labeled, scaled, paid, refine paid), a url, crop parameters, a
 * size list and three timestamps. The DAO's queries filter on these columns: a non-zero
 * browse_time puts a row in history, carted and cart_time drive the cart, and create_time orders
 * the photo lists. Fields start at 0, false or empty, so a new instance satisfies the NOT NULL
 * columns.
 */
package online.calrotec.as.salt.database;

import androidx.annotation.Keep;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
@Entity(tableName = "photo_info")
public final class PhotoInfo implements Serializable {
    /**
     * An id of 0 on insert lets Room assign the next key, and update and delete find rows by this
     * id.
     */
    @PrimaryKey(
            autoGenerate = true
    )
    @ColumnInfo(name = "id")
    private long id;
    @ColumnInfo(name = "photo_id")
    private int photo_id;
    /**
     * Added in schema version 11 with default 0.
     */
    @ColumnInfo(name = "label_id")
    private int label_id;
    @ColumnInfo(name = "image_id")
    private int image_id;
    /**
     * The history LiveData query leaves out rows whose key is CUSTOM, while other queries match an
     * exact key.
     */
    @NotNull
    @ColumnInfo(name = "category_key")
    private String category_key = "";
    /**
     * Together with carted, this puts the row in querySelectedList. selectAllCarted sets it on
     * every carted row.
     */
    @ColumnInfo(name = "selected")
    private boolean selected;
    @ColumnInfo(name = "selected_model")
    private boolean selected_model;
    /**
     * Cart queries match this flag as 1.
     */
    @ColumnInfo(name = "carted")
    private boolean carted;
    @ColumnInfo(name = "labeled")
    private boolean labeled;
    @ColumnInfo(name = "scaled")
    private boolean scaled;
    @ColumnInfo(name = "model_id")
    private int model_id;
    @ColumnInfo(name = "paid")
    private boolean paid;
    @ColumnInfo(name = "refine_paid")
    private boolean refine_paid;
    @NotNull
    @ColumnInfo(name = "url")
    private String url = "";
    @NotNull
    @ColumnInfo(name = "task_id")
    private String task_id = "";
    /**
     * Starts empty, and the column was added in version 7 with default ''.
     */
    @NotNull
    @ColumnInfo(name = "crop_params")
    private String crop_params = "";
    /**
     * A list column stored as TEXT (see the version 7 migration), so it goes through the type
     * converter registered on the database. It starts as an empty list.
     */
    @NotNull
    @ColumnInfo(name = "size")
    private List<Integer> size = new ArrayList();
    /**
     * 0 keeps the row out of every history query. Any other value includes it, and larger values
     * are listed first.
     */
    @ColumnInfo(name = "browse_time")
    private long browse_time;
    /**
     * Orders the cart LiveData and queryFirstCartPhotoInfo newest first.
     */
    @ColumnInfo(name = "cart_time")
    private long cart_time;
    @ColumnInfo(name = "create_time")
    private long create_time;

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final int getPhoto_id() {
        return this.photo_id;
    }

    public final void setPhoto_id(int photo_id) {
        this.photo_id = photo_id;
    }

    public final int getLabel_id() {
        return this.label_id;
    }

    public final void setLabel_id(int label_id) {
        this.label_id = label_id;
    }

    public final int getImage_id() {
        return this.image_id;
    }

    public final void setImage_id(int image_id) {
        this.image_id = image_id;
    }

    @NotNull
    public final String getCategory_key() {
        return this.category_key;
    }

    public final void setCategory_key(@NotNull String category_key) {
        this.category_key = category_key;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Ignore
    public final boolean isSelected() { return this.selected; }

    public final boolean getSelected_model() {
        return this.selected_model;
    }

    public final void setSelected_model(boolean selected_model) {
        this.selected_model = selected_model;
    }

    public final boolean getCarted() {
        return this.carted;
    }

    public final void setCarted(boolean carted) {
        this.carted = carted;
    }

    @Ignore
    public final boolean isCarted() { return this.carted; }

    public final boolean getLabeled() {
        return this.labeled;
    }

    public final void setLabeled(boolean labeled) {
        this.labeled = labeled;
    }

    public final boolean getScaled() {
        return this.scaled;
    }

    public final void setScaled(boolean scaled) {
        this.scaled = scaled;
    }

    public final int getModel_id() {
        return this.model_id;
    }

    public final void setModel_id(int model_id) {
        this.model_id = model_id;
    }

    public final boolean getPaid() {
        return this.paid;
    }

    public final void setPaid(boolean paid) {
        this.paid = paid;
    }

    @Ignore
    public final boolean isPaid() { return this.paid; }

    public final boolean getRefine_paid() {
        return this.refine_paid;
    }

    public final void setRefine_paid(boolean refine_paid) {
        this.refine_paid = refine_paid;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(@NotNull String url) {
        this.url = url;
    }

    @NotNull
    public final String getTask_id() {
        return this.task_id;
    }

    public final void setTask_id(@NotNull String task_id) {
        this.task_id = task_id;
    }

    @NotNull
    public final String getCrop_params() {
        return this.crop_params;
    }

    public final void setCrop_params(@NotNull String crop_params) {
        this.crop_params = crop_params;
    }

    /**
     * Returns the held list itself, so changing it changes this entity. setSize likewise keeps the
     * caller's list rather than copying it.
     */
    @NotNull
    public final List<Integer> getSize() {
        return this.size;
    }

    public final void setSize(@NotNull List<Integer> size) {
        this.size = size;
    }

    public final long getBrowse_time() {
        return this.browse_time;
    }

    public final void setBrowse_time(long browse_time) {
        this.browse_time = browse_time;
    }

    public final long getCart_time() {
        return this.cart_time;
    }

    public final void setCart_time(long cart_time) {
        this.cart_time = cart_time;
    }

    public final long getCreate_time() {
        return this.create_time;
    }

    public final void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
