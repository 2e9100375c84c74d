/*
 * Binds each OrderInfo to a page by loading its image_url with Glide into the page's photo view;
 * the holder keeps only the inflated binding.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PhotoBinding2
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import online.calrotec.`as`.salt.models.OrderInfo

/** Pages of the order detail: each order's image. */
class OrderImageAdapter : BaseQuickAdapter<OrderInfo, OrderImageAdapter.Holder>() {
    class Holder(val binding: PhotoBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        Holder(PhotoBinding2.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int, item: OrderInfo?) {
        /**
         * Loading into the view replaces any request a recycled holder was still running, so an
         * old order's image cannot land on this page.
         */
        Glide.with(holder.binding.ivPhoto).load(item?.image_url).into(holder.binding.ivPhoto)
    }
}
