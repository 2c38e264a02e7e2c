/*
 * On servlet context start, this listener reads RestfulFactory's static INSTANCES map by
 * reflection and replaces its "https" entry with a CustomizedHttpsRest built from the default
 * RestfulOptions. Before that, an empty host or a zero port in those options is filled from the
 * environment's RESTful server info, and the matching static flag on RestfulFactory is set to
 * true. Any exception is logged and swallowed, so a failed patch leaves the existing entry in
 * place and does not stop the context.
 */
package com.huawei.cloudsop.topo.jetty;

import com.huawei.bsp.deploy.def.RestFulServerInfo;
import com.huawei.bsp.deploy.util.EnvConfBuilderFactory;
import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.roa.util.restclient.RestfulConfigure;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulOptions;

import java.lang.reflect.Field;
import java.util.Map;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * 对jetty打补丁的代码
 *
 */
public class JettyPatchContextListener implements ServletContextListener {
    private static final OssLog LOG = OssLogFactory.getLog(JettyPatchContextListener.class);

    public void contextInitialized(ServletContextEvent sce) {
        this.patch4Jetty();
    }

    public void contextDestroyed(ServletContextEvent servletcontextevent) {
        LOG.warn("jetty patch destroyed");
    }

    /**
     * 获取INSTANCES，并写入新的实例
     * 获取RestfulOptions及其他信息，用于初始化customizedHttpsRest，
     * 使用initClient方法，由获取的信息进行初始化
     * put一条数据，key是https
     *
     */
    private void patch4Jetty() {
        try {
            // 通过反射取得框架RestfulFactory的INSTANCES，把https对应的实例替换为CustomizedHttpsRest，
            // 这样调用框架的时候就会选择调用替换后的CustomizedHttpsRest
            Field field = RestfulFactory.class.getDeclaredField("INSTANCES");
            // Lifts Java access checks so the field can be read even when it is not public.
            field.setAccessible(true);
            // The owner is null because the field is read as a static. The map is raw because its
            // element types are not known here.
            Map map = (Map) field.get(null);

            // 使用restfulconfigure,getOptions，获得RestfulOptions中的一些基本参数
            RestfulOptions option = new RestfulConfigure().getOptions();
            // 使用EnvConfBuilderFactory.getBuilderInstance().buildRestfulInfo()获取对象Server的IP地址的信息
            RestFulServerInfo nginxInfo = EnvConfBuilderFactory.getBuilderInstance().buildRestfulInfo();
            if (null != nginxInfo) {
                //判断是否为空，前入设置好的ip,端口都不为空则是直接传入进行获取的
                if (option.getHost().isEmpty()) {
                    option.setHost(nginxInfo.getIP());
                    // Sets RestfulFactory's static ipFormApp to true, only when the host was
                    // filled from the server info.
                    ReflectionUtil.setFieldValue(RestfulFactory.class, "ipFormApp", true);
                }
                if (option.getPort() == 0) {
                    // A non-numeric port makes parseInt throw NumberFormatException. The catch
                    // below logs it, and the map stays untouched.
                    option.setPort(Integer.parseInt(nginxInfo.getPort()));
                    ReflectionUtil.setFieldValue(RestfulFactory.class, "portFormApp", true);
                }
            } else {
                // Without server info, the options keep whatever host and port the configuration
                // already gave.
                LOG.error("irAddress is null! use configfile setting!");
            }

            CustomizedHttpsRest rest = new CustomizedHttpsRest();
            // 还是代入option及其他参数，如ip，port等
            rest.initClient(option);
            // The put comes after initClient, so a client whose init throws is never placed in the
            // map. Later "https" lookups through RestfulFactory get this object.
            map.put("https", rest);
            LOG.error("jetty patch finished");
        } catch (Exception e) {
            LOG.error("jetty patch failed", e);
        }
    }
}
