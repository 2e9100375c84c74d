/*
 * Receives WeChat's answer to a share request and calls the success, cancel or failure callback
 * held by ShareCallbackManager.
 */
package online.calrotec.as.salt.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.jetbrains.annotations.NotNull;

import callback.ShareCallbackManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** WeChat's answer to a share request (ShareManager): passed to the callback ShareCallbackManager holds. */
public final class WXEntryActivity extends WXBaseActivity {

    @Override
    public void onResp(@NotNull BaseResp baseResp) {
        // The screen closes on every response, before any callback runs.
        finish();
        // Responses of other request types call no callback.
        if (!(baseResp instanceof SendMessageToWX.Resp)) {
            return;
        }
        // ERR_OK picks the success callback, ERR_USER_CANCEL the cancel callback, and any other
        // code the failure callback.
        Function0<Unit> callback = baseResp.errCode == BaseResp.ErrCode.ERR_OK ? ShareCallbackManager.INSTANCE.getOnShareSuccess()
                : baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? ShareCallbackManager.INSTANCE.getOnShareCancel()
                : ShareCallbackManager.INSTANCE.getOnShareFailed();
        // A callback that was never set is skipped.
        if (callback != null) {
            callback.invoke();
        }
    }
}
