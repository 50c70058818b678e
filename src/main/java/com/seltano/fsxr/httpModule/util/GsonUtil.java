/*
 * Converts between JSON text and Java objects through one shared Gson instance that writes null
 * fields. Every helper obtains it through getInstance, so all conversions use the same settings.
 */
package com.seltano.fsxr.httpModule.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class GsonUtil {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile Gson gsonInstance;

    private GsonUtil() {};

    public static Gson getInstance(){
        if (gsonInstance == null) {
            synchronized (GsonUtil.class) {
                if (gsonInstance == null) {
                    // serializeNulls makes toJson write fields holding null as JSON null instead
                    // of leaving them out.
                    gsonInstance = new GsonBuilder().serializeNulls().create();
                }
            }
        }
        return gsonInstance;
    }

    /**
     * String 转 Object
     * @param jsonStr
     * @param cls
     * @return
     */
    public static <T> T stringToObject(String jsonStr, Class<T> cls) {
        return getInstance().fromJson(jsonStr, cls);
    }

    /**
     * Object 转 String
     * @param t
     * @return
     */
    public static String beanToString(Object t) {
        return getInstance().toJson(t);
    }

    /**
     * JSON 数组字符串转 List
     */
    public static List stringToList(String jsonStr, Class entityClass) {
        JsonParser parser = new JsonParser();
        // The top-level value must be a JSON array; an object or primitive makes getAsJsonArray
        // throw instead of returning an empty list.
        JsonArray jsonArray = parser.parse(jsonStr).getAsJsonArray();
        List list = new ArrayList<>();
        Gson gson = getInstance();
        // Each element is converted on its own with entityClass, so the untyped list holds
        // entityClass instances in array order.
        for (JsonElement element: jsonArray) {
            list.add(gson.fromJson(element, entityClass));
        }
        return list;
    }

    public static String objectToString(Object ob){
       return getInstance().toJson(ob);
    }
}
