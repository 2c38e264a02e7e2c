package com.huawei.cloudsop.app;

import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.pool.ResourcePoolFactory;
import com.huawei.bsp.roa.servlet.RoaServlet;
import com.huawei.cloudsop.ipxbotadapterservice.qasn.common.message.MRBMessageServlet;
import com.huawei.cloudsop.perfselfoamservice.msg.ExceptionMsgExecuter;
import com.huawei.cloudsop.perfselfoamservice.msg.ExceptionMsgHandlerPool;
import com.huawei.cloudsop.pub.PubClientStarter;
import com.huawei.cloudsop.pub.client.IPubClient;
import com.huawei.cloudsop.pub.listener.IPubChangeListener;
import com.huawei.cloudsop.topo.graphicsservice.bootstrap.Initializer;
import com.huawei.cloudsop.topo.graphicsservice.filter.DataInitializeStatusFilter;
import com.huawei.cloudsop.topo.graphicsservice.filter.TokenContextFilter;
import com.huawei.cloudsop.topo.jetty.JettyPatchContextListener;
import com.huawei.cloudsop.topo.pub.TopoPubProvider;
import com.huawei.cloudsop.xbotservice.statistics.export.DownloadServlet;
import com.huawei.nce.collector.pipeline.PipelineHost;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.context.annotation.FullyQualifiedAnnotationBeanNameGenerator;
import org.springframework.scheduling.annotation.EnableScheduling;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumSet;
import java.util.Properties;
import java.util.stream.Collectors;

import javax.servlet.DispatcherType;

/**
 * The start of the program: loads the settings, builds the Spring context over the project's packages,
 * registers its @Path beans with the REST host and serves them under /rest on Jetty (with the topology request
 * context filter and REST client patch; the topology graphics engine's start and readiness filter; the RESTCONF
 * stand-ins under /restconf; the message bus servlet of 012 at mrb.servlet.path), then starts the pub client over
 * the pub listener beans, the collector pipeline of the pipeline.* settings, and the consumer and handlers of the
 * collection exception notifications (029).
 */
public final class Main {
    private final AnnotationConfigApplicationContext context;

    private final Server server;

    private Main(AnnotationConfigApplicationContext context, Server server) {
        this.context = context;
        this.server = server;
    }

    public static void main(String[] args) throws Exception {
        loadSettings();
        start(Integer.parseInt(setting("server.port"))).server.join();
    }

    /** Starts the program on the given port (0 = any free port) and returns it running. */
    public static Main start(int port) throws Exception {
        loadSettings();
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        context.setBeanNameGenerator(FullyQualifiedAnnotationBeanNameGenerator.INSTANCE);
        context.register(Config.class);
        context.scan("com.huawei");
        context.refresh();
        context.getBeansWithAnnotation(Path.class).values()
            .forEach(ResourcePoolFactory.getRestServicePool("default")::register);

        Server server = new Server(port);
        ServletContextHandler handler = new ServletContextHandler();
        handler.addServlet(new ServletHolder(new RoaServlet()), "/rest/*");
        handler.addServlet(new ServletHolder(new RoaServlet()), "/i/*");
        handler.addServlet(new ServletHolder(new RoaServlet()), "/restconf/*");
        handler.addServlet(new ServletHolder(new MRBMessageServlet()), setting("mrb.servlet.path"));
        handler.addServlet(new ServletHolder(new DownloadServlet()), "/rest/xbotservice/v1/download");
        handler.addFilter(TokenContextFilter.class, "/rest/*", EnumSet.of(DispatcherType.REQUEST));
        handler.addFilter(DataInitializeStatusFilter.class, setting("graphicsservice.path"),
            EnumSet.of(DispatcherType.REQUEST));
        handler.addEventListener(new JettyPatchContextListener());
        handler.addEventListener(new Initializer());
        server.setHandler(handler);
        server.start();
        Main main = new Main(context, server);
        System.setProperty("server.port", String.valueOf(main.getPort()));
        context.getBeanFactory().registerSingleton(IPubClient.class.getName(), PubClientStarter.start(
            context.getBeansOfType(IPubChangeListener.class).values().stream().map(TopoPubProvider::new)
                .collect(Collectors.toList())));
        context.getBeanFactory().registerSingleton(PipelineHost.class.getName(), PipelineHost.start(System.getProperties()));
        context.getBean(ExceptionMsgExecuter.class).init();
        new Thread(new ExceptionMsgHandlerPool()::init, "ExceptionMsgHandlerPool-init").start();
        return main;
    }

    /** Puts the entries of app.properties into the system properties that are not set already. */
    public static void loadSettings() throws IOException {
        Properties properties = new Properties();
        try (InputStream in = Main.class.getResourceAsStream("/app.properties")) {
            properties.load(in);
        }
        properties.stringPropertyNames().forEach(key -> {
            if (System.getProperty(key) == null) {
                System.setProperty(key, properties.getProperty(key));
            }
        });
    }

    public static String setting(String key) {
        return System.getProperty(key);
    }

    public int getPort() {
        return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    public AnnotationConfigApplicationContext getContext() {
        return context;
    }

    public void stop() throws Exception {
        context.getBean(PipelineHost.class).stop();
        server.stop();
        context.close();
    }

    @EnableScheduling
    @EnableAspectJAutoProxy(proxyTargetClass = true)
    static class Config {
    }
}
