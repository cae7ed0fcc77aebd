/*
 * Tests the remote client against the local API server: the request signature, a signed login
 * parsed into LoginResult, refusals carried in retcode and errorMessage, and an unreachable
 * address reaching the failure branch. Each login sends a LoginRequest, lets the handle record
 * what onFinish got, and runs the main looper until that record exists.
 */
package com.sellavio.app.mode.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.loopj.android.http.RequestParams;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.config.Global;
import com.sellavio.app.config.RemoteConfig;
import com.sellavio.app.mode.remote.request.LoginRequest;
import com.sellavio.app.mode.remote.result.LoginResult;
import com.sellavio.app.util.MD5;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class NewRemoteClientTest extends ServerTestBase {

    /** What the handle was finally told: success flag, result, error message. */
    static class Outcome {
        boolean success;
        LoginResult result;
        String errMsg;
    }

    /**
     * Signed sends go through request and unsigned ones through requestWithoutSign; either way the
     * helper returns only after onFinish has run.
     */
    private Outcome login(String user, String password, boolean signed) {
        LoginRequest request = new LoginRequest();
        request.username = user;
        request.password = password;
        // An AtomicReference gives the anonymous handle and the lambda below one effectively final
        // holder, written by the first and read by the second.
        AtomicReference<Outcome> done = new AtomicReference<>();
        SimpleGosnResultHandle<LoginResult> handle = new SimpleGosnResultHandle<LoginResult>(LoginResult.class) {
            @Override
            public void onFinish(boolean isCancel, boolean isSuccess, LoginResult result, String errMsg) {
                Outcome o = new Outcome();
                o.success = isSuccess;
                o.result = result;
                o.errMsg = errMsg;
                done.set(o);
            }
        };
        if (signed) {
            Global.getNewRemoteClient().request(request, handle);
        } else {
            Global.getNewRemoteClient().requestWithoutSign(request, handle);
        }
        waitFor(() -> done.get() != null);
        return done.get();
    }

    @Test
    public void signIsMd5OfSortedQueryAndKey() throws Exception {
        RequestParams params = new RequestParams();
        params.put("b", "2");
        params.put("a", "x y");
        // sign adds app, time and sign to params itself, so the test has to read the time back
        // from them.
        NewRemoteClient.sign(params);
        // The regex keeps only the digits after time=, which is the value sign put in.
        String time = params.toString().replaceAll(".*time=(\\d+).*", "$1");
        // The expected input has its keys in alphabetical order and its values form-encoded, so
        // the space in "x y" becomes +. Global.KEY is appended right after the last value with no
        // separator.
        String expected = MD5.GetMD5Code("a=x+y&app=" + Global.APP_PARAM + "&b=2&time=" + time + Global.KEY);
        // The parameters serve as the failure message, so a mismatch shows what was actually
        // signed.
        assertTrue(params.toString(), params.toString().contains("sign=" + expected));
    }

    @Test
    public void signedLoginIsParsedIntoItsResult() {
        Outcome o = login("13800000013", "123456", true);
        assertTrue(o.success);
        assertEquals(0, o.result.retcode);
        assertEquals(13, o.result.user.uid);
        assertEquals(18, o.result.user.resumeId);
    }

    @Test
    public void refusedRepliesCarryTheServersMessage() {
        Outcome wrongPassword = login("13800000013", "nope", true);
        // success is true because the exchange completed; the refusal shows in retcode, not in the
        // success flag.
        assertTrue(wrongPassword.success);
        assertNotEquals(0, wrongPassword.result.retcode);
        assertNotNull(wrongPassword.result.errorMessage);

        // The same correct credentials without a signature are refused as well, so the server
        // checks sign.
        Outcome unsigned = login("13800000013", "123456", false);
        assertNotEquals(0, unsigned.result.retcode);
    }

    @Test
    public void failedConnectionReachesTheFailurePath() {
        String base = System.getProperty(RemoteConfig.API_PROPERTY);
        // Nothing listens on port 1, so the connection fails instead of giving a reply.
        System.setProperty(RemoteConfig.API_PROPERTY, "http://127.0.0.1:1/");
        Outcome o = login("13800000013", "123456", true);
        // Restored before the asserts, so a failing assert doesn't leave later tests with the
        // unreachable address.
        System.setProperty(RemoteConfig.API_PROPERTY, base);
        assertFalse(o.success);
        assertNotNull(o.errMsg);
    }
}
