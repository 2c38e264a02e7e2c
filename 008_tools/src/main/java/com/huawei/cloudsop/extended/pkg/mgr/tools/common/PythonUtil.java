/*
 * Runs the "python" command found on PATH as a child process. initPythonVersion probes "python -V"
 * and records in static pythonVer whether it is 3.x, and pythonCompile proceeds only when that
 * recorded value is "3.", so initPythonVersion must be called first. process captures merged
 * output and exit code in a CmdResult.
 */
package com.huawei.cloudsop.extended.pkg.mgr.tools.common;

import com.huawei.cloudsop.extended.pkg.mgr.tools.model.CmdResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 构建python文件 Python压缩：需要python环境
 *
 */
public final class PythonUtil {
    private static final Logger LOG = LoggerFactory.getLogger(PythonUtil.class);

    private static final String PYTHON_2 = "2.";

    private static final String PYTHON_3 = "3.";

    private static final String FILE_ENCODE = "UTF-8";

    private static final int WAIT_TIME = 10;

    /**
     * Shared static state: reset to null on every probe and set to "3." only when the probe finds
     * a 3.x interpreter.
     */
    private static String pythonVer;

    /**
     * 获取python版本，目前只支持python 3
     *
     * @return python版本，不支持时为null
     */
    public static String initPythonVersion() {
        pythonVer = null;
        CmdResult result = process(new String[] {"python", "-V"});
        if (result.getRet() == 0) {
            // Output such as "Python 3.8.10" is trimmed and split on spaces, and the second token
            // is the version. Because stderr is merged into stdout, the version is read the same
            // way whichever stream prints it.
            String ver = result.getDetail().trim().split(" ")[1];
            if (ver.startsWith(PYTHON_3)) {
                LOG.info("[PythonUtil] Python version 3.xxx");
                pythonVer = PYTHON_3;
            } else {
                LOG.error("[PythonUtil] Invalid python version:{}", ver);
            }
        } else {
            LOG.error("[PythonUtil] Failed to get python version");
        }

        return pythonVer;
    }

    /**
     * 构建python
     *
     * @param path 路径
     */
    public static int pythonCompile(String path) {
        CmdResult result = null;

        LOG.info("[PythonUtil] Start compile python files");

        if (PYTHON_3.equals(pythonVer)) {
            // With -b, compileall writes each .pyc next to its .py instead of under __pycache__,
            // which lets copyDirExceptType drop .py files and keep the .pyc files at the same
            // paths.
            result = process(new String[] {"python", "-m", "compileall", "-b", path});
            if (result.getRet() != 0) {
                LOG.error("[PythonUtil] Compile python files failed");
                return -1;
            }
            LOG.info("[PythonUtil] Compile python files success");
        } else {
            LOG.error("[PythonUtil] Only support python 3");
            return -1;
        }

        return 0;
    }

    /**
     * 执行命令
     *
     * @param cmd 命令
     * @return 执行结果
     */
    private static CmdResult process(String[] cmd) {
        Process pro = null;
        BufferedReader reader = null;
        CmdResult result = new CmdResult();
        try {
            // Merging stderr into stdout lets one reader drain all output before waiting, so the
            // child cannot stall on a full, unread error pipe.
            pro = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            reader = new BufferedReader(new InputStreamReader(pro.getInputStream(), FILE_ENCODE));

            String line;
            StringBuilder out = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                out.append(line).append('\n');
            }

            // The wait is capped at WAIT_TIME seconds; exitValue then supplies the code logged and
            // stored in the result.
            pro.waitFor(WAIT_TIME, TimeUnit.SECONDS);
            LOG.info("[PythonUtil] Cmd process end, ret:{}", pro.exitValue());

            if (pro.exitValue() != 0) {
                LOG.error("[PythonUtil] Cmd process failed, out:{}", out.toString());
            }
            result.setRet(pro.exitValue());
            result.setDetail(out.toString());
            return result;
        } catch (IOException | InterruptedException e) {
            LOG.error("[PythonUtil] Cmd process access Exception :{}", e.toString());
            // Failure to start the command, e.g. python missing from PATH, is reported as ret 1
            // with the exception message.
            result.setRet(1);
            result.setDetail(e.getMessage());
            return result;
        } finally {
            if (pro != null) {
                // destroy runs on every path, ending the child if it is still alive.
                pro.destroy();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    LOG.error("[PythonUtil] Reader close access IOException");
                    // Returning here replaces the earlier outcome, so a failed reader close
                    // reports ret 1 even after the command succeeded.
                    result.setRet(1);
                    return result;
                }
            }
        }

    }
}
