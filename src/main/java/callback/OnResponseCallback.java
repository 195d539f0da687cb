/*
 * Single-method callback that receives an OkHttp Response.
 */
package callback;

import okhttp3.Response;

public interface OnResponseCallback {
    void onSuccess(Response response);
}
