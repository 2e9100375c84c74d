/*
 * Starts network requests that create photo-processing tasks and exposes each result as LiveData
 * for the UI to observe. Each public method builds a request model and sends it through the
 * apiService of a newly created BaseRepository inside a cold flow. The flow is turned into
 * LiveData with asLiveData, so the request runs only once the returned LiveData has an active
 * observer. All five methods share one catch pattern: an HTTP error whose body parses as
 * ExceptionError becomes a response object carrying that error, and other exceptions emit null.
 * Observers must therefore handle three cases: null, a response with error set, and a normal
 * response.
 */
package online.calrotec.`as`.salt.ui.photo.wait

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.google.gson.Gson
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.network.ErrorHandler
import online.calrotec.`as`.salt.models.ExceptionError
import online.calrotec.`as`.salt.models.LabelsInfo
import online.calrotec.`as`.salt.models.MakeBananaRequest
import online.calrotec.`as`.salt.models.MakeCartoonAvatarRequest
import online.calrotec.`as`.salt.models.MakeCustomPhotoRequest
import online.calrotec.`as`.salt.models.MakePhotoRequest
import online.calrotec.`as`.salt.models.MakePhotoTaskResponse
import online.calrotec.`as`.salt.models.MakeRefineRequest
import online.calrotec.`as`.salt.models.MakeRefineResponse
import online.calrotec.`as`.salt.models.ScoreInfo
import online.calrotec.`as`.salt.models.TaskIdResponse
import app.ui.common.BaseRepository
import retrofit2.HttpException

/**
 * Keeps no state of its own, and each call builds a new flow and LiveData, so two calls that are
 * both observed send two requests.
 */
class PhotoWaitViewModel : ViewModel() {

    /**
     * Sends photoId as image_id and styleId as model_id. If apiService is null, the safe call
     * gives null and null is emitted without any request.
     */
    fun getMakeBananaTaskId(photoId: Int, styleId: Int): LiveData<TaskIdResponse?> = flow {
        emit(
            BaseRepository().apiService?.putBananaPhoto(
                MakeBananaRequest(
                    image_id = photoId,
                    model_id = styleId
                )
            )
        )
    }
        .catch { exception: Throwable ->
            when (exception) {
                is HttpException -> {
                    // Reads the raw error body text. It is null when there is no response or body,
                    // and Gson returns null for a null string, which leads to the emit(null)
                    // branch.
                    val errorResponse = exception.response()?.errorBody()?.string()

                    val gson = Gson()
                    // runCatching turns a malformed or non-JSON body into null instead of throwing
                    // from inside the catch block. Gson leaves fields missing from the JSON unset,
                    // so a body of {} still gives a non-null object.
                    val exceptionError =
                        runCatching { gson.fromJson(errorResponse, ExceptionError::class.java) }.getOrNull()

                    // Check whether the error body parsed into an ExceptionError
                    if (exceptionError != null) {
                        // Handle the error response here
                        val taskIdError = TaskIdResponse("").also {
                            // The task id is an empty string, so only error tells the observer
                            // that the request failed.
                            it.error = exceptionError.error
                        }
                        // Emitting inside catch delivers this one value through the LiveData the
                        // same way as a success, and the flow then completes.
                        emit(taskIdError)
                    } else {
                        // Handle null case or unknown structure of error response
                        emit(null)
                    }
                }

                is Exception -> {
                    // HttpException is also an Exception, but when takes the first matching
                    // branch, so only non-HTTP exceptions reach this one. A Throwable that is not
                    // an Exception matches neither branch, and nothing is emitted for it.
                    ErrorHandler.handle(exception)
                    emit(null)
                }
            }

        }
        .asLiveData()

    /**
     * Has the same shape as the banana request, but styleId is sent as style_id in a
     * MakeCartoonAvatarRequest.
     */
    fun getMakeCartoonAvatarTaskId(photoId: Int, styleId: Int): LiveData<TaskIdResponse?> = flow {
        emit(
            BaseRepository().apiService?.putCartoonAvatarPhoto(
                MakeCartoonAvatarRequest(
                    image_id = photoId,
                    style_id = styleId
                )
            )
        )
    }
        .catch { exception: Throwable ->
            when (exception) {
                is HttpException -> {
                    val errorResponse = exception.response()?.errorBody()?.string()

                    val gson = Gson()
                    val exceptionError =
                        runCatching { gson.fromJson(errorResponse, ExceptionError::class.java) }.getOrNull()

                    // Check whether the error body parsed into an ExceptionError
                    if (exceptionError != null) {
                        // Handle the error response here
                        val taskIdError = TaskIdResponse("").also {
                            it.error = exceptionError.error
                        }
                        emit(taskIdError)
                    } else {
                        // Handle null case or unknown structure of error response
                        emit(null)
                    }
                }

                is Exception -> {
                    ErrorHandler.handle(exception)
                    emit(null)
                }
            }

        }
        .asLiveData()

    /**
     * Sends a string modelKey instead of a numeric style id, and handles errors the same way as
     * the methods above.
     */
    fun getMakeCustomPhotoTaskId(photoId: Int, modelKey: String): LiveData<TaskIdResponse?> = flow {
        emit(
            BaseRepository().apiService?.makeCustomPhoto(
                MakeCustomPhotoRequest(
                    image_id = photoId,
                    model_key = modelKey
                )
            )
        )
    }
        .catch { exception: Throwable ->
            when (exception) {
                is HttpException -> {
                    val errorResponse = exception.response()?.errorBody()?.string()

                    val gson = Gson()
                    val exceptionError =
                        runCatching { gson.fromJson(errorResponse, ExceptionError::class.java) }.getOrNull()

                    // Check whether the error body parsed into an ExceptionError
                    if (exceptionError != null) {
                        // Handle the error response here
                        val taskIdError = TaskIdResponse("").also {
                            it.error = exceptionError.error
                        }
                        emit(taskIdError)
                    } else {
                        // Handle null case or unknown structure of error response
                        emit(null)
                    }
                }

                is Exception -> {
                    ErrorHandler.handle(exception)
                    emit(null)
                }
            }

        }
        .asLiveData()


    /**
     * score, confidence and labels default to null, so callers can send only the image id.
     */
    fun getMakePhotoTaskId(
        photoId: Int,
        score: Int? = null,
        confidence: Int? = null,
        labels: LabelsInfo? = null
    ): LiveData<MakePhotoTaskResponse?> = flow {
        // info is built only when score is non-null. For example, score 80 with confidence null
        // sends ScoreInfo(80, null), while score null sends no info even if confidence is 90.
        emit(
            BaseRepository().apiService?.makePhoto(
                MakePhotoRequest(
                    image_id = photoId,
                    info = score?.let { ScoreInfo(score, confidence) },
                    labels = labels
                )
            )
        )
    }
        .catch { exception: Throwable ->
            when (exception) {
                is HttpException -> {
                    val errorResponse = exception.response()?.errorBody()?.string()

                    val gson = Gson()
                    val exceptionError =
                        runCatching { gson.fromJson(errorResponse, ExceptionError::class.java) }.getOrNull()

                    // Check whether the error body parsed into an ExceptionError
                    if (exceptionError != null) {
                        // Handle the error response here
                        val taskIdError = MakePhotoTaskResponse(ArrayList(), "", "", "").also {
                            // On a parsed HTTP error, the response has an empty list and empty
                            // strings, and only error is filled from the body.
                            it.error = exceptionError.error
                        }
                        emit(taskIdError)
                    } else {
                        // Handle null case or unknown structure of error response
                        emit(null)
                    }
                }

                is Exception -> {
                    ErrorHandler.handle(exception)
                    emit(null)
                }
            }

        }
        .asLiveData()

    /**
     * deep is forwarded to the server as immediate_processing.
     */
    fun getMakeRefineTaskId(photoId: Int, styleId: Int, deep: Boolean): LiveData<MakeRefineResponse?> = flow {
        emit(
            BaseRepository().apiService?.makeRefinePhoto(
                MakeRefineRequest(
                    image_id = photoId,
                    model_id = styleId,
                    immediate_processing = deep
                )
            )
        )
    }
        .catch { exception: Throwable ->
            when (exception) {
                is HttpException -> {
                    val errorResponse = exception.response()?.errorBody()?.string()

                    val gson = Gson()
                    val exceptionError =
                        runCatching { gson.fromJson(errorResponse, ExceptionError::class.java) }.getOrNull()

                    // Check whether the error body parsed into an ExceptionError
                    if (exceptionError != null) {
                        // Handle the error response here
                        val taskIdError = MakeRefineResponse(-1, "", "").also {
                            // The error response is built as MakeRefineResponse(-1, "", ""), and
                            // only error carries information taken from the server body.
                            it.error = exceptionError.error
                        }
                        emit(taskIdError)
                    } else {
                        // Handle null case or unknown structure of error response
                        emit(null)
                    }
                }

                is Exception -> {
                    ErrorHandler.handle(exception)
                    // As in the other methods, a non-HTTP failure is passed to ErrorHandler before
                    // null is emitted.
                    emit(null)
                }
            }

        }
        .asLiveData()
}
