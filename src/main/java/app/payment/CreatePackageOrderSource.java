package app.payment;

import hp.l_2;
import hp.m_2;

import api.ApiService;

import ok.f_2;

import online.calrotec.as.salt.models.CreatePackageOrderRequest;
import online.calrotec.as.salt.models.CreatePackageOrderResponse;

import qk.d_2;

import repository.BaseRepository;

public final class CreatePackageOrderSource extends BaseRepository {
    @m_2
    public final Object createPackageOrder(@m_2 CreatePackageOrderRequest createPackageOrderRequest, @l_2 f_2<? super CreatePackageOrderResponse> continuation) {
        ApiService apiServiceA = getApi();
        if (apiServiceA == null) {
            return null;
        }
        Object objCreatePackageOrder = apiServiceA.createPackageOrder(createPackageOrderRequest, continuation);
        return objCreatePackageOrder == d_2.l() ? objCreatePackageOrder : (CreatePackageOrderResponse) objCreatePackageOrder;
    }
}
