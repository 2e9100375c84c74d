/*
 * Forwards a package-order request to ApiService's suspending createPackageOrder through the
 * caller's continuation. The returned Object is either the response, the coroutine suspension
 * marker, or null when getApiService yields no service.
 */
package app.ui.limit;

import online.calrotec.as.salt.models.CreatePackageOrderRequest;
import online.calrotec.as.salt.models.CreatePackageOrderResponse;

import api.ApiService;
import app.ui.common.BaseRepository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public final class PackageOrderRepository extends BaseRepository {
    @Nullable
    public final Object createPackageOrder(@Nullable CreatePackageOrderRequest request, @NotNull Continuation<? super CreatePackageOrderResponse> $completion) {
        ApiService it = getApiService();
        // Without a service the function completes immediately with null, and no request is sent.
        return it != null ? it.createPackageOrder(request, $completion) : null;
    }
}
