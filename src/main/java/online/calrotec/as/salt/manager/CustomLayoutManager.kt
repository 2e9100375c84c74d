package online.calrotec.`as`.salt.manager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A grid of spanCount columns over the adapter's items; a view type other than the adapter's first takes a whole row. */
class CustomLayoutManager(context: Context, spanCount: Int, adapter: RecyclerView.Adapter<*>) : GridLayoutManager(context, spanCount) {
    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int) = if (adapter.getItemViewType(position) == 0) 1 else spanCount
        }
    }
}
