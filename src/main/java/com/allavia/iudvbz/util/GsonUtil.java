/*
 * Static helpers around one shared Gson instance that turn objects into JSON and parse JSON back.
 * On a parse error they log the failure and return null instead of throwing.
 */
package com.allavia.iudvbz.util;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GsonUtil {
    private static Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> claxx) {
        // Stays null when Gson throws, for example on malformed JSON. Callers must handle a null
        // result.
        T t = null;
        try {
            t = gson.fromJson(json, claxx);
        } catch (Exception e) {
            L.e(e.getMessage() + "\n" + json);
        }
        return t;
    }

    public static <T> T fromJson(JsonElement json, Class<T> claxx) {
        T t = null;
        try {
            t = gson.fromJson(json, claxx);
        } catch (Exception e) {
            L.e(e.getMessage() + "\n" + json);
        }
        return t;
    }

    /**
     * Parses the array into JsonObject elements first, then converts each one using clazz, so the
     * element type comes from the class object at run time. Any exception, such as null or
     * non-array input, gives null rather than a partial list.
     */
    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        ArrayList<T> list = null;
        try {

            Type type = new TypeToken<ArrayList<JsonObject>>() {
            }.getType();
            ArrayList<JsonObject> jsonObjects = new Gson().fromJson(json, type);

            list = new ArrayList<>();
            for (JsonObject jsonObject : jsonObjects) {
                list.add(new Gson().fromJson(jsonObject, clazz));
            }
        } catch (Exception e) {
            Log.e("GsonUtil", e.getMessage());
            list = null;
        }
        return list;
    }
}
