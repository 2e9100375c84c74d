/*
 * Declares one Retrofit suspend GET that checks an app version, filling the app_key and platform
 * path segments from two strings and decoding a WormResponse.
 */
package api;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;

import online.calrotec.as.salt.models.WormResponse;

public interface AppCheckService {
    @GET("api/app/{app_key}/{platform}/check")
    @Nullable
    Object checkVersion(@Path("app_key") @NotNull String appKey, @Path("platform") @NotNull String platform,
            @NotNull Continuation<? super WormResponse> completion);
}
