/*
 * Parses a JSON string into an object of a given class through fastjson's JSON.parseObject; the
 * lazily created singleton holds no state, so every call is independent.
 */
package com.selrorex.VKID.httpClientUtils;

import com.alibaba.fastjson.JSON;

/*
 *进行json解析
 *传入 String json 输出 bean<T>
 */

public class FastJsonUtils {
    private static volatile FastJsonUtils instance = null;

    private FastJsonUtils() {

    }

    public static FastJsonUtils getInstance() {
        if (instance == null) {
            synchronized (FastJsonUtils.class) {
                if (instance == null) {
                    instance = new FastJsonUtils();
                }
            }
        }
        return instance;
    }

    public <T> T parseJsonWithGson(String jsonData, Class<T> type) {
        return JSON.parseObject(jsonData, type);
    }
}
