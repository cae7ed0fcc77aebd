/*
 * Checks that a login survives into a new UserController, so the logged-in state comes from
 * storage and not from the instance that logged in.
 */
package com.sellavio.app.mode.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sellavio.app.vo.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserControllerTest {

    @Test
    public void loginIsKeptInStorageForTheNextStart() {
        // Robolectric gives each test a fresh application state, so nothing stored by earlier
        // tests can make this true.
        assertFalse(new UserController().isLogin());
        UserInfo user = new UserInfo();
        user.uid = 13;
        user.resumeId = 18;
        user.username = "13800000013";
        new UserController().login(user);

        // A separate instance, so the asserts can pass only through what login stored.
        UserController next = new UserController();
        assertTrue(next.isLogin());
        assertEquals(13, next.getUserId());
        assertEquals(18, next.getResumeId());
    }
}
