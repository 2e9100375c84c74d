package app.lifecycle

import android.view.View

/**
 * The throttled click of ClickHelper as a View extension (imported under several names by the screens).
 */
fun View.throttleClick(interval: Long, shared: Boolean = false, block: () -> Unit) =
    ClickHelper.throttleClick(this, interval, shared, block)
