// Stand-in for the collector pipeline's object item of an event (a type only: no member is used).
package com.huawei.nce.collector.pipeline.model.opm;

public class OpmObjectItem {
}
