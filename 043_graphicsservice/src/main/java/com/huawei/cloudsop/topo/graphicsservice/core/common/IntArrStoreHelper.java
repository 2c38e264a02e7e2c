/*
 * Packs an int array into bytes, keeping a 2-bit length code per item in a header and then only
 * the nonzero items' bytes, low byte first. Zero items cost header bits only. Decoding always
 * rebuilds rowDataLen items, so arrays given to encode are expected to have that length.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.common;

public class IntArrStoreHelper {
    private static final int ONE_BYTE_LIMIT = 0xFF;
    private static final int TWO_BYTE_LIMIT = 0xFFFF;

    private static final byte[] HEAD_MOVE_BITS = {0, 2, 4, 6};
    private static final byte[] HEAD_MASK = {0x3, 0xC, 0x30, (byte) 0xC0};
    private static final byte[] DATA_MOVE_BITS = {0, 8, 16};
    private static final int[] DATA_MASK = {0xFF, 0xFF00, 0xFF0000};

    private final int rowDataLen;
    private final int dataHeadLen;

    public IntArrStoreHelper(int len) {
        rowDataLen = len;
        // Four 2-bit codes fit in each header byte, so 5 items need 2 header bytes.
        dataHeadLen = len / 4 + ((len % 4 == 0) ? 0 : 1);
    }

    public byte[] encode(int[] itemValue) {
        int byteCount = 0;
        byte[] byteNum = new byte[itemValue.length];

        for (int i = 0; i < itemValue.length; i++) {
            if (itemValue[i] != 0) {
                // An item of 1 to 255 takes 1 byte, up to 65535 takes 2, and anything larger takes
                // 3.
                byteNum[i] = (byte) ((itemValue[i] <= ONE_BYTE_LIMIT) ? 1 : (itemValue[i] <= TWO_BYTE_LIMIT) ? 2 : 3);
                byteCount += byteNum[i];
            }
        }

        // Example for {0, 300, 7, 0, 70000} with len 5: the header is 2 bytes, the byte counts are
        // 2, 1 and 3, and the result is 8 bytes long.
        byte[] store = new byte[dataHeadLen + byteCount];

        byteCount = dataHeadLen;
        for (int i = 0; i < itemValue.length; i++) {
            if (itemValue[i] != 0) {
                // In the same example, item 1 adds 2<<2 and item 2 adds 1<<4, so header byte 0 is
                // 24, and item 4 puts 3 into header byte 1.
                store[i / 4] = (byte) (store[i / 4] + (byteNum[i] << HEAD_MOVE_BITS[i % 4]));

                for (int j = 0; j < byteNum[i]; j++) {
                    store[byteCount + j] = (byte) ((itemValue[i] & DATA_MASK[j]) >> DATA_MOVE_BITS[j]);
                }

                byteCount += byteNum[i];
            }
        }

        return store;
    }

    public int[] decode(byte[] store) {
        if (store == null) {
            return null;
        }

        int byteCount = dataHeadLen;
        int curBytes;
        int[] result = new int[rowDataLen];

        for (int i = 0; i < rowDataLen; i++) {
            curBytes = (store[i / 4] & HEAD_MASK[i % 4] & 0xFF) >> HEAD_MOVE_BITS[i % 4];

            for (int j = 0; j < curBytes; j++) {
                // The mask strips the sign extension that shifting a negative byte would bring in.
                result[i] += (store[byteCount + j] << DATA_MOVE_BITS[j]) & DATA_MASK[j];
            }

            byteCount += curBytes;
        }

        return result;
    }
}
