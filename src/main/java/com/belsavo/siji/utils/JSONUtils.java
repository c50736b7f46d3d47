package com.belsavo.siji.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads server JSON as strings: every value becomes its text, a nested object or array its JSON
 * text, and a JSON null "null".
 */
public class JSONUtils {

    /**
     * Returns an empty map when the text is null or not a JSON object.
     */
    public static Map<String, String> parseKeyAndValueToMap(String json) {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, String.valueOf(object.get(key)));
            }
        } catch (Exception e) {
            // not an object: empty map
        }
        return map;
    }

    /**
     * One map per element; null when the text is null or not a JSON array.
     */
    public static ArrayList<Map<String, String>> parseKeyAndValueToMapList(String json) {
        try {
            JSONArray array = new JSONArray(json);
            ArrayList<Map<String, String>> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(parseKeyAndValueToMap(array.get(i).toString()));
            }
            return list;
        } catch (Exception e) {
            return null;
        }
    }
}
