package com.huawei.cloudsop.topo.graphicsservice.core.state;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;

import org.eclipse.collections.impl.map.mutable.primitive.IntIntHashMap;

/**
 * 聚合状态值解析器
 *
 */
public class AggrStateParser {
    /**
     * LOG
     */
    private static final OssLog LOG = OssLogFactory.getLog(AggrStateParser.class);
    private final int bitBeginOffset;
    private final int bitEndOffset;
    private final int clearMask;
    private final int getValueMask;
    private final int stateBeginOffset4IntArr;
    private final int valueCount;

    /**
     * Constructor method
     *
     * @param bitOffset             开始
     * @param bitCount              长度
     * @param aggrStateCountOffset  offset
     * @param valueCount            count
     */
    public AggrStateParser(int bitOffset, int bitCount, int aggrStateCountOffset, int valueCount) {
        // The field spans bitCount bits starting at bitOffset. For example, offset 4 and count 3
        // give value mask 0x70 and clear mask ~0x70.
        bitBeginOffset = bitOffset;
        bitEndOffset = bitBeginOffset + bitCount;
        stateBeginOffset4IntArr = aggrStateCountOffset;
        this.valueCount = valueCount;
        int tmpValueMask = 0;
        for (int i = bitBeginOffset; i < bitEndOffset; i++) {
            tmpValueMask = (tmpValueMask << 1) + 1;
        }
        tmpValueMask = tmpValueMask << bitBeginOffset;

        getValueMask = tmpValueMask;
        clearMask = ~getValueMask;
    }

    /**
     * 设置指定范围内的数值
     *
     * @param objectStates 原始数值
     * @param value        要设置的值
     * @return 结果
     */
    public int setValue(int objectStates, int value) {
        // value must fit in bitCount bits; the add is not masked.
        objectStates = objectStates & clearMask;
        objectStates += value << bitBeginOffset;
        return objectStates;
    }

    /**
     * 获取指定位数的整数值
     *
     * @param objectStates 原始数值
     * @return 结果
     */
    public int getValue(int objectStates) {
        // Widening with 0xFFFFFFFFL reads the field as unsigned. Offset 28 and count 4 on
        // 0xF0000000 give 15, not -1.
        long v = objectStates & getValueMask & 0xFFFFFFFFL; // make it unsigned
        v >>= bitBeginOffset;
        return (int) v;
    }

    /**
     * setChange4Aggr
     *
     * @param chgs     chgs
     * @param oldValue old
     * @param newValue new
     */
    public void setChange4Aggr(int[] chgs, int oldValue, int newValue) {
        // Slots start at stateBeginOffset4IntArr, one per state value. If old and new map to the
        // same slot, the two changes cancel out.
        chgs[stateBeginOffset4IntArr + getValue(oldValue)] -= 1;
        chgs[stateBeginOffset4IntArr + getValue(newValue)] += 1;
    }

    /**
     * setStateValue4Aggr
     *
     * @param aggrStates  状态计数器
     * @param objectState 新的状态值
     */
    public void setStateValue4Aggr(int[] aggrStates, int objectState) {
        // Marks the slot of the object's current state value.
        aggrStates[stateBeginOffset4IntArr + getValue(objectState)] = 1;
    }

    /**
     * 获取聚合状态的值
     *
     * @param aggrStates 状态计数器
     * @return 状态值与对应计数
     */
    public IntIntHashMap getAggrStateValues(int[] aggrStates) {
        if (aggrStates == null) {
            return null;
        }
        IntIntHashMap map = new IntIntHashMap();
        // Starts at 1, so state value 0 never appears in the result. Stops early if the array is
        // shorter than valueCount slots.
        for (int i = 1; i < valueCount; i++) {
            if (aggrStates.length <= stateBeginOffset4IntArr + i) { // 防止aggrStates的长度与配置对不上
                LOG.warn("aggrStates length {} not match parser {}", aggrStates.length,
                        stateBeginOffset4IntArr + i);
                break;
            }
            int value = aggrStates[stateBeginOffset4IntArr + i]; // 第0位不放状态值等于0的
            if (value != 0) {
                map.put(i, value);
            }
        }
        return map;
    }

    /**
     * isValid
     *
     * @param state state
     * @return true or false
     */
    public boolean isValid(int state) {
        // Valid states lie in [0, valueCount).
        return state >= 0 && state < valueCount;
    }

    @Override
    public boolean equals(final Object obj) {

        if (obj instanceof AggrStateParser) {
            AggrStateParser parser = (AggrStateParser) obj;
            // Compares every field that hashCode uses, keeping equals and hashCode consistent.
            return this.bitBeginOffset == parser.bitBeginOffset && this.bitEndOffset == parser.bitEndOffset
                    && this.clearMask == parser.clearMask && this.getValueMask == parser.getValueMask &&
                    this.stateBeginOffset4IntArr == parser.stateBeginOffset4IntArr && this.valueCount == parser.valueCount;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + Integer.hashCode(bitBeginOffset);
        hash = 31 * hash + Integer.hashCode(bitEndOffset);
        hash = 31 * hash + Integer.hashCode(clearMask);
        hash = 31 * hash + Integer.hashCode(getValueMask);
        hash = 31 * hash + Integer.hashCode(stateBeginOffset4IntArr);
        hash = 31 * hash + Integer.hashCode(valueCount);
        return hash;
    }
}
