// Stand-in for the maker's MapperManager: MyBatis mappers over the local PostgreSQL, one schema per database name.
package com.huawei.bsp.mybatis.session;

import org.apache.ibatis.datasource.pooled.PooledDataSource;
import org.apache.ibatis.jdbc.ScriptRunner;
import org.apache.ibatis.mapping.Environment;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.apache.ibatis.session.SqlSessionManager;
import org.apache.ibatis.transaction.jdbc.JdbcTransactionFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.stereotype.Component;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A mapper interface's statements are in the XML resource beside it (a/b/FooMapper.xml), or in its annotations.
 * The schema of database name db is the resource db/db.sql: it is run at start, so it creates its tables if absent.
 */
@Component
public class MapperManager implements InitializingBean {
    private final Map<String, SqlSessionManager> sessions = new ConcurrentHashMap<>();

    @Value("${mybatis.jdbc.driver}")
    private String driver;

    @Value("${mybatis.jdbc.url}")
    private String url;

    @Value("${mybatis.jdbc.username}")
    private String username;

    @Value("${mybatis.jdbc.password}")
    private String password;

    @Override
    public void afterPropertiesSet() throws IOException, SQLException {
        for (Resource script : new PathMatchingResourcePatternResolver().getResources("classpath*:db/*.sql")) {
            String dbName = script.getFilename().substring(0, script.getFilename().length() - ".sql".length());
            try (Connection connection = session(dbName).getConfiguration().getEnvironment().getDataSource()
                .getConnection(); Reader reader = new InputStreamReader(script.getInputStream(), StandardCharsets.UTF_8)) {
                ScriptRunner runner = new ScriptRunner(connection);
                runner.setLogWriter(null);
                runner.setStopOnError(true);
                runner.runScript(reader);
            }
        }
    }

    /** A mapper of the database whose every call runs in its own committed session. */
    public <T> T getMapper(Class<T> type, String dbName) {
        SqlSessionManager session = session(dbName);
        Configuration configuration = session.getConfiguration();
        synchronized (configuration) {
            if (!configuration.hasMapper(type)) {
                configuration.addMapper(type);
            }
        }
        return session.getMapper(type);
    }

    private SqlSessionManager session(String dbName) {
        return sessions.computeIfAbsent(dbName, name -> {
            PooledDataSource dataSource = new PooledDataSource(driver,
                url + (url.contains("?") ? "&" : "?") + "currentSchema=" + name, username, password);
            try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement()) {
                statement.execute("CREATE SCHEMA IF NOT EXISTS \"" + name + "\"");
            } catch (SQLException e) {
                throw new IllegalStateException("cannot open database " + name, e);
            }
            Environment environment = new Environment(name, new JdbcTransactionFactory(), dataSource);
            return SqlSessionManager.newInstance(new SqlSessionFactoryBuilder().build(new Configuration(environment)));
        });
    }
}
