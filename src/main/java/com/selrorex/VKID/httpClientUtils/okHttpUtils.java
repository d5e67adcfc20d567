/*
 * Builds the shared OkHttpClient and turns URLs, form maps, JSON strings and files into ready
 * Calls that the caller enqueues. init must run once before any builder method, because
 * mHttpClient is null until then. The builders doGet, doPost, upDataFile and upDataImg add an
 * Authorization header of "Bearer " plus the token read from SharedPreferences on each call;
 * downloadFile and the NoHeader builders send none. TLS uses the platform's default trust manager
 * and hostname verifier.
 */
package com.selrorex.VKID.httpClientUtils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.utils.SharedPreferencesUtils;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 分装okhttp
 */
public class okHttpUtils {
    /**
     * HeaderKey and HeaderValue are parallel arrays: index 0 pairs the header name with the prefix
     * placed before the stored token.
     */
    private final String[] HeaderKey = {
            "Authorization"
    };
    private final String[] HeaderValue = {
            "Bearer "
    };
    /**
     * Built once in init and shared by every Call and by Glide image loads.
     */
    private OkHttpClient mHttpClient;//okhttp请求对象
    private static volatile okHttpUtils instance = null;

    /**
     * Filled when the singleton is constructed; the same manager goes into the SSLContext and into
     * sslSocketFactory, as OkHttp needs the matching trust manager alongside the socket factory.
     */
    public final X509TrustManager IGNORE_SSL_TRUST_MANAGER_X509 = systemTrustManager();


    private okHttpUtils() {
    }

    // 使用系统默认的证书校验
    private static X509TrustManager systemTrustManager() {
        // Initializing the factory with a null KeyStore loads the platform's default CA
        // certificates; the first X509TrustManager found is returned, and a missing one throws
        // IllegalStateException while the singleton is being created.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager");
    }

    /**
     * 双端检索单例
     */
    public static okHttpUtils getInstance() {
        if (instance == null) {
            synchronized (okHttpUtils.class) {
                // Construction runs systemTrustManager, so a failure there surfaces from the first
                // getInstance call.
                if (instance == null) {
                    instance = new okHttpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        // The server property is read once here and captured by the interceptor lambda, so
        // changing it later has no effect until init runs again. For example, with a server of
        // scheme http and port 8089, a request over https to port 443 with path /a and query b=1
        // keeps /a?b=1 but goes out over http to that server's host on 8089.
        try {
            // 设置了 vkid.server（如 http://127.0.0.1:8089）时，所有请求发往该地址，保留路径和参数
            HttpUrl server = System.getProperty("vkid.server") == null ? null : HttpUrl.get(System.getProperty("vkid.server"));
            // Each of the connect, read and write timeouts is 100 seconds, so a stalled request
            // can wait that long before failing.
            mHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(100, TimeUnit.SECONDS)//设置连接超时时间
                    .readTimeout(100, TimeUnit.SECONDS)//设置读取超时时间
                    .writeTimeout(100,TimeUnit.SECONDS)//写入超时
                    .sslSocketFactory(getSslContext().getSocketFactory(),IGNORE_SSL_TRUST_MANAGER_X509)
                    .hostnameVerifier(getHostnameVerifier())
                    .dns(okHttpUtils::resolveHost) // 配置DNS解析回调方法
                    .addInterceptor(chain -> chain.proceed(server == null ? chain.request() : chain.request().newBuilder()
                            .url(chain.request().url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()).build()))
                    .build();
            // 图片（Glide）也经这个客户端取，同样跟随 vkid.server
            Glide.get(context).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(mHttpClient));
        } catch (Exception e) {
            // Any failure here, such as a malformed server property, an SSLContext error or a
            // Glide registration problem, is rethrown unchecked, so init fails rather than leaving
            // a half-configured client.
            throw new RuntimeException(e);
        }
    }

    // 自定义DNS解析回调方法，指定域名解析到固定IP
    private static List<InetAddress> resolveHost(String host) throws UnknownHostException {
        // Only one fixed host name gets a fixed address without a lookup; every other name goes to
        // the system resolver. If anything in the try throws, the system lookup included, the
        // system lookup is tried once more, and an UnknownHostException from that second try
        // reaches OkHttp.
        try {
            if ("api.example".equals(host)) {
                return Arrays.asList(InetAddress.getByName("203.0.113.10"));
            }
            return Dns.SYSTEM.lookup(host);
        } catch (Exception e) {
            return Dns.SYSTEM.lookup(host);
        }
    }

    public HostnameVerifier getHostnameVerifier() {
        // 使用系统默认的主机名校验
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /**
     * A new context is made on each call; init calls it once, with the platform trust manager held
     * in the field above.
     */
    public SSLContext getSslContext() throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, new TrustManager[]{IGNORE_SSL_TRUST_MANAGER_X509}, new SecureRandom());
        return sslContext;
    }

    /**
     * GET请求
     *
     * @param url 接口网址
     */
    public Call doGet(String url) {
        LogcatUtils.showOkHttp("入参url:" + url);

        // The token is read on every call, so a token saved after login applies to the next
        // request without rebuilding the client.
        String token = SharedPreferencesUtils.getInstance().getStringValue("token");

        //1.创建Request对象
        Request request = new Request.Builder()
                .url(url)
                .get()
                .addHeader(HeaderKey[0], HeaderValue[0] + token)
                .build();
        //2.将Request封装为Call
        return mHttpClient.newCall(request);
    }

    /**
     * GET请求
     *
     * @param url 接口网址
     */
    public Call downloadFile(String url) {
        // Same request as doGetNoHeader: no Authorization header.
        LogcatUtils.showOkHttp("入参url:" + url);
        //1.创建Request对象
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        //2.将Request封装为Call
        return mHttpClient.newCall(request);
    }

    public Call doGetNoHeader(String url) {
        LogcatUtils.showOkHttp("入参url:" + url);
        //1.创建Request对象
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        //2.将Request封装为Call
        return mHttpClient.newCall(request);
    }

    /**
     * POST请求
     *
     * @param url    接口网址
     * @param params post的参数
     */
    public Call doPost(String url, HashMap<String, String> params) {
        LogcatUtils.showOkHttp("入参HashMap:" + params.toString());
        String token = SharedPreferencesUtils.getInstance().getStringValue("token");
        // FormBody URL-encodes each name and value; fields follow HashMap iteration order, not
        // insertion order.
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            builder.add(key, params.get(key));
        }
        FormBody formBody = builder.build();
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .addHeader(HeaderKey[0], HeaderValue[0] + token)
                .build();
        return mHttpClient.newCall(request);
    }

    public Call doPostNoHeader(String url, HashMap<String, String> params) {
        // Same form body as doPost, without the Authorization header.
        LogcatUtils.showOkHttp("入参HashMap:" + params.toString());
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            builder.add(key, params.get(key));
        }
        FormBody formBody = builder.build();
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
        return mHttpClient.newCall(request);
    }

    /**
     * POST请求，上传文件
     *
     * @param url    接口网址
     * @param params post的参数
     * @param file   上传的文件
     */
    public Call upDataFile(String url, HashMap<String, String> params, File file) {
        LogcatUtils.showOkHttp("入参HashMap:" + params.toString());
        LogcatUtils.showOkHttp("URL:" + url);

        String token = SharedPreferencesUtils.getInstance().getStringValue("token");

        // The whole file becomes the part body, with the file's name sent as the part's filename;
        // the file is read when the request is written, not here.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("file", file.getName(), fileBody);

        // 添加其他表单数据
        for (String key : params.keySet()) {
            // Text fields are appended after the file part, so the file is always the first part.
            builder.addFormDataPart(key, params.get(key));
        }

        RequestBody requestBody = builder.build();

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader(HeaderKey[0], HeaderValue[0] + token)
                .build();
        return mHttpClient.newCall(request);
    }

    public Call upDataImg(String url, File file) {
        LogcatUtils.showOkHttp("URL:" + url);

        String token = SharedPreferencesUtils.getInstance().getStringValue("token");

        //创建RequestBody对象，用于封装请求体中的文件数据
        RequestBody requestBody = MultipartBody.create(MediaType.parse("multipart/form-data"), file);

        //创建MultipartBody.Builder，设置表单类型并添加文件数据
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // MultipartBody.create resolves to the inherited RequestBody.create, so requestBody is a
        // plain file body, built as in upDataFile but with no extra fields.
        builder.addFormDataPart("file", file.getName(), requestBody);

        //构建MultipartBody对象，它是RequestBody的子类，并封装构建RequestBody需要提交的数据
        RequestBody body = builder.build();

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .addHeader(HeaderKey[0], HeaderValue[0] + token)
                .build();
        return mHttpClient.newCall(request);
    }

    /**
     * POST请求
     *
     * @param url    接口网址
     * @param object 接口入参，格式json
     */
    public Call doPost(String url, String object) {
        LogcatUtils.showOkHttp("URL:" + url);
        LogcatUtils.showOkHttp("入参json:" + object);
        String token = SharedPreferencesUtils.getInstance().getStringValue("token");
        // The string is sent unchanged as a UTF-8 JSON body; nothing here checks that it is valid
        // JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object);
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader(HeaderKey[0], HeaderValue[0] + token)
                .build();
        return mHttpClient.newCall(request);
    }

    /**
     * POST请求
     *
     * @param url    接口网址
     * @param object 接口入参，格式json
     */
    public Call doPostNoHeader(String url, String object) {
        LogcatUtils.showOkHttp("url:" + url);
        LogcatUtils.showOkHttp("入参json:" + object);
        // Same JSON body as doPost(String, String), without the Authorization header.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object);
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        return mHttpClient.newCall(request);
    }

}
