/*
 * Reads the physical display size in pixels and classifies its aspect ratio, and logs density
 * figures for diagnosis. The width and height getters each ask the WindowManager for the real
 * display size. getScreenType calls each of them twice and compares the long side against the
 * short side using integer arithmetic. Every method needs a Context that can supply the window
 * service.
 */
package com.selrorex.VKID.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {

	/**
	 * 获取屏幕宽度和尺寸之比
	 * 屏幕比例（0：4:3，1：7:5，2：16:9，3：16:10，-1：其他）
	 */
	public int getScreenType(Context context) {
		int type = -1;
		// Taking the larger side as the width makes the result the same in portrait and landscape.
		int width = Math.max(getScreenWidth(context), getScreenHeight(context));
		int height = Math.min(getScreenWidth(context), getScreenHeight(context));
		// Integer division truncates, so only exact multiples match. For 1920x1080, 1920/4*3 is
		// 1440 and fails, and later 1920/16*9 is 1080 and returns 2. For 2048x1536, 2048/4*3 gives
		// 1536, so this returns 0.
		if(width/4*3 == height) {
			return 0;
		}
		if(width/7*5 == height) {
			return 1;
		}
		if(width/16*9 == height) {
			return 2;
		}
		if(width/16*10 == height) {
			return 3;
		}
		return type;
	}

	  public void showDisplayMetrics(Context context) {
	        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
	        // The width in pixels divided by the density factor gives the width in dp, for example
	        // 1080/3.0 = 360.
	        float screenWidth = metrics.widthPixels / metrics.density;
	        int screenWidth1 = metrics.widthPixels;
	        float density = metrics.density;
	        int screenHeight = metrics.heightPixels;
	        int dpi = metrics.densityDpi;
	            LogcatUtils.showTest("手机屏幕宽度/dp是: "+screenWidth);
	            LogcatUtils.showTest("手机实际宽度像素dp是: "+screenWidth1);
	            LogcatUtils.showTest("手机屏幕密度比是: "+density);
	            LogcatUtils.showTest("手机屏幕显示dpi是: "+dpi);

	    }

	/**
	 * 获取屏幕的宽度（单位：px）
	 *
	 * @return 手机屏的宽度 px
	 */
	public int getScreenWidth(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Point point = new Point();
		// getRealSize reports the full display, including the areas taken by system decorations,
		// in the current orientation.
		wm.getDefaultDisplay().getRealSize(point);
		return point.x;
	}

	/**
	 * 获取屏幕的高度（单位：px）
	 *
	 * @return 手机屏的高度 px
	 */
	public int getScreenHeight(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Point point = new Point();
		wm.getDefaultDisplay().getRealSize(point);
		return point.y;
	}

}
