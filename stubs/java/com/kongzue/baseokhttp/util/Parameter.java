// Stand-in for Kongzue BaseOkHttp's Parameter: an ordered list of request keys and values.
package com.kongzue.baseokhttp.util;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;

public class Parameter extends ArrayList<Map.Entry<String, Object>> {
    public Parameter add(String key, Object value) {
        add(new AbstractMap.SimpleEntry<>(key, value));
        return this;
    }
}
