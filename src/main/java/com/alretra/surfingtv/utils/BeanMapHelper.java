/*
 * Converts an object's own instance fields into a name-to-string map by reflection.
 */
package com.alretra.surfingtv.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns a request's own fields into query parameters: new CommonPageRequest(0, 10) gives
 * {offset=0, limit=10}. Null fields are left out.
 */
public class BeanMapHelper {

    public static Map<String, String> objectToMap(Object object) {
        Map<String, String> map = new HashMap<String, String>();
        // Only the object's own class is scanned, so inherited fields are not mapped; a null
        // object throws here.
        for (Field field : object.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            try {
                Object value = field.get(object);
                if (value != null) {
                    // Primitives are boxed and never null, so an int 0 still appears as "0".
                    map.put(field.getName(), String.valueOf(value));
                }
            } catch (IllegalAccessException e) {
                // A field that cannot be read is skipped, and the other fields are still mapped.
                e.printStackTrace();
            }
        }
        return map;
    }
}
