// Stand-in for the platform's Carbon connection helper that CarbonConnHelper loads by name: no CarbonData store runs here, so it hands out plain connections.
package com.huawei.cloudsop.odaehelper.api.conn;

import com.huawei.cloudsop.odaehelper.api.conn.carbon.ICarbonDatasetConn;

import java.util.Map;

public class CarbonConnHelperImpl implements CarbonConnHelper.ICarbonConnHelper {
    @Override
    public ICarbonDatasetConn createCarbonConn(String datasetName, Map<String, Object> params) {
        return new ICarbonDatasetConn() {
        };
    }

    @Override
    public void init(long timeOut) {
    }
}
