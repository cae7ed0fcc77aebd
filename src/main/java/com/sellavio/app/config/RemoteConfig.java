package com.sellavio.app.config;

import android.text.TextUtils;

import com.sellavio.app.mode.remote.net.Result4Config;

/**
 * Addresses of the API server. The base address is a setting: the Java system property
 * "sellavio.api", read on every call, else http://127.0.0.1:8080/ (this machine).
 */
public class RemoteConfig {

    public static final String API_PROPERTY = "sellavio.api";
    public static final String DEFAULT_API = "http://127.0.0.1:8080/";

    /**
     * The key under which RemoteImageController stores the image config.
     */
    private static final String IMAGE_HOST_KEY = "imageHost";

    private RemoteConfig() {
    }

    /**
     * The base address, always ending with "/".
     */
    public static String getBaseUrl() {
        String base = System.getProperty(API_PROPERTY, DEFAULT_API);
        return base.endsWith("/") ? base : base + "/";
    }

    /**
     * The full address of an API path such as "index.php?r=api/login" (a leading "/" is allowed);
     * an address that already starts with http:// or https:// is returned as it is.
     */
    public static String getUrl(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return getBaseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * The full address of a stored file path (a card picture, for example).
     */
    public static String toRemoteUrl(String path) {
        // Null and "" come back unchanged, whereas getUrl would throw on null and turn "" into the
        // base address.
        return TextUtils.isEmpty(path) ? path : getUrl(path);
    }

    /**
     * The full address of an image path: the image prefix ("img_prefix") of the config that
     * RemoteImageController stored followed by the path, else the address getUrl gives. Null,
     * empty and full addresses are returned as they are.
     */
    public static String getImageUrl(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // Read from storage on every call; a null result, as after logout deletes the stored
        // files, falls back to getUrl.
        Result4Config config = Global.getStorageControl().read4DataDir(Result4Config.class, IMAGE_HOST_KEY);
        if (config != null && config.item != null && !TextUtils.isEmpty(config.item.img_prefix)) {
            return config.item.img_prefix + path;
        }
        return getUrl(path);
    }
}
