/*
 * Inflates ActivityBananaDetailBinding from a LayoutInflater, as the function the base activity's
 * constructor takes.
 */
package online.calrotec.`as`.salt.ui.photo.detail

import android.view.LayoutInflater
import app.ui.binding.ActivityBananaDetailBinding

object BindingInflater : (LayoutInflater) -> ActivityBananaDetailBinding {
    override fun invoke(inflater: LayoutInflater): ActivityBananaDetailBinding {
        return ActivityBananaDetailBinding.inflate(inflater)
    }
}
