/*
 * Keeps one Gson instance for every parse and every serialization, so all JSON handled here
 * follows the same @Expose-only rule.
 */
package com.sellavio.app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.Charset;

/**
 * JSON to and from the result and value classes. Only fields marked @Expose are read and written.
 */
public class GsonUtils {

    /**
     * Gson instances are thread-safe, so this single static one serves all callers.
     */
    private static final Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    private GsonUtils() {
    }

    /**
     * Null gives null; text that is not valid JSON for clazz throws JsonSyntaxException.
     */
    public static <T> T parsing(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * The body is read as UTF-8.
     */
    public static <T> T parsing(byte[] json, Class<T> clazz) {
        // A null body returns null before Gson is reached.
        return json == null ? null : parsing(new String(json, Charset.forName("UTF-8")), clazz);
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }
}
