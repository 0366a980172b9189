package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds static helpers only; being abstract, it cannot be instantiated directly.
 */
public abstract class ArrayUtils {
    /**
     * Zero-length arrays have no elements to change, so one shared instance serves every caller.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /** Searches the first {@code size} sorted elements; returns the index of {@code key} or the complement of its insertion point. */
    public static final int binarySearchInt(int size, int key, int[] arr) {
        Intrinsics.checkNotNullParameter(arr, "array");
        // Only indices 0 to size-1 are searched. A size above arr.length throws
        // ArrayIndexOutOfBoundsException, and size 0 returns -1.
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high passes
            // Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            int midValue = arr[mid];
            if (midValue < key) {
                low = mid + 1;
            } else {
                // This branch is reached only when midValue >= key, so the test means equality.
                // With duplicates, any matching index may be returned.
                if (midValue <= key) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // The insertion point is encoded as -(low + 1). For example, key 25 in {10, 20, 30} ends
        // with low 2, giving -3.
        return ~low;
    }

    /** Searches the first {@code size} sorted elements; returns the index of {@code key} or the complement of its insertion point. */
    public static final int binarySearchLong(long[] arr, int size, long key) {
        Intrinsics.checkNotNullParameter(arr, "array");
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = arr[mid];
            if (midValue < key) {
                low = mid + 1;
            } else {
                if (midValue <= key) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return ~low;
    }
}
