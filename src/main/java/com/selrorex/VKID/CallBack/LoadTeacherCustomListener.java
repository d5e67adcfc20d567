/*
 * Callback reporting a clicked entry by its id, avatar and nickname strings.
 */
package com.selrorex.VKID.CallBack;

public interface LoadTeacherCustomListener {
    void onItemClick(String id, String avatar, String nickName);
}
