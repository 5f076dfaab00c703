package util;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class FontUtil {
	/**
	 * Read once at class load; this is an empty string if /font.txt is missing, because the null
	 * stream makes the reader constructor throw.
	 */
	public static final String fontData = loadFontData();

	static {
		// Built but never read.
		char[] nonPrintableChars = new char[] { '/', '\n', '\r', '\t', '\0', '\f', '`', '?', '*', '\\', '<', '>', '|', '"', ':' };
	}
	
	// Concatenates every line of /font.txt that is not a '#' comment; returns what was read so far on failure.
	private static String loadFontData() {
		String s1 = "";
		try {
			BufferedReader bufferedreader = new BufferedReader(
				new InputStreamReader(
					FontUtil.class.getResourceAsStream("/font.txt"),
					"UTF-8"));
			String s;
			while((s = bufferedreader.readLine()) != null) {
				// Kept lines are joined with no separator, so line breaks in the file carry no
				// meaning.
				if(!s.startsWith("#")) {
					s1 += s;
				}
			}

			bufferedreader.close();
			return s1;
		} catch(Exception exception) {
		}
		return s1;
	}

	// Removes each section sign together with the formatting code that follows it.
	public static String stripFormatting(String s1) {
		char ac[] = s1.toCharArray();
		String s2 = "";
		for(int i = 0; i < ac.length; i++) {
			if(ac[i] == '\u00a7') {
				// Also skips the code character; a section sign at the very end simply ends the
				// loop.
				i++;
			} else {
				s2 += ac[i];
			}
		}
		return s2;
	}
}
