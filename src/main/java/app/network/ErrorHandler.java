package app.network;

import android.app.Activity;

import ch.f_2;

import app.dialogs.ErrorDialog;
import app.state.ActivityStack;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

import ml.l0_2;

import nk.o2;

import online.calrotec.as.salt.R;
import online.calrotec.as.salt.SaltApplication;
import online.calrotec.as.salt.database.SaltDatabase;
import online.calrotec.as.salt.manager.DataStoreManager;
import online.calrotec.as.salt.models.ErrorMsg;
import online.calrotec.as.salt.models.ExceptionError;

import pp.l_2;
import pp.m_2;

import qp.i0_2;

import retrofit2.HttpException;

import xm.h0_2;

import yh.s_2;

public final class ErrorHandler {

    @l_2
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    // Default-argument bridge: bit 2 of the mask means onError was omitted.
    public static void handle$default(ErrorHandler errorHandler, Throwable error, ll.a_2 onError, int mask, Object marker) {
        if ((mask & 2) != 0) {
            onError = null;
        }
        errorHandler.handle(error, onError);
    }

    /**
     * Shows a message chosen by the error type, then runs onError if it was given. onError runs
     * for cancellations too, but not when handling itself throws.
     */
    public final void handle(@l_2 Throwable error, @m_2 ll.a_2<o2> onError) {
        try {
            l0_2.p(error, "error");
            // SocketException and SocketTimeoutException are both IOExceptions. They must be
            // tested before the generic IOException branch, or they would get its message instead.
            if (error instanceof SocketException) {
                s_2.I(SaltApplication.Companion.getInstance().getString(R.string.q2));
            } else if (error instanceof HttpException) {
                // On 401 the server's error text is shown. Stored data and both DAO tables are
                // then cleared, and every activity is finished.
                if (((HttpException) error).code() == 401) {
                    i0_2<?> response = ((HttpException) error).response();
                    h0_2 body = response != null ? response.e() : null;
                    ExceptionError exceptionError = (ExceptionError) new f_2().o(body != null ? body.string() : null, ExceptionError.class);
                    s_2.I(exceptionError.getError());
                    DataStoreManager.INSTANCE.clearData();
                    SaltDatabase.Companion companion = SaltDatabase.Companion;
                    companion.getInstance(jc.c_2.e()).getPhotoInfoDao().deleteAll();
                    companion.getInstance(jc.c_2.e()).getImageInfoDao().deleteAll();
                    ActivityStack.getInstance().finishAll();
                } else {
                    int code = ((HttpException) error).code();
                    // 550 bodies are parsed as ErrorMsg and shown in a dialog. 404 and 413 show
                    // the exception's own message. Every other code parses the body as
                    // ExceptionError.
                    if (code != 550) {
                        if (code != 404 && code != 413) {
                            i0_2<?> response2 = ((HttpException) error).response();
                            h0_2 body2 = response2 != null ? response2.e() : null;
                            Object o = new f_2().o(body2 != null ? body2.string() : null, ExceptionError.class);
                            s_2.I(((ExceptionError) o).getError());
                        } else {
                            s_2.I(error.getMessage());
                        }
                    } else {
                        i0_2<?> response3 = ((HttpException) error).response();
                        h0_2 body3 = response3 != null ? response3.e() : null;
                        ErrorMsg errorMsg = (ErrorMsg) new f_2().o(body3 != null ? body3.string() : null, ErrorMsg.class);
                        Activity activity = jc.a_2.x();
                        l0_2.m(errorMsg);
                        ErrorDialog errorDialog = new ErrorDialog(activity, errorMsg);
                        ri.c_2.b_2 builder = new ri.c_2.b_2(jc.a_2.x());
                        Boolean bool = Boolean.FALSE;
                        builder.N(bool).M(bool).r(errorDialog).R();
                    }
                }
            } else if (error instanceof SocketTimeoutException) {
                s_2.I(SaltApplication.Companion.getInstance().getString(R.string.Y1));
            } else if (error instanceof IOException) {
                s_2.I(SaltApplication.Companion.getInstance().getString(R.string.r2));
            } else if (!(error instanceof CancellationException)) {
                String message = error.getMessage();
                if (message != null) {
                    s_2.I(message);
                }
            }
            if (onError != null) {
                onError.invoke();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
