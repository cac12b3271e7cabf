package com.alretra.surfingtv.utils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StringUtilsTest {

	@Test
	public void phoneNumberIsElevenDigitsFromOne() {
		assertTrue(StringUtils.checkPhoneNumber("13800138000"));
		for (String bad : new String[]{"", "1380013800", "138001380000", "23800138000", "1380013800a", " 13800138000"}) {
			assertFalse(bad, StringUtils.checkPhoneNumber(bad));
		}
	}
}
