/*
 * Uploads a video file as a hand-built multipart POST, then registers it through a separate API
 * call. uploadFile streams the file to AppConfig.videoUploadUrl on a background thread and gives
 * onUploadResult the url from the reply's data, or null. submitFile sends parameters the caller
 * builds to createVideo and gives onSubmitResult "success" or null. Nothing here links the two
 * calls, so any url that submitFile needs has to be put into its params by the caller.
 */
package uni.UNI9B1BC45.presenter;

import app.util.LogUtils;

import error.ApiError;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import config.AppConfig;
import constants.ResultCode;

import uni.UNI9B1BC45.activity.me.MyUploadFileActivity;
import uni.app.utils.AppUtils;

import app.api.NetworkRequests;
import app.api.ResponseCallback;

public class MyUploadFilePresenter extends BasePresenter<MyUploadFileActivity> {

    //上传
    public void uploadFile(File file) {
        // A new single-thread executor is created for every call and shut down once the task is
        // handed over. onUploadResult is invoked from that background thread, not the main thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each part starts with "--" plus this boundary, and the body ends with the
                    // boundary followed by "--". Multipart requires that the boundary not appear
                    // inside the file bytes.
                    String boundary = "******";
                    URL url = new URL(AppConfig.videoUploadUrl);
                    HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
                    // Chunked streaming sends the body in 256 KB chunks with no Content-Length, so
                    // the file is not buffered in memory first.
                    httpConn.setChunkedStreamingMode(256 * 1024);// 256KB
                    httpConn.setDoInput(true);
                    httpConn.setDoOutput(true);
                    httpConn.setUseCaches(false);
                    httpConn.setRequestMethod("POST");
                    httpConn.setRequestProperty("Connection", "Keep-Alive");
                    httpConn.setRequestProperty("Charset", "UTF-8");
                    httpConn.setRequestProperty("Content-Type",
                            "multipart/form-data;boundary=" + boundary);
                    DataOutputStream dos = new DataOutputStream(httpConn.getOutputStream());
                    // Header lines end in CRLF, and the blank line written after them separates
                    // the part header from the file bytes. No Content-Type is sent for the part.
                    dos.writeBytes("--" + boundary + "\r\n");
                    dos.writeBytes("Content-Disposition: form-data; name=\"file\"; " +
                            "filename=\"" + file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("/") + 1) + "\"" + "\r\n");
                    dos.writeBytes("\r\n");
                    FileInputStream fis = new FileInputStream(file);
                    // The file is copied in 32 KB reads until read returns -1. Only count bytes of
                    // each read are written, so a short last read adds no stale bytes.
                    byte[] buffer = new byte[32768];
                    int count = 0;
                    while ((count = fis.read(buffer)) != -1) {
                        dos.write(buffer, 0, count);
                    }
                    fis.close();
                    // A CRLF ends the file data before the closing boundary.
                    dos.writeBytes("\r\n");
                    dos.writeBytes("--" + boundary + "--" + "\r\n");
                    // The body is closed before the reply is read: closing it afterwards fails and
                    // reported a finished upload a second time, as failed.
                    dos.close();
                    // getInputStream waits for the reply, and an HTTP error status makes it throw,
                    // which ends in the catch.
                    InputStream is = httpConn.getInputStream();
                    InputStreamReader isr = new InputStreamReader(is, "UTF-8");
                    BufferedReader br = new BufferedReader(isr);
                    // Only the first line of the reply is read and parsed as JSON.
                    String result = br.readLine();
                    JSONObject mData = new JSONObject(result);
                    if (mData.getInt("code") == ResultCode.SUCCESS) {
                        JSONObject data = mData.getJSONObject("data");
                        // The uploaded file's address is taken from the url field of data.
                        activityRef.get().onUploadResult(data.getString("url"));
                    } else {
                        activityRef.get().onUploadResult(null);
                    }
                    // The reply stream is closed only on the success path. An exception leaves is
                    // and fis open.
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.log("Exception---" + e.getMessage());
                    // Any failure while opening, writing, reading or parsing reports null.
                    activityRef.get().onUploadResult(null);
                }
            }
        });
        // shutdown lets the queued upload run to its end and then stops the thread. It does not
        // wait for the upload, so this method returns at once.
        executor.shutdown();
    }

    //提交接口
    public void submitFile(JSONObject params) {
        // The params are sent unchanged.
        NetworkRequests.getInstance().createVideo(AppUtils.jsonObjectBody(params), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                if (activityRef != null) {
                    try {
                        JSONObject mData = new JSONObject(s);
                        if (mData.getInt("code") == ResultCode.SUCCESS) {
                            // The activity gets "success" for a success code, and null for any
                            // other code or a network failure.
                            activityRef.get().onSubmitResult("success");
                        } else {
                            activityRef.get().onSubmitResult(null);
                        }

                    } catch (Exception e) {
                        // A reply that is not JSON, or that lacks code, is rethrown unchecked.
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                activityRef.get().onSubmitResult(null);
            }

            @Override
            public void onApiError(ApiError e) {
                view.showError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
