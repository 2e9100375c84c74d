package online.calrotec.`as`.salt.models

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp to px with the system display metrics; Java calls it as ExtensionsKt.getPx(dp).
 */
val Float.px: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

@JvmName("toPx")
fun Float.getPx(): Float = px
