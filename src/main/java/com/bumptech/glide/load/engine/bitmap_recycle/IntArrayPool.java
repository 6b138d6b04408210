/*
 * Supplies the int[] specifics to a generic array pool: reading lengths, allocating arrays, a log
 * tag and size accounting.
 */
package com.bumptech.glide.load.engine.bitmap_recycle;

/**
 * INT array pool
 *
 */
public final class IntArrayPool implements ArrayAdapterInterface<int[]> {

    @Override
    public int getArrayLength(int[] array) {
        return array.length;
    }

    @Override
    public int[] newArray(int size) {
        return new int[size];
    }

    @Override
    public int getElementSizeInBytes() {
        // Each int takes four bytes.
        return 4;
    }

    @Override
    public String getTag() {
        return "IntegerArrayPool";
    }
}
