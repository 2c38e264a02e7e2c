/*
 * Creates objects of a class named by string, widening the class loader with extra jars when the
 * class cannot be found at first. getProxyObject tries findProxyImpl once. On failure, it adds
 * jars from the KAFKA_HOME and HDFS_HOME environment directories and retries. For each home,
 * addExtJar adds every file under its lib/ODAE folder and, if a dependencies.json sits there,
 * files listed in it from directories under APP_ROOT/rtsp. Jars are appended by reflectively
 * invoking addURL on the loader. A loader without that method fails with NoSuchMethodException,
 * which ends up as a ServerException.
 */
package com.huawei.cloudsop.odaehelper.api.conn;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.odaehelper.api.exception.ServerException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.reflect.MethodUtils;

/**
 * ProxyObjectUtil class
 */
public final class ProxyObjectUtil {
    private static final OssLog LOGGER = OssLogFactory.getLogger(ProxyObjectUtil.class);
    private static final String RTSP = "rtsp";

    /**
     * Serialises lookup and jar loading, so two callers never add URLs to the loader at the same
     * time.
     */
    private static Object lock = new Object();

    private ProxyObjectUtil() {
    }

    /**
     * getProxyObject
     *
     * @param proxyName proxyName
     * @param <T> T
     * @return T
     * @throws ServerException op-exception
     */
    public static <T> T getProxyObject(final String proxyName) throws ServerException {
        ClassLoader rawClassLoader = ProxyObjectUtil.class.getClassLoader();
        try {
            synchronized (lock) {
                // First attempt with the loader as it is. The slower jar scan only happens when
                // this returns null.
                T proxyObject = findProxyImpl(rawClassLoader, proxyName);
                if (proxyObject == null) {
                    addExtJar(rawClassLoader, "KAFKA_HOME", "HDFS_HOME");
                    // The retry uses the same loader object that addURL was just invoked on.
                    proxyObject = findProxyImpl(rawClassLoader, proxyName);
                }
                if (proxyObject == null) {
                    throw new ServerException("Can not create proxy object for " + proxyName);
                }
                return proxyObject;
            }
        } catch (IOException | ReflectiveOperationException e) {
            // Jar-loading failures (unreadable JSON, missing addURL, reflective errors) surface
            // only as a ServerException carrying the original message.
            throw new ServerException(e.getMessage());
        }
    }

    private static void addExtJar(ClassLoader rawClassLoader, String... rtspHomes)
            throws IOException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        for (String rtspHome : rtspHomes) {
            String rtspHomePath = getenv(rtspHome);
            // An unset or blank environment variable is logged and skipped, so the other home is
            // still processed.
            if (StringUtils.isBlank(rtspHomePath)) {
                LOGGER.warn("RTSP home {} does not exist.", rtspHome);
                continue;
            }

            addJarFromClient(rawClassLoader, rtspHomePath);

            // Resolves to <home>/lib/ODAE/dependencies.json, inside the same folder whose files
            // were just added.
            File dependenciesFile = FileUtils.getFile(StringUtils
                    .joinWith(File.separator, rtspHomePath, "lib", "ODAE", "dependencies.json"));
            if (dependenciesFile.exists()) {
                LOGGER.warn("need to add dependce jar from dependencies.json.");
                addJarFromDependencies(rawClassLoader, dependenciesFile);
            }
        }
    }


    private static void addJarFromClient(ClassLoader rawClassLoader, String rtspHomePath)
            throws MalformedURLException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        String configRootPath = StringUtils.joinWith(File.separator, rtspHomePath, "lib", "ODAE");
        File clientRoot = new File(configRootPath);
        if (clientRoot.exists()) {
            // With TrueFileFilter for both files and directories, listFiles recurses into every
            // subfolder and returns every file, not only .jar files.
            Collection<File> configJars = FileUtils.listFiles(clientRoot,
                    TrueFileFilter.TRUE, TrueFileFilter.TRUE);
            for (File configJar : configJars) {
                URL jarURL = configJar.toURI().toURL();
                // forceAccess true lets MethodUtils call addURL even when the loader does not
                // expose it publicly.
                MethodUtils.invokeMethod(rawClassLoader, true, "addURL",
                        new Object[] {jarURL}, new Class[] {URL.class});
            }
        }

    }

    private static void addJarFromDependencies(ClassLoader rawClassLoader, File dependenciesFile)
            throws IOException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        ObjectMapper objectMapper = new ObjectMapper();
        // The JSON is read as an array of objects, each with an "rtsp" text and a "jars" array.
        // For example, [{"rtsp":"x","jars":["a"]}] scans $APP_ROOT/rtsp/x/lib and adds files whose
        // names start with "a".
        JsonNode jarConfs = objectMapper.readTree(dependenciesFile);

        for (int i = 0; i < jarConfs.size(); i++) {
            File rtspPath = FileUtils.getFile(
                    StringUtils.joinWith(File.separator, getenv("APP_ROOT"), RTSP, jarConfs.get(i).get(RTSP).asText()),
                    "lib");
            LOGGER.warn("add jar from dependce rtsp {}.", rtspPath.getPath());
            // A listed entry whose lib directory is missing is skipped after logging, without
            // stopping the remaining entries.
            if (!rtspPath.isDirectory()) {
                continue;
            }

            JsonNode jarNames = jarConfs.get(i).get("jars");
            for (int j = 0; j < jarNames.size(); j++) {
                String jarName = jarNames.get(j).asText();
                addJar(rawClassLoader, rtspPath, jarName);
            }
        }
    }

    private static void addJar(ClassLoader rawClassLoader, File rtspPath, String jarName)
            throws MalformedURLException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // listFiles returns null when the path is not a readable directory. In that case nothing
        // is added.
        File[] libFiles = rtspPath.listFiles();
        if (null == libFiles) {
            return;
        }
        for (File libFile : libFiles) {
            // Prefix match: jar name "a" also picks up "ab.jar", and every matching file is added.
            if (libFile.getName().startsWith(jarName)) {
                LOGGER.warn("add jar {}.", libFile.getPath());
                URL jarURL = libFile.toURI().toURL();
                MethodUtils.invokeMethod(rawClassLoader, true, "addURL",
                        new Object[]{jarURL}, new Class[]{URL.class});
            }
        }
    }


    private static <T> T findProxyImpl(ClassLoader classLoader, String proxyName) {
        try {
            // Any reflective failure, such as a missing class or no accessible no-argument
            // constructor, returns null. That null is what triggers the jar scan and the final
            // "Can not create proxy object" error.
            Class<?> proxyClass = classLoader.loadClass(proxyName);
            // The unchecked cast is not verified here. A wrong type only fails where the caller
            // uses the result.
            return (T) proxyClass.newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * getenv
     *
     * @param name name
     * @return String
     */
    private static String getenv(String name) {
        // Single point through which all environment lookups in this class pass.
        return System.getenv(name);
    }
}
