package app.lifecycle

import android.app.Activity
import android.content.Context

/** The activity behind a context (views and adapters hold wrapped contexts), or null. */
object ActivityHelper {
    @JvmStatic
    fun getActivity(context: Context?): Activity? = ContextUtils.findActivity(context)
}
