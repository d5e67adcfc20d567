/*
 * Extends only IMsgView and adds onExperience, a callback that carries no data.
 */
package com.selrorex.VKID.view;

public interface IExperienceView extends IMsgView {
    void onExperience();
}
