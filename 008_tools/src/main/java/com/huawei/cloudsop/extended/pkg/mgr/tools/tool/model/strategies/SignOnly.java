/*
 * Signs the zip archives already in the input directory without building any, so zip does nothing
 * and always succeeds. sign collects candidate names, drops each archive that already has a
 * matching .asc signature, then signs each remaining name and stops at the first failure.
 */
package com.huawei.cloudsop.extended.pkg.mgr.tools.tool.model.strategies;

import com.huawei.cloudsop.extended.pkg.mgr.tools.Sign;
import com.huawei.cloudsop.extended.pkg.mgr.tools.tool.Main;
import com.huawei.cloudsop.extended.pkg.mgr.tools.tool.model.PackStrategy;
import com.huawei.cloudsop.extended.pkg.mgr.tools.tool.model.Parameter;

import java.io.File;
import java.util.Arrays;

import org.apache.mina.util.ConcurrentHashSet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SignOnly implements PackStrategy {
    private static final Logger LOG = LoggerFactory.getLogger(Main.class);

    private static final String SIGNATURE_FILE_TAIL = ".asc";

    @Override
    public boolean zip(Parameter parameter) {
        return true;
    }

    @Override
    public boolean sign(Parameter parameter) {

        //list zip file name
        File[] fileList = new File(parameter.getInput()).listFiles();
        // listFiles gives null when the input path is not a readable directory, and that fails the
        // whole step.
        if (fileList == null) {
            LOG.error("[SignOnly] No file in input home directory.");
            return false;
        }
        // A concurrent set lets names be removed while the forEach below is still iterating it.
        // The filter uses contains, so names such as a.zip.asc are collected too.
        ConcurrentHashSet<String> relativeFileSet = new ConcurrentHashSet<>();
        Arrays.stream(fileList).filter(file -> file.getName().contains(".zip"))
                .forEach(file -> relativeFileSet.add(file.getName()));

        //remove exist signature file
        relativeFileSet.forEach(name -> {
            // Example: with a.zip and a.zip.asc both listed, both names are dropped and a.zip is
            // not signed again.
            if (relativeFileSet.contains(name + SIGNATURE_FILE_TAIL)) {
                relativeFileSet.remove(name);
                relativeFileSet.remove(name + SIGNATURE_FILE_TAIL);
            }
        });

        //sign
        String privateKeyFile = parameter.getKey();
        for (String fileName : relativeFileSet) {
            Sign sign = new Sign(
                    parameter.getInput() + File.separator + fileName,
                    parameter.getInput() + File.separator + fileName + SIGNATURE_FILE_TAIL,
                    privateKeyFile,
                    parameter.getSecretCode());
            boolean signSuccessful = sign.execute();
            if (signSuccessful) {
                LOG.info("[SignOnly] Sign: Execute success");
            } else {
                LOG.info("[SignOnly] Sign: Execute Fail");
                // The method returns on the first failed signature, and signatures already written
                // for earlier files stay on disk.
                return false;
            }
        }
        return true;
    }
}
