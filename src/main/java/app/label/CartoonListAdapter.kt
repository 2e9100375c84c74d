/*
 * Binds each CartoonBean to a cell by loading its result_url with Glide into the cell's cartoon
 * image view.
 */
package app.label

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CartoonBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import online.calrotec.`as`.salt.models.CartoonBean

/** Cells of the cartoon-avatar styles: each style's sample result. */
class CartoonListAdapter : BaseQuickAdapter<CartoonBean, CartoonListAdapter.CartoonViewHolder>() {
    class CartoonViewHolder(val binding: CartoonBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        CartoonViewHolder(CartoonBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: CartoonViewHolder, position: Int, item: CartoonBean?) {
        /**
         * The view's earlier request is replaced, so a recycled cell shows only this style's
         * result; a null item passes a null url.
         */
        Glide.with(holder.binding.ivCartoon).load(item?.result_url).into(holder.binding.ivCartoon)
    }
}
