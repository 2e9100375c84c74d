/*
 * Base activity that creates a WeChat Open SDK API object on start and passes both its launching
 * intent and any later intent to that API. The API calls back into onReq or onResp on this
 * activity. Both callbacks are empty here, so subclasses override them to act on what arrives.
 */
package online.calrotec.as.salt.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class WXBaseActivity extends AppCompatActivity implements IWXAPIEventHandler {
    @Nullable
    public IWXAPI api;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The third argument of createWXAPI is the SDK's signature check flag, set to true here.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        if (api != null) {
            // handleIntent reads the intent and dispatches its content to onReq or onResp on this
            // activity.
            api.handleIntent(getIntent(), this);
        }
    }


    @Override
    public void onNewIntent(@NotNull Intent intent) {
        super.onNewIntent(intent);

        // setIntent runs first so that getIntent later returns this intent instead of the one that
        // first started the activity.
        setIntent(intent);
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(@NotNull BaseReq req) {
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(@NotNull BaseResp baseResp) {
    }
}
