package com.huawei.cloudsop.servicecommunication.proxy.internal.handle;

import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.servicecommunication.proxy.internal.Operation;
import com.huawei.cloudsop.servicecommunication.proxy.internal.util.JsonUtil;

import java.io.IOException;
import java.lang.annotation.Annotation;

/**
 * body 类型的annotation处理，把参数序列化为请求体，也是默认的处理逻辑
 */

public class BodyAnnotationHandle extends AbstractAnnotationHandle {
    private static final Logger LOG = OssLogFactory.getLogger(BodyAnnotationHandle.class);

    @Override
    public void handle(Annotation annotation, Operation operation, Object params) {

        //update rawData
        try {
            // The annotation argument is not used; the whole params object is serialized as the
            // raw request body.
            String postBody = JsonUtil.marshal(params);
            operation.getParameters().setRawData(postBody);
        } catch (IOException e) {
            // On a serialization failure the error is reported to the caller, and rawData keeps
            // whatever value it already had.
            LOG.error("Fail to ContextAnnotationHandle", e);
            throw new IllegalArgumentException("Fail to marshal request body", e);
        }
    }
}
