/*
 * An empty subclass of BaseFragmentActivity that adds nothing of its own.
 */
package com.selrorex.VKID.UI;

import com.selrorex.VKID.Base.BaseFragmentActivity;

public class ExperienceTabMainActvity extends BaseFragmentActivity {
}
