/*
 * Locates one state type's value as a run of bits inside a shared byte array, starting at a given
 * bit and possibly spanning several bytes. The constructor turns the bit offset and width into a
 * start byte, a byte count and masks for the first and last bytes. setValue and getValue then
 * write and read the value with its low bits in the first byte and its higher bits in the bytes
 * after it.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.state;

import com.fasterxml.jackson.annotation.JsonIgnore;

import lombok.Data;

@Data
class StateStoreParser {

    /**
     * Bits per byte.
     */
    public static final int UNIT_LEN = 8;

    private static final int UNIT_MASK = 0x0FF;
    /**
     * 定位byte字节数组起始的字节位置
     */
    private int byteOffset;

    /**
     * 占用byte字节数组字节数量
     */
    private int byteCount;

    /**
     * 起始位置位于第一个byte字节内的起始偏移bit位数
     */
    private int bitBeginOffsetInByte;

    /**
     * 保证bit位置0，其他位置1，第一个byte字节与该值按位与，清除该状态值对应的位
     */
    private byte firstByteClearMask;

    /**
     * 保证bit位置1，其他位置0，第一个byte字节与该值按位与，获得该状态类型对应的值
     */
    private byte firstByteSetValueMask;

    /**
     * 保证bit位置0，其他位置1，最后一个byte字节与该值按位与，清除该状态类型对应的位
     */
    private byte lastByteClearMask;

    /**
     * 保证bit位置1，其他位置0，最后一个byte字节与该值按位与，获得该状态类型对应的值
     */
    private byte lastByteSetValueMask;

    public StateStoreParser() {
    }

    /**
     * @param bitOffset 起始bit索引0开始计算
     * @param bitCount  bit长度
     */
    public StateStoreParser(int bitOffset, int bitCount) {
        this.byteOffset = bitOffset / UNIT_LEN;
        this.bitBeginOffsetInByte = bitOffset % UNIT_LEN;
        int bitEndOffsetInByte = (bitOffset + bitCount) % UNIT_LEN;
        // An end on a byte boundary means the field fills its last byte up to bit 8.
        bitEndOffsetInByte = (bitEndOffsetInByte == 0) ? UNIT_LEN : bitEndOffsetInByte;
        // Worked example: bitOffset 5 and bitCount 6 give byteOffset 0, a begin of 5, an end of 3
        // and byteCount 2. The first-byte clear mask becomes 0x1F with value mask 0xE0, and the
        // last-byte value mask becomes 0x07 with clear mask 0xF8.
        this.byteCount = (bitOffset + bitCount) / UNIT_LEN - this.byteOffset
                + (((bitOffset + bitCount) % UNIT_LEN == 0) ? 0 : 1);
        // For a field within one byte, the clear mask keeps the bits below the start and from the
        // end upward. For example, offset 2 and width 3 give clear mask 0xE3 and value mask 0x1C,
        // and the last-byte masks go unused.
        if (byteCount == 1) {
            for (int i = 0; i < bitBeginOffsetInByte; i++) {
                firstByteClearMask += (1 << i);
            }
            for (int i = bitEndOffsetInByte; i < UNIT_LEN; i++) {
                firstByteClearMask += (1 << i);
            }
            firstByteSetValueMask = (byte) (~firstByteClearMask);
            lastByteClearMask = 0;
            lastByteSetValueMask = 0;
        } else {
            if (bitBeginOffsetInByte == 0) {
                firstByteSetValueMask = (byte) UNIT_MASK;
                firstByteClearMask = 0;
            } else {
                for (int i = 0; i < bitBeginOffsetInByte; i++) {
                    firstByteClearMask = (byte) ((firstByteClearMask << 1) + 1);
                }
                firstByteSetValueMask = (byte) (~firstByteClearMask);
            }
            for (int i = 0; i < bitEndOffsetInByte; i++) {
                lastByteSetValueMask = (byte) ((lastByteSetValueMask << 1) + 1);
            }
            lastByteClearMask = (byte) (~lastByteSetValueMask);
        }
    }

    @JsonIgnore
    public void setValue(byte[] objStates, int value) {
        // Correct only for values from 0 up to what the field's bits hold, since the shifted bits
        // are added rather than masked. In the 5/6 example with value 45, the first byte keeps its
        // low five bits and gains 45 << 5 = 0x5A0, whose low byte 0xA0 holds the value's lower
        // three bits.
        objStates[byteOffset] = (byte) (objStates[byteOffset] & firstByteClearMask);
        int value4Calc = value << bitBeginOffsetInByte;
        objStates[byteOffset] = (byte) (objStates[byteOffset] + value4Calc);

        for (int i = 1; i < byteCount; i++) {
            // Each step brings the next eight bits down. For 45, the last byte gets 0x5 after its
            // low three bits are cleared.
            value4Calc = value4Calc >> UNIT_LEN;

            if (i + 1 >= byteCount) {
                objStates[byteOffset + i] = (byte) (objStates[byteOffset + i] & lastByteClearMask);
                objStates[byteOffset + i] += value4Calc;
                break;
            } else {
                // Bytes between the first and the last belong wholly to this field and are
                // overwritten.
                objStates[byteOffset + i] = (byte) value4Calc;
            }
        }
    }

    @JsonIgnore
    public int getValue(byte[] objStates) {
        // A missing or too-short array reads as 0, which decode then drops.
        if (objStates == null
                || objStates.length == 0
                || byteOffset >= objStates.length) {
            return 0;
        }
        int value = (objStates[byteOffset] & firstByteSetValueMask & 0x0FF) >> bitBeginOffsetInByte;

        if (byteCount == 1) {
            return value;
        }
        for (int i = 1; i < byteCount; i++) {
            // 高位byte偏移量
            final int moveBit = UNIT_LEN * (i - 1) + (UNIT_LEN - bitBeginOffsetInByte);
            if (i + 1 >= byteCount) {
                value += ((objStates[byteOffset + i] & lastByteSetValueMask & 0x0FF) << moveBit);
                break;
            } else {
                final int tmp = objStates[byteOffset + i] & 0x0FF;
                value += tmp << moveBit;
            }
        }

        return value;
    }
}
