// Stand-in for the maker's key manager: AES-GCM with one key per key type and name, kept in a local key file
// (setting cipher.key.file) that is created on first use.
package com.huawei.bsp.encrypt.cbb;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Properties;

import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CipherManager {
    private static final CipherManager INSTANCE = new CipherManager();

    private static final int IV_LENGTH = 12;

    private static final int TAG_LENGTH = 16;

    private final SecureRandom random = new SecureRandom();

    private CipherManager() {
    }

    public static CipherManager getInstance() {
        return INSTANCE;
    }

    public char[] encrypt(char[] plain, KeyType type, String keyName) throws CipherException {
        byte[] data = crypt(javax.crypto.Cipher.ENCRYPT_MODE, new String(plain).getBytes(StandardCharsets.UTF_8),
            type, keyName);
        return Base64.getEncoder().encodeToString(data).toCharArray();
    }

    public char[] decrypt(char[] cipher, KeyType type, String keyName) throws CipherException {
        byte[] data;
        try {
            data = Base64.getDecoder().decode(new String(cipher));
        } catch (IllegalArgumentException e) {
            throw new CipherException("not a cipher text", e);
        }
        return new String(crypt(javax.crypto.Cipher.DECRYPT_MODE, data, type, keyName), StandardCharsets.UTF_8)
            .toCharArray();
    }

    public char[] encryptV2(char[] plain, KeyType type, String keyName) throws CipherException {
        return encrypt(plain, type, keyName);
    }

    public char[] decryptV2(char[] cipher, KeyType type, String keyName) throws CipherException {
        return decrypt(cipher, type, keyName);
    }

    public byte[] encryptV2(byte[] plain, KeyType type, String keyName) throws CipherException {
        return crypt(javax.crypto.Cipher.ENCRYPT_MODE, plain, type, keyName);
    }

    public byte[] decryptV2(byte[] cipher, KeyType type, String keyName) throws CipherException {
        return crypt(javax.crypto.Cipher.DECRYPT_MODE, cipher, type, keyName);
    }

    /** Encrypts to iv + cipher text, or decrypts such a value; a wrong key or text fails the GCM tag. */
    private byte[] crypt(int mode, byte[] data, KeyType type, String keyName) throws CipherException {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
            SecretKeySpec key = new SecretKeySpec(key(type + "." + keyName), "AES");
            if (mode == javax.crypto.Cipher.ENCRYPT_MODE) {
                byte[] iv = new byte[IV_LENGTH];
                random.nextBytes(iv);
                cipher.init(mode, key, new GCMParameterSpec(TAG_LENGTH * 8, iv));
                return ByteBuffer.allocate(IV_LENGTH + cipher.getOutputSize(data.length)).put(iv)
                    .put(cipher.doFinal(data)).array();
            }
            if (data.length < IV_LENGTH + TAG_LENGTH) {
                throw new GeneralSecurityException("cipher text too short");
            }
            cipher.init(mode, key, new GCMParameterSpec(TAG_LENGTH * 8, data, 0, IV_LENGTH));
            return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        } catch (GeneralSecurityException | IOException e) {
            throw new CipherException("cipher operation failed", e);
        }
    }

    private static synchronized byte[] key(String name) throws IOException, GeneralSecurityException {
        Path file = Paths.get(System.getProperty("cipher.key.file",
            System.getProperty("user.home") + "/.cloudsop/cipher.keys"));
        Properties keys = new Properties();
        if (Files.exists(file)) {
            try (InputStream in = Files.newInputStream(file)) {
                keys.load(in);
            }
        }
        String value = keys.getProperty(name);
        if (value == null) {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            value = Base64.getEncoder().encodeToString(generator.generateKey().getEncoded());
            keys.setProperty(name, value);
            Files.createDirectories(file.toAbsolutePath().getParent());
            try (OutputStream out = Files.newOutputStream(file)) {
                keys.store(out, "local keys of the key-manager stand-in");
            }
        }
        return Base64.getDecoder().decode(value);
    }
}
