/*
 * Implements Kafka's Cipher as a pass-through: both init methods do nothing, and each encrypt or
 * decrypt method returns its argument unchanged, so strings, byte arrays and null flow through as
 * given.
 */
package com.huawei.cloudsop.kafka.security;

import org.apache.kafka.common.security.Cipher;

public class DefaultCipher implements Cipher {
    public DefaultCipher() {
    }

    @Override
    public void init() {
    }

    @Override
    public void init(String workKeyName) {
    }

    @Override
    public String encrypt(String encryptStr) {
        return encryptStr;
    }

    @Override
    public String decrypt(String decryptStr) {
        return decryptStr;
    }

    @Override
    public byte[] encrypt(byte[] encryptByte) {
        return encryptByte;
    }

    @Override
    public byte[] decrypt(byte[] decryptByte) {
        return decryptByte;
    }

}
