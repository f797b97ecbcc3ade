/*
 * Calls HttpUtils.postHttpMessage directly and collects the callback in Result, whose done() is
 * the condition TestShop.idleUntil waits on. The two login tests send the form fields to
 * Config.LOGIN. The third points the call at a private HttpServer that answers every path with a
 * fixed JSON body, so that a reply the decoding cannot read comes back through requestError.
 */
package com.norvinix.yhg;

import com.norvinix.yhg.net.bean.LoginEntity;
import com.norvinix.yhg.net.net.RequestCallBack;
import com.norvinix.yhg.utils.Config;
import com.norvinix.yhg.utils.HttpUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The network layer: HttpUtils, OkGo, the RSA params field and the reply decoding. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    @BeforeClass
    public static void server() {
        TestShop.start();
    }

    /**
     * Exactly one of the two callbacks is expected per request; whichever runs fills its own
     * fields.
     */
    static class Result<T> extends RequestCallBack<T> {
        T bean;
        Integer errorCode;
        String errorMsg;

        @Override
        public void requestSuccess(T result) {
            bean = result;
        }

        @Override
        public void requestError(int code, String msg) {
            errorCode = code;
            errorMsg = msg;
        }

        /**
         * The condition is true once either callback has run. A refused login also ends it,
         * because it arrives as a bean.
         */
        Callable<Boolean> done() {
            return () -> bean != null || errorCode != null;
        }
    }

    private Result<LoginEntity> login(String user, String password) throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("username", user);
        map.put("password", password);
        Result<LoginEntity> result = new Result<>();
        HttpUtils.postHttpMessage(Config.LOGIN, map, LoginEntity.class, result);
        TestShop.idleUntil(result.done());
        return result;
    }

    @Test
    public void loginWithTheRightPasswordGivesTheAccount() throws Exception {
        Result<LoginEntity> result = login("13800000001", "staff001");
        assertNull(result.errorCode);
        assertEquals(1, result.bean.getStatus());
        assertEquals(1, result.bean.getResult().getType());
        assertTrue(result.bean.getResult().getToken().length() > 0);
        // The account's first kehu entry carries user_id 1001.
        assertEquals(1001, result.bean.getResult().getKehu().getResult().get(0).getUser_id());
    }

    @Test
    public void loginWithAWrongPasswordGivesTheServersMessage() throws Exception {
        Result<LoginEntity> result = login("13800000001", "wrong-pass");
        // A refused login is still a decoded success: status 0 with a message, not a call to
        // requestError.
        assertEquals(0, result.bean.getStatus());
        assertEquals("用户名或密码错误", result.bean.getMsg());
    }

    @Test
    public void aReplyThatCannotBeDecodedIsAnError() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default;
        // the server listens on loopback only.
        HttpServer plain = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        plain.createContext("/", exchange -> {
            // Every request gets this same body, which the assertions below expect the reply
            // decoding to reject.
            byte[] body = "{\"status\":1}".getBytes("UTF-8");
            // The content length is the byte count of the UTF-8 body, not the length of the
            // string.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        plain.start();
        try {
            Result<LoginEntity> result = new Result<>();
            // Sent with an empty map, since the reply does not depend on the request.
            HttpUtils.postHttpMessage("http://127.0.0.1:" + plain.getAddress().getPort() + "/", new HashMap<String, String>(), LoginEntity.class, result);
            TestShop.idleUntil(result.done());
            assertEquals(Integer.valueOf(-1), result.errorCode);
            assertNull(result.bean);
        } finally {
            // stop(0) closes at once; being in finally, it frees the port even when an assertion
            // fails.
            plain.stop(0);
        }
    }
}
