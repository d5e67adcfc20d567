/*
 * Process-wide static holders for four shop data lists; clear() sets all of them back to null, so
 * readers must handle null.
 */
package com.selrorex.VKID.StaticCache;

import java.util.List;

public class HomeworkShopCache {
    public static List<?> listening;//听力商城的数据
    public static List<?> dub;//配音商城的数据
    public static List<?> watch;//视频观看商城的数据
    public static List<?> test;//测评商城的数据
    public static void clear() {
        listening = null;
        dub = null;
        watch = null;
        test = null;
    }
}
