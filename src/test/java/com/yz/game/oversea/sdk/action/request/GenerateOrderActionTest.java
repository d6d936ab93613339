/*
 * Checks that GenerateOrderAction sends the current user's id and the product id to the test
 * server's /pay/google/generateorder path, and hands the JSON answer to its JsonResultCallback.
 */
package com.yz.game.oversea.sdk.action.request;

import static org.junit.Assert.assertEquals;

import com.yz.game.oversea.sdk.AppTestCase;
import com.yz.game.oversea.sdk.base.JsonResultCallback;
import com.yz.game.oversea.sdk.data.UserManager;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import gameserver.GameServer;

public class GenerateOrderActionTest extends AppTestCase {

    @Test
    public void orderComesFromTheConfiguredServer() throws Exception {
        grantAll();
        UserManager.getInstance().setUser("v7", "s7", 2);
        AtomicReference<String> answer = new AtomicReference<>();
        GenerateOrderAction.create().withProductId("chips_100").setCallback(new JsonResultCallback() {
            @Override
            protected void onJsonSuccess(String jsonText) {
                answer.set(jsonText);
            }

            @Override
            protected void onJsonError(String jsonText) {
                // The prefix makes the JSON parse below throw if the error path is taken, so the
                // test fails instead of passing.
                answer.set("error " + jsonText);
            }
        }).start();
        settle();
        List<GameServer.Request> requests = server.requests();
        GameServer.Request request = requests.get(requests.size() - 1);
        assertEquals("/pay/google/generateorder", request.path);
        assertEquals("v7", request.params.get("uid"));
        assertEquals("chips_100", request.params.get("productId"));
        // Replacing the trailing digits of orderId with N makes the check independent of them; for
        // example, v7-chips_100-12345 becomes v7-chips_100-N.
        assertEquals("v7-chips_100-N", new JSONObject(answer.get()).getString("orderId").replaceAll("\\d+$", "N"));
    }
}
