/*
 * Checks that the font character string is exactly space through tilde, and that stripping removes
 * each section sign with its code character.
 */
package util;

import static org.junit.Assert.*;

import org.junit.Test;

public class FontUtilTest {
	@Test
	public void fontDataHoldsPrintableAsciiWithoutComment() {
		StringBuilder expected = new StringBuilder();
		for(char c = ' '; c <= '~'; c++) {
			expected.append(c);
		}
		assertEquals(expected.toString(), FontUtil.fontData);
	}

	@Test
	public void stripFormattingRemovesSectionSignAndCode() {
		// The trailing lone section sign is dropped as well.
		assertEquals("Red text", FontUtil.stripFormatting("\u00a7cRed \u00a7ltext\u00a7"));
		assertEquals("plain", FontUtil.stripFormatting("plain"));
	}
}
