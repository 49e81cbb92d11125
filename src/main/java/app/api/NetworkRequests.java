/*
 * Wraps the app's remote API in one shared object whose methods each start a request and return at
 * once, with the outcome delivered through the ResponseCallback passed in. Callers reach it
 * through getInstance, which creates the object lazily; the instance field is the only state the
 * class holds, and only getInstance reads or writes it. The service object is fetched from
 * ApiClient inside every call rather than kept in a field, so this class carries no per-request
 * state and its calls can be made in any order.
 */
package app.api;

import okhttp3.RequestBody;
import uni.UNI9B1BC45.network.ResponseTransformer;

/**
 * Process-wide entry point for the HTTP calls. Every method has the same shape: it asks ApiClient
 * for the service, builds the call for its endpoint, passes it through
 * ResponseTransformer.applySchedulers with String.class, and subscribes the given callback. A new endpoint
 * should follow that pattern so its threading and result handling match the others.
 */
public class NetworkRequests {
    /**
     * Set once by getInstance and never reset afterwards, so from then on every caller shares the
     * same object.
     */
    private static NetworkRequests instance;

    /**
     * Returns the single shared instance, creating it on first use; the class declares no
     * constructor, so the default public one still lets other code call new NetworkRequests()
     * directly.
     */
    public static NetworkRequests getInstance() {
        // The unlocked first check keeps the common path, after the instance exists, free of
        // synchronization.
        if (instance == null) {
            synchronized (NetworkRequests.class) {
                // Checked again while holding the class lock, because another thread may have
                // created the instance between the first check and taking the lock; without this
                // second check two instances could be built.
                if (instance == null)
                    instance = new NetworkRequests();
            }
        }
        return instance;
    }


                /**
                 * The query text and the int country go straight to the service's search call, and
                 * the reply reaches callback typed as String through String.class, with any
                 * parsing left to the caller.
                 */
                public void search(java.lang.String query,int country,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().search(query,country), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Issues the service's getUserInfo request; params is forwarded unchanged, so the
                 * caller must build the RequestBody, content type included, before calling.
                 */
                public void requestData02(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().getUserInfo(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Takes no arguments, so the request sent through listManual depends only on how
                 * ApiClient and its service are set up.
                 */
                public void listManual(ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listManual(), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * page, size and uid are forwarded in that order; all three are ints, so swapping
                 * two of them at a call site still compiles and sends the wrong values.
                 */
                public void listUserPoints(int page,int size,int uid,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listUserPoints(page,size,uid), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Forwards uid alone, with no page or size, unlike listUserPoints above.
                 */
                public void listUserInvites(int uid,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listUserInvites(uid), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Uses the service's codeLogin, a separate method from the login call below; each
                 * takes its own RequestBody and the two share nothing in this class.
                 */
                public void codeLogin(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().codeLogin(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Forwards params to the service's login; nothing here stores anything from the
                 * reply, so any session data must be kept by the callback.
                 */
                public void login(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().login(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Sends deleteUser with the caller's body and returns before the server has
                 * replied.
                 */
                public void deleteUser(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().deleteUser(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Three int arguments in positional order. As with listUserPoints, a mismatch with
                 * the service signature would not be caught by the compiler.
                 */
                public void requestData09(int specialServiceGuid,int originalGuid,int oldPhone,ResponseCallback<java.lang.String> callback) {
                    // Arguments reach listMemberPrices in the order received: specialServiceGuid,
                    // then originalGuid, then oldPhone, which is an int here like the other two.
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listMemberPrices(specialServiceGuid,originalGuid,oldPhone), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Longitude comes before latitude, both as Strings, so the caller controls their
                 * text form and precision; passing lat first would swap the coordinates sent.
                 */
                public void listNearbyUsers(java.lang.String lng,java.lang.String lat,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listNearbyUsers(lng,lat), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Forwards params unchanged to the service's checkOrAddUser.
                 */
                public void checkOrAddUser(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().checkOrAddUser(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Takes its search input as a RequestBody, unlike search above, which passes query
                 * and country as separate values.
                 */
                public void searchVr(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().searchVr(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * sendSms and sendCode further down call two different service methods with the
                 * same parameter shape, so using one in place of the other still compiles.
                 */
                public void sendSms(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().sendSms(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Calls the service's updateUserLimit1; requestData44 further down calls
                 * getUserLimit1Detail, the other service method with that name stem.
                 */
                public void requestData14(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().updateUserLimit1(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Forwards params unchanged to the service's updateUser.
                 */
                public void updateUser(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().updateUser(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Location goes in a RequestBody here, while listNearbyUsers passes lng and lat as
                 * separate Strings, so the two calls need their coordinates prepared by different
                 * code.
                 */
                public void updateLocation(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().updateLocation(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Scoped to one uid; requestVrPoints below takes no uid at all.
                 */
                public void listUserVr(int uid,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listUserVr(uid), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Calls listAllUserVr with no arguments, in contrast to listUserVr above, which
                 * sends one uid.
                 */
                public void requestVrPoints(ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listAllUserVr(), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Forwards the caller's body to createVideo; deleteVideo further down takes its
                 * own body.
                 */
                public void createVideo(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().createVideo(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Calls listAllVideos with no arguments, while listVideos near the end passes a
                 * uid.
                 */
                public void listAllVideos(ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listAllVideos(), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Forwards params to createVr; deleteVr further down takes its own body.
                 */
                public void createVr(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().createVr(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Sends bindWorkCode with the caller's body; the public name does not mention it,
                 * so trace callers by the service method name.
                 */
                public void requestData22(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().bindWorkCode(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Sends useCdkey with params forwarded unchanged.
                 */
                public void requestData23(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().useCdkey(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Three int ids go to listWithdrawals in the order businessmanguid, areaguid,
                 * openServiceFirmGuid, with no check on their values.
                 */
                public void requestData24(int businessmanguid,int areaguid,int openServiceFirmGuid,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listWithdrawals(businessmanguid,areaguid,openServiceFirmGuid), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Takes no arguments; getAnchorAuthDetail is called with nothing identifying the
                 * user at this level.
                 */
                public void getAnchorAuthDetail(ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().getAnchorAuthDetail(), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Forwards the caller's body unchanged to bindParent.
                 */
                public void bindParent(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().bindParent(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Calls listPublicPoints with page and size only, unlike listUserPoints, which
                 * also sends a uid.
                 */
                public void requestPublicPoints(int page,int size,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listPublicPoints(page,size), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Unlike the other getters here, which take no arguments or ints, getVersion sends
                 * a RequestBody.
                 */
                public void getVersion(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().getVersion(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Sends one uid to getUserCommissionDetail; extractCommission below takes a body
                 * instead.
                 */
                public void getUserCommissionDetail(int uid,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().getUserCommissionDetail(uid), java.lang.String.class).subscribe(callback);
                }         

                public void extractCommission(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().extractCommission(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * requestData31 and requestData33 reach different service methods, aliPrepay here
                 * and prepay below, each with its own body.
                 */
                public void requestData31(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().aliPrepay(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Forwards params to createUserPoint; deleteUserPoint further down takes its own
                 * body.
                 */
                public void createUserPoint(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().createUserPoint(params), java.lang.String.class).subscribe(callback);
                }         

                public void requestData33(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().prepay(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Takes no arguments and calls the service's getDefine.
                 */
                public void getDefine(ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().getDefine(), java.lang.String.class).subscribe(callback);
                }         

                public void deleteUserPoint(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().deleteUserPoint(params), java.lang.String.class).subscribe(callback);
                }         

                public void deleteVr(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().deleteVr(params), java.lang.String.class).subscribe(callback);
                }         

                public void deleteVideo(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().deleteVideo(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * The public name differs from the service method it calls, feedback, so trace
                 * callers by both names.
                 */
                public void submitFeedback(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().feedback(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Calls forgotPassword; the public spelling forgetPassword differs, so a search
                 * for one name misses the other.
                 */
                public void forgetPassword(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().forgotPassword(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Takes no arguments and calls listAiCustomers.
                 */
                public void listAiCustomers(ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listAiCustomers(), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Sends the int id to getAnchorScriptDetail.
                 */
                public void requestScriptDetail(int id,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().getAnchorScriptDetail(id), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Pages through listAnchorScripts with page and size passed in that order.
                 */
                public void requestScriptList(int page,int size,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listAnchorScripts(page,size), java.lang.String.class).subscribe(callback);
                }         

                public void sendCode(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().sendCode(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Sends accountGuid to getUserLimit1Detail.
                 */
                public void requestData44(int accountGuid,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().getUserLimit1Detail(accountGuid), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Although it lists, this call sends a RequestBody rather than ints or no
                 * arguments.
                 */
                public void listVrTypes(RequestBody params,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listVrTypes(params), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Sends one uid to listVideos, in contrast to listAllVideos, which takes none.
                 */
                public void listVideos(int uid,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listVideos(uid), java.lang.String.class).subscribe(callback);
                }         

                /**
                 * Forwards page and size in that order to the service's listChartlets.
                 */
                public void getChartletList(int page,int size,ResponseCallback<java.lang.String> callback) {
                    ResponseTransformer.applySchedulers(ApiClient.getInstance().getService().listChartlets(page,size), java.lang.String.class).subscribe(callback);
                }         

}
