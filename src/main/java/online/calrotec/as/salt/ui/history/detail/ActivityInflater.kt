/*
 * Supplies the binding factory passed to the history detail activity, turning a LayoutInflater
 * into an inflated product-detail binding.
 */
package online.calrotec.`as`.salt.ui.history.detail

import android.view.LayoutInflater
import app.ui.binding.ProductDetailBinding as ActivityHistoryDetailsBinding

object ActivityInflater : (LayoutInflater) -> ActivityHistoryDetailsBinding {
    override fun invoke(p1: LayoutInflater): ActivityHistoryDetailsBinding {
        return ActivityHistoryDetailsBinding.inflate(p1)
    }
}
