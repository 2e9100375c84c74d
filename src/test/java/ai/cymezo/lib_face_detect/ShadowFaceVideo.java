// Stand-in for the native face library libFaceVideoSDK, a device this machine lacks (no build of it
// for this host). Robolectric, the app's host here, runs FaceVideo with its System.loadLibrary as a
// no-op (robolectric.properties instruments the package) and answers the native methods here: a
// handle and a state are handed out and released, and no frame ever shows a face.
package ai.cymezo.lib_face_detect;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FaceVideo.class)
public class ShadowFaceVideo {
    @Implementation
    protected long createHandle() {
        return 1;
    }

    @Implementation
    protected long createState() {
        return 1;
    }

    @Implementation
    protected void DeleteHandle(long handle, long state) {
    }

    @Implementation
    protected Object processHandle(long handle, long state, int frame, Bitmap bitmap, int width, int height) {
        return null;
    }
}
