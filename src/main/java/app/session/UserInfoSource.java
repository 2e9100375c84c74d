package app.session;

import hp.l_2;
import hp.m_2;

import api.ApiService;

import ok.f_2;

import online.calrotec.as.salt.models.UserInfoResponse;

import qk.d_2;

import repository.BaseRepository;

public final class UserInfoSource extends BaseRepository {
    @m_2
    public final Object fetchUserInfo(@l_2 f_2<? super UserInfoResponse> continuation) {
        ApiService apiServiceA = getApi();
        if (apiServiceA == null) {
            return null;
        }
        Object userInfo = apiServiceA.getUserInfo(continuation);
        return userInfo == d_2.l() ? userInfo : (UserInfoResponse) userInfo;
    }
}
