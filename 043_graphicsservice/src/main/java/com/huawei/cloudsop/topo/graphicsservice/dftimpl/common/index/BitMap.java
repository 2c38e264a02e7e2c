/*
 * Stores a set of non-negative ints as bits packed 32 to an int word, where the word index is
 * value >> 5 and the bit is value & 31. The writers setValues, resetValues, clear and resize take
 * a ReentrantLock, and all but clear may put a new or grown array into intArr. The readers isSet
 * and getSetIndices take no lock and read the intArr reference once, then work on that array. The
 * array starts with 1000 words, grows by doubling and can be cut back by resize.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.index;

import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;

@SuppressWarnings({"java:S109", "java:S1192", "java:S3878"})
public class BitMap {

    private static final int BIT_INDEX = 32;

    private static final int LEFT_SHIFT = 5;

    // MASKS[i] has only bit i set; INVERSE_MASKS[i] has every bit set except bit i.
    private static final int[] MASKS = new int[32];

    private static final int[] INVERSE_MASKS = new int[32];

    // 0x1f is 31, so value & MOD_MASK is the value modulo 32.
    private static final int MOD_MASK = 0x1f;

    private static final int INIT_SIZE_1000 = 1000;

    private ReentrantLock lock = new ReentrantLock();

    static {
        for (int i = 0; i < MASKS.length; i++) {
            MASKS[i] = 1 << i;
            INVERSE_MASKS[i] = ~MASKS[i];
        }
    }

    private int[] intArr = new int[INIT_SIZE_1000];

    public void setValues(boolean isSet, int[] indices) {
        BiIntFunction func;

        if (isSet) {
            // The compound assignment only changes the lambda parameter; changeValues stores the
            // returned value, e.g. data 0 with bitIndex 3 gives 8.
            func = (data, bitIndex) -> data |= MASKS[bitIndex];
        } else {
            func = (data, bitIndex) -> data &= INVERSE_MASKS[bitIndex];
        }
        // max ignores negatives and starts at 0, so the target size is at least one word.
        int maxIndex = max(indices);
        try {
            lock.lock();
            // For a largest index of 40000 this asks for (40000 >> 5) + 1 = 1251 words, so a
            // 1000-word array is replaced by a 2000-word copy.
            int[] intArrRef = ensureSize(intArr, (maxIndex >> LEFT_SHIFT) + 1);
            changeValues(intArrRef, indices, func);
            intArr = intArrRef;
        } finally {
            lock.unlock();
        }
    }

    // Replaces the whole content with exactly the given indices: bits start from a zeroed array of
    // the current length, so every earlier bit is dropped.
    public void resetValues(int[] indices) {
        BiIntFunction func = (data, bitIndex) -> data |= MASKS[bitIndex];
        int maxIndex = max(indices);
        try {
            lock.lock();
            int[] newArr = new int[intArr.length];
            newArr = ensureSize(newArr, (maxIndex >> LEFT_SHIFT) + 1);
            changeValues(newArr, indices, func);
            intArr = newArr;
        } finally {
            lock.unlock();
        }
    }

    private void changeValues(int[] intArrRef, int[] indices, BiIntFunction func) {
        for (int index : indices) {
            // Negative indices are skipped, matching isSet, which reports them as unset.
            if (index < 0) {
                continue;
            }
            int intIndex = index >> LEFT_SHIFT;
            int bitIndex = index & MOD_MASK;
            int data = intArrRef[intIndex];
            data = func.apply(data, bitIndex);
            intArrRef[intIndex] = data;
        }
    }

    private int max(int[] indices) {
        int maxIndex = 0;
        for (int index : indices) {
            if (index > maxIndex) {
                maxIndex = index;
            }
        }

        return maxIndex;
    }

    private int[] ensureSize(int[] intArrRef, int size) {
        // Only a requested size smaller than the length keeps the array; a size equal to the
        // length still doubles it.
        if (size < intArrRef.length) {
            return intArrRef;
        }

        // Doubles until big enough, e.g. length 1000 and size 4500 go 2000, 4000, 8000.
        int newSize = intArrRef.length << 1;
        while (newSize < size) {
            newSize <<= 1;
        }

        int[] newIntArr = new int[newSize];
        System.arraycopy(intArrRef, 0, newIntArr, 0, intArrRef.length);

        return newIntArr;
    }

    /**
     * is id set
     * @param index index
     * @return is id set
     */
    public boolean isSet(int index) {
        if (index < 0) {
            return false;
        }

        int intIndex = index >> LEFT_SHIFT;
        int[] intArrRef = intArr;

        // Indices past the end of the array read as unset instead of failing.
        return intIndex < intArrRef.length && (intArrRef[intIndex] & MASKS[index & MOD_MASK]) != 0;
    }

    /**
     * get set indices
     * @return get set indices
     */
    public int[] getSetIndices() {
        int[] intArrRef = intArr;

        IntHashSet indices = new IntHashSet(intArrRef.length * 8);

        for (int intIndex = 0; intIndex < intArrRef.length; intIndex++) {
            int data = intArrRef[intIndex];
            if (data == 0) {
                continue;
            }
            // Word index times 32 is the value of bit 0 of that word.
            int indexBase = intIndex << 5;
            for (int bitIndex = 0; bitIndex < BIT_INDEX; bitIndex++) {
                if ((data & MASKS[bitIndex]) != 0) {
                    indices.add(indexBase + bitIndex);
                }
            }
        }

        return indices.toArray();
    }

    public void clear() {
        try {
            lock.lock();
            Arrays.fill(intArr, 0);
        } finally {
            lock.unlock();
        }
    }

    public void resize() {
        try {
            lock.lock();
            int size = INIT_SIZE_1000;
            // Finds the highest non-zero word at or above word 1000; if all of them are zero, size
            // stays 1000.
            for (int i = intArr.length - 1; i >= INIT_SIZE_1000; i--) {
                if (intArr[i] != 0) {
                    size = i + 1;
                    break;
                }
            }
            size = Math.min(size, intArr.length);

            // Keeps 20% headroom, e.g. highest non-zero word 1499 gives size 1500 and a new array
            // of 1800 words, and an empty tail gives 1200 words.
            int[] newIntArr = new int[(int) (size * 1.2D)];
            System.arraycopy(intArr, 0, newIntArr, 0, size);
            intArr = newIntArr;
        } finally {
            lock.unlock();
        }
    }

}
