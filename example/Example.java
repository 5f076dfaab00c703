/*
 * Exercises the utility maps, the math helpers and the font helpers with sample values and prints
 * each result to standard output. The maps are filled, overwritten and trimmed before they are
 * read, so the printed lookups show the effect of those changes.
 */
import net.minecraft.game.entity.EntityGrid;
import util.FontUtil;
import util.IntHashMap;
import util.LongHashMap;
import util.MathHelper;

/**
 * Calls the library as the game would and prints what comes back.
 */
public class Example {
	public static void main(String[] args) {
		IntHashMap ints = new IntHashMap();
		ints.put(1, "stone");
		ints.put(2, "grass");
		ints.put(3, "dirt");
		// Key 2 is put a second time, so its value is replaced and get(2) reports the newer one.
		ints.put(2, "sand");
		ints.remove(3);
		System.out.println("IntHashMap get(2): " + ints.get(2));
		System.out.println("IntHashMap containsKey(3): " + ints.containsKey(3));

		LongHashMap cells = new LongHashMap();
		EntityGrid.Cell cell = new EntityGrid.Cell();
		// Packs 4 into the high 32 bits and 7 into the low 32 bits, giving 4 × 2^32 + 7.
		long key = (long) 4 << 32 | 7;
		// Shifting -2 leaves 0xFFFFFFFE in the high half, so this key is negative before 9 is ORed
		// in.
		long other = (long) -2 << 32 | 9;
		cells.put(key, cell);
		cells.put(other, new EntityGrid.Cell());
		// Uses == so the line checks that the very object stored comes back.
		System.out.println("LongHashMap get gives the cell put: " + (cells.get(key) == cell));
		cells.remove(other);
		System.out.println("LongHashMap get after remove: " + cells.get(other));

		System.out.println("sin(pi/2): " + MathHelper.sin((float) (Math.PI / 2)));
		System.out.println("cos(pi): " + MathHelper.cos((float) Math.PI));
		System.out.println("floor(-1.5): " + MathHelper.floor(-1.5));
		System.out.println("floor(2.7): " + MathHelper.floor(2.7));

		System.out.println("fontData length: " + FontUtil.fontData.length());
		System.out.println("stripFormatting: " + FontUtil.stripFormatting("\u00a7eGold \u00a7rand plain"));
	}
}
