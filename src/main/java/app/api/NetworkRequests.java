package app.api;

import request.RequestParams;
import uni.UNI9B1BC45.network.RxHelper;

/**
 * Process-wide entry point for the HTTP calls. Every requestDataNN method has the same shape: it
 * asks ApiClient for the service, builds the call for endpoint NN, passes it through
 * RxHelper.applySchedulers with String.class, and subscribes the given callback. A new endpoint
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
                public void requestData01(java.lang.String authCode,int code,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData01(authCode,code), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * The params object is passed to the service as given. How it is serialized
                 * depends on the service declaration, not on this class.
                 */
                public void requestData02(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData02(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData03(NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData03(), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * The three ints are passed in this order to the service method. Swapping
                 * arguments of the same type compiles without error, so keep the order matched to
                 * the service signature.
                 */
                public void requestData04(int addressFormat,int openServiceGuid,int guideFormat,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData04(addressFormat,openServiceGuid,guideFormat), java.lang.String.class).subscribe(callback);
                }         

                public void requestData05(int openServiceGuid,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData05(openServiceGuid), java.lang.String.class).subscribe(callback);
                }         

                public void requestData06(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData06(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData07(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData07(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData08(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData08(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Three int arguments in positional order. As with requestData04, a mismatch with
                 * the service signature would not be caught by the compiler.
                 */
                public void requestData09(int specialServiceGuid,int originalGuid,int oldPhone,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData09(specialServiceGuid,originalGuid,oldPhone), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Unlike most methods here, both arguments are Strings, so they are passed through
                 * as text without numeric conversion.
                 */
                public void requestData10(java.lang.String openservicefirmguid,java.lang.String isNear,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData10(openservicefirmguid,isNear), java.lang.String.class).subscribe(callback);
                }         

                public void requestData11(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData11(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData12(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData12(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData13(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData13(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData14(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData14(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData15(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData15(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData16(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData16(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData17(int openServiceFirmGuid,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData17(openServiceFirmGuid), java.lang.String.class).subscribe(callback);
                }         

                public void requestData18(NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData18(), java.lang.String.class).subscribe(callback);
                }         

                public void requestData19(RequestParams evaluateInfo,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData19(evaluateInfo), java.lang.String.class).subscribe(callback);
                }         

                public void requestData20(NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData20(), java.lang.String.class).subscribe(callback);
                }         

                public void requestData21(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData21(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData22(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData22(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData23(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData23(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Same positional rule: the three int ids must stay in the order the service
                 * method declares.
                 */
                public void requestData24(int businessmanguid,int areaguid,int openServiceFirmGuid,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData24(businessmanguid,areaguid,openServiceFirmGuid), java.lang.String.class).subscribe(callback);
                }         

                public void requestData25(NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData25(), java.lang.String.class).subscribe(callback);
                }         

                public void requestData26(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData26(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData27(int serviceguid,int number,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData27(serviceguid,number), java.lang.String.class).subscribe(callback);
                }         

                public void requestData28(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData28(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData29(int openservicefirmguid,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData29(openservicefirmguid), java.lang.String.class).subscribe(callback);
                }         

                public void requestData30(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData30(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData31(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData31(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData32(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData32(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData33(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData33(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData34(NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData34(), java.lang.String.class).subscribe(callback);
                }         

                public void requestData35(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData35(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData36(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData36(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData37(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData37(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData38(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData38(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData39(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData39(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData40(NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData40(), java.lang.String.class).subscribe(callback);
                }         

                public void requestData41(int businessmanguid,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData41(businessmanguid), java.lang.String.class).subscribe(callback);
                }         

                public void requestData42(int businessGuid,int openServiceFirmGuid,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData42(businessGuid,openServiceFirmGuid), java.lang.String.class).subscribe(callback);
                }         

                public void requestData43(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData43(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData44(int accountGuid,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData44(accountGuid), java.lang.String.class).subscribe(callback);
                }         

                public void requestData45(RequestParams params,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData45(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData46(int accountguid,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData46(accountguid), java.lang.String.class).subscribe(callback);
                }         

                public void requestData47(int businessManGuid,int openServiceFirmGuid,NetworkCallback<java.lang.String> callback) {
                    RxHelper.applySchedulers(ApiClient.getInstance().getService().requestData47(businessManGuid,openServiceFirmGuid), java.lang.String.class).subscribe(callback);
                }         

}
