/*
 * Gson factory that supplies StringNullAdapter for the String type and declines every other type.
 */
package com.seltano.fsxr.httpModule.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * 自定义适配器工厂，为 String 类型提供 StringNullAdapter
 */

public class NullStringToEmptyAdapterFactory<T> implements TypeAdapterFactory {


    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<T> rawType = (Class<T>) type.getRawType();
        // Returning null tells Gson this factory does not handle the type, so Gson goes on to its
        // other factories. Only the raw class is compared.
        if (rawType != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new StringNullAdapter();
    }
}
