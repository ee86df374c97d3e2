/*
 * Checks PayData's lookup tables: a listed item key maps to its display name and an unlisted key
 * gives null, while each carrier's pay-code table covers a different set of keys.
 */
package com.draneria.znm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PayDataTest {
	@Test
	public void nameOfListedKeyAndNullForUnlisted() {
		assertEquals("2700金币", PayData.getName("gold_1"));
		assertNull(PayData.getName("gold_9"));
	}

	@Test
	public void payCodeTablesDifferPerOperator() {
		assertEquals(Integer.valueOf(3), PayData.getQQPayIndex("faultreward"));
		assertNull(PayData.getQQPayIndex("gold_01"));
		assertEquals("020", PayData.getCmGamePaycode("shuijing_2"));
		assertNull(PayData.getCmGamePaycode("gold_01"));
		// This table returns an empty string rather than null for this key, which differs from an
		// absent entry.
		assertEquals("", PayData.getCmccmmPaycode("gold_1"));
		assertEquals("019", PayData.getUnicomPaycode("shuijing_2"));
		assertEquals("018", PayData.getUnicomPaycode("gold_01"));
		// The boolean changes the telecom lookup, and only this true case is expected to give a
		// code.
		assertEquals("TOOL2", PayData.gettelecomPaycode("gift_01", true));
		assertNull(PayData.gettelecomPaycode("gold_1", false));
	}
}
