/*
 * Maps primitive int keys to objects using separate chaining in a power-of-two bucket table that
 * starts at 16 slots. Each key goes through spread, and the low bits of the result pick a bucket.
 * put either replaces the value of a matching key or prepends a new entry, then doubles the table
 * once the entry count passes threshold. Each entry keeps its spread hash, so rehashing moves
 * entries without recomputing it.
 */
package util;

public final class IntHashMap {
	/**
	 * Length starts at 16 and only ever doubles, so it stays a power of two and length minus one
	 * works as a bit mask.
	 */
	private transient Entry[] table;
	private transient int size = 0;
	/**
	 * Equals the starting 16 buckets times the 0.75 load factor.
	 */
	private int threshold = 12;
	private float loadFactor = 0.75f;
	private transient volatile int modCount;

	{
		table = new Entry[16];
	}

	// Supplemental hash that spreads the higher bits into the lower ones.
	private static int spread(int h) {
		h ^= h >>> 20 ^ h >>> 12;
		return h ^ h >>> 7 ^ h >>> 4;
	}

	public final Object get(int k) {
		int n = spread(k);
		Entry[] tab = table;
		// Masking with length minus one keeps only the low bits of the spread hash, e.g. with 16
		// buckets a hash of 0x35 selects bucket 5.
		for(Entry e = tab[n & (tab.length - 1)]; e != null; e = e.next) {
			if(e.key == k) {
				return e.value;
			}
		}
		return null;
	}

	public final boolean containsKey(int k) {
		int n = spread(k);
		Entry[] tab = table;
		Entry e = tab[n & (tab.length - 1)];
		while(e != null) {
			if(e.key == k) {
				return true;
			}
			e = e.next;
		}
		return false;
	}

	public final void put(int k, Object v) {
		int h = spread(k);
		int n = h & (table.length - 1);
		for(Entry e = table[n]; e != null; e = e.next) {
			if(e.key == k) {
				e.value = v;
				return;
			}
		}
		modCount++;
		table[n] = new Entry(h, k, v, table[n]);
		// The post-increment compares the old size: after 12 keys the 13th new key sees 12 >= 12,
		// so the table grows to 32 and threshold becomes 24.
		if(size++ >= threshold) {
			int l = table.length * 2;
			// At 2^30 buckets the table is not doubled again; raising threshold to the int maximum
			// stops any further resize attempt.
			if(table.length == 1073741824) {
				threshold = Integer.MAX_VALUE;
			} else {
				// Rehash every chain into a table twice the size.
				Entry te[] = new Entry[l];
				Entry a[] = table;
				int s = te.length;
				for(int i = 0; i < a.length; i++) {
					Entry e2;
					if((e2 = a[i]) == null) {
						continue;
					}
					a[i] = null;
					Entry e3;
					do {
						e3 = e2.next;
						// The stored hash is masked with the new length, and each entry is pushed
						// onto the head of its new chain, so chain order can reverse.
						int n1 = e2.hash & (s - 1);
						e2.next = te[n1];
						te[n1] = e2;
						e2 = e3;
					} while(e3 != null);
				}

				table = te;
				threshold = (int) (l * loadFactor);
			}
		}
	}

	public final Object remove(int k) {
		Entry e = removeEntryForKey(k);
		return e != null ? e.value : null;
	}

	final Entry removeEntryForKey(int key) {
		int i = spread(key);
		int j = table.length;
		int k = i & (j - 1);
		Entry e = table[k];
		Entry e1 = e;
		while(e != null) {
			Entry e2 = e.next;
			if(e.key == key) {
				modCount++;
				size--;
				// e1 equals e only for the first entry in the chain, so the bucket slot itself is
				// relinked; otherwise the predecessor skips the removed entry.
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

		// Reached only after the chain is exhausted, so e is null here.
		return e;
	}

	static int hash(int i) {
		return spread(i);
	}

	final class Entry {
		final int key;
		Object value;
		Entry next;
		final int hash;
		private IntHashMap owner;

		Entry(int h, int k, Object ob, Entry n) {
			owner = IntHashMap.this;
			value = ob;
			next = n;
			key = k;
			hash = h;
		}

		public final boolean equals(Object o) {
			if(!(o instanceof Entry)) {
				return false;
			}
			Entry e = (Entry)o;
			if(key == e.key) {
				Object v1 = value;
				Object v2 = e.value;
				if(v1 == v2 || v1 != null && v1.equals(v2)) {
					return true;
				}
			}
			return false;
		}

		public final int hashCode() {
			return IntHashMap.hash(key);
		}

		public final String toString() {
			return key + "=" + value;
		}
	}

}
