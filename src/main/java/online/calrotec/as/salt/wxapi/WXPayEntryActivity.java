/*
 * Receives WeChat pay responses and turns them into a PaymentResult for the callback held by
 * PayResultCallbackHolder. onResp is reached through the base class's handleIntent. It closes the
 * activity, then sends pay-by-WeChat responses through handlePayResult, which maps errCode to
 * Success, Cancel or Failure and logs each outcome. A PayResp of any other type reports Failure,
 * and responses that are not PayResp only close the activity.
 */
package online.calrotec.as.salt.wxapi;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import app.util.EventLogKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import online.calrotec.as.salt.ui.pay.PaymentResult;

import org.jetbrains.annotations.NotNull;

import payment.PayResultCallbackHolder;

public final class WXPayEntryActivity extends WXBaseActivity {

    @Override
    public void onResp(@NotNull BaseResp baseResp) {
        // finish only asks for the activity to close, so the rest of this method still runs and
        // the callback is still reached.
        finish();

        if (baseResp instanceof PayResp) {
            PayResp payResp = (PayResp) baseResp;
            if (payResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                handlePayResult(baseResp.errCode);
            } else {
                // 非微信支付类型的响应，按支付失败回调
                Function1<PaymentResult, Unit> callback = PayResultCallbackHolder.INSTANCE.getCallback();
                if (callback != null) {
                    callback.invoke(PaymentResult.Failure.INSTANCE);
                }
            }
        }
    }

    public final void handlePayResult(int errCode) {
        // The callback is read at response time; if none is registered, nothing is logged or
        // reported.
        Function1<PaymentResult, Unit> callback = PayResultCallbackHolder.INSTANCE.getCallback();

        if (callback != null) {
            // ERR_OK gives Success and ERR_USER_CANCEL gives Cancel; every other code, including
            // any error code, falls to default and gives Failure.
            switch (errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // 支付成功
                    EventLogKt.logNameAndType("微信支付", "支付成功");
                    callback.invoke(PaymentResult.Success.INSTANCE);
                    break;

                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // 支付取消
                    EventLogKt.logNameAndType("微信支付", "支付取消");
                    callback.invoke(PaymentResult.Cancel.INSTANCE);
                    break;

                default:
                    // 支付失败
                    EventLogKt.logNameAndType("微信支付", "支付失败");
                    callback.invoke(PaymentResult.Failure.INSTANCE);
                    break;
            }
        }
    }
}
