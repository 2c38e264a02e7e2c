/*
 * Command-line entry point of the packaging tool. It parses the arguments into a Parameter, picks
 * a sign-only or a zip-and-sign strategy, and hands both to the Pack singleton, which zips and
 * then signs. In zip mode pkg.json is read from the input directory first, and a parse failure
 * ends the run; in sign-only mode it is never read.
 */
package com.huawei.cloudsop.extended.pkg.mgr.tools.tool;

import com.huawei.cloudsop.extended.pkg.mgr.tools.tool.model.Pack;
import com.huawei.cloudsop.extended.pkg.mgr.tools.tool.model.PackStrategy;
import com.huawei.cloudsop.extended.pkg.mgr.tools.tool.model.Parameter;
import com.huawei.cloudsop.extended.pkg.mgr.tools.tool.model.strategies.SignOnly;
import com.huawei.cloudsop.extended.pkg.mgr.tools.tool.model.strategies.ZipAndSign;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Main {
    private static final Logger LOG = LoggerFactory.getLogger(Main.class);

    private Main() {
    }

    /**
     * 主函数，程序入口
     *
     * @param args argument
     * @throws IOException              IOException
     * @throws InvalidKeySpecException  InvalidKeySpecException
     * @throws NoSuchAlgorithmException NoSuchAlgorithmException
     * @throws InvalidKeyException      InvalidKeyException
     * @throws SignatureException       SignatureException
     */
    public static void main(String[] args)
        throws IOException, InvalidKeySpecException, NoSuchAlgorithmException, InvalidKeyException,
            SignatureException {
        Parameter parameter = Parameter.parseInputArguments(args);
        // A null Parameter means help was shown or an argument was rejected, and the parser has
        // already reported it, so the run ends quietly.
        if (parameter == null) {
            return;
        }
        PackStrategy strategy;
        if (parameter.isSignOnly()) {
            LOG.info("sign only");
            strategy = new SignOnly();
        } else {
            LOG.info("zip and sign");
            // 解析pkg.json
            if (!parameter.parsePkgJson()) {
                LOG.error("Parse pkg.json failed!");
                return;
            }
            strategy = new ZipAndSign();
        }

        // Parameter and strategy must both be stored before pack(), which reads them from the
        // shared instance.
        Pack instance = Pack.getPackInstance();
        // 设置参数
        instance.setParameter(parameter);
        // 设置打包和签名策略
        instance.setPackStrategy(strategy);
        // 打包加签
        instance.pack();
    }
}
