/*
 * Exposes three API calls as coroutine suspend functions written against the Continuation calling
 * convention. Each asks the base repository for an ApiService, returns null when there is none,
 * and otherwise forwards the call. When the service suspends, its COROUTINE_SUSPENDED marker is
 * handed straight back so the caller suspends too, and the eventual response then reaches the
 * caller through $completion rather than through this method.
 */
package app.cart.dialog;

import online.calrotec.as.salt.models.CreateImageOrderRequest;
import online.calrotec.as.salt.models.CreateImageOrderResponse;
import online.calrotec.as.salt.models.CreatePackageOrderRequest;
import online.calrotec.as.salt.models.CreatePackageOrderResponse;
import online.calrotec.as.salt.models.UserInfoResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import api.ApiService;

import app.ui.common.BaseRepository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class OrderRepository extends BaseRepository {

    /**
     * Returns a CreateImageOrderResponse, null, or the suspension marker, so callers must treat
     * the Object result accordingly.
     */
    @Nullable
    public final Object createImageOrder(
            @NotNull CreateImageOrderRequest createImageOrderRequest,
            @NotNull Continuation<? super CreateImageOrderResponse> $completion
    ) {
        CreateImageOrderResponse data;
        ApiService apiService = getApiService();
        if (apiService != null) {
            Object response = apiService.createImageOrder(createImageOrderRequest, $completion);
            // The marker must be returned unchanged; casting it to the response type would throw
            // ClassCastException.
            if (response == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return response;
            }
            // Reached only when the service finished without suspending.
            data = (CreateImageOrderResponse) response;
        } else {
            data = null;
        }
        return data;
    }

    /**
     * Same null and suspension contract as createImageOrder, for package orders.
     */
    @Nullable
    public final Object createPackageOrder(
            @NotNull CreatePackageOrderRequest createPackageOrderRequest,
            @NotNull Continuation<? super CreatePackageOrderResponse> $completion
    ) {
        CreatePackageOrderResponse data;
        ApiService apiService = getApiService();
        if (apiService != null) {
            Object response = apiService.createPackageOrder(createPackageOrderRequest, $completion);
            if (response == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return response;
            }
            data = (CreatePackageOrderResponse) response;
        } else {
            data = null;
        }
        return data;
    }

    /**
     * Takes no request; same null and suspension handling as the order calls.
     */
    @Nullable
    public final Object getUserInfo(
            @NotNull Continuation<? super UserInfoResponse> $completion
    ) {
        UserInfoResponse data;
        ApiService apiService = getApiService();
        if (apiService != null) {
            Object response = apiService.getUserInfo($completion);
            if (response == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return response;
            }
            data = (UserInfoResponse) response;
        } else {
            data = null;
        }
        return data;
    }
}
