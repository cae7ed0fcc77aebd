/*
 * Keeps the app-wide singletons in static fields behind getters and adds a few helpers built on
 * them. init must run first: every field except the event bus stays null until it does, and
 * showToast, logout and setMsgRead all dereference them. The request helpers reuse
 * NewRemoteClient.sign and RemoteConfig.getUrl, so a page address carries the same app, time and
 * sign parameters as an API call.
 */
package com.sellavio.app.config;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sellavio.app.mode.control.StorageControl;
import com.sellavio.app.mode.control.UserController;
import com.sellavio.app.mode.remote.NewRemoteClient;
import com.sellavio.app.mode.remote.SimpleActivityGsonResultHandle;
import com.sellavio.app.mode.remote.net.DictComController;
import com.sellavio.app.mode.remote.net.DictController;
import com.sellavio.app.mode.remote.net.RemoteImageController;
import com.sellavio.app.mode.remote.request.IRequest;
import com.sellavio.app.mode.remote.request.MsgReadRequest;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.ui.activity.ActivityLifeHandle;
import com.sellavio.app.ui.app.SellavioApplication;
import com.sellavio.app.util.FileHelper;
import com.sellavio.app.util.GsonUtils;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * The application-wide objects, set up once by {@link #init} from SellavioApplication.onCreate.
 */
public class Global {

    /**
     * Sent as "app" with every signed request.
     */
    public static final String APP_PARAM = "android";
    /**
     * Appended to the query string before it is hashed into "sign".
     */
    public static final String KEY = "sellavio-app-key";

    /**
     * Written only by init, so each of these getters returns null until init has run.
     */
    private static SellavioApplication sApplication;
    private static StorageControl sStorageControl;
    private static UserController sUserController;
    private static ProfileApplication sProfileApp;
    private static NewRemoteClient sNewRemoteClient;

    private Global() {
    }

    /**
     * Builds the controllers (storage first: the user controller reads the saved user from it),
     * sets up the image loader and fetches the dictionaries and the image config into their
     * caches.
     */
    public static void init(SellavioApplication application) {
        sApplication = application;
        sStorageControl = new StorageControl(application);
        sUserController = new UserController();
        sProfileApp = new ProfileApplication(application);
        sNewRemoteClient = new NewRemoteClient();
        // ImageLoader is one instance per process, so this check lets init run again without
        // configuring the loader a second time.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(application));
        }
        // The instances are not kept; only the fetches started by these constructors and by
        // imageConfig matter here.
        new DictController(application);
        new DictComController(application);
        new RemoteImageController().imageConfig();
    }

    public static SellavioApplication getSellavioApplication() {
        return sApplication;
    }

    public static StorageControl getStorageControl() {
        return sStorageControl;
    }

    public static UserController getUserController() {
        return sUserController;
    }

    public static ProfileApplication getProfileApp() {
        return sProfileApp;
    }

    public static NewRemoteClient getNewRemoteClient() {
        return sNewRemoteClient;
    }

    /**
     * The app's own bus (activity destruction events), apart from the default bus on which
     * MainActivity and the search screens subscribe with the same activities.
     */
    private static final EventBus sEventBus = new EventBus();

    /**
     * The bus is created when the class loads, so unlike the other getters this one works before
     * init.
     */
    public static EventBus getEventBus() {
        return sEventBus;
    }

    public static void showToast(String msg) {
        // Throws NullPointerException when called before init, since sApplication is still null.
        sApplication.showToast(msg);
    }

    /**
     * Logs the user out: the user leaves memory and the app's saved data (the user, the resume,
     * the image config) is deleted, so the next start is logged out too.
     */
    public static void logout() {
        sUserController.clear();
        // listFiles gives null when the directory is missing or unreadable, hence the check; only
        // the entries directly inside the directory are visited.
        File[] files = FileHelper.getInternalDataDir(sApplication).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * Tells the server that the user has read the messages of this type; nothing is shown either
     * way.
     */
    public static void setMsgRead(int type, ActivityLifeHandle lifeHandle) {
        MsgReadRequest request = new MsgReadRequest();
        // requestWhenLogon puts "uid" again after generateParams, with the same value, so this
        // field and the later put agree.
        request.uid = sUserController.getUserId();
        request.type = type;
        sNewRemoteClient.requestWhenLogon(request,
                new SimpleActivityGsonResultHandle<BaseResult>(BaseResult.class, lifeHandle) {
                    @Override
                    public void onFinish(boolean isCancel, boolean isSuccess, BaseResult result, String errMsg) {
                    }
                });
    }

    /**
     * The signed address of a page (a GET request) for a WebView: the parameters go into the query
     * string as they are, without encoding.
     */
    public static String request4HtmlUrl(IRequest request) {
        RequestParams params = NewRemoteClient.sign(request.generateParams());
        return RemoteConfig.getUrl(request.getApiPath()) + "?" + params.toString();
    }

    /**
     * Request parameters from the query_params object of a statistics row: each JSON field it has,
     * under its JSON name.
     */
    public static RequestParams getQueryParams(Object queryParams) {
        RequestParams params = new RequestParams();
        // The round trip through Gson makes the keys the JSON names rather than the Java field
        // names; queryParams must serialise to a JSON object, or getAsJsonObject throws
        // IllegalStateException.
        JsonObject json = JsonParser.parseString(GsonUtils.toJson(queryParams)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            // Each value must be a JSON primitive: getAsString throws for a nested object or a
            // JSON null, and a number such as 3 becomes "3".
            params.put(entry.getKey(), entry.getValue().getAsString());
        }
        return params;
    }
}
