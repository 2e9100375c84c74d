/*
 * Turns a failed network call into user feedback and, for some HTTP statuses, app-wide side
 * effects. handle picks one branch by exception type and HTTP status and shows a toast or a
 * dialog, then runs the optional onError callback. parse reads error bodies as JSON for the
 * message text. A 401 ends the session by clearing stored data and two database tables and
 * finishing the activities on the activity stack. Any exception thrown along the way, including
 * from onError, is rethrown unchanged through sneakyThrow.
 */
package app.network;

import android.app.Activity;

import com.google.gson.Gson;

import com.hjq.toast.Toaster;

import com.lxj.xpopup.XPopup;

import app.dialogs.ErrorDialog;
import app.state.ActivityStack;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import online.calrotec.as.salt.R;
import online.calrotec.as.salt.SaltApplication;
import online.calrotec.as.salt.database.SaltDatabase;
import online.calrotec.as.salt.manager.DataStoreManager;
import online.calrotec.as.salt.models.ErrorMsg;
import online.calrotec.as.salt.models.ExceptionError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

import retrofit2.HttpException;

import okhttp3.ResponseBody;

public final class ErrorHandler {

    @NotNull
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    // Default-argument bridge: bit 2 of the mask means onError was omitted.
    public static void handle$default(ErrorHandler errorHandler, Throwable error, Function0 onError, int mask, Object marker) {
        if ((mask & 2) != 0) {
            onError = null;
        }
        errorHandler.handle(error, onError);
    }

    /**
     * Static entry for Java callers without a callback; same as handle(error, null).
     */
    public static void handle(@NotNull Throwable error) {
        INSTANCE.handle(error, null);
    }

    public final void handle(@NotNull Throwable error, @Nullable Function0<Unit> onError) {
        try {
            Intrinsics.checkNotNullParameter(error, "error");
            // SocketException is a subclass of IOException, so it is tested first to get its own
            // message instead of R.string.r2.
            if (error instanceof SocketException) {
                Toaster.show(SaltApplication.Companion.getInstance().getString(R.string.q2));
            } else if (error instanceof HttpException) {
                if (((HttpException) error).code() == 401) {
                    Response<?> response = ((HttpException) error).response();
                    ResponseBody body = response != null ? response.errorBody() : null;
                    // The server's JSON error text is preferred; when the body is missing or is
                    // not an ExceptionError, the exception's own message is shown.
                    ExceptionError exceptionError = parse(body, ExceptionError.class);
                    Toaster.show(exceptionError != null ? exceptionError.getError() : error.getMessage());
                    // Session reset: stored data is cleared and the photo and image info tables
                    // are emptied before every activity in ActivityStack is finished.
                    DataStoreManager.INSTANCE.clearData();
                    SaltDatabase.Companion companion = SaltDatabase.Companion;
                    companion.getInstance(SaltApplication.Companion.getInstance()).getPhotoInfoDao().deleteAll();
                    companion.getInstance(SaltApplication.Companion.getInstance()).getImageInfoDao().deleteAll();
                    ActivityStack.getInstance().finishAll();
                } else {
                    int code = ((HttpException) error).code();
                    // Status routing: 550 opens a dialog built from an ErrorMsg body, 404 and 413
                    // show only the exception message, and any other status tries an
                    // ExceptionError body first.
                    if (code != 550) {
                        if (code != 404 && code != 413) {
                            Response<?> response2 = ((HttpException) error).response();
                            ResponseBody body2 = response2 != null ? response2.errorBody() : null;
                            ExceptionError o = parse(body2, ExceptionError.class);
                            Toaster.show(o != null ? o.getError() : error.getMessage());
                        } else {
                            Toaster.show(error.getMessage());
                        }
                    } else {
                        Response<?> response3 = ((HttpException) error).response();
                        ResponseBody body3 = response3 != null ? response3.errorBody() : null;
                        ErrorMsg errorMsg = parse(body3, ErrorMsg.class);
                        Activity activity = ActivityStack.getInstance().getTopActivity();
                        // The dialog needs both a parsed body and a top activity to attach to; if
                        // either is missing, a toast is shown instead.
                        if (errorMsg == null || activity == null) {
                            Toaster.show(error.getMessage());
                        } else {
                        ErrorDialog errorDialog = new ErrorDialog(activity, errorMsg);
                        XPopup.Builder builder = new XPopup.Builder(activity);
                        Boolean bool = Boolean.FALSE;
                        // Back presses and touches outside do not dismiss this dialog.
                        builder.dismissOnBackPressed(bool).dismissOnTouchOutside(bool).asCustom(errorDialog).show();
                        }
                    }
                }
            } else if (error instanceof SocketTimeoutException) {
                // SocketTimeoutException is not a SocketException, so timeouts reach this branch
                // and get their own message ahead of the general IOException branch.
                Toaster.show(SaltApplication.Companion.getInstance().getString(R.string.Y1));
            } else if (error instanceof IOException) {
                Toaster.show(SaltApplication.Companion.getInstance().getString(R.string.r2));
            } else if (!(error instanceof CancellationException)) {
                String message = error.getMessage();
                if (message != null) {
                    Toaster.show(message);
                }
            }
            if (onError != null) {
                onError.invoke();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // The error body as JSON of the given type; null when there is no body or it is not that JSON.
    @Nullable
    private static <T> T parse(@Nullable ResponseBody body, Class<T> type) {
        try {
            return body != null ? new Gson().fromJson(body.string(), type) : null;
        } catch (Exception e) {
            return null;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
