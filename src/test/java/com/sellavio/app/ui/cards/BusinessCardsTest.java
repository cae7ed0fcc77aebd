/*
 * Robolectric tests of the business-card screens, run against the stub server that ServerTestBase
 * provides. cardsOfFirstCompany walks from the main screen through the personal tab and the manage
 * screen into the card list of the first work place. addScreen opens the add form from that list
 * and fills in a name and a fixed remark. The tests save cards with and without a gallery picture,
 * refuse a card with no name, delete a card and show one passed in an Intent. A card list is
 * always reopened from the main screen after a change, so it is loaded again from the server.
 */
package com.sellavio.app.ui.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;
import com.sellavio.app.config.Global;
import com.sellavio.app.ui.Screens;
import com.sellavio.app.ui.activity.personal.AddBusinessCardActivity_;
import com.sellavio.app.ui.activity.personal.BusinessCardsActivity_;
import com.sellavio.app.ui.activity.personal.GetBusinessCardActivity_;
import com.sellavio.app.ui.activity.personal.ManageBusinessCardActivity_;
import com.sellavio.app.vo.BusinessCard;
import com.sellavio.app.vo.UserInfo;
import com.sellavio.app.vo.bean.ResumeWorkInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class BusinessCardsTest extends ServerTestBase {

    /** The personal tab's card entry lists the user's work places; a tap lists that place's cards. */
    private Activity cardsOfFirstCompany(Activity main) {
        Screens.tab(main, 3);
        main.findViewById(R.id.businessCardMgr).performClick();
        Activity manage = Screens.next(main);
        assertEquals(ManageBusinessCardActivity_.class, manage.getClass());
        // The company name appears only once the work places have loaded, so clicking row 0
        // earlier would find no child view.
        Screens.waitText(manage, "云帆网络科技有限公司");
        Screens.show("cards", manage);
        ListView list = manage.findViewById(R.id.listView);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity cards = Screens.next(manage);
        assertEquals(BusinessCardsActivity_.class, cards.getClass());
        Screens.show("cards of a company", cards);
        return cards;
    }

    private Activity addScreen(Activity cards, String name) {
        // The right-hand title item reads "添加" on the card list; the test then opens the add form
        // through that same view.
        assertEquals("添加", ((TextView) cards.findViewById(R.id.ivRightItem)).getText().toString());
        Activity add = Screens.open(cards, R.id.ivRightItem);
        assertEquals(AddBusinessCardActivity_.class, add.getClass());
        Screens.type(add, R.id.etBusinessCardName, name);
        Screens.type(add, R.id.etBusinessCardRemark, "展会上拿到的");
        return add;
    }

    @Test
    public void listsTheCardsOfEachWorkPlace() {
        Activity cards = cardsOfFirstCompany(Screens.main());
        assertTrue(Screens.texts(cards).contains("Android开发工程师 | 上传时间：2026-01-05 09:00:00"));
    }

    /** A card with a picture from the gallery (uploaded, the card lists with it), then one without. */
    @Test
    public void addsACardWithItsPictureAndOneWithout() {
        Activity main = Screens.main();
        Activity add = addScreen(cardsOfFirstCompany(main), "李经理的名片");
        Screens.pickPicture(add, R.id.addNewBusinessCard);
        Screens.tap(add, R.id.ivRightItem);
        // The form finishes only after the server accepts the save, so waiting for it orders the
        // toast check after the request.
        waitFor(add::isFinishing);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());

        Activity cards = cardsOfFirstCompany(main);
        assertTrue(Screens.texts(cards).contains("李经理的名片 | 上传时间："));
        ListView list = cards.findViewById(R.id.listView);
        // The stub's newCard appends each card to the end of a work experience's infos, so the
        // newest card is taken as the adapter's last row.
        String picture = ((ResumeWorkInfo) list.getAdapter().getItem(list.getAdapter().getCount() - 1)).picurl;
        // The stub's upload stores bytes under "upload/<hex>.jpg" and returns that path prefixed
        // with the host, so cutting from "upload/" gives the key that file() looks up.
        assertTrue(server.api.file(picture.substring(picture.indexOf("upload/"))).length > 0);

        add = addScreen(cards, "王经理的名片");
        Screens.tap(add, R.id.ivRightItem);
        waitFor(add::isFinishing);
        String shown = Screens.texts(cardsOfFirstCompany(main));
        assertTrue(shown.contains("李经理的名片 | 上传时间：") && shown.contains("王经理的名片 | 上传时间："));
    }

    /** Another user's card is sent with that user's account and goes to that user's work place. */
    @Test
    public void aCardIsFiledUnderTheLoggedInUser() {
        // Registers a fresh user: the stub's reg removes the SMS code that sendsms stored and
        // fails without it, and login puts the uid online so that the routes needing a login
        // accept it.
        Screens.call(server, "api/sendsms", "mobile", "13900000041");
        Screens.call(server, "api/reg", "username", "13900000041", "password", "123456");
        JsonObject ids = Screens.call(server, "api/login", "username", "13900000041", "password", "123456").getAsJsonObject("item");
        String uid = ids.get("uid").getAsString(), rid = ids.get("resume_id").getAsString();
        // Adds a work experience, because the stub's newCard refuses to file a card for a user who
        // has none.
        Screens.call(server, "api/uresumeall", "uid", uid, "resume[id]", rid, "resume[mname]", "work", "work[company]", "星辰科技有限公司");
        UserInfo user = new UserInfo();
        user.uid = Integer.parseInt(uid);
        user.resumeId = Integer.parseInt(rid);
        user.username = "13900000041";
        // Logs the app in as the new user, so the add screen sends that user's uid instead of the
        // default account's.
        Global.getUserController().login(user);

        // Opens the add screen directly from an Intent; no work place is chosen, which leaves the
        // stub to file the card under the latest work experience.
        Activity add = Screens.open(AddBusinessCardActivity_.class, new Intent(RuntimeEnvironment.getApplication(), AddBusinessCardActivity_.class));
        Screens.type(add, R.id.etBusinessCardName, "赵经理的名片");
        Screens.tap(add, R.id.ivRightItem);
        waitFor(add::isFinishing);
        // The stub's cards route returns the resume's work array, and each work entry holds its
        // cards in infos, so the card's name appears in that JSON.
        assertTrue(Screens.call(server, "api/cards", "uid", uid).toString().contains("赵经理的名片"));
    }

    @Test
    public void aCardWithoutANameIsRefused() {
        Activity add = addScreen(cardsOfFirstCompany(Screens.main()), "");
        Screens.tap(add, R.id.ivRightItem);
        // The refusal is shown as a toast without any request being made, so the test waits for
        // the message and then checks that the form is still open.
        waitFor(() -> "名片名称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
    }

    @Test
    public void deletingACardRemovesIt() {
        Activity main = Screens.main();
        // The stub rejects this request unless ACC matches the uid of the caller.
        Screens.call(server, "ds/page-user-holder-card-new", "ACC", "13", "NAME", "旧名片"); // a card to delete
        Activity cards = cardsOfFirstCompany(main);
        ListView list = cards.findViewById(R.id.listView);
        int count = list.getAdapter().getCount();
        // The card just created is the last row because the stub appends it; getChildAt assumes
        // every row is laid out as a child of the list.
        list.getChildAt(count - 1).findViewById(R.id.delAction).performClick();
        waitFor(() -> list.getAdapter().getCount() == count - 1);
        assertFalse(Screens.texts(cards).contains("旧名片"));
    }

    @Test
    public void showsACard() {
        BusinessCard card = new BusinessCard();
        card.name = "王总的名片";
        card.remark = "合作方";
        // For names under static/, the stub's file() returns a one-pixel PNG, so the image load
        // can succeed and set a drawable.
        card.img_url = "static/card-604.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetBusinessCardActivity_.class);
        Global.getStorageControl().write2Intent(intent, card, GetBusinessCardActivity_.E_K_Data);
        Activity show = Screens.open(GetBusinessCardActivity_.class, intent);
        Screens.show("card", show);
        assertEquals("名片信息 | 王总的名片 | 合作方", Screens.texts(show));
        ImageView pic = show.findViewById(R.id.ivPic);
        waitFor(() -> pic.getDrawable() != null);
    }
}
