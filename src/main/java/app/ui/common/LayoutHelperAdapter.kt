package app.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper

/** A DelegateAdapter section of count items, each inflated from layoutId; subclasses bind them. */
open class LayoutHelperAdapter(
    private val context: Context,
    private val layoutHelper: LayoutHelper,
    private val layoutId: Int,
    private val count: Int,
    private val viewType: Int
) : DelegateAdapter.Adapter<ItemViewHolder>() {
    override fun onCreateLayoutHelper() = layoutHelper

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {}

    override fun getItemCount() = count

    override fun getItemViewType(position: Int) = viewType
}

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun <T : View> getView(id: Int): T = itemView.requireViewById(id)
}
