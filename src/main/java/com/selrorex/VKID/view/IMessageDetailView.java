/*
 * Declares nothing beyond the showMsg method it inherits from IMsgView.
 */
package com.selrorex.VKID.view;

public interface IMessageDetailView extends IMsgView{
}
