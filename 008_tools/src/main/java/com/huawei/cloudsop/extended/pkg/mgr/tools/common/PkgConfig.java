/*
 * Holds the packager settings (source home, staging outputHome, language, Python compile flag,
 * extra dirs) and copies between the two roots. Every folder constant starts with the file
 * separator so it is appended straight onto either root, e.g. home /src plus DOC gives /src/doc,
 * copied to outputHome + /doc, keeping the same layout in staging.
 */
package com.huawei.cloudsop.extended.pkg.mgr.tools.common;

import com.huawei.cloudsop.extended.pkg.mgr.tools.model.Language;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * 打包配置信息
 *
 */
public class PkgConfig {
    public static final String DOC = File.separator + "doc";

    public static final String RESOURCES = File.separator + "resources";

    public static final String TEMPLATE = File.separator + "template";

    public static final String YANG = File.separator + "yang";

    public static final String JAR = File.separator + "java" + File.separator + "jar";

    public static final String FEATURE = File.separator + "java" + File.separator + "feature";

    public static final String GROOVY = File.separator + "groovy";

    public static final String PYTHON = File.separator + "python";

    public static final String PKG_JSON_FILE = File.separator + "pkg.json";

    /**
     * Points at java/feature/feature.xml below either root.
     */
    public static final String FEATURE_FILE = FEATURE + File.separator + "feature.xml";

    // 打包脚本的源目录
    private String home;

    // 输出zip文件时的所在的目标目录
    private String outputHome;

    // 需要打包的目录
    private List<String> appendPackedDirsList;

    // 当前打包的pkg语言
    private Language packageLanguage;

    // PYTHON包才有，表示是否需要进行编译
    private boolean pythonCompile = false;

    /**
     * 获得home, 打包的源目录入口
     *
     * @return home
     */
    public String getHome() {
        return home;
    }

    /**
     * 设置home
     *
     * @param home 源目录
     */
    public void setHome(String home) {
        this.home = home;
    }

    /**
     * 获得输出home, 打包的临时目录入口
     *
     * @return outputHome
     */
    public String getOutputHome() {
        return outputHome;
    }

    /**
     * 设置获得输出home, 打包的临时目录入口
     *
     * @param outputHome outputHome
     */
    public void setOutputHome(String outputHome) {
        this.outputHome = outputHome;
    }

    /**
     * 获得输出home下的path目录
     *
     * @param path 路径
     * @return 输出路径
     */
    public String getOutputPath(String path) {
        // Plain concatenation, so path must begin with a separator like the constants above.
        return outputHome + path;
    }

    /**
     * 获取执行所需要打包的列表
     *
     * @return 打包
     */
    public List<String> getAppendPackedDirList() {
        return appendPackedDirsList;
    }

    /**
     * 设置需要打包的列表
     *
     * @param appendPackedDirs 打包路径列表
     */
    public void setAppendPackedDirsList(String appendPackedDirs) {
        // The '|' is escaped because split takes a regex; e.g. "/ext|/more" gives two entries,
        // each used like a folder constant, and an empty string gives one empty entry.
        // Arrays.asList makes the list fixed-size.
        if (appendPackedDirs == null) {
            appendPackedDirsList = null;
        } else {
            appendPackedDirsList = Arrays.asList(appendPackedDirs.split("\\|"));
        }
    }

    /**
     * 创建dir目录
     *
     * @param dir 目录
     * @throws IOException
     */
    public void mkdir(String dir) throws IOException {
        // forceMkdir also creates missing parents and succeeds if the folder already exists.
        FileUtils.forceMkdir(new File(outputHome + dir));
    }

    /**
     * 复制dir目录
     *
     * @param dir 目录
     * @throws IOException
     */
    public void copyDir(String dir) throws IOException {
        // A missing or non-directory source is skipped without error, so folders such as doc or
        // yang are optional; copyDirectory merges into an existing target.
        File srcDir = new File(home + dir);
        if (srcDir.exists() && srcDir.isDirectory()) {
            FileUtils.copyDirectory(srcDir, new File(outputHome + dir));
        }
    }

    /**
     * 获得当前包的语言
     *
     * @return packageLanguage - 包的语言类型
     */
    public Language getPackageLanguage() {
        return packageLanguage;
    }

    /**
     * 设置当前包的语言
     *
     * @param packageLanguage - 包的语言类型
     */
    public void setPackageLanguage(Language packageLanguage) {
        this.packageLanguage = packageLanguage;
    }

    /**
     * 是否需要编译python
     *
     * @return pythonCompile - 是否编译
     */
    public boolean isPythonCompile() {
        return pythonCompile;
    }

    /**
     * 设置是否需要编译python
     *
     * @param pythonCompile - 是否编译
     */
    public void setPythonCompile(boolean pythonCompile) {
        this.pythonCompile = pythonCompile;
    }

    /**
     * 复制dir目录，忽略type文件
     *
     * @param dir 目录
     * @throws IOException
     */
    public void copyDirExceptType(String dir, List<String> fileType) throws IOException {
        // Recurses with dir kept relative to home and copies each file via copyFile unless the
        // text after the last '.' of its canonical path is in fileType; e.g. a.py gives "py" and
        // is skipped, a.pyc gives "pyc" and is copied. The match is case-sensitive, and empty
        // subfolders are not recreated because only files are copied.
        File srcDir = new File(home + dir);
        if (srcDir.exists() && srcDir.isDirectory()) {
            File[] files = srcDir.listFiles();
            if (files == null) {
                return;
            }
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    copyDirExceptType(dir + File.separator + files[i].getName(), fileType);
                } else {
                    String path = files[i].getCanonicalPath();
                    String prefix = path.substring(path.lastIndexOf(".") + 1);
                    if (!fileType.contains(prefix)) {
                        copyFile(dir + File.separator + files[i].getName());
                    }
                }
            }
        }
    }

    /**
     * 复制文件
     *
     * @param file 文件
     * @throws IOException
     */
    public void copyFile(String file) throws IOException {
        // commons-io creates the destination's parent folders; a missing source throws, so
        // pkg.json must exist in home.
        FileUtils.copyFile(new File(home + file), new File(outputHome + file));
    }

}
