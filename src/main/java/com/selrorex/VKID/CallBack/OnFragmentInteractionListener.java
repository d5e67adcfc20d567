/*
 * Single-method callback with no arguments, so the listener learns only that the event happened.
 */
package com.selrorex.VKID.CallBack;

/**
 * Fragment监听
 */
public interface OnFragmentInteractionListener {
    void onFragmentInteraction();
}
