// Stand-in for the storage-cipher plug-in interface of the maker's patched Kafka client (not in Apache kafka-clients).
package org.apache.kafka.common.security;

public interface Cipher {
    void init();

    void init(String workKeyName);

    String encrypt(String plain);

    String decrypt(String cipher);

    byte[] encrypt(byte[] plain);

    byte[] decrypt(byte[] cipher);
}
