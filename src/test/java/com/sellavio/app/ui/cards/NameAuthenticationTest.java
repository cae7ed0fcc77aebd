/*
 * Covers the real-name authentication screen opened from the account screen. The first test sends
 * an ID number with both pictures and then finds a review notice on reopening. The second shows
 * two refusals: one made on the device and one returned by the server. Uploads are checked through
 * server.api.file under the names the server gives the front and back pictures.
 */
package com.sellavio.app.ui.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.home.NameAuthenticationActivity_;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class NameAuthenticationTest extends ServerTestBase {

    /**
     * Opens the screen from the account screen and checks its class; callers reuse the same
     * account activity to reopen it.
     */
    private Activity authentication(Activity account) {
        Activity auth = Screens.open(account, R.id.menuNameAuth);
        assertEquals(NameAuthenticationActivity_.class, auth.getClass());
        return auth;
    }

    /**
     * Some toasts arrive only after a server reply, so the latest toast is polled until it equals
     * the text.
     */
    private void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Not authenticated yet; the ID number and both sides go up signed; then it is under review. */
    @Test
    public void sendsTheIdWithBothPicturesThenShowsItUnderReview() {
        Activity account = Screens.account(Screens.tab(3), R.id.menuSetting);
        Activity auth = authentication(account);
        // Opening the screen fetches the current status, whose reply shows as the
        // not-yet-authenticated toast.
        waitToast("您还没有认证！");
        Screens.show("name authentication", auth);
        Screens.type(auth, R.id.idCardNum, "11010119900307123X");
        Screens.pickPicture(auth, R.id.pic_z_btn);
        Screens.pickPicture(auth, R.id.pic_f_btn);
        Screens.tap(auth, R.id.submit);
        waitToast("提交成功,请等待审核！");
        assertTrue(server.api.file("upload/auth-13-file_z.jpg").length > 0);
        assertTrue(server.api.file("upload/auth-13-file_f.jpg").length > 0);

        authentication(account);
        // Once submitted, the status is under review and the screen reports this in a dialog; the
        // texts of the dialog's decor view are searched for the notice.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您的实名认证正在审核中"));
    }

    /** Both pictures are needed before anything is sent, and the server's refusal shows. */
    @Test
    public void aMissingPictureOrABadIdNumberIsRefused() {
        Activity auth = authentication(Screens.account(Screens.tab(3), R.id.menuSetting));
        waitToast("您还没有认证！");
        Screens.type(auth, R.id.idCardNum, "12345");
        Screens.pickPicture(auth, R.id.pic_z_btn);
        Screens.tap(auth, R.id.submit);
        // With only the front picture picked, submit is refused at once without a server call, so
        // no wait is needed.
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());
        Screens.pickPicture(auth, R.id.pic_f_btn);
        Screens.tap(auth, R.id.submit);
        // With both pictures picked the request goes out and the server rejects the short ID
        // number, so the reply is awaited.
        waitToast("证件号格式错误");
        // The refused request leaves no stored front picture.
        assertNull(server.api.file("upload/auth-13-file_z.jpg"));
    }
}
