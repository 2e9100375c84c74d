/*
 * Tracks activities through lifecycle callbacks: each is added when created and removed when
 * destroyed, so the last entry is the newest still alive. It sees nothing until the single
 * instance from getInstance is registered with the application.
 */
package app.state

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The activities alive now, in creation order (registered by SaltApplication).
 */
class ActivityStack private constructor() : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()

    val topActivity: Activity? get() = activities.lastOrNull()

    /**
     * Iterates a copy, so removals from the list during the loop cannot break it.
     */
    fun finishAll() = activities.toList().forEach { it.finish() }

    /**
     * Matches the exact class only, not subclasses.
     */
    fun finishActivityOfClass(cls: Class<*>) = activities.filter { it.javaClass == cls }.forEach { it.finish() }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val instance = ActivityStack()

        @JvmStatic
        fun getInstance() = instance
    }
}
