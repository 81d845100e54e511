/*
 * Base class holding fixed item fields (kind, level, name, description, a hash source and a
 * timestamp), plus a hash that is computed from the hash source on first use and then cached.
 */
package evlenia;

public abstract class ItemDescriptor {

	public static final int VALUE_12 = 12;
	public static final int VALUE_20 = 20;
	public static final int VALUE_19 = 19;
	public static final int VALUE_5 = 5;
	public static final int VALUE_128 = 128;
	public static final int VALUE_15 = 15;
	public static final int VALUE_9 = 9;
	public static final int VALUE_16 = 16;
	public static final int VALUE_7 = 7;
	public static final int VALUE_6 = 6;
	public static final int VALUE_1 = 1;
	public static final int VALUE_18 = 18;
	public static final int VALUE_11 = 11;
	public static final int VALUE_10 = 10;
	public static final int VALUE_64 = 64;
	public static final int VALUE_8 = 8;
	public static final int VALUE_17 = 17;
	public static final int VALUE_4 = 4;
	public static final int VALUE_130 = 130;
	public static final int VALUE_129 = 129;
	public static final int VALUE_3 = 3;
	public final int level;

	public final int kind;

	public final String name;
	public final String description;

	// 延迟计算并缓存的哈希值
	public int cachedHash;
	public final String hashSource;
	public final long timestamp;

	/**
	 * The constructor takes kind before level, the reverse of the order in which the fields are
	 * declared.
	 */
	public ItemDescriptor(int kind, int level, String name, String description, String hashSource, long timestamp) {
		this.kind = kind;
		this.level = level;
		this.name = name;
		this.description = description;
		this.hashSource = hashSource;
		this.timestamp = timestamp;
	}

	public int getHash() {
		// Zero means "not yet computed", so a source whose hash is zero is recomputed on every
		// call; ConstantValue.computeHash does the work.
		if (cachedHash == 0) {
			cachedHash = ConstantValue.computeHash(hashSource);
		}
		return cachedHash;
	}

}
