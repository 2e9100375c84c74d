/*
 * A plain RecyclerView adapter over a fixed order list: each cell loads its order's image_url, and
 * a tap passes the holder's current adapter position to the listener from setOnItemClickListener.
 */
package app.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PhotoItemBinding
import com.bumptech.glide.Glide
import online.calrotec.`as`.salt.models.OrderInfo

/** The order list's cells: each order's image; a tap reports the order's position in the list given. */
class OrderListAdapter(private val orders: List<OrderInfo>) : RecyclerView.Adapter<OrderListAdapter.Holder>() {
    class Holder(val binding: PhotoItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Null until a listener is set, so taps before then do nothing.
     */
    private var onItemClick: ((Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount() = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(PhotoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        Glide.with(holder.binding.ivPhoto).load(orders[position].image_url).into(holder.binding.ivPhoto)
        // The position is read at tap time, not at bind time; if the item is gone the listener
        // receives NO_POSITION (-1).
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
    }
}
