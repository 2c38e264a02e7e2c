// Stand-in for the collector's outcome of parsing one answer: stop the task, or whether the answer could be parsed.
package com.huawei.nce.collector.plugin.api;

public record ParsedResultModel(boolean needToStopCollect, boolean isValidResponseToParse) {
}
