// Stand-in for the collector's command model of a plug-in: the commands still to send, the parsing of their answers
// and the results parsed so far.
package com.huawei.nce.collector.plugin.api;

public interface CommandModel {
    boolean ifNeedMoreCommand();

    String getSendingCommand();

    ParsedResultModel parse(String response);

    ParseResultCache getParseResultCache();
}
