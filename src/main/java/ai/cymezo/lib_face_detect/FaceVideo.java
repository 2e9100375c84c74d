/*
 * Runs face processing on Android bitmaps through a native library, exposed as one shared instance
 * whose handle, state, active flag and frame counter are all static. create() obtains a native
 * handle and state and resets the counter, process() sends each bitmap to the native side with the
 * next frame number, and delete() hands both values back for release. Calls must follow that
 * order: process() returns null until create() has run and again after delete().
 */
package ai.cymezo.lib_face_detect;

import android.graphics.Bitmap;

public final class FaceVideo {
    private static long idpHandle = 0;
    public static final String TAG = "FaceSDK";
    private static long idpState = 0;
    private static boolean isSdk = false;
    private static int frame = 0;
    public static final FaceVideo INSTANCE;

    private final native long createHandle();

    private final native void DeleteHandle(long handle, long state);

    private final native long createState();

    private final native int faceDetection(long handle, long state, int frame, Bitmap bitmap, int width, int height);

    private final native Object getFaceOnneDT(long handle, long state, int frame);

    private final native Object processHandle(long handle, long state, int frame, Bitmap bitmap, int width, int height);

    private final native Object ByteprocessHandle(long handle, long state, int frame, Bitmap bitmap, int width, int height);

    public final void create() {
        // Guarded by the active flag, so a repeated create() keeps the existing handle and state
        // and does not reset the counter.
        if(!isSdk) {
            isSdk = true;
            frame = 0;
            idpHandle = this.createHandle();
            idpState = this.createState();
        }

    }

    public final void delete() {
        if(isSdk) {
            isSdk = false;
            this.DeleteHandle(idpHandle, idpState);
        }

    }

    public final Object process(Bitmap byteArray, int width, int height) {
        if(isSdk) {
            // The counter rises before the native call, so the first frame after create() is
            // numbered 1.
            ++frame;
            return this.processHandle(idpHandle, idpState, frame, byteArray, width, height);
        } else {
            return null;
        }
    }

    public final int getFrame() {
        return frame;
    }

    public final void setFrame(int frame) {
        FaceVideo.frame = frame;
    }

    private FaceVideo() {
    }

    static {
        // The native library loads before INSTANCE is assigned, so its methods are bound before
        // any caller can reach the instance.
        System.loadLibrary("FaceVideoSDK");
        INSTANCE = new FaceVideo();
    }
}
