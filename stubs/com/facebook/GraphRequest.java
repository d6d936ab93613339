/* Stand-in (stubs/) for the Facebook SDK's GraphRequest, GraphRequest.Callback and GraphRequest.GraphJSONArrayCallback. */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A Graph API request, answered by FacebookStandIn from the token's account.
 */
public class GraphRequest {
    private final AccessToken accessToken;
    private final String graphPath;
    private Bundle parameters;
    private final HttpMethod httpMethod;
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    /** newMyFriendsRequest: the "data" array of me/friends. */
    public static GraphRequest newMyFriendsRequest(AccessToken accessToken, final GraphJSONArrayCallback callback) {
        return new GraphRequest(accessToken, "me/friends", null, HttpMethod.GET, new Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                JSONObject result = response.getJSONObject();
                callback.onCompleted(result == null ? null : result.optJSONArray("data"), response);
            }
        });
    }

    /** setParameters. */
    public final void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** executeAsync: the answer is posted on the main looper unless the task is cancelled first. */
    public final GraphRequestAsyncTask executeAsync() {
        final GraphRequestAsyncTask task = new GraphRequestAsyncTask();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!task.finish()) {
                    return;
                }
                // Only the token and graph path reach the answer; the parameters and HTTP method
                // are ignored here, whereas the SDK sends both with its Graph API request.
                GraphResponse response = new GraphResponse(FacebookStandIn.answer(accessToken, graphPath));
                if (callback != null) {
                    callback.onCompleted(response);
                }
            }
        });
        return task;
    }

    public interface Callback {

        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONArrayCallback {

        /** objects is null when the response is an error. */
        void onCompleted(JSONArray objects, GraphResponse response);
    }
}
