package com.alretra.surfingtv.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for the JSON the server sends and the request bodies the app posts.
 */
public class GsonHelper {

    private static Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
