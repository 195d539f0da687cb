/*
 * Immutable pair of status code and body, both fixed at construction.
 */
package net;

/**
 * Status code and body text of one HttpGetRequest.
 */
public class HttpResponse {
    public final int statusCode;
    public final String body;

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
