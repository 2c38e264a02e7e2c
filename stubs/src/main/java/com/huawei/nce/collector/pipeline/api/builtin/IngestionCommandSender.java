// Stand-in for the collector pipeline's sender of CLI commands (SSH, TELNET, MML, file transfers ...).
package com.huawei.nce.collector.pipeline.api.builtin;

import java.util.List;

public interface IngestionCommandSender extends CommandSender {
    CmdResponse syncSendCommand(String cmd);

    CmdResponse syncSendCommand(String cmd, IngestionCommandConfig config);

    void asyncSendCommand(String cmd, SendCommandCallback callback);

    void asyncSendCommand(String cmd, IngestionCommandConfig config, SendCommandCallback callback);

    void asyncSendCommand(List<String> cmds, IngestionCommandConfig config, SendCommandCallback callback);
}
