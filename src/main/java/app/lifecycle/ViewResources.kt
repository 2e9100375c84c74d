package app.lifecycle

import android.view.View

/** ResourceHelper.getString as a View extension (popups read their strings through it). */
fun View.getString(resId: Int): String = ResourceHelper.getString(this, resId)
