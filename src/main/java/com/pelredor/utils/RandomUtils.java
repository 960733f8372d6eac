/*
 * Picks a random background file name from bg_00.jpg to bg_23.jpg, zero-padding numbers below 10.
 */
package com.pelredor.utils;

import java.util.Random;

public class RandomUtils {
	public static String RandomBackground(){
		int pathNumber = new Random().nextInt(24);
		return "bg_"+(pathNumber < 10 ? "0"+pathNumber : pathNumber+"")+".jpg";
	}
}
