/*
 * Declares a Retrofit suspend PUT that sends the given OkHttp RequestBody to the full address in
 * url, via @Url, and returns the raw ResponseBody.
 */
package api;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface ImageUploader {
    @PUT
    @Nullable
    Object sendRequest(@Url @NotNull String url, @Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseBody> completion);
}
