package com.selrorex.VKID.view;

/**
 * Base onReconnectCallService callback that carries no data; many views in this package mix it in.
 */
public interface IReConnectView {
    void onReconnectCallService();
}
