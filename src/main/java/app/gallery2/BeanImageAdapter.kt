/*
 * Binds each PhotosXXBean in the row to a cell by loading its url with Glide into the cell's
 * cartoon image view.
 */
package app.gallery2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CartoonBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import online.calrotec.`as`.salt.models.PhotosXXBean

/** The row of a cartoon add-on order's photos in the order list. */
class BeanImageAdapter : BaseQuickAdapter<PhotosXXBean, BeanImageAdapter.Holder>() {
    class Holder(val binding: CartoonBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        Holder(CartoonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int, item: PhotosXXBean?) {
        /**
         * A new request replaces the one a recycled holder was still running, so a late image from
         * an earlier item cannot appear here.
         */
        Glide.with(holder.binding.ivCartoon).load(item?.url).into(holder.binding.ivCartoon)
    }
}
