/*
 * Exposes the CameraX process camera provider as LiveData. The first call to getCameraProvider
 * creates the holder and requests the provider. When the future completes, publishCameraProvider
 * stores the result on the main thread. Later calls return the same holder, so all observers share
 * one request.
 */
package online.calrotec.as.salt.camera;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class CameraXViewModel extends AndroidViewModel {

    public static final String TAG = "CameraXViewModel";
    /**
     * Stays null until getCameraProvider runs, and publishCameraProvider needs it to be set by
     * then.
     */
    public MutableLiveData<ProcessCameraProvider> cameraProviderLiveData;

    public CameraXViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<ProcessCameraProvider> getCameraProvider() {
        if (cameraProviderLiveData == null) {
            cameraProviderLiveData = new MutableLiveData<ProcessCameraProvider>();
            ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(getApplication());
            // The listener runs on the main executor because LiveData.setValue must be called on
            // the main thread.
            cameraProviderFuture.addListener(() -> publishCameraProvider(cameraProviderFuture), ContextCompat.getMainExecutor(getApplication()));
        }

        return cameraProviderLiveData;
    }

    public final void publishCameraProvider(ListenableFuture<ProcessCameraProvider> cameraProviderFuture) {
        try {
            // get() does not block here, because the listener fires only once the future is done.
            // On failure the exception is only logged and the LiveData keeps no value, so
            // observers never receive a provider.
            cameraProviderLiveData.setValue(cameraProviderFuture.get());
        } catch (ExecutionException | InterruptedException e) {
            Log.e(TAG, "Unhandled exception", e);
        }

    }
}
