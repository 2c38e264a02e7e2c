/*
 * Declares an entry point whose main method takes command-line arguments and does no work.
 */
package com.huawei.middleware.dms.store.kafka.register;

public class Register {
    public static void main(String[] args) {
    }
}
