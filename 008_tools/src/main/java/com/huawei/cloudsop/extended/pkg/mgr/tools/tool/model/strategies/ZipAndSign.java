/*
 * Builds one package archive from the input directory and then signs it. zip validates the package
 * description, fills a PkgConfig with the input, output and language settings, and runs the Zip
 * steps in order. sign then expects an archive named after the package under the output directory
 * and writes a detached .asc signature beside it. Each step reports failure by returning false
 * rather than by throwing.
 */
package com.huawei.cloudsop.extended.pkg.mgr.tools.tool.model.strategies;

import com.huawei.cloudsop.extended.pkg.mgr.tools.Sign;
import com.huawei.cloudsop.extended.pkg.mgr.tools.Zip;
import com.huawei.cloudsop.extended.pkg.mgr.tools.common.PkgConfig;
import com.huawei.cloudsop.extended.pkg.mgr.tools.model.Validator;
import com.huawei.cloudsop.extended.pkg.mgr.tools.tool.Main;
import com.huawei.cloudsop.extended.pkg.mgr.tools.tool.model.PackStrategy;
import com.huawei.cloudsop.extended.pkg.mgr.tools.tool.model.Parameter;

import java.io.File;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZipAndSign implements PackStrategy {

    private static final Logger LOG = LoggerFactory.getLogger(Main.class);

    private static final String SIGNATURE_FILE_TAIL = ".asc";

    @Override
    public boolean zip(Parameter parameter) {
        String output = parameter.getOutput();

        //zip
        try {
            // An empty result means validation passed; any other text names the invalid parameter
            // and is logged.
            String res = Validator.validateParameter(parameter.getPkgJson(), parameter.getLanguage());
            if (!"".equals(res)) {
                LOG.error("[ZipAndSign] Parameter:{} invalid", res);
                return false;
            }
            // The work area is a subdirectory named after the package: output /out and name demo
            // give /out/demo.
            String outputHome = output + File.separator + parameter.getPkgJson().getName();
            PkgConfig config = new PkgConfig();
            config.setHome(parameter.getInput());
            config.setOutputHome(outputHome);
            config.setPackageLanguage(parameter.getLanguage());
            config.setPythonCompile(parameter.isPythonCompile());
            Zip zip = new Zip(config, parameter.getPkgJson(), output);
            //Init
            zip.init();
            LOG.info("[ZipAndSign] Zip: Init dir success");

            //Zip
            zip.execute();
            LOG.info("[ZipAndSign] Zip: Execute success");

            //Clean
            zip.clean();
            LOG.info("[ZipAndSign] Zip: Clean dir success");

        } catch (IOException e) {
            LOG.error("[ZipAndSign] An ERROR occurs when zipping.");
            return false;
        }

        return true;
    }

    @Override
    public boolean sign(Parameter parameter) {

        // This path must match where the zip step left the archive: output /out and name demo give
        // /out/demo.zip, which is signed into /out/demo.zip.asc.
        String zipFilePath = parameter.getOutput() + File.separator + parameter.getPkgJson().getName() + ".zip";
        String privateKeyFile = parameter.getKey();
        Sign sign = new Sign(
                zipFilePath,
                zipFilePath + SIGNATURE_FILE_TAIL,
                privateKeyFile,
                parameter.getSecretCode());
        boolean signSuccessfully = sign.execute();
        if (!signSuccessfully) {
            LOG.info("[ZipAndSign] Sign: Execute Fail");
            return false;
        } else {
            LOG.info("[ZipAndSign] Sign: Execute success");
        }
        return true;
    }
}
