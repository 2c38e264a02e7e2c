/*
 * Turns the tool's command-line options into a Parameter and later loads pkg.json for it.
 * parseInputArguments runs setParameter over the arguments, then fills a missing private-key
 * password from the console and reconciles the -c flag with the chosen language; any rejection
 * yields null. Path options are canonicalised and checked while parsing, and -o may create its
 * directory at that point. parsePkgJson is a separate later step that reads from the input
 * directory.
 */
package com.huawei.cloudsop.extended.pkg.mgr.tools.tool.model;

import com.huawei.cloudsop.extended.pkg.mgr.tools.common.FileUtil;
import com.huawei.cloudsop.extended.pkg.mgr.tools.common.PythonUtil;
import com.huawei.cloudsop.extended.pkg.mgr.tools.model.Language;
import com.huawei.cloudsop.extended.pkg.mgr.tools.model.PkgJson;
import com.huawei.cloudsop.extended.pkg.mgr.tools.tool.Main;

import java.io.Console;
import java.io.File;
import java.io.IOException;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述: 程序入参
 *
 */
public class Parameter {
    private static final Logger LOG = LoggerFactory.getLogger(Main.class);
    // 输出目录
    private String output;
    // 私钥
    private String key;
    // 私钥密码
    private String secretCode;

    // 脚本语言
    private Language language;
    // 解析后的pkg.json
    private PkgJson pkgJson;
    // 入参，文件夹路径，内部包含要打包的所有文件
    private String input;
    // 是否只打包编译后的python文件
    private boolean pythonCompile;
    // 是否仅对已打包文件签名，不打包文件夹
    private boolean signOnly;

    /**
     * 用户输入参数解析并校验
     *
     * @param args 输入参数
     * @return parameter
     */
    public static Parameter parseInputArguments(String[] args) {
        Parameter prt = new Parameter();

        // setParameter returns true to abort, and by then it has logged an error or printed help.
        if (setParameter(args, prt)) {
            return null;
        }

        // 有私钥，但是没有提供密码，直接从控制台输入
        if (prt.getKey() != null && prt.getSecretCode() == null) {
            // Reached only when -k was given without -p. With no console the warning is logged and
            // secretCode stays null.
            Console cons = System.console();
            if (cons == null) {
                LOG.warn("Can't get console. Maybe run java within IDE?");
            } else {
                char[] passwd = cons.readPassword("Please input password for private key:\n");
                // readPassword returns null at end of input; that becomes an empty password rather
                // than null.
                if (passwd == null) {
                    passwd = new char[0];
                }
                prt.setSecretCode(new String(passwd));
            }
        }

        // -c only matters for Python: with another or no language it is quietly switched off, and
        // with Python the run stops when PythonUtil.initPythonVersion() returns null.
        if (prt.isPythonCompile()) {
            if (!Language.PYTHON.equals(prt.getLanguage())) {
                prt.setPythonCompile(false);
            } else if (PythonUtil.initPythonVersion() == null) {
                LOG.error("Only support python 3");
                return null;
            }
        }
        return prt;
    }

    /**
     * Sets the boolean for a flag that takes no value; any other string is ignored here.
     */
    private static void setArgParameter(String arg, Parameter prt) {
        if ("-c".equalsIgnoreCase(arg)) {
            prt.setPythonCompile(true);
        } else if ("-s".equalsIgnoreCase(arg)) {
            prt.setSignOnly(true);
        }
    }

    /**
     * Walks the arguments once, consuming the next argument for -i, -o, -k, -t and -p, so even a
     * value starting with a dash is taken as the value. Returns true to abort. No option is
     * mandatory here: an empty array returns false with every field unset. Example: ["-i", "src",
     * "-c"] reads src at index 1, resumes at index 2 and sets pythonCompile.
     */
    private static boolean setParameter(String[] args, Parameter prt) {
        for (int i = 0; i < args.length; ++i) {
            String arg = args[i];
            if (i + 1 >= args.length && ("-i".equalsIgnoreCase(arg) || "-o".equalsIgnoreCase(arg)
                || "-k".equalsIgnoreCase(arg) || "-t".equalsIgnoreCase(arg) || "-p".equalsIgnoreCase(arg))) {
                // A value-taking option with no value after it prints help and aborts.
                Util.printHelp();
                return true;
            }
            if ("-i".equalsIgnoreCase(arg)) {
                // The canonical path must be an existing directory; Util.isInputPath returns true
                // when it is not.
                String path = FileUtil.convert2CanonicalPath(args[++i]);
                if (Util.isInputPath(path)) {
                    LOG.error("Invalid input directory! [{}]", path);
                    return true;
                }
                prt.setInput(path);
            } else if ("-o".equalsIgnoreCase(arg)) {
                String path = FileUtil.convert2CanonicalPath(args[++i]);
                // Util.isOutput rejects an existing non-directory and creates the directory when
                // missing, logging its own errors.
                if (Util.isOutput(path)) {
                    return true;
                }
                prt.setOutput(path);
            } else if ("-k".equalsIgnoreCase(arg)) {
                String path = FileUtil.convert2CanonicalPath(args[++i]);
                if (Util.isKeyPath(path)) {
                    return true;
                }
                prt.setKey(path);
            } else if ("-t".equalsIgnoreCase(arg)) {
                try {
                    // Upper-casing with Locale.ENGLISH keeps the enum lookup independent of the
                    // default locale: "python" gives PYTHON, and an unknown name throws
                    // IllegalArgumentException.
                    prt.setLanguage(Language.valueOf(args[++i].toUpperCase(Locale.ENGLISH)));
                } catch (IllegalArgumentException e) {
                    LOG.error("language[{}] invalid", args[i].toUpperCase(Locale.ENGLISH));
                    return true;
                }
            } else if ("-p".equalsIgnoreCase(arg)) {
                // The value is consumed even when ignored; with "-p a -p b" the password is a.
                i++;
                // 密码优先级： 直接指定->控制台输入
                if (prt.getSecretCode() == null) {
                    prt.setSecretCode(args[i]);
                }
            } else if (Util.orResult("-s".equalsIgnoreCase(arg), "-c".equalsIgnoreCase(arg))) {
                setArgParameter(arg, prt);
            } else if ("-h".equalsIgnoreCase(arg)) {
                Util.printHelp();
                return true;
            } else {
                // Any unrecognised argument, including a stray value, prints help and aborts.
                Util.printHelp();
                return true;
            }
        }
        return false;
    }

    /**
     * 解析jsonFile为PkgJson对象
     *
     * @return 操作结果
     */
    public boolean parsePkgJson() {
        PkgJson jsonRet = null;
        try {
            // Both an IOException and a null result report failure and leave pkgJson unchanged.
            jsonRet = FileUtil.readPkgJson(getInput() + File.separator + "pkg.json");
        } catch (IOException e) {
            LOG.error("An ERROR occurs when parsing pkg.json.");
            return false;
        }
        if (jsonRet == null) {
            LOG.error("Fail to read file: pkg.json");
            return false;
        }
        setPkgJson(jsonRet);
        return true;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getOutput() {
        return output;
    }

    public void setOutput(String output) {
        this.output = output;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public String getSecretCode() {
        return secretCode;
    }

    public void setSecretCode(String secretCode) {
        this.secretCode = secretCode;
    }

    public PkgJson getPkgJson() {
        return pkgJson;
    }

    public void setPkgJson(PkgJson pkgJson) {
        this.pkgJson = pkgJson;
    }

    public boolean isPythonCompile() {
        return pythonCompile;
    }

    public void setPythonCompile(boolean pythonCompile) {
        this.pythonCompile = pythonCompile;
    }

    public boolean isSignOnly() {
        return signOnly;
    }

    public void setSignOnly(boolean signOnly) {
        this.signOnly = signOnly;
    }
}
