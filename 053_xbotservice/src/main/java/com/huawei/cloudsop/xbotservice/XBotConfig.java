package com.huawei.cloudsop.xbotservice;

import com.huawei.bsp.mybatis.session.MapperManager;
import com.huawei.cloudsop.xbotservice.dao.DialogMsgDao;
import com.huawei.cloudsop.xbotservice.qasn.SpringContextLoader;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The beans of XBot that are no components: the dialogue DAO under the name the statistics and export look it up by,
 * and the holder of the Spring context for them.
 */
@Configuration
public class XBotConfig {
    @Bean(name = "dialogMsgDao")
    public DialogMsgDao dialogMsgDao(MapperManager mapperManager) {
        DialogMsgDao dialogMsgDao = new DialogMsgDao();
        dialogMsgDao.setMapperMgr(mapperManager);
        return dialogMsgDao;
    }

    @Bean
    public SpringContextLoader springContextLoader() {
        return new SpringContextLoader();
    }
}
