package app.api;

import f4.e_2;

import v5.c0_2;

/**
 * Endpoint paths are resolved against the base URL set in ApiClient, so none start with a slash; a
 * leading slash would drop the "api/" segment. Every call yields the raw response body as a String
 * for the caller to parse.
 */
public interface ApiService {

    /**
     * Form-style endpoints take their whole request in one body object, so adding a field needs no
     * signature change here.
     */
    @m6.o_2("common/checkOrAddUser")
    e_2<String> checkOrAddUser(@m6.a_2 c0_2 queryMap);

    @m6.o_2("common/getVersion")
    e_2<String> getVersion(@m6.a_2 c0_2 queryMap);

    @m6.o_2("common/login")
    e_2<String> login(@m6.a_2 c0_2 queryMap);

    @m6.o_2("app/codeLogin")
    e_2<String> codeLogin(@m6.a_2 c0_2 queryMap);

    @m6.f_2("app/define")
    e_2<String> getDefine();

    @m6.o_2("user/updateUser")
    e_2<String> updateUser(@m6.a_2 c0_2 queryMap);

    @m6.o_2("root/sendsms")
    e_2<String> sendSms(@m6.a_2 c0_2 queryMap);

    @m6.o_2("user/getUserInfo")
    e_2<String> getUserInfo(@m6.a_2 c0_2 queryMap);

    @m6.o_2("user/feedback")
    e_2<String> feedback(@m6.a_2 c0_2 queryMap);

    @m6.o_2("order/aliprepay")
    e_2<String> aliPrepay(@m6.a_2 c0_2 queryMap);

    @m6.o_2("order/prepay")
    e_2<String> prepay(@m6.a_2 c0_2 queryMap);

    @m6.o_2("app/user/location/update")
    e_2<String> updateLocation(@m6.a_2 c0_2 queryMap);

    @m6.o_2("user/sendCode")
    e_2<String> sendCode(@m6.a_2 c0_2 queryMap);

    @m6.o_2("app/forgotPassword")
    e_2<String> forgotPassword(@m6.a_2 c0_2 queryMap);

    /**
     * Same path as listAllVideos; this overload only adds the uid query parameter.
     */
    @m6.f_2("app/video/list")
    e_2<String> listVideos(@m6.t_2("uid") int uid);

    @m6.o_2("vr/searchVR")
    e_2<String> searchVr(@m6.a_2 c0_2 queryMap);

    @m6.o_2("app/vr/create")
    e_2<String> createVr(@m6.a_2 c0_2 queryMap);

    @m6.o_2("app/vr/delete")
    e_2<String> deleteVr(@m6.a_2 c0_2 queryMap);

    @m6.o_2("app/video/create")
    e_2<String> createVideo(@m6.a_2 c0_2 queryMap);

    @m6.o_2("app/video/delete")
    e_2<String> deleteVideo(@m6.a_2 c0_2 queryMap);

    @m6.f_2("app/user/invite/list")
    e_2<String> listUserInvites(@m6.t_2("uid") int uid);

    @m6.o_2("app/user/parent/binding")
    e_2<String> bindParent(@m6.a_2 c0_2 queryMap);

    /**
     * Country travels as an int query value beside the free-text query.
     */
    @m6.f_2("app/search")
    e_2<String> search(@m6.t_2("query") String query, @m6.t_2("country") int country);

    @m6.o_2("app/user/workCode/binding")
    e_2<String> bindWorkCode(@m6.a_2 c0_2 queryMap);

    @m6.f_2("app/manual/list")
    e_2<String> listManual();

    @m6.o_2("app/user/commission/extract")
    e_2<String> extractCommission(@m6.a_2 c0_2 queryMap);

    /**
     * Paged list: page and size are passed through unchanged, so whether paging starts at zero or
     * one is decided by the server.
     */
    @m6.f_2("app/withdrawals/list")
    e_2<String> listWithdrawals(
            @m6.t_2("page") int page,
            @m6.t_2("size") int size,
            @m6.t_2("uid") int uid
    );

    @m6.f_2("app/user/nearby/list")
    e_2<String> listNearbyUsers(@m6.t_2("lng") String lng, @m6.t_2("lat") String lat);

    @m6.f_2("app/customer/ai/list")
    e_2<String> listAiCustomers();

    @m6.o_2("app/user/cdkey/use")
    e_2<String> useCdkey(@m6.a_2 c0_2 queryMap);

    /**
     * The "commissiom" spelling is part of the server path and must match it exactly to reach the
     * endpoint.
     */
    @m6.f_2("app/user/commissiom/detail")
    e_2<String> getUserCommissionDetail(@m6.t_2("uid") int uid);

    @m6.o_2("app/user/delete")
    e_2<String> deleteUser(@m6.a_2 c0_2 queryMap);

    @m6.f_2("app/anchor/auth/detail")
    e_2<String> getAnchorAuthDetail();

    @m6.f_2("app/public/point/list")
    e_2<String> listPublicPoints(
            @m6.t_2("page") int page,
            @m6.t_2("size") int size
    );

    @m6.f_2("app/user/point/list")
    e_2<String> listUserPoints(
            @m6.t_2("page") int page,
            @m6.t_2("size") int size,
            @m6.t_2("uid") int uid
    );

    @m6.f_2("app/anchor/script/list")
    e_2<String> listAnchorScripts(
            @m6.t_2("page") int page,
            @m6.t_2("size") int size
    );

    @m6.f_2("app/anchor/script/detail")
    e_2<String> getAnchorScriptDetail(@m6.t_2("id") int id);

    @m6.o_2("vr/typeList")
    e_2<String> listVrTypes(@m6.a_2 c0_2 queryMap);

    /**
     * listAllUserVr and listUserVr share one path; they differ only in whether uid is sent.
     */
    @m6.f_2("app/user/vr/list")
    e_2<String> listAllUserVr();

    @m6.f_2("app/user/vr/list")
    e_2<String> listUserVr(@m6.t_2("uid") int uid);

    @m6.o_2("app/user/limit1/update")
    e_2<String> updateUserLimit1(@m6.a_2 c0_2 queryMap);

    @m6.f_2("app/user/limit1/detail")
    e_2<String> getUserLimit1Detail(@m6.t_2("uid") int uid);

    @m6.o_2("app/user/point/create")
    e_2<String> createUserPoint(@m6.a_2 c0_2 queryMap);

    @m6.o_2("app/user/point/delete")
    e_2<String> deleteUserPoint(@m6.a_2 c0_2 queryMap);

    /**
     * Unfiltered form of listVideos, sending no uid.
     */
    @m6.f_2("app/video/list")
    e_2<String> listAllVideos();

    @m6.f_2("app/memberPrice/list")
    e_2<String> listMemberPrices(
            @m6.t_2("page") int page,
            @m6.t_2("size") int size,
            @m6.t_2("type") int type
    );

    @m6.f_2("app/chartlet/list")
    e_2<String> listChartlets(
            @m6.t_2("page") int page,
            @m6.t_2("size") int size
    );
}
