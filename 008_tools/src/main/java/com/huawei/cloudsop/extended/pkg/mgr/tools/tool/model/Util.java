/*
 * Holds the argument checks used while parsing options, plus the help text. The three path checks
 * return true when the path is unusable, which is how Parameter decides to abort. Only isOutput
 * changes the file system.
 */
package com.huawei.cloudsop.extended.pkg.mgr.tools.tool.model;

import com.huawei.cloudsop.extended.pkg.mgr.tools.tool.Main;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * description: util
 *
 */
public final class Util {
    private static final Logger LOG = LoggerFactory.getLogger(Main.class);

    private Util() {
    }

    /**
     * 判断输入路径是否为空或不是目录
     *
     * @param inputPath 输入
     * @return 是否输入路径无效
     */
    public static boolean isInputPath(String inputPath) {
        // True for null or for any path that is not an existing directory, such as a regular file.
        return inputPath == null || !new File(inputPath).isDirectory();
    }

    /**
     * 判断私钥文件路径是否为空或不是文件
     *
     * @param keyPath 私钥文件
     * @return 是否私钥文件路径无效
     */
    public static boolean isKeyPath(String keyPath) {
        // True for null or when the path is not an existing regular file, so a directory is
        // rejected.
        return keyPath == null || !new File(keyPath).isFile();
    }

    /**
     * 校验输出路径，不存在时创建目录
     *
     * @param outputPath 输出
     * @return 是否输出路径无效
     */
    public static boolean isOutput(String outputPath) {
        // Returns true for null, for an existing non-directory, or when creating the directory
        // fails.
        if (outputPath == null) {
            return true;
        } else {
            File outputFile = new File(outputPath);
            if (outputFile.exists() && !outputFile.isDirectory()) {
                LOG.error("Invalid output directory! [{}]", outputPath);
                return true;
            }
            // mkdir creates one level only: for out/a/b with out/a missing, the call fails and the
            // path is rejected.
            if (!outputFile.exists() && !outputFile.mkdir()) {
                LOG.error("Fail to create output directory! [{}]", outputPath);
                return true;
            }
        }
        return false;
    }

    /**
     * True when any argument is true, and false when none are passed; the caller evaluates every
     * argument before the call.
     */
    public static boolean orResult(boolean... condition) {
        for (boolean e : condition) {
            if (e) {
                return true;
            }
        }
        return false;
    }

    /**
     * 打印帮助文档
     *
     */
    public static void printHelp() {
        // Goes to the logger at warn level rather than to standard output.
        LOG.warn("---------------------- Pkg Tool ----------------------");
        LOG.warn(" -i     The home dir for package src.");
        LOG.warn("        Usually, it is the parent dir for pkg.json, doc, resource, and etc");
        LOG.warn(" -o     The output dir for package zip.");
        LOG.warn(" -t     Only PYTHON, GROOVY.");
        LOG.warn(" -c     Only the compiled file is packed for the python file.");
        LOG.warn(" -k     The dir for openpgp private key.(option)");
        LOG.warn("        Signature file will be automatically generated to output dir.");
        LOG.warn("        Notice: password is required when this parameter in use");
        LOG.warn(" -s     Sign packed file only, without packing directory");
        LOG.warn(" -h     Show this message.");
        LOG.warn("---------------------- Pkg Tool ----------------------");
    }
}
