package ai.cymezo.lib_face_detect;

public final class R {
    private R(){}
}
