/*
 * Tests the long-keyed map of grid cells. It checks overwrite, removal of present and absent keys,
 * and retrieval of 100 packed keys. It also checks that two keys sharing a hash stay separate when
 * either one is removed. Lookups are checked with assertSame, so the stored object itself must
 * come back.
 */
package util;

import static org.junit.Assert.*;

import net.minecraft.game.entity.EntityGrid;
import org.junit.Test;

public class LongHashMapTest {
	@Test
	public void putGetOverwriteAndRemove() {
		LongHashMap map = new LongHashMap();
		EntityGrid.Cell a = new EntityGrid.Cell();
		EntityGrid.Cell b = new EntityGrid.Cell();
		map.put(5L, a);
		// Putting the same key twice keeps only the second cell.
		map.put(5L, b);
		assertSame(b, map.get(5L));
		assertSame(b, map.remove(5L));
		assertNull(map.get(5L));
		assertNull(map.remove(6L));
	}

	@Test
	public void growsAndKeepsEveryKey() {
		LongHashMap map = new LongHashMap();
		EntityGrid.Cell[] cells = new EntityGrid.Cell[100];
		for(int i = 0; i < 100; i++) {
			cells[i] = new EntityGrid.Cell();
			// Puts i in the high half and 7i in the low half; for i = 3 the key is 3 << 32 | 21.
			map.put((long) i << 32 | i * 7, cells[i]);
		}
		for(int i = 0; i < 100; i++) {
			assertSame(cells[i], map.get((long) i << 32 | i * 7));
		}
	}

	@Test
	public void keysInSharedBucketStayApart() {
		// The halves of 0x0000000100000002 fold to 3, the same hash as 3 itself.
		LongHashMap map = new LongHashMap();
		EntityGrid.Cell folded = new EntityGrid.Cell();
		EntityGrid.Cell three = new EntityGrid.Cell();
		map.put(0x0000000100000002L, folded);
		map.put(3L, three);
		assertSame(folded, map.get(0x0000000100000002L));
		map.remove(3L);
		assertSame(folded, map.get(0x0000000100000002L));
		// Reversing the order puts the folded key second, so its removal must leave the key 3
		// reachable.
		map.put(3L, three);
		map.remove(0x0000000100000002L);
		assertSame(three, map.get(3L));
		assertNull(map.get(0x0000000100000002L));
	}
}
