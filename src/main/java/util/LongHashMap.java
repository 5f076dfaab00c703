/*
 * Maps primitive long keys to objects using separate chaining in a power-of-two bucket table that
 * starts at 16 slots. spread folds each key to an int and mixes it, and the low bits of the result
 * pick a bucket. put accepts only EntityGrid.Cell values: it replaces the value of an existing key
 * or prepends a new entry, then doubles the table once the entry count passes threshold. Removal
 * unlinks the matching entry from its chain.
 */
package util;

import net.minecraft.game.entity.EntityGrid;

public final class LongHashMap {
	private transient Entry[] table;
	private transient int size = 0;
	private int threshold = 12;
	private float loadFactor = 0.75f;
	private transient volatile int modCount;

	{
		table = new Entry[16];
	}

	// Folds the long into an int, then spreads the higher bits into the lower ones.
	private static int spread(long l) {
		// XOR with the upper half means keys that differ only in their high 32 bits still hash
		// differently, e.g. 1L<<32 folds to 1.
		int h = (int) (l ^ l >>> 32);
		h ^= h >>> 20 ^ h >>> 12;
		return h ^ h >>> 7 ^ h >>> 4;
	}

	public final Object get(long l) {
		int h = spread(l);
		Entry aentry[] = table;
		// Operator precedence makes this h & (length - 1), the usual power-of-two bucket mask.
		for(Entry entry = aentry[h & aentry.length - 1]; entry != null; entry = entry.next) {
			if(entry.key == l) {
				return entry.value;
			}
		}

		return null;
	}

	public final void put(long key, EntityGrid.Cell value) {
		int h = spread(key);
		int n = h & table.length - 1;
		for(Entry entry = table[n]; entry != null; entry = entry.next) {
			if(entry.key == key) {
				entry.value = value;
				return;
			}
		}

		modCount++;
		table[n] = new Entry(h, key, value, table[n]);
		// The old size is compared, so the 13th new key triggers growth from 16 to 32 buckets and
		// threshold becomes 24.
		if(size++ >= threshold) {
			int l = 2 * table.length;
			// At 2^30 buckets the table is not doubled again; setting threshold to the int maximum
			// stops any further resize attempt.
			if(table.length == 1073741824) {
				threshold = Integer.MAX_VALUE;
			} else {
				// Rehash every chain into a table twice the size.
				Entry te[] = new Entry[l];
				Entry a[] = table;
				int s = te.length;
				for(int i = 0; i < a.length; i++) {
					Entry entry1;
					if((entry1 = a[i]) == null) {
						continue;
					}
					a[i] = null;
					Entry entry2;
					do {
						entry2 = entry1.next;
						// The cached hash is masked with the doubled length, so each entry either
						// stays at index i or moves to i plus the old length.
						int i1 = entry1.hash & s - 1;
						entry1.next = te[i1];
						te[i1] = entry1;
						entry1 = entry2;
					} while(entry2 != null);
				}

				table = te;
				threshold = (int) (l * loadFactor);
			}
		}
	}

	public final Object remove(long l) {
		Entry e = removeEntryForKey(l);
		return e != null ? e.value : null;
	}

	final Entry removeEntryForKey(long l) {
		int i = spread(l);
		int j = table.length;
		int k = i & j - 1;
		Entry e = table[k];
		Entry e1 = e;
		while(e != null) {
			Entry e2 = e.next;
			if(e.key == l) {
				modCount++;
				size--;
				// Only a match on the chain head updates the bucket slot; later matches are
				// unlinked through their predecessor.
				if(e1 == e) {
					table[k] = e2;
				} else {
					e1.next = e2;
				}
				return e;
			}
			e1 = e;
			e = e2;
		}

		// The loop ends only when e is null, so a missing key returns null.
		return e;
	}

	static int hash(long l) {
		return spread(l);
	}

	final class Entry
	{
		final long key;
		Object value;
		Entry next;
		final int hash;
		private LongHashMap owner;

		Entry(int h, long k, Object v, Entry n)
		{
			owner = LongHashMap.this;
			value = v;
			next = n;
			key = k;
			hash = h;
		}

		public final boolean equals(Object o)
		{
			if(!(o instanceof Entry))
			{
				return false;
			} else
			{
				Entry other = (Entry)o;
				if(key == other.key)
				{
					Object v1 = value;
					Object v2 = other.value;
					if(v1 == v2 || v1 != null && v1.equals(v2))
					{
						return true;
					}
				}
				return false;
			}
		}

		public final int hashCode()
		{
			return LongHashMap.hash(key);
		}

		public final String toString()
		{
			return key + "=" + value;
		}
	}

}
