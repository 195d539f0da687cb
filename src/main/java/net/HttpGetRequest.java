/*
 * Builds and runs an HTTPS GET request. Parameters are URL-encoded into the query string, headers
 * added with addHeader are sent, and the response body is read as UTF-8. execute opens a new
 * connection on each call and releases the stream and connection in every case. A request must be
 * fully set up, headers included, before execute is called.
 */
package net;

import logging.AppLogger;

import threading.ThreadGuard;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {
    private final String url;
    private final Map<String, String> params;
    private final Map<String, String> headers;

    /**
     * params must not be null, since building the query iterates it; an empty map leaves the URL
     * unchanged.
     */
    public HttpGetRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<String, String>();
    }

    /**
     * Keys are appended as they are; values are form-encoded as UTF-8, and a null value gives
     * "key=". For example, {q: "a b", n: null} becomes "q=a+b&n=", in the map's iteration order.
     */
    private String buildQueryString(Map<String, String> params) throws UnsupportedEncodingException {
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        Map.Entry<String, String> param;
        StringBuilder result = new StringBuilder();
        if (!it.hasNext()) {
            return "";
        }
        param = it.next();
        result.append(param.getKey());
        result.append("=");
        result.append((param.getValue() != null) ? URLEncoder.encode(param.getValue(), "UTF-8") : "");

        while (it.hasNext()) {
            param = it.next();
            result.append("&");
            result.append(param.getKey());
            result.append("=");
            result.append((param.getValue() != null) ? URLEncoder.encode(param.getValue(), "UTF-8") : "");
        }
        return result.toString();
    }

    private String appendQueryString(String url, Map<String, String> params) throws UnsupportedEncodingException {
        String queryString = buildQueryString(params);
        if (queryString.isEmpty()) {
            return url;
        }
        if (url.contains("?")) {
            if (!url.endsWith("&")) {
                queryString = "&" + queryString;
            }
        } else {
            queryString = "?" + queryString;
        }
        return url + queryString;
    }

    private String readStream(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        // Reads in 8K-character chunks and appends only the characters actually read in each pass.
        char[] buffer = new char[8 * 1024];
        StringBuilder result = new StringBuilder();
        int charsRead;
        while ((charsRead = reader.read(buffer)) != -1) {
            result.append(buffer, 0, charsRead);
        }
        return result.toString();
    }

    public HttpResponse execute() throws IOException {
        ThreadGuard.check();

        InputStream inputStream = null;
        HttpsURLConnection conn = null;
        try {
            String requestUrl = appendQueryString(url, params);
            AppLogger.getInstance().info("GET Request URL: " + requestUrl);

            URL requestURL = new URL(requestUrl);
            // The cast needs an https URL, because a plain http URL opens a connection that is not
            // an HttpsURLConnection.
            conn = (HttpsURLConnection) requestURL.openConnection();

            // Connecting and each read may each wait up to 10 seconds before failing with an
            // exception.
            conn.setReadTimeout(10000 /* milliseconds */);
            conn.setConnectTimeout(10000 /* milliseconds */);
            conn.setRequestMethod("GET");
            // Headers are copied at this point, so headers added after execute starts don't affect
            // this call.
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                conn.addRequestProperty(entry.getKey(), entry.getValue());
            }
            conn.connect(); // Starts the query

            int statusCode = conn.getResponseCode();
            // For error statuses of 400 and above, HttpURLConnection throws an IOException here,
            // so those responses surface as exceptions and not as an HttpResponse.
            inputStream = conn.getInputStream();

            String response = null;
            if (inputStream != null) {
                response = readStream(inputStream);
            }

            return new HttpResponse(statusCode, response);

        } finally {
            // Runs after a return or a thrown exception alike, so the stream is closed and the
            // connection freed on every path.
            if (inputStream != null) {
                inputStream.close();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public HttpGetRequest addHeader(String name, String value) {
        // Adding the same name again replaces its earlier value. Returning this lets calls be
        // chained before execute.
        headers.put(name, value);
        return this;
    }
}
