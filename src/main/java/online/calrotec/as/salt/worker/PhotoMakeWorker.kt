/*
 * Polls a server once a second for the outcome of a photo-generation task named in the worker's
 * input, and reports the outcome through local broadcasts. doWork copies task_id, type_make and
 * model_id_list into the fields, then picks a polling method by type: cartoon, banana, or the
 * default path for every other type. A poll repeats while the response carries a message. When it
 * finishes, the cartoon and default paths save PhotoInfo rows, and each success path broadcasts
 * its result. A finished response without photo_params sends make_error. The polling methods read
 * fields that only doWork sets, so they must run after it.
 */
package online.calrotec.`as`.salt.worker

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.isActive
import app.ui.common.BaseRepository
import online.calrotec.`as`.salt.database.PhotoInfo
import online.calrotec.`as`.salt.database.SaltDatabase
import online.calrotec.`as`.salt.manager.DataStoreManager
import app.state.AppConfig

class PhotoMakeWorker(val context: Context, private val workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {
    /**
     * This is nullable. When apiService is null, every poll returns at once and doWork waits a
     * second before trying again.
     */
    private val repository = BaseRepository().apiService
    /**
     * This id is polled by the cartoon and banana paths and stored on cartoon rows. The default
     * path gets its id as a parameter instead.
     */
    private lateinit var mCurrentTaskId: String
    private lateinit var mMakeType: String
    /**
     * These are the model ids whose AppConfig.modelsByKey entries are deselected after a models
     * make finishes.
     */
    private lateinit var mModelIdList: ArrayList<Int>

    /**
     * 获取 banana 生成结果
     */
    @SuppressLint("RestrictedApi")
    private suspend fun getMakeBananaPhotoResult() {
        // A null response returns without any broadcast, so doWork's loop calls this method again.
        val photoInfoResponse = repository?.getBananaPhotoStatus(
            mCurrentTaskId,
        ) ?: return
        // A non-null message means the task is still running, and a null message means it has
        // finished.
        if (photoInfoResponse.message == null) {
            // 生成成功
            if (photoInfoResponse.photo_params != null) {
                val intent = Intent("make_banana_success")
                // The banana result is sent under the extra key fan and is never written to the
                // database.
                intent.putExtra("fan", photoInfoResponse.photo_params)
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                stop()
                return
            } else {
                val intent = Intent("make_error")
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                stop()
                return
            }
        } else {
            // 生成中
            delay(1000)
            // Polling continues by calling itself after the delay, so each still-running answer
            // adds one nested call.
            getMakeBananaPhotoResult()
        }
    }

    /**
     * 获取生成漫画人 photoInfo
     */
    @SuppressLint("RestrictedApi")
    private suspend fun getMakeCartoonPhotoResult() {
        val photoInfoResponse = repository?.getCartoonAvatarPhotoStatus(
            mCurrentTaskId,
        ) ?: return
        if (photoInfoResponse.message == null) {
            // 生成成功
            if (photoInfoResponse.photo_params != null) {
                // One row is inserted per returned item. All rows share mCurrentTaskId and the
                // image_id from the data store, which is -1 when none is saved.
                photoInfoResponse.photo_params.forEach { photoParams2 ->
                    val photoInfo = PhotoInfo()
                    photoInfo.category_key = photoParams2.category_key
                    photoInfo.url = photoParams2.url
                    photoInfo.photo_id = photoParams2.photo_id
                    photoInfo.size = photoParams2.size
                    photoInfo.image_id = DataStoreManager.getData("image_id", -1)
                    photoInfo.task_id = mCurrentTaskId
                    photoInfo.create_time = System.currentTimeMillis()
                    photoInfo.browse_time = System.currentTimeMillis()
                    SaltDatabase.getInstance(context).photoInfoDao.insert(photoInfo)
                }
                // This is sent after every row is inserted, so the rows already exist when the
                // broadcast goes out.
                val intent = Intent("make_cartoon_success")
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                stop()
                return
            } else {
                val intent = Intent("make_error")
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                stop()
                return
            }
        } else {
            // 生成中
            delay(1000)
            getMakeCartoonPhotoResult()
        }
    }

    /**
     * 获取 photoInfo
     */
    @SuppressLint("RestrictedApi")
    private suspend fun getMakePhotoResult(taskId: String) {
        // A custom make polls makeCustomResult, and every other default-path type polls
        // makeResult.
        val photoInfoResponse =
            if (mMakeType == "type_make_custom") {
                repository?.makeCustomResult(taskId)
            } else {
                repository?.makeResult(taskId)
            }
                ?: return
        if (photoInfoResponse.message == null) {
            // 生成成功
            if (photoInfoResponse.item_task_id != null) {
                // 多张照片，保存当前一张后继续查询下一张
                if (photoInfoResponse.photo_params != null) {
                    val photoInfo = PhotoInfo()
                    photoInfo.category_key = photoInfoResponse.photo_params.category_key
                    photoInfo.url = photoInfoResponse.photo_params.url
                    photoInfo.photo_id = photoInfoResponse.photo_params.photo_id
                    if (photoInfoResponse.photo_params.model_id != null) {
                        photoInfo.model_id = photoInfoResponse.photo_params.model_id
                    }
                    if (photoInfoResponse.photo_params.label_id != null) {
                        photoInfo.label_id = photoInfoResponse.photo_params.label_id
                    }
                    photoInfo.crop_params = Gson().toJson(photoInfoResponse.photo_params.crop_params)
                    photoInfo.size = photoInfoResponse.photo_params.size
                    photoInfo.image_id = DataStoreManager.getData("image_id", -1)
                    // task_id comes from the data store rather than from the item id being polled,
                    // so rows for A, B and C all get the stored value.
                    photoInfo.task_id = DataStoreManager.getData("task_id", "")
                    photoInfo.create_time = System.currentTimeMillis()
                    // Only the exact state string PAID marks a row paid; null or any other value
                    // gives false.
                    photoInfo.paid = photoInfoResponse.photo_params.state == "PAID"
                    SaltDatabase.getInstance(context).photoInfoDao.insert(photoInfo)
                }
                // The next item is polled at once, without the one-second delay used while a task
                // is still running.
                getMakePhotoResult(photoInfoResponse.item_task_id)
                return
            } else if (photoInfoResponse.photo_params != null) {
                // 最后一张照片，保存后结束
                val photoInfo = PhotoInfo()
                photoInfo.category_key = photoInfoResponse.photo_params.category_key
                photoInfo.url = photoInfoResponse.photo_params.url
                photoInfo.photo_id = photoInfoResponse.photo_params.photo_id
                if (photoInfoResponse.photo_params.model_id != null) {
                    photoInfo.model_id = photoInfoResponse.photo_params.model_id
                }
                if (photoInfoResponse.photo_params.label_id != null) {
                    photoInfo.label_id = photoInfoResponse.photo_params.label_id
                }
                photoInfo.crop_params = Gson().toJson(photoInfoResponse.photo_params.crop_params)
                photoInfo.size = photoInfoResponse.photo_params.size
                photoInfo.image_id = DataStoreManager.getData("image_id", -1)
                photoInfo.task_id = DataStoreManager.getData("task_id", "")
                photoInfo.create_time = System.currentTimeMillis()
                photoInfo.paid = photoInfoResponse.photo_params.state == "PAID"
                SaltDatabase.getInstance(context).photoInfoDao.insert(photoInfo)
                // Only models makes deselect models and broadcast success; every other type ends
                // here with no success broadcast.
                if (mMakeType == "type_make_models") {
                    mModelIdList.forEach {
                        // Model map keys are the ids as strings, for example 12 becomes "12".
                        val modelBean = AppConfig.modelsByKey[it.toString()]
                        modelBean?.selected = false
                    }
                    // One broadcast for the whole make, however many model ids it had.
                    val intent = Intent("make_models_success")
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                }
                stop()
                return
            } else {
                val intent = Intent("make_error")
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                stop()
                return
            }
        } else {
            // 生成中
            delay(1000)
            getMakePhotoResult(taskId)
        }
    }

    /**
     * This returns success only after the loop exits, which happens once the coroutine is no
     * longer active.
     */
    override suspend fun doWork(): Result {
        withContext(coroutineContext) {
            while (isActive) {
                // The !! makes a missing task_id or type_make throw before any poll runs, and the
                // same holds for type_make below.
                val task_id = workerParameters.inputData.getString("task_id")!!
                mCurrentTaskId = task_id
                val type = workerParameters.inputData.getString("type_make")!!
                mMakeType = type
                // A missing model list becomes empty, so the models loop deselects nothing.
                val modelId = workerParameters.inputData.getIntArray("model_id_list") ?: intArrayOf()
                mModelIdList = ArrayList(modelId.toList())
                // Any type other than cartoon or banana, unknown ones included, falls through to
                // the default path.
                if (mMakeType == "type_make_cartoon") {
                    getMakeCartoonPhotoResult()
                } else if (mMakeType == "type_make_banana") {
                    getMakeBananaPhotoResult()
                } else {
                    getMakePhotoResult(mCurrentTaskId)
                }
                // A null answer comes back here: wait as the polls do before asking again.
                delay(1000)
            }
        }
        return Result.success()
    }
}
