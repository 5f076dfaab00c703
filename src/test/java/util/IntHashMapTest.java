/*
 * Tests the int-keyed map for overwrite, removal, lookups of absent keys, many keys at once, and
 * removal from a bucket shared by two keys.
 */
package util;

import static org.junit.Assert.*;

import org.junit.Test;

public class IntHashMapTest {
	@Test
	public void putGetOverwriteAndRemove() {
		IntHashMap map = new IntHashMap();
		map.put(1, "a");
		map.put(-7, "b");
		map.put(1, "c");
		assertEquals("c", map.get(1));
		assertTrue(map.containsKey(-7));
		assertEquals("b", map.remove(-7));
		assertFalse(map.containsKey(-7));
		assertNull(map.get(99));
		// Removing a key that is absent returns null.
		assertNull(map.remove(99));
	}

	@Test
	public void growsAndKeepsEveryKey() {
		IntHashMap map = new IntHashMap();
		// Stores 100 distinct multiples of 31, then reads every one back.
		for(int i = 0; i < 100; i++) {
			map.put(i * 31, i);
		}
		for(int i = 0; i < 100; i++) {
			assertEquals(i, map.get(i * 31));
		}
	}

	@Test
	public void removeInSharedBucketKeepsTheOther() {
		// 1 and 16 fall in the same bucket; the newer key heads the chain.
		IntHashMap map = new IntHashMap();
		map.put(1, "one");
		map.put(16, "sixteen");
		map.remove(16);
		assertEquals("one", map.get(1));
		// Re-adding 16 puts it at the chain head again, so removing 1 now takes out the entry
		// behind the head.
		map.put(16, "sixteen");
		map.remove(1);
		assertEquals("sixteen", map.get(16));
		assertFalse(map.containsKey(1));
	}
}
