// Stand-in for the platform's resource access point (resap): the name of the data channel (message queue) a run sets.
package com.huawei.bsp.stub;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;

import org.springframework.stereotype.Component;

@Component
@Path("/resource/v1/resap/data-channel")
public class DataChannelService {
    private volatile String channelName;

    /** The channel name as plain text; 404 while none is set. */
    @GET
    public String getDataChannel() throws ServiceException {
        if (channelName == null) {
            throw new ServiceException("resource.data.channel.not.set", 404);
        }
        return channelName;
    }

    /** Sets the channel name, the raw body. */
    @PUT
    public void setDataChannel(String name) {
        channelName = name;
    }
}
