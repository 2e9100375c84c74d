/*
 * Reports a user behavior (scene, kind, value) to the API on the view model's scope, which cancels
 * it when the view model is cleared.
 */
package online.calrotec.`as`.salt.ui.dialog.evaluate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.BaseRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import online.calrotec.`as`.salt.models.BehaviorRequest

class EvaluateViewModel : ViewModel() {
    fun behavior(scene: String, kind: Int, value: Int): Job =
        viewModelScope.launch {
            try {
                // A null apiService skips the call.
                BaseRepository().apiService?.addUserBehavior(BehaviorRequest(scene, kind, value))
            } catch (e: Exception) {
                // Reporting is best effort; failures are ignored.
            }
        }
}
