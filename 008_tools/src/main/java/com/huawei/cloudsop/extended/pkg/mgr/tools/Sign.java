/*
 * Holds the zip path, signature output path, private key path and key passphrase, and on execute
 * hands all four to SignUtil.sign, returning its true or false result unchanged.
 */
package com.huawei.cloudsop.extended.pkg.mgr.tools;

import com.huawei.cloudsop.extended.pkg.mgr.tools.common.SignUtil;

/**
 * 签名工具Sign 输入：zip包压缩文件路径（绝对路径），签名文件路径（绝对路径），私钥文件路径（绝对路径），私钥口令
 *
 */
public class Sign {
    private String zipFilePath;
    private String targetSignFilePath;
    private String privateKeyFile;
    private String secretCode;

    /**
     * 构造函数
     *
     * @param zipFilePath 压缩文件路径
     * @param targetSignFilePath 签名文件路径
     * @param privateKeyFile 私钥路径
     * @param secretCode 私钥密码
     */
    public Sign(String zipFilePath, String targetSignFilePath, String privateKeyFile, String secretCode) {
        this.zipFilePath = zipFilePath;
        this.targetSignFilePath = targetSignFilePath;
        this.privateKeyFile = privateKeyFile;
        this.secretCode = secretCode;
    }

    /**
     * 执行签名操作
     *
     * @return 签名结果
     */
    public boolean execute() {
        // SignUtil.sign catches exceptions from opening files, reading the key and signing, so
        // those failures reach the caller only as false.
        return SignUtil.sign(zipFilePath, targetSignFilePath, privateKeyFile, secretCode);
    }
}
