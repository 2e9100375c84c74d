/*
 * Puts a 10 dp gap above every cart row except the first.
 */
package app.cart.dialog

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The gap between the cart's rows. */
class CartItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * At density 2.75 this is 27.5, truncated to 27 px.
     */
    private val gap = (10 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and -1 (no position) get no gap.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = gap
    }
}
