/*
 * Empty marker type with no methods and no parent interfaces.
 */
package com.selrorex.VKID.view;

public interface IStudentConfigView{
}
