package com.selrorex.VKID.Base;

import androidx.fragment.app.DialogFragment;

/**
 * 所有通用弹窗（CommonDialogFragment*、CommonDialogActivity1）的基类
 */
public class BaseDialogFragment extends DialogFragment {
}
