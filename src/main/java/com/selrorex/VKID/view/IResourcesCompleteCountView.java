/*
 * Takes one DVideoAiCompleteBean through showDataComplete, plus quit, message and reconnect
 * callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.DVideoAiCompleteBean;

public interface IResourcesCompleteCountView extends IQuitView, IMsgView, IReConnectView {
    void showDataComplete(DVideoAiCompleteBean dVideoAiCompleteBeans);
}
