package app.lifecycle

import android.content.Intent
import app.state.ActivityStack

/** Starts an activity from the screen on top, for callers that hold no activity (adapters, dialogs). */
object ActivityStarter {
    @JvmStatic
    fun start(intent: Intent) {
        ActivityStack.getInstance().topActivity?.startActivity(intent)
    }
}
