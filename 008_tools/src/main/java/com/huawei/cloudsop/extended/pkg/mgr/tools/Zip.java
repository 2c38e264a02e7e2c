/*
 * Builds a package zip through a staging directory (PkgConfig outputHome). init deletes any
 * earlier staging directory, its zip and its .asc signature, then prepares language-specific
 * folders. execute copies the common folders, pkg.json and any extra listed dirs from home into
 * staging, then zips staging into the output directory as the package name plus .zip. clean
 * removes the staging directory. init runs before execute because execute never clears leftovers
 * from a previous build.
 */
package com.huawei.cloudsop.extended.pkg.mgr.tools;

import com.huawei.cloudsop.extended.pkg.mgr.tools.common.FileUtil;
import com.huawei.cloudsop.extended.pkg.mgr.tools.common.PkgConfig;
import com.huawei.cloudsop.extended.pkg.mgr.tools.common.PythonUtil;
import com.huawei.cloudsop.extended.pkg.mgr.tools.model.PkgJson;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.apache.commons.io.FileUtils;

/**
 * 打包工具Zip 打包工具，将资源文件打包。包结构： -pkg.json -resources/ -template/ -doc/ -yang/
 * -java/jar/ -java/feature/feature.xml -python/ -groovy/
 *
 * 输入: 资源文件所在路径（绝对路径），输出zip包所在路径（绝对路径）
 */
public class Zip {
    private static final String COMPRESS_POSTFIX = ".zip";
    private static final String SIGNATURE_POSTFIX = ".asc";

    private PkgConfig config;

    private PkgJson json;

    private String output;

    /**
     * 构造函数
     *
     * @param config config
     * @param json json
     * @param output 输出路径
     */
    public Zip(PkgConfig config, PkgJson json, String output) {
        this.config = config;
        this.json = json;
        this.output = output;
    }

    /**
     * 打包资源初始化
     *
     * @throws IOException
     */
    public void init() throws IOException {
        // Both names derive from the staging path, e.g. staging /out/pkg gives /out/pkg.zip and
        // /out/pkg.zip.asc, the stale artifacts removed before a new build.
        String zipFileName = config.getOutputHome() + COMPRESS_POSTFIX;
        String signatureFileName = config.getOutputHome() + COMPRESS_POSTFIX + SIGNATURE_POSTFIX;

        FileUtil.deleteDirectoryWithFullPath(config.getOutputHome());
        FileUtil.deleteFileWithFullPath(zipFileName);
        FileUtil.deleteFileWithFullPath(signatureFileName);

        // JAVA only creates empty jar and feature folders, GROOVY copies its source folder, PYTHON
        // copies or compiles, and JAVA_GROOVY does both the Java and Groovy steps; other values
        // add nothing here.
        switch (config.getPackageLanguage()) {
            case JAVA:
                config.mkdir(PkgConfig.JAR);
                config.mkdir(PkgConfig.FEATURE);
                break;
            case GROOVY:
                config.copyDir(PkgConfig.GROOVY);
                break;
            case PYTHON:
                // With compiling on, .pyc files are written beside the sources in home, then
                // everything except .py files is copied, so staging holds compiled code only; a
                // nonzero compile result aborts init.
                if (config.isPythonCompile()) {
                    if (PythonUtil.pythonCompile(config.getHome() + PkgConfig.PYTHON) != 0) {
                        throw new IOException("Compile python files failed.");
                    }
                    // filter *.py files
                    config.copyDirExceptType(PkgConfig.PYTHON, Arrays.asList("py"));
                } else {
                    config.copyDir(PkgConfig.PYTHON);
                }
                break;
            case JAVA_GROOVY:
                config.mkdir(PkgConfig.JAR);
                config.mkdir(PkgConfig.FEATURE);
                config.copyDir(PkgConfig.GROOVY);
                break;
            default:
                break;
        }

    }

    /**
     * 打包执行
     */
    public void execute() throws IOException {
        config.copyDir(PkgConfig.DOC);
        config.copyDir(PkgConfig.RESOURCES);
        config.copyDir(PkgConfig.TEMPLATE);
        config.copyDir(PkgConfig.YANG);
        config.copyFile(PkgConfig.PKG_JSON_FILE);

        // Extra dirs come from a '|'-separated setting and are relative to home like the
        // constants; null means none were configured.
        if (config.getAppendPackedDirList() != null) {
            for (String dir : config.getAppendPackedDirList()) {
                config.copyDir(dir);
            }
        }

        // output zip file name
        FileUtil.zip(config.getOutputHome(), output + File.separator + json.getName() + COMPRESS_POSTFIX);
    }

    /**
     * 打包清理
     *
     * @throws IOException
     */
    public void clean() throws IOException {
        // forceDelete throws if the staging directory no longer exists, so clean expects execute's
        // staging to be present.
        FileUtils.forceDelete(new File(config.getOutputHome()));
    }
}
