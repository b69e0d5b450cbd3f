package valrodor.APIManager;

import android.content.ContentValues;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeSet;

/**
 * Helpers for APIManager3 and the tasks: form encoding, result checks and the objects kept in
 * AMDb_helper.
 */
public class AMUtils {

    /**
     * True when the call succeeded ("result" 200) and, if withPayload is set, returned a payload.
     */
    public static boolean hasMapOkResults(Map<String, Object> map, boolean withPayload) {
        if (map == null || !Integer.valueOf(200).equals(map.get("result"))) {
            return false;
        }
        return !withPayload || map.get("payload") != null;
    }

    /**
     * Form-encodes the values as "key=value&key=value", keys in alphabetical order. A null value
     * is sent empty.
     */
    public static String getQuery(ContentValues values) {
        StringBuilder query = new StringBuilder();
        try {
            for (String key : new TreeSet<>(values.keySet())) {
                Object value = values.get(key);
                if (query.length() > 0) {
                    query.append("&");
                }
                query.append(URLEncoder.encode(key, "UTF-8"));
                query.append("=");
                query.append(URLEncoder.encode(value == null ? "" : value.toString(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return query.toString();
    }

    /**
     * The key under which a result is kept: the call and its values, e.g. "send-data?a=1&b=2".
     */
    public static String createApiValuesString(String call, ContentValues values) {
        return call + "?" + getQuery(values);
    }

    public static AMRequest createRequestObject(String call, ContentValues values, int method) {
        return new AMRequest(call, getQuery(values), method, System.currentTimeMillis());
    }

    public static AMResult createResultObject(String call, ContentValues values, int method, String payload) {
        return new AMResult(createApiValuesString(call, values), method, payload, System.currentTimeMillis());
    }
}
