/*
 * Implements Kafka's Cipher by delegating to the CipherManager singleton, with a local key type
 * and the key name "common_local", for both strings and byte arrays. Each method first rejects
 * blank or empty input, then calls encryptV2 or decryptV2. On a rejection or a CipherException it
 * logs an error and returns null instead of throwing, so callers must check for null.
 */
package com.huawei.cloudsop.kafka.security;

import com.huawei.bsp.encrypt.cbb.CipherException;
import com.huawei.bsp.encrypt.cbb.CipherManager;
import com.huawei.bsp.encrypt.cbb.KeyType;

import org.apache.commons.lang3.StringUtils;
import org.apache.kafka.common.security.Cipher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HuaweiCipher implements Cipher {

    private static final Logger LOGGER = LoggerFactory.getLogger(HuaweiCipher.class);

    public HuaweiCipher() {
    }

    @Override
    public void init() {

    }

    @Override
    public void init(String workKeyName) {
        // The work key name is ignored; this delegates to the no-arg init, which holds no state.
        this.init();
    }

    @Override
    public String encrypt(String encryptStr) {
        // Whitespace-only strings also count as blank, so "  " yields null without reaching
        // CipherManager.
        if (StringUtils.isBlank(encryptStr)) {
            LOGGER.error("encryptStr is blank");
            return null;
        }

        try {
            char[] value = CipherManager.getInstance().encryptV2(encryptStr.toCharArray(), KeyType.LOCAL, "common_local");
            return new String(value);
        } catch (CipherException e) {
            LOGGER.error("failed to encryptByte");
            return null;
        }
    }

    @Override
    public String decrypt(String decryptStr) {
        if (StringUtils.isBlank(decryptStr)) {
            LOGGER.error("decryptStr is blank");
            return null;
        }

        try {
            // Uses the same key type and key name as encrypt, so the two operate as a pair.
            char[] value = CipherManager.getInstance().decryptV2(decryptStr.toCharArray(), KeyType.LOCAL, "common_local");
            return new String(value);
        } catch (CipherException e) {
            LOGGER.error("failed to encryptByte", e);
            return null;
        }
    }

    @Override
    public byte[] encrypt(byte[] encryptByte) {
        // Null and zero-length arrays are both rejected; unlike the string path, no whitespace
        // check applies here.
        if (encryptByte == null || encryptByte.length == 0) {
            LOGGER.error("encryptByte is blank");
            return null;
        }

        try {
            return CipherManager.getInstance().encryptV2(encryptByte, KeyType.LOCAL, "common_local");
        } catch (CipherException e) {
            LOGGER.error("failed to encryptByte");
            return null;
        }
    }

    @Override
    public byte[] decrypt(byte[] decryptByte) {
        if (decryptByte == null || decryptByte.length == 0) {
            LOGGER.error("decryptByte is blank");
            return null;
        }

        try {
            return CipherManager.getInstance().decryptV2(decryptByte, KeyType.LOCAL, "common_local");
        } catch (CipherException e) {
            LOGGER.error("failed to decryptStr", e);
            return null;
        }
    }

}
