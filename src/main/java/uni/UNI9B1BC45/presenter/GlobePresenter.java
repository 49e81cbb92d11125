/*
 * Runs the globe screen's network work and hands each result to GlobeActivity. Each public method
 * builds a request body, sends it through the NetworkRequests singleton, parses the reply text
 * with Gson or JSONObject, casts the inherited activity reference to GlobeActivity and calls one
 * of its methods. Most callbacks pass parsed data only when the reply's code matches the expected
 * success value. They pass null for any other code, for a parse exception or from onError, so the
 * activity must read null as failure. Transport failures in onFail go to the shared view's
 * showApiError instead. convertCoords differs: it opens its own HTTP connection on a background
 * thread rather than going through NetworkRequests.
 */
package uni.UNI9B1BC45.presenter;

import android.os.Build;

import androidx.annotation.RequiresApi;

import app.api.NetworkRequests;
import app.api.ResponseCallback;

import app.util.LogUtils;
import app.util.LimitManager;
import app.util.PrefsUtils;
import app.util.StreamUtils;

import com.google.gson.Gson;

import error.ApiError;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import config.AppConfig;
import constants.ResultCode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI9B1BC45.activity.globe.GlobeActivity;
import uni.UNI9B1BC45.model.GeoUrlModel;
import uni.UNI9B1BC45.model.LimitDetailModel;
import uni.UNI9B1BC45.model.SearchVRModel;
import uni.UNI9B1BC45.model.VRTypeListModel;
import uni.UNI9B1BC45.model.VideoPointBean;
import uni.UNI9B1BC45.model.me.CheckVersionModel;
import uni.UNI9B1BC45.model.me.NearbyListModel;
import uni.UNI9B1BC45.model.me.VRPointBean;
import uni.app.utils.AppUtils;
import uni.app.utils.ToastUtils;

/**
 * Uses the activityRef and view fields inherited from BasePresenter. Each cast here assumes that
 * activityRef.get() returns a GlobeActivity.
 */
public class GlobePresenter extends BasePresenter {

    /**
     * Only a response whose code equals ResultCode.SUCCESS reaches the activity. Any other code
     * is dropped silently, and a parse failure here is not caught.
     */
    public void checkVersion() {
        NetworkRequests.getInstance().getVersion(AppUtils.emptyJsonBody(), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String stringResponse, String errorMsg) {
                if (activityRef != null) {
                    CheckVersionModel response = new Gson().fromJson(stringResponse,CheckVersionModel.class);
                    if (response.getCode() == ResultCode.SUCCESS) {
                        ((GlobeActivity)activityRef.get()).versionCheck(response);
                    }
                }
            }

            @Override
            public void onFail(ApiError apiError) {
                // Transport failures skip the activity and go only to the view, so versionCheck is
                // only ever called with a model whose code matched.
                view.showApiError(apiError);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError(Throwable error) {
                // super.onError runs the callback's default error handling. Unlike most methods
                // here, nothing is then passed to the activity.
                super.onError(error);
            }
        });
    }

    /**
     * Sends a new user point with the longitude as xPos, the latitude as yPos and the address text
     * as title, while address and desc are always sent empty. The outcome reaches the activity
     * through onSearchCleared.
     */
    public void addMapPoint(int userId, String longitude, String latitude, String address) {
        JSONObject object = new JSONObject();
        try {
            object.put("uid", userId);
            object.put("xPos", longitude);
            object.put("yPos", latitude);
            object.put("title", address);
            object.put("address", "");
            object.put("desc", "");
        } catch (Exception e) {
            // With fixed keys and string or int values these puts do not throw in practice. The
            // wrap turns the checked JSONException into an unchecked one, so the method needs no
            // throws clause.
            throw new RuntimeException(e);
        }
        NetworkRequests.getInstance().createUserPoint(AppUtils.jsonObjectBody(object), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String stringResponse, String errorMsg) {
                try {
                    // The reply is read as raw JSON and only its integer "code" field matters. A
                    // missing or non-integer code throws into the catch, which reports failure as
                    // null.
                    JSONObject object = new JSONObject(stringResponse);
                    int code = object.getInt("code");
                    // An empty string tells the activity the call succeeded, and null means it
                    // failed.
                    if (code == ResultCode.SUCCESS) {
                        ((GlobeActivity)activityRef.get()).onSearchCleared("");
                    } else {
                        ((GlobeActivity)activityRef.get()).onSearchCleared(null);
                    }
                } catch (Exception e) {
                    ((GlobeActivity)activityRef.get()).onSearchCleared(null);
                }
            }

            @Override
            public void onFail(ApiError apiError) {
                view.showApiError(apiError);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError(Throwable error) {
                // After the default handling, the activity is told the call failed by passing
                // null.
                super.onError(error);
                ((GlobeActivity)activityRef.get()).onSearchCleared(null);
            }
        });
    }

    /**
     * This runs on a new single-thread executor, shut down once the task is handed over so its
     * thread ends with it. The activity callback therefore runs off the main thread.
     */
    public void convertCoords(double[] coords, String appKey) {
        // Each call creates a fresh executor, so repeated calls each get their own thread instead
        // of queueing behind one another.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The first two array values go into the query as coords=first,second,
                    // followed by the fixed from and to parameters and the app key. For coords
                    // {1.5, 2.25} the query begins ?coords=1.5,2.25. An array with fewer than two
                    // values throws ArrayIndexOutOfBoundsException, which lands in the catch.
                    String urlString = AppConfig.coordConvertUrl + "?coords=" + coords[0] + "," + coords[1] + "&from=3&to=5&ak=" + appKey;
                    URL url = new URL(urlString);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setRequestMethod("GET");
                    urlConnection.connect();
                    // getResponseCode blocks until the status line arrives. Any status other than
                    // 200 is reported to the activity as two empty strings.
                    int responseCode = urlConnection.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        // When the reference yields no activity, the body is never read and no
                        // callback is made.
                        if (activityRef.get() != null) {
                            InputStream inputStream = urlConnection.getInputStream();
                            // The whole body is read into one string before it is parsed as a JSON
                            // object.
                            String response = StreamUtils.Companion.readToString(inputStream);
                            JSONObject responseObject = new JSONObject(response);
                            LogUtils.log("responseCode--" + responseObject);
                            // Only the first element of the "result" array is used: its "x"
                            // becomes the longitude and its "y" the latitude passed to
                            // openStreetViewAt. An empty array or a missing field throws into the
                            // catch.
                            JSONArray resultArray = responseObject.getJSONArray("result");
                            JSONObject resultObject = resultArray.getJSONObject(0);
                            String longitudeStr = resultObject.getString("x");
                            String latitudeStr = resultObject.getString("y");
                            ((GlobeActivity) activityRef.get()).openStreetViewAt(longitudeStr, latitudeStr);
                        }
                    } else {
                        ((GlobeActivity) activityRef.get()).openStreetViewAt("", "");
                    }
                } catch (Exception e) {
                    // Any failure, from building the URL to parsing the JSON, ends in
                    // openStreetViewAt("", ""). That is the same empty-string signal a non-200
                    // status gives, so the activity cannot tell the two apart.
                    if (activityRef != null) ((GlobeActivity) activityRef.get()).openStreetViewAt("", "");
                    e.printStackTrace();
                }
            }
        });
        executorService.shutdown();
    }

    /**
     * This is limited to API 26 (Android O) and up. The reply text is stored in preferences before
     * onMapConfigLoaded is called, so it is already saved when the activity reacts.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void loadAppSettings() {
        NetworkRequests.getInstance().getDefine(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String stringResponse, String errorMsg) {
                try {
                    GeoUrlModel geoUrlModel = new Gson().fromJson(stringResponse, GeoUrlModel.class);
                    // Any code other than ResultCode.SUCCESS sends null to onMapConfigLoaded. A
                    // parse error and onError send the same null, so the activity sees one failure
                    // value for all three cases.
                    if (geoUrlModel.getCode() == ResultCode.SUCCESS) {
                        // If the data is null, this throws into the catch, which then calls
                        // onMapConfigLoaded(null).
                        PrefsUtils.putString(((GlobeActivity)activityRef.get()), "chat_reply_content",geoUrlModel.getData().getStr().getCustomerAiAuto());
                        ((GlobeActivity)activityRef.get()).onMapConfigLoaded(geoUrlModel.getData().getStr());
                    } else {
                        ((GlobeActivity)activityRef.get()).onMapConfigLoaded(null);
                    }
                } catch (Exception e) {
                    ((GlobeActivity)activityRef.get()).onMapConfigLoaded(null);
                }
            }

            @Override
            public void onFail(ApiError apiError) {
                view.showApiError(apiError);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError(Throwable error) {
                // The default error handling runs first, then the activity gets null.
                super.onError(error);
                ((GlobeActivity)activityRef.get()).onMapConfigLoaded(null);
            }
        });
    }

    /**
     * Loads the user's limit details by id. Here success is a code equal to AppConfig.tileIndex
     * rather than ResultCode.SUCCESS. Anything else, including a parse error or onError, passes
     * null to onLimitLoaded.
     */
    public void loadLimitDetail(int userId) {
        NetworkRequests.getInstance().requestData44(userId, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String stringResponse, String errorMsg) {
                try {
                    LimitDetailModel limitDetailModel = new Gson().fromJson(stringResponse, LimitDetailModel.class);
                    if (limitDetailModel.getCode() == AppConfig.tileIndex) {
                        ((GlobeActivity)activityRef.get()).onLimitLoaded(limitDetailModel.getData());
                    } else {
                        ((GlobeActivity)activityRef.get()).onLimitLoaded(null);
                    }
                } catch (Exception e) {
                    ((GlobeActivity)activityRef.get()).onLimitLoaded(null);
                }
            }

            @Override
            public void onFail(ApiError apiError) {
                view.showApiError(apiError);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                ((GlobeActivity)activityRef.get()).onLimitLoaded(null);
            }
        });
    }

    /**
     * Loads the VR type list for the activity, with null standing for every kind of failure.
     */
    public void loadVrTypes() {
        NetworkRequests.getInstance().listVrTypes(AppUtils.emptyJsonBody(), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String stringResponse, String errorMsg) {
                try {
                    VRTypeListModel vrTypeListModel = new Gson().fromJson(stringResponse,VRTypeListModel.class);
                    if (vrTypeListModel.getCode() == ResultCode.SUCCESS) {
                        // The first entry of the returned data is removed before the activity sees
                        // the model, so the activity never receives it. If the data is missing or
                        // has no entries, this call throws into the catch and the activity gets
                        // null.
                        vrTypeListModel.getData().remove(0);
                        ((GlobeActivity)activityRef.get()).onVrTypesLoaded(vrTypeListModel);
                    } else {
                        ((GlobeActivity)activityRef.get()).onVrTypesLoaded(null);
                    }
                } catch (Exception e) {
                    ((GlobeActivity)activityRef.get()).onVrTypesLoaded(null);
                }
            }

            @Override
            public void onFail(ApiError apiError) {
                view.showApiError(apiError);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                ((GlobeActivity)activityRef.get()).onVrTypesLoaded(null);
            }
        });
    }

    /**
     * Passes only the inner list of the VR point reply to onVrPointsLoaded. A missing data object
     * throws into the catch, which sends null.
     */
    public void loadVrPoints() {
        NetworkRequests.getInstance().requestVrPoints(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String stringResponse, String errorMsg) {
                try {
                    VRPointBean vrPointBean = new Gson().fromJson(stringResponse, VRPointBean.class);
                    if (vrPointBean.getCode() == ResultCode.SUCCESS) {
                        ((GlobeActivity)activityRef.get()).onVrPointsLoaded(vrPointBean.getData().getList());
                    } else {
                        ((GlobeActivity)activityRef.get()).onVrPointsLoaded(null);
                    }
                } catch (Exception e) {
                    ((GlobeActivity)activityRef.get()).onVrPointsLoaded(null);
                }
            }

            @Override
            public void onFail(ApiError apiError) {
                view.showApiError(apiError);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                ((GlobeActivity)activityRef.get()).onVrPointsLoaded(null);
            }
        });
    }

    /**
     * Follows the same pattern as loadVrPoints for videos, except that the catch below is empty. A
     * reply that fails to parse or lacks data leaves onVideoPointsLoaded uncalled.
     */
    public void loadVideoPoints() {
        NetworkRequests.getInstance().listAllVideos(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String stringResponse, String errorMsg) {
                try {
                    VideoPointBean videoPointBean = new Gson().fromJson(stringResponse, VideoPointBean.class);
                    if (videoPointBean.getCode() == ResultCode.SUCCESS) {
                        ((GlobeActivity)activityRef.get()).onVideoPointsLoaded(videoPointBean.getData().getList());
                    } else {
                        ((GlobeActivity)activityRef.get()).onVideoPointsLoaded(null);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFail(ApiError apiError) {
                view.showApiError(apiError);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                ((GlobeActivity)activityRef.get()).onVideoPointsLoaded(null);
            }
        });
    }

    /**
     * Asks for users near the given longitude and latitude and passes the whole parsed model to
     * onNearbyLoaded, or null for a non-success code or onError. Unlike most methods here, a Gson
     * parse error is not caught inside onSuccess.
     */
    public void loadNearbyList(String longitude, String latitude) {
        NetworkRequests.getInstance().listNearbyUsers(longitude, latitude, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String stringResponse, String errorMsg) {
                if (activityRef != null) {
                    NearbyListModel response = new Gson().fromJson(stringResponse,NearbyListModel.class);
                    if (response.getCode() == ResultCode.SUCCESS) {
                        ((GlobeActivity)activityRef.get()).onNearbyLoaded(response);
                    } else {
                        ((GlobeActivity)activityRef.get()).onNearbyLoaded(null);
                    }
                }
            }

            @Override
            public void onFail(ApiError apiError) {
                view.showApiError(apiError);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                ((GlobeActivity)activityRef.get()).onNearbyLoaded(null);
            }
        });
    }

    /**
     * Requests VR items of one category as a single page of up to 10000 entries, so the activity
     * gets the whole category in one reply without paging.
     */
    public void searchVr(int vrCategoryId) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", 1);
            params.put("size", 10000);
            params.put("type", vrCategoryId);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        NetworkRequests.getInstance().searchVr(AppUtils.jsonObjectBody(params), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String stringResponse, String errorMsg) {
                try {
                    SearchVRModel searchVRModel = new Gson().fromJson(stringResponse,SearchVRModel.class);
                    if (searchVRModel.getCode() == ResultCode.SUCCESS) {
                        ((GlobeActivity)activityRef.get()).onSearchVrLoaded(searchVRModel);
                    } else {
                        ((GlobeActivity)activityRef.get()).onSearchVrLoaded(null);
                    }
                } catch (Exception e) {
                    ((GlobeActivity)activityRef.get()).onSearchVrLoaded(null);
                }
            }

            @Override
            public void onFail(ApiError apiError) {
                view.showApiError(apiError);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                ((GlobeActivity)activityRef.get()).onSearchVrLoaded(null);
            }
        });
    }

    /**
     * Fetches the user's limit, saves it through LimitManager and shows the remaining vr count in
     * a toast. A code other than AppConfig.tileIndex does nothing, and onFail is empty, so
     * failures produce no feedback.
     */
    public void fetchMoreCount(int userId) {
        JSONObject payload = new JSONObject();
        try {
            // "vr" is sent as -1 alongside the user id. Any JSON error is swallowed, and the
            // request is still sent with whatever was added before it.
            payload.put("vr", -1);
            payload.put("uid", userId);
        } catch (Exception e) {
            e.getMessage();
        }
        NetworkRequests.getInstance().requestData14(AppUtils.jsonObjectBody(payload), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String stringResponse, String errorMsg) {
                LimitDetailModel response = new Gson().fromJson(stringResponse,LimitDetailModel.class);
                if (response.getCode() == AppConfig.tileIndex) {
                    // The limit is stored in LimitManager before the toast shows the remaining
                    // "vr" count, so other readers see the new value first.
                    LimitManager.instance.saveLimit(response.getData());
                    // The toast uses the activity's application context. Its text reads "VR
                    // feature trial count remaining N times", with N taken from getVr().
                    ToastUtils.show2(((GlobeActivity) activityRef.get()).getApplicationContext(), "VR功能体验次数剩余" + response.getData().getVr() + "次");
                }
            }

            @Override
            public void onFail(ApiError apiError) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Reports the user's position under the keys uid, lng and lat. The activity gets no callback
     * on any outcome; only onFail reaches the view.
     */
    public void updateLocation(int userId, String longitude, String latitude) {
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("uid", userId);
            requestBody.put("lng", longitude);
            requestBody.put("lat", latitude);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetworkRequests.getInstance().updateLocation(AppUtils.jsonObjectBody(requestBody), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String stringResponse, String errorMsg) {
                if (activityRef != null) {
                    // the response is not used
                }
            }

            @Override
            public void onFail(ApiError apiError) {
                view.showApiError(apiError);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });
    }
}
