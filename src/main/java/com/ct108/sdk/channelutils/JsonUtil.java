/*
 * Flattens the top-level entries of a JSON object into a Hashtable of strings, so a nested object
 * or array comes out as its JSON text.
 */
package com.ct108.sdk.channelutils;

import org.json.JSONObject;

import java.util.Hashtable;
import java.util.Iterator;

public class JsonUtil {

    /**
     * Every key of the object with its value as a string. A null value is left out, as Hashtable
     * takes no null.
     */
    public static Hashtable<String, String> converToHashTable(JSONObject json) {
        Hashtable<String, String> table = new Hashtable<String, String>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // isNull is true both for a missing key and for JSONObject.NULL, so an explicit JSON
            // null is skipped rather than stored as the text "null".
            if (!json.isNull(key)) {
                table.put(key, json.optString(key));
            }
        }
        return table;
    }
}
