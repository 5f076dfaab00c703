/*
 * Float math helpers; sin and cos read a 65536-entry sine table built once when the class loads.
 */
package util;

public final class MathHelper {
	private static float SIN_TABLE[] = new float[65536];

	static {
		for(int i = 0; i < 65536; i++) {
			SIN_TABLE[i] = (float) Math.sin(i * Math.PI * 2D / 65536D);
		}
	}

	public static final float sin(float f) {
		// 10430.378 is about 65536 divided by 2π, which turns radians into a table index; masking
		// with 0xffff wraps negative and large angles.
		return SIN_TABLE[(int) (f * 10430.378F) & 0xffff];
	}

	public static final float cos(float f) {
		// Adding 16384, a quarter of the table, shifts the angle by π/2, since cos x equals sin(x
		// + π/2).
		return SIN_TABLE[(int) (f * 10430.378F + 16384F) & 0xffff];
	}

	public static final float sqrt(float f) {
		return (float) Math.sqrt(f);
	}

	public static int floorFloat(float f) {
		int i = (int) f;
		// The cast truncates toward zero, so -1.5 becomes -1; because -1.5 < -1, the result is
		// corrected to -2.
		return f < i ? i - 1 : i;
	}

	public static int floor(double d) {
		int i = (int) d;
		return d < i ? i - 1 : i;
	}

	public static float abs(float f) {
		return f >= 0.0F ? f : -f;
	}
}
