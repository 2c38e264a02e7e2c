package com.huawei.cloudsop.topo.util;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 
 *  Escape Utility Class
 * <br/>
 */

public final class EscapeUtil {
    
    private static final OssLog LOG = OssLogFactory.getLog(EscapeUtil.class);

    private EscapeUtil() {

    }
    
    /**
     * Unescape URL special chars
     * 
     * @param url
     *            Special URL characters that need to be unescaped
     * @return Unescaped URL
     */
    public static String unescapeURL(String url) {
        try {
            // Also turns '+' into a space; malformed '%' escapes throw IllegalArgumentException,
            // which is not caught here.
            return URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // On an unsupported charset the input is returned undecoded.
            LOG.error("", e);
            return url;
        }
    }
    
}
