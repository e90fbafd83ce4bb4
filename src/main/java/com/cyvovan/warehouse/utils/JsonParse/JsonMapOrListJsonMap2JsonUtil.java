/*
 * Builds JSON text by hand from maps and lists of maps, with map2Json and listJsonMap2Json calling
 * each other for nesting. A map value whose class is exactly ArrayList goes through the list
 * method, and one whose class is exactly HashMap or JsonMap goes back into map2Json. Gson only
 * quotes strings: keys and values that are neither null nor numbers. Each entry is appended with a
 * trailing comma, and the last comma is dropped before the closing bracket.
 */
package com.cyvovan.warehouse.utils.JsonParse;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务：JsonMap，listof(JsonMap)转Json
 *
 */
public class JsonMapOrListJsonMap2JsonUtil<K,V> implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * Null or empty map gives "{}". Keys use toString() and are written, like string values, as
     * JSON strings: quotes, backslashes and control characters escaped.
     */
    public String map2Json(Map<K, V> map) {
        // The early return also keeps the later deleteCharAt from removing the opening brace.
        if (map == null || map.size() == 0) {
            return "{}";
        }
        StringBuilder stringBuilder = new StringBuilder().append("{");
        for (K key : map.keySet()) {
            stringBuilder.append(GSON.toJson(key.toString()) + ":");
            V value = map.get(key);
            if (value == null) {
                stringBuilder.append("null,");
            } else if (value instanceof Number) {
                Number valueTemp = (Number) value;
                // Numbers are written unquoted from their toString, e.g. Integer 3 gives 3 and
                // Double 1.5 gives 1.5.
                stringBuilder.append(valueTemp + ",");
            } else if (value.getClass().equals(ArrayList.class)) {
                List<Map<K, V>> listTemp = (List<Map<K, V>>) value;
                stringBuilder.append(listJsonMap2Json(listTemp) + ",");
            } else if (value.getClass().equals(HashMap.class)) {
                Map<K, V> mapTemp = (Map<K, V>) value;
                stringBuilder.append(map2Json(mapTemp) + ",");
            } else if (value.getClass().equals(JsonMap.class)) {
                Map<K, V> mapTemp = (Map<K, V>) value;
                stringBuilder.append(map2Json(mapTemp) + ",");
            } else {
                // Everything else becomes a JSON string, e.g. Boolean true gives "true" with
                // quotes.
                stringBuilder.append(GSON.toJson(value.toString()) + ",");
            }
        }
        // At least one entry was written, so the last character is always a trailing comma.
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.append("}").toString();
    }

    /**
     * Null or empty gives "[]"; a null element becomes {} through map2Json, e.g. [{a=1}, null]
     * gives [{"a":1},{}].
     */
    public String listJsonMap2Json(List<? extends Map<K, V>> list) {
        if (list == null || list.size() == 0) {
            return "[]";
        }
        StringBuilder stringBuilder = new StringBuilder().append("[");
        for (Map<K, V> temp : list) {
            stringBuilder.append(map2Json(temp) + ",");
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.append("]").toString();
    }
}
