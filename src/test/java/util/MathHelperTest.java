/*
 * Checks the table-based sine and cosine against known angles and against Math within a tolerance.
 * It also checks floor rounding for both doubles and floats, and exact results from square root
 * and absolute value.
 */
package util;

import static org.junit.Assert.*;

import org.junit.Test;

public class MathHelperTest {
	/**
	 * Tolerance for table lookups; the sqrt and abs checks use a delta of zero instead.
	 */
	private static final float TABLE_ERROR = 1e-3F;

	@Test
	public void sinAndCosFromTable() {
		float half = (float) (Math.PI / 2);
		assertEquals(0F, MathHelper.sin(0F), TABLE_ERROR);
		assertEquals(1F, MathHelper.cos(0F), TABLE_ERROR);
		assertEquals(1F, MathHelper.sin(half), TABLE_ERROR);
		assertEquals(0F, MathHelper.cos(half), TABLE_ERROR);
		// Negative angles are compared against Math.sin and Math.cos directly.
		assertEquals((float) Math.sin(-1.0), MathHelper.sin(-1F), TABLE_ERROR);
		assertEquals((float) Math.cos(-1.0), MathHelper.cos(-1F), TABLE_ERROR);
	}

	@Test
	public void floorRoundsDown() {
		assertEquals(-2, MathHelper.floor(-1.5));
		assertEquals(-2, MathHelper.floorFloat(-1.5F));
		assertEquals(1, MathHelper.floor(1.5));
		// A whole negative number stays the same (-3, not -4).
		assertEquals(-3, MathHelper.floor(-3.0));
		assertEquals(-3, MathHelper.floorFloat(-3F));
	}

	@Test
	public void sqrtAndAbs() {
		assertEquals(3F, MathHelper.sqrt(9F), 0F);
		assertEquals(2.5F, MathHelper.abs(-2.5F), 0F);
		assertEquals(2.5F, MathHelper.abs(2.5F), 0F);
	}
}
