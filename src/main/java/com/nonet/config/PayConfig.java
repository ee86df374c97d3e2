/*
 * Holds the billing SMS command prefix; being static and non-final, changes persist across calls.
 */
package com.nonet.config;

public class PayConfig {
	/**
	 * 计费短信的指令前缀
	 */
	public static String shortKey = "pay";
}
