/*
 * Forwards a package-order request to the API service as a Kotlin suspend call, returning null
 * when no service is available and otherwise the service's result.
 */
package app.payment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import api.ApiService;

import kotlin.coroutines.Continuation;

import online.calrotec.as.salt.models.CreatePackageOrderRequest;
import online.calrotec.as.salt.models.CreatePackageOrderResponse;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.ui.common.BaseRepository;

public final class CreatePackageOrderSource extends BaseRepository {
    @Nullable
    public final Object createPackageOrder(@Nullable CreatePackageOrderRequest createPackageOrderRequest, @NotNull Continuation<? super CreatePackageOrderResponse> continuation) {
        ApiService apiServiceA = getApiService();
        if (apiServiceA == null) {
            return null;
        }
        Object objCreatePackageOrder = apiServiceA.createPackageOrder(createPackageOrderRequest, continuation);
        // Under the suspend-function convention, the COROUTINE_SUSPENDED marker passes through
        // untouched so the caller suspends; any other value is the finished response, cast here.
        return objCreatePackageOrder == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCreatePackageOrder : (CreatePackageOrderResponse) objCreatePackageOrder;
    }
}
