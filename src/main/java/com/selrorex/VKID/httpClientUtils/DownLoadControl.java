/*
 * Sends HTTP requests asynchronously and reports the outcome to a caller's callback. Each public
 * method takes a Call built by the okHttpUtils singleton and enqueues it, so callbacks run on an
 * OkHttp worker thread rather than the UI thread. Text requests share onEnqueue, which hands over
 * the whole body as a String; the two downloads share saveBody, which streams the body into a
 * file. okHttpUtils.init must have run first, because the client those Calls come from is only
 * built there.
 */
package com.selrorex.VKID.httpClientUtils;

import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrorex.VKID.Model.NetCallback;
import com.selrorex.VKID.Model.NetFileCallback;
import com.selrorex.VKID.utils.LogcatUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 网络请求控制类
 */
public class DownLoadControl {

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a half-built object.
     */
    private static volatile DownLoadControl instance = null;

    private DownLoadControl() {

    }

    public static DownLoadControl getInstance() {
        if (instance == null) {
            synchronized (DownLoadControl.class) {
                // Second check inside the lock: two threads that both saw null in the first check
                // still create only one instance.
                if (instance == null) {
                    instance = new DownLoadControl();
                }
            }
        }
        return instance;
    }

    /**
     * @param Url             下载地址
     * @param filesDirPath    保存地址
     * @param onLoadingResult 下载结果回调
     */
    public void downloadFile(final String Url, final String filesDirPath, final NetCallback onLoadingResult) {


        // This request carries no Authorization header. onFailure fires for transport errors such
        // as no connection or a timeout, for an HTTP error status and for a failed copy.
        okHttpUtils.getInstance().downloadFile(Url).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onLoadingResult.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //回调的方法执行的是子线程。
                if (!saveBody(response, new File(filesDirPath))) {
                    // An error status or a failed write lands here; saveBody has already closed
                    // the response, so nothing more needs releasing.
                    onLoadingResult.onFailure();
                    return;
                }
                try {
                    // If the callback's own onResponse throws IOException, the same callback then
                    // also receives onFailure, so a caller can see both calls; the log line runs
                    // only when onResponse returns normally.
                    onLoadingResult.onResponse("ok");
                    LogcatUtils.showOkHttp("downloadFile:" + "ok");
                } catch (IOException e) {
                    e.printStackTrace();
                    onLoadingResult.onFailure();
                }
            }
        });


    }

    /**
     * @param Url             下载地址
     * @param filesDirPath    保存地址
     * @param onLoadingResult 下载结果回调
     */
    public void downloadFile(final String Url, final String filesDirPath, final NetFileCallback onLoadingResult) {


        okHttpUtils.getInstance().downloadFile(Url).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onLoadingResult.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //回调的方法执行的是子线程。
                File file = new File(filesDirPath);
                if (!saveBody(response, file)) {
                    onLoadingResult.onFailure();
                    return;
                }
                try {
                    // Uri.fromFile yields a file-scheme Uri for the same path just written, so the
                    // callback can open the downloaded file directly.
                    onLoadingResult.onResponse(Uri.fromFile(file));
                    LogcatUtils.showOkHttp("downloadFile:" + "ok");
                } catch (IOException e) {
                    e.printStackTrace();
                    onLoadingResult.onFailure();
                }
            }
        });


    }


    /**
     * Writes a successful reply's body to the file and closes the reply; false for an HTTP error
     * status (nothing is written then) or a failed copy. The file must be a full file path, not a
     * directory, whose parent directory already exists; a file already at that path is truncated.
     * The body is copied in 2048-byte chunks, so a large download is never held whole in memory.
     */
    private static boolean saveBody(Response response, File file) {
        if (!response.isSuccessful()) {
            response.close();
            return false;
        }
        // Declared outside the try so the finally block can close it; it stays null if the file
        // could not be opened.
        FileOutputStream fos = null;
        try {
            // requireNonNull turns a missing body into a NullPointerException, which is not an
            // IOException, so it leaves this method instead of returning false.
            InputStream is = Objects.requireNonNull(response.body()).byteStream();
            fos = new FileOutputStream(file);
            byte[] buf = new byte[2048];
            int len;
            // read returns -1 at end of stream and otherwise the count it filled, which may be
            // less than 2048, so only len bytes are written each pass.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Closing the response here covers success, a failed copy and any exception, so the
            // connection is released on every path out of the try.
            response.close();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * @param mCall   接收的Call对象
     * @param netCall 与Android界面交互回调
     */
    private void onEnqueue(Call mCall, final NetCallback netCall) {
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //回调不在主线程，不能更新UI
                netCall.onFailure();//用于业务逻辑处理
                LogcatUtils.showOkHttp("返回值: Erro:" + e);
            }

            // Any HTTP status, error ones included, reaches netCall.onResponse with its body text;
            // only a transport error or a failed body read goes to onFailure.
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseMSG;
                try {
                    responseMSG = response.body().string();
                } catch (IOException e) {
                    // Closed here because the early return skips the normal close below.
                    response.close();
                    netCall.onFailure();
                    LogcatUtils.showOkHttp("返回值: Erro:" + e);
                    return;
                }
                response.body().close();
                LogcatUtils.showOkHttp("返回值: response:" + responseMSG);
                netCall.onResponse(responseMSG);
            }
        });
    }

    public void upDataFile(String Url, HashMap<String, String> params, File file, final NetCallback netCall){
        Call mCall = okHttpUtils.getInstance().upDataFile(Url, params,file);
        onEnqueue(mCall, netCall);
    }

    public void upDataImg(String Url,  File file, final NetCallback netCall){
        Call mCall = okHttpUtils.getInstance().upDataImg(Url, file);
        onEnqueue(mCall, netCall);
    }

    public void doGet(String Url, final NetCallback netCall) { //第一个参数为Url 第二个为 回调接口
        // Adds the Authorization header; doGetNoHeader sends the same GET without it.
        Call mCall = okHttpUtils.getInstance().doGet(Url);
        onEnqueue(mCall, netCall);
    }

    public void doGet(String Url, HashMap<String, String> params, final NetCallback netCall) { //参数拼接到Url后面
        // The query is built by plain concatenation in HashMap iteration order: Url "/list" with
        // {a=1, b=2} can give "/list?a=1&b=2&", so the URL always ends in & or, for an empty map,
        // in ?.
        String url = Url +"?";
        for (String key : params.keySet()) {
            url += key + "=" + params.get(key) + "&";
        }
        Call mCall = okHttpUtils.getInstance().doGet(url);
        onEnqueue(mCall, netCall);
    }

    public void doGetNoHeader(String Url, final NetCallback netCall) {
        Call mCall = okHttpUtils.getInstance().doGetNoHeader(Url);
        onEnqueue(mCall, netCall);
    }

    public void doPost(String Url, HashMap<String, String> params, final NetCallback netCall) {
        // Map entries are sent as form fields with the Authorization header.
        Call mCall = okHttpUtils.getInstance().doPost(Url, params);
        onEnqueue(mCall, netCall);
    }

    public void doPost(String Url, JsonObject params, final NetCallback netCall) {
        // The JsonObject is serialized with toString and sent as a UTF-8 JSON body with the
        // Authorization header.
        Call mCall = okHttpUtils.getInstance().doPost(Url, params.toString());
        onEnqueue(mCall, netCall);
    }

    public void doPost(String Url, JsonArray params, final NetCallback netCall) {
        Call mCall = okHttpUtils.getInstance().doPost(Url, params.toString());
        onEnqueue(mCall, netCall);
    }

    public void doPostNoHeader(String Url, JsonObject params, final NetCallback netCall) {
        // Same JSON body as doPost but with no Authorization header.
        Call mCall = okHttpUtils.getInstance().doPostNoHeader(Url, params.toString());
        onEnqueue(mCall, netCall);
    }

    public void doPostNoHeader(String Url, HashMap<String, String> params, final NetCallback netCall) {
        // Sent as form fields, as doPost does with a map.
        Call mCall = okHttpUtils.getInstance().doPostNoHeader(Url, params);
        onEnqueue(mCall, netCall);
    }
}
