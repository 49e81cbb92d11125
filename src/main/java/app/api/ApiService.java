/*
 * Declares the server's HTTP endpoints for Retrofit, each path resolved against the base URL set
 * where ApiClient builds the service. Every method returns an RxJava Observable of String that
 * performs the call when subscribed; POST methods carry a caller-built RequestBody, and GET
 * methods send only query parameters or nothing. Several pairs share one path and differ only in
 * whether a uid is sent.
 */
package app.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * The RequestBody is sent unchanged, so its media type and content are fixed by whoever builds
     * it.
     */
    @POST("common/checkOrAddUser")
    Observable<String> checkOrAddUser(@Body RequestBody queryMap);

    @POST("common/getVersion")
    Observable<String> getVersion(@Body RequestBody queryMap);

    @POST("common/login")
    Observable<String> login(@Body RequestBody queryMap);

    @POST("app/codeLogin")
    Observable<String> codeLogin(@Body RequestBody queryMap);

    /**
     * Sent with no body and no query parameters.
     */
    @GET("app/define")
    Observable<String> getDefine();

    @POST("user/updateUser")
    Observable<String> updateUser(@Body RequestBody queryMap);

    @POST("root/sendsms")
    Observable<String> sendSms(@Body RequestBody queryMap);

    @POST("user/getUserInfo")
    Observable<String> getUserInfo(@Body RequestBody queryMap);

    @POST("user/feedback")
    Observable<String> feedback(@Body RequestBody queryMap);

    @POST("order/aliprepay")
    Observable<String> aliPrepay(@Body RequestBody queryMap);

    @POST("order/prepay")
    Observable<String> prepay(@Body RequestBody queryMap);

    @POST("app/user/location/update")
    Observable<String> updateLocation(@Body RequestBody queryMap);

    @POST("user/sendCode")
    Observable<String> sendCode(@Body RequestBody queryMap);

    @POST("app/forgotPassword")
    Observable<String> forgotPassword(@Body RequestBody queryMap);

    /**
     * Shares app/video/list with listAllVideos; uid 7 gives app/video/list?uid=7.
     */
    @GET("app/video/list")
    Observable<String> listVideos(@Query("uid") int uid);

    @POST("vr/searchVR")
    Observable<String> searchVr(@Body RequestBody queryMap);

    @POST("app/vr/create")
    Observable<String> createVr(@Body RequestBody queryMap);

    @POST("app/vr/delete")
    Observable<String> deleteVr(@Body RequestBody queryMap);

    @POST("app/video/create")
    Observable<String> createVideo(@Body RequestBody queryMap);

    @POST("app/video/delete")
    Observable<String> deleteVideo(@Body RequestBody queryMap);

    @GET("app/user/invite/list")
    Observable<String> listUserInvites(@Query("uid") int uid);

    @POST("app/user/parent/binding")
    Observable<String> bindParent(@Body RequestBody queryMap);

    /**
     * Retrofit URL-encodes query, so a term with spaces or non-ASCII characters arrives intact;
     * country is sent as its decimal value.
     */
    @GET("app/search")
    Observable<String> search(@Query("query") String query, @Query("country") int country);

    @POST("app/user/workCode/binding")
    Observable<String> bindWorkCode(@Body RequestBody queryMap);

    @GET("app/manual/list")
    Observable<String> listManual();

    @POST("app/user/commission/extract")
    Observable<String> extractCommission(@Body RequestBody queryMap);

    /**
     * Query parameters follow argument order, e.g. page 1, size 20, uid 5 gives
     * ?page=1&size=20&uid=5.
     */
    @GET("app/withdrawals/list")
    Observable<String> listWithdrawals(
            @Query("page") int page,
            @Query("size") int size,
            @Query("uid") int uid
    );

    /**
     * Coordinates go as strings, in whatever format the caller wrote them; Retrofit leaves out a
     * query parameter whose value is null.
     */
    @GET("app/user/nearby/list")
    Observable<String> listNearbyUsers(@Query("lng") String lng, @Query("lat") String lat);

    @GET("app/customer/ai/list")
    Observable<String> listAiCustomers();

    @POST("app/user/cdkey/use")
    Observable<String> useCdkey(@Body RequestBody queryMap);

    @GET("app/user/commissiom/detail")
    Observable<String> getUserCommissionDetail(@Query("uid") int uid);

    @POST("app/user/delete")
    Observable<String> deleteUser(@Body RequestBody queryMap);

    @GET("app/anchor/auth/detail")
    Observable<String> getAnchorAuthDetail();

    /**
     * Paged like listUserPoints but without a uid.
     */
    @GET("app/public/point/list")
    Observable<String> listPublicPoints(
            @Query("page") int page,
            @Query("size") int size
    );

    @GET("app/user/point/list")
    Observable<String> listUserPoints(
            @Query("page") int page,
            @Query("size") int size,
            @Query("uid") int uid
    );

    @GET("app/anchor/script/list")
    Observable<String> listAnchorScripts(
            @Query("page") int page,
            @Query("size") int size
    );

    @GET("app/anchor/script/detail")
    Observable<String> getAnchorScriptDetail(@Query("id") int id);

    @POST("vr/typeList")
    Observable<String> listVrTypes(@Body RequestBody queryMap);

    /**
     * Same path as listUserVr, but with no uid parameter at all.
     */
    @GET("app/user/vr/list")
    Observable<String> listAllUserVr();

    @GET("app/user/vr/list")
    Observable<String> listUserVr(@Query("uid") int uid);

    @POST("app/user/limit1/update")
    Observable<String> updateUserLimit1(@Body RequestBody queryMap);

    @GET("app/user/limit1/detail")
    Observable<String> getUserLimit1Detail(@Query("uid") int uid);

    @POST("app/user/point/create")
    Observable<String> createUserPoint(@Body RequestBody queryMap);

    @POST("app/user/point/delete")
    Observable<String> deleteUserPoint(@Body RequestBody queryMap);

    /**
     * Same path as listVideos, sent without the uid parameter.
     */
    @GET("app/video/list")
    Observable<String> listAllVideos();

    /**
     * type is passed next to the paging values as a plain int; what each value selects is up to
     * the server.
     */
    @GET("app/memberPrice/list")
    Observable<String> listMemberPrices(
            @Query("page") int page,
            @Query("size") int size,
            @Query("type") int type
    );

    @GET("app/chartlet/list")
    Observable<String> listChartlets(
            @Query("page") int page,
            @Query("size") int size
    );
}
