/*
 * Uploads a new avatar image and saves edited user details for UpdateUserInfoActivity.
 * uploadAvatar builds a multipart/form-data POST by hand on HttpURLConnection inside a one-task
 * single-thread executor. It reads the first line of the reply as JSON and passes the returned
 * image url, or null, to onAvatarUploaded. updateUserInfo sends a caller-built JSON object through
 * NetworkRequests and reports "成功" or null to onUpdateResult. The two methods share no state.
 */
package uni.UNI9B1BC45.presenter;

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

import app.api.NetworkRequests;
import app.api.ResponseCallback;

import config.AppConfig;
import constants.ResultCode;

import uni.UNI9B1BC45.activity.UpdateUserInfoActivity;
import uni.app.utils.AppUtils;

public class UpdateUserInfoPresenter extends BasePresenter {

    public void uploadAvatar(File file){

        // Each call makes its own single-thread executor, so the upload runs off the calling
        // thread, and onAvatarUploaded is also called on that worker thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                DataOutputStream dos = null;
                InputStream input = null;
                FileInputStream fis = null;
                int bytesRead;
                byte[] buffer;
                // maxBufferSize only sets the chunk length for chunked streaming mode; the file
                // itself is copied with the separate 32 KB buffer below.
                int maxBufferSize = 256 * 1024;
                String lineEnd = "\r\n";
                String twoHyphens = "--";
                // The boundary must match both the Content-Type header and every delimiter written
                // below. Each delimiter is "--" plus the boundary, and the closing one adds a
                // trailing "--".
                String boundary = "******";
                try {
                    // 设置请求URL
                    URL url = new URL(AppConfig.avatarUploadUrl);
                    conn = (HttpURLConnection) url.openConnection();

                    // 使用分块流模式上传
                    conn.setChunkedStreamingMode(maxBufferSize);
                    conn.setDoInput(true);
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Connection", "Keep-Alive");
                    conn.setRequestProperty("Charset", "UTF-8");
                    conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

                    dos = new DataOutputStream(conn.getOutputStream());

                    // 发送文件
                    dos.writeBytes(twoHyphens + boundary + lineEnd);
                    // The form field is named file, and the filename is the text after the last
                    // '/' of the absolute path; for example, /data/x/avatar.jpg gives avatar.jpg.
                    dos.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"" +
                            file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("/") + 1) + "\"" + lineEnd);
                    // This empty line ends the part headers, and the raw file bytes follow
                    // directly.
                    dos.writeBytes(lineEnd);

                    fis = new FileInputStream(file);
                    buffer = new byte[32768];

                    // read returns -1 at end of file. Each pass writes only the bytesRead bytes
                    // actually filled, so a short last read adds no stale buffer content.
                    while ((bytesRead = fis.read(buffer)) != -1) {
                        dos.write(buffer, 0, bytesRead);
                    }

                    fis.close();

                    // CRLF ends the file data, then the closing delimiter with trailing dashes
                    // ends the body.
                    dos.writeBytes(lineEnd);
                    dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);

                    // 上传结束: the body is closed before the reply is read (closing it afterwards
                    // fails and reported a finished upload a second time, as failed)
                    dos.close();

                    // 获取服务器返回的结果
                    input = conn.getInputStream();
                    BufferedReader br = new BufferedReader(new InputStreamReader(input, "UTF-8"));
                    // Only the first line of the reply is read, so the JSON must arrive on one
                    // line. An empty reply gives null here, the JSONObject constructor then
                    // throws, and the catch reports null.
                    String line = br.readLine();

                    JSONObject jsonObject = new JSONObject(line);
                    int code = jsonObject.getInt("code");
                    if(code == ResultCode.SUCCESS){
                        // On success the url is read from data.url; a missing data object or url
                        // field throws and is reported as null by the catch.
                        JSONObject data = jsonObject.getJSONObject("data");
                        ((UpdateUserInfoActivity) viewRef.get()).onAvatarUploaded(data.getString("url"));
                    }else {
                        ((UpdateUserInfoActivity) viewRef.get()).onAvatarUploaded(null);
                    }
                    // 关闭流
                    input.close();
                } catch (Exception e) {
                    // Every failure, from connecting to parsing, is logged and reported to the
                    // page as a null url.
                    e.printStackTrace();
                    ((UpdateUserInfoActivity) viewRef.get()).onAvatarUploaded(null);
                }

            }
        });
        // shutdown lets the already submitted upload run to the end and then releases the thread;
        // it returns at once without waiting.
        executor.shutdown();

    }


    /**
     * The caller builds the whole JSON body; this method adds nothing to it and reads only code
     * from the reply.
     */
    public void updateUserInfo(JSONObject jsonObject) {
        NetworkRequests.getInstance().updateUser(
                AppUtils.jsonObjectBody(jsonObject),
                new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String result, String msgCode) {
                        try {
                                JSONObject jsonObject = new JSONObject(result);
                                int code = jsonObject.getInt("code");
                                if (code == ResultCode.SUCCESS){
                                    ((UpdateUserInfoActivity) viewRef.get()).onUpdateResult("成功");
                                }else {
                                    ((UpdateUserInfoActivity) viewRef.get()).onUpdateResult(null);
                                }

                        } catch (Exception e) {
                            e.getMessage();
                            ((UpdateUserInfoActivity) viewRef.get()).onUpdateResult(null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure gives null, the same value as a failing code, so the
                        // page sees one failure value for both.
                        super.onError(e);
                        ((UpdateUserInfoActivity) viewRef.get()).onUpdateResult(null);
                    }

                    @Override
                    public void onComplete() {

                    }

                    // API errors reach only errorHandler; onUpdateResult is not called for them.
                    @Override
                    public void onApiError(ApiError error) {
                        errorHandler.handle(error);
                    }
                }
        );
    }



}
