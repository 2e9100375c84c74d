/*
 * Binds each PhotosXXBean to a page by loading its url with Glide into the page's photo view.
 */
package app.gallery2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PhotoBinding2
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import online.calrotec.`as`.salt.models.PhotosXXBean

/** Pages of a cartoon add-on order's photos. */
class BeanPhotoAdapter : BaseQuickAdapter<PhotosXXBean, BeanPhotoAdapter.Holder>() {
    class Holder(val binding: PhotoBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        Holder(PhotoBinding2.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int, item: PhotosXXBean?) {
        /**
         * Each bind starts a fresh request on the view, which replaces any load still running for
         * the item a recycled holder showed before.
         */
        Glide.with(holder.binding.ivPhoto).load(item?.url).into(holder.binding.ivPhoto)
    }
}
