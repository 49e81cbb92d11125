package app.api;

import okhttp3.RequestBody;
import uni.UNI9B1BC45.network.ResponseTransformer;

/**
 * Process-wide entry point for the HTTP calls. Every requestDataNN method has the same shape: it
 * asks ApiClient for the service, builds the call for endpoint NN, passes it through
 * ResponseTransformer.applySchedulers with String.class, and subscribes the given callback. A new endpoint
 * should follow that pattern so its threading and result handling match the others.
 */
public class NetworkRequests {
    private static NetworkRequests instance;

    /**
     * Lazily creates the single instance using double-checked locking. Because the field is not
     * volatile, the unsynchronized first read is not guaranteed by the Java memory model to see a
     * fully constructed object when several threads race on the first call. Creating the instance
     * once at startup, before any other thread uses it, avoids relying on that.
     */
    public static NetworkRequests getInstance() {
        if (instance == null) {
            synchronized (NetworkRequests.class) {
                // Checked a second time under the lock so that two threads passing the outer check
                // together do not each create an instance.
                if (instance == null)
                    instance = new NetworkRequests();
            }
        }
        return instance;
    }


                /**
                 * The request starts when the callback subscribes. The method returns at once, and
                 * the result or error reaches the callback only. Nothing is returned to cancel the
                 * call, so the callback may still run after its caller has gone.
                 */
                public void requestData01(java.lang.String authCode,int code,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().search(authCode,code), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * The params object is passed to the service as given. How it is serialized
                 * depends on the service declaration, not on this class.
                 */
                public void requestData02(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().getUserInfo(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData03(ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listManual(), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * The three ints are passed in this order to the service method. Swapping
                 * arguments of the same type compiles without error, so keep the order matched to
                 * the service signature.
                 */
                public void requestData04(int addressFormat,int openServiceGuid,int guideFormat,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listUserPoints(addressFormat,openServiceGuid,guideFormat), java.lang.String.class).subscribe(callback);
                }         

                public void requestData05(int openServiceGuid,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listUserInvites(openServiceGuid), java.lang.String.class).subscribe(callback);
                }         

                public void requestData06(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().codeLogin(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData07(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().login(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData08(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().deleteUser(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Three int arguments in positional order. As with requestData04, a mismatch with
                 * the service signature would not be caught by the compiler.
                 */
                public void requestData09(int specialServiceGuid,int originalGuid,int oldPhone,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listMemberPrices(specialServiceGuid,originalGuid,oldPhone), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Unlike most methods here, both arguments are Strings, so they are passed through
                 * as text without numeric conversion.
                 */
                public void requestData10(java.lang.String openservicefirmguid,java.lang.String isNear,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listNearbyUsers(openservicefirmguid,isNear), java.lang.String.class).subscribe(callback);
                }         

                public void requestData11(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().checkOrAddUser(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData12(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().searchVr(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData13(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().sendSms(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData14(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().updateUserLimit1(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData15(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().updateUser(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData16(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().updateLocation(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData17(int openServiceFirmGuid,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listUserVr(openServiceFirmGuid), java.lang.String.class).subscribe(callback);
                }         

                public void requestVrPoints(ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listAllUserVr(), java.lang.String.class).subscribe(callback);
                }         

                public void requestData19(RequestBody evaluateInfo,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().createVideo(evaluateInfo), java.lang.String.class).subscribe(callback);
                }         

                public void requestData20(ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listAllVideos(), java.lang.String.class).subscribe(callback);
                }         

                public void requestData21(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().createVr(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData22(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().bindWorkCode(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData23(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().useCdkey(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Same positional rule: the three int ids must stay in the order the service
                 * method declares.
                 */
                public void requestData24(int businessmanguid,int areaguid,int openServiceFirmGuid,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listWithdrawals(businessmanguid,areaguid,openServiceFirmGuid), java.lang.String.class).subscribe(callback);
                }         

                public void requestData25(ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().getAnchorAuthDetail(), java.lang.String.class).subscribe(callback);
                }         

                public void requestData26(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().bindParent(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestPublicPoints(int serviceguid,int number,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listPublicPoints(serviceguid,number), java.lang.String.class).subscribe(callback);
                }         

                public void requestData28(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().getVersion(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData29(int openservicefirmguid,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().getUserCommissionDetail(openservicefirmguid), java.lang.String.class).subscribe(callback);
                }         

                public void requestData30(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().extractCommission(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData31(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().aliPrepay(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData32(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().createUserPoint(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData33(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().prepay(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData34(ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().getDefine(), java.lang.String.class).subscribe(callback);
                }         

                public void requestData35(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().deleteUserPoint(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData36(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().deleteVr(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData37(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().deleteVideo(params), java.lang.String.class).subscribe(callback);
                }         

                public void submitFeedback(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().feedback(params), java.lang.String.class).subscribe(callback);
                }         

                public void forgetPassword(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().forgotPassword(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData40(ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listAiCustomers(), java.lang.String.class).subscribe(callback);
                }         

                public void requestScriptDetail(int businessmanguid,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().getAnchorScriptDetail(businessmanguid), java.lang.String.class).subscribe(callback);
                }         

                public void requestScriptList(int businessGuid,int openServiceFirmGuid,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listAnchorScripts(businessGuid,openServiceFirmGuid), java.lang.String.class).subscribe(callback);
                }         

                public void requestData43(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().sendCode(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData44(int accountGuid,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().getUserLimit1Detail(accountGuid), java.lang.String.class).subscribe(callback);
                }         

                public void requestData45(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listVrTypes(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData46(int accountguid,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listVideos(accountguid), java.lang.String.class).subscribe(callback);
                }         

                public void getChartletList(int businessManGuid,int openServiceFirmGuid,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listChartlets(businessManGuid,openServiceFirmGuid), java.lang.String.class).subscribe(callback);
                }         

}
