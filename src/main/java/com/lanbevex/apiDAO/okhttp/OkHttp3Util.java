/*
 * Holds one lazily built OkHttpClient for the app and derives customised builders from it.
 * getOkHttpClient creates the client on its first call with 30-second connect, read and write
 * timeouts. getUnsafeOkHttpClient starts from that client's builder, and cancelCallWithTag looks
 * up calls through the same client's dispatcher. Because builders from newBuilder share the
 * dispatcher, calls made by clients built from them can also be cancelled by tag.
 */
package com.lanbevex.apiDAO.okhttp;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

/**
 * 共用的 OkHttpClient；所有 API 共用同一個 Dispatcher，才能依 tag 取消請求
 */
public class OkHttp3Util {
    /**
     * Media type for JSON request bodies encoded as UTF-8.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static OkHttpClient okHttpClient;

    /**
     * Synchronized so that two concurrent first calls cannot create two clients with separate
     * dispatchers.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    /**
     * 依系統預設信任憑證驗證的 Builder（共用同一個 Dispatcher 與連線池），呼叫端自行 build
     */
    public static OkHttpClient.Builder getUnsafeOkHttpClient() {
        try {
            // Initialising with a null KeyStore makes the factory use the platform's default
            // trusted certificates; the first trust manager it returns is cast to
            // X509TrustManager.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            final X509TrustManager defaultTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            // Every check is forwarded to the default trust manager, so a chain it rejects still
            // fails with its CertificateException.
            final X509TrustManager trustManager = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    defaultTrustManager.checkClientTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    defaultTrustManager.checkServerTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return defaultTrustManager.getAcceptedIssuers();
                }
            };
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            return getOkHttpClient().newBuilder()
                    .sslSocketFactory(sslSocketFactory, trustManager)
                    .hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            // Hostname checking is forwarded to the default verifier of
                            // HttpsURLConnection.
                            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                        }
                    });
        } catch (Exception e) {
            // Any failure while building the TLS context, including the cast above, reaches the
            // caller as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * 取消排隊中及執行中、tag 相同的請求
     */
    public static void cancelCallWithTag(String tag) {
        // A null tag cancels nothing.
        if (tag == null) {
            return;
        }
        // Queued calls are cancelled before running ones. Tags are compared with equals, so only
        // requests whose tag equals the given string are cancelled.
        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
