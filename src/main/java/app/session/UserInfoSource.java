/*
 * Fetches the current user's info from the API service as a Kotlin suspend call, returning null
 * when no service is available.
 */
package app.session;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import api.ApiService;

import kotlin.coroutines.Continuation;

import online.calrotec.as.salt.models.UserInfoResponse;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.ui.common.BaseRepository;

public final class UserInfoSource extends BaseRepository {
    @Nullable
    public final Object fetchUserInfo(@NotNull Continuation<? super UserInfoResponse> continuation) {
        ApiService apiServiceA = getApiService();
        if (apiServiceA == null) {
            return null;
        }
        Object userInfo = apiServiceA.getUserInfo(continuation);
        // A COROUTINE_SUSPENDED marker is returned as is so the caller suspends; otherwise the
        // value is the finished UserInfoResponse.
        return userInfo == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? userInfo : (UserInfoResponse) userInfo;
    }
}
